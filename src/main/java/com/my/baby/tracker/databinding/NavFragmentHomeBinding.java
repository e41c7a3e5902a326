/*
 * Looks up and holds typed references to the views the home screen layout needs, so callers can
 * skip their own findViewById calls. Either inflate overload creates the layout and hands its root
 * to bind. bind searches the tree once per id, in a fixed order, and stops at the first id that is
 * missing. Four of the fields are not views but bindings of nested card layouts, each built from
 * the view found under its include id. Every reference is fixed when the object is built, so later
 * changes to the view tree are not reflected in these fields.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ads.AdView;
import com.my.baby.tracker.ui.ButtonShortcut;
import com.my.baby.tracker.ui.elements.ListTwoLineText;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed its
 * null check before a caller can read it.
 */
public final class NavFragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as CoordinatorLayout because bind casts the view it
   * receives to that class; getRoot returns this same object on every call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonShortcut addBottle;

  @NonNull
  public final ButtonShortcut addDiaper;

  @NonNull
  public final ButtonShortcut addFood;

  @NonNull
  public final ButtonShortcut addSleep;

  @NonNull
  public final TextView age;

  /**
   * Not a view but a binding of the included feeding card, built by
   * CardNotificationFeedingBinding.bind on the view carrying the card_feeding id; mkAppointment,
   * mkMakeAppointment and sleepNotification are built the same way from their own ids.
   */
  @NonNull
  public final CardNotificationFeedingBinding cardFeeding;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final CardNotificationAppointmentBinding mkAppointment;

  @NonNull
  public final CardNotificationMakeAppointmentBinding mkMakeAppointment;

  @NonNull
  public final AdView myTemplate;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView navHomeScrollview;

  @NonNull
  public final ListTwoLineText recentlyDiaper;

  @NonNull
  public final ListTwoLineText recentlyFood;

  @NonNull
  public final ListTwoLineText recentlyGrowth;

  @NonNull
  public final ListTwoLineText recentlySleep;

  @NonNull
  public final ImageButton shortcutMoreButton;

  @NonNull
  public final LinearLayout shortcuts;

  @NonNull
  public final Button showAllActivities;

  @NonNull
  public final CardNotificationSleepBinding sleepNotification;

  /**
   * Shows nothing until it is inflated; after ViewStub.inflate the stub leaves the hierarchy and a
   * second inflate throws IllegalStateException, while this field still points at the stub. The
   * same holds for stubEmptyBanner.
   */
  @NonNull
  public final ViewStub stubCustomBanner;

  @NonNull
  public final ViewStub stubEmptyBanner;

  /**
   * Only stores its arguments, because bind, the sole caller, has already rejected every null.
   */
  private NavFragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonShortcut addBottle, @NonNull ButtonShortcut addDiaper,
      @NonNull ButtonShortcut addFood, @NonNull ButtonShortcut addSleep, @NonNull TextView age,
      @NonNull CardNotificationFeedingBinding cardFeeding,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fabAdd,
      @NonNull CardNotificationAppointmentBinding mkAppointment,
      @NonNull CardNotificationMakeAppointmentBinding mkMakeAppointment,
      @NonNull AdView myTemplate, @NonNull TextView name, @NonNull NestedScrollView navHomeScrollview,
      @NonNull ListTwoLineText recentlyDiaper, @NonNull ListTwoLineText recentlyFood,
      @NonNull ListTwoLineText recentlyGrowth, @NonNull ListTwoLineText recentlySleep,
      @NonNull ImageButton shortcutMoreButton, @NonNull LinearLayout shortcuts,
      @NonNull Button showAllActivities, @NonNull CardNotificationSleepBinding sleepNotification,
      @NonNull ViewStub stubCustomBanner, @NonNull ViewStub stubEmptyBanner) {
    this.rootView = rootView;
    this.addBottle = addBottle;
    this.addDiaper = addDiaper;
    this.addFood = addFood;
    this.addSleep = addSleep;
    this.age = age;
    this.cardFeeding = cardFeeding;
    this.collapsingToolbar = collapsingToolbar;
    this.fabAdd = fabAdd;
    this.mkAppointment = mkAppointment;
    this.mkMakeAppointment = mkMakeAppointment;
    this.myTemplate = myTemplate;
    this.name = name;
    this.navHomeScrollview = navHomeScrollview;
    this.recentlyDiaper = recentlyDiaper;
    this.recentlyFood = recentlyFood;
    this.recentlyGrowth = recentlyGrowth;
    this.recentlySleep = recentlySleep;
    this.shortcutMoreButton = shortcutMoreButton;
    this.shortcuts = shortcuts;
    this.showAllActivities = showAllActivities;
    this.sleepNotification = sleepNotification;
    this.stubCustomBanner = stubCustomBanner;
    this.stubEmptyBanner = stubEmptyBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without parent layout params, leaving where it goes to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params and the addView below does the attaching; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.nav_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if bind throws, the root has already been placed in the parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose tree has every id below; each lookup searches
   * rootView and all its descendants, so a matching id at any depth counts.
   */
  @NonNull
  public static NavFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor while id still holds the id that
    // failed; for example, if add_bottle and add_diaper are found but add_food is not, the third
    // check breaks out with id equal to R.id.add_food.
    missingId: {
      id = R.id.add_bottle;
      ButtonShortcut addBottle = rootView.findViewById(id);
      if (addBottle == null) {
        break missingId;
      }

      id = R.id.add_diaper;
      ButtonShortcut addDiaper = rootView.findViewById(id);
      if (addDiaper == null) {
        break missingId;
      }

      id = R.id.add_food;
      ButtonShortcut addFood = rootView.findViewById(id);
      if (addFood == null) {
        break missingId;
      }

      id = R.id.add_sleep;
      ButtonShortcut addSleep = rootView.findViewById(id);
      if (addSleep == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.card_feeding;
      // Looked up as a plain View because only its presence matters here; typed access to its
      // children comes from the nested binding built next.
      View cardFeeding = rootView.findViewById(id);
      if (cardFeeding == null) {
        break missingId;
      }
      // The nested bind checks the card's own ids and throws its own missing-view exception if one
      // is absent, before any later lookup in this method runs.
      CardNotificationFeedingBinding binding_cardFeeding = CardNotificationFeedingBinding.bind(cardFeeding);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.mk_appointment;
      View mkAppointment = rootView.findViewById(id);
      if (mkAppointment == null) {
        break missingId;
      }
      CardNotificationAppointmentBinding binding_mkAppointment = CardNotificationAppointmentBinding.bind(mkAppointment);

      id = R.id.mk_make_appointment;
      View mkMakeAppointment = rootView.findViewById(id);
      if (mkMakeAppointment == null) {
        break missingId;
      }
      CardNotificationMakeAppointmentBinding binding_mkMakeAppointment = CardNotificationMakeAppointmentBinding.bind(mkMakeAppointment);

      id = R.id.my_template;
      AdView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_home_scrollview;
      NestedScrollView navHomeScrollview = rootView.findViewById(id);
      if (navHomeScrollview == null) {
        break missingId;
      }

      id = R.id.recently_diaper;
      ListTwoLineText recentlyDiaper = rootView.findViewById(id);
      if (recentlyDiaper == null) {
        break missingId;
      }

      id = R.id.recently_food;
      ListTwoLineText recentlyFood = rootView.findViewById(id);
      if (recentlyFood == null) {
        break missingId;
      }

      id = R.id.recently_growth;
      ListTwoLineText recentlyGrowth = rootView.findViewById(id);
      if (recentlyGrowth == null) {
        break missingId;
      }

      id = R.id.recently_sleep;
      ListTwoLineText recentlySleep = rootView.findViewById(id);
      if (recentlySleep == null) {
        break missingId;
      }

      id = R.id.shortcut_more_button;
      ImageButton shortcutMoreButton = rootView.findViewById(id);
      if (shortcutMoreButton == null) {
        break missingId;
      }

      id = R.id.shortcuts;
      LinearLayout shortcuts = rootView.findViewById(id);
      if (shortcuts == null) {
        break missingId;
      }

      id = R.id.show_all_activities;
      Button showAllActivities = rootView.findViewById(id);
      if (showAllActivities == null) {
        break missingId;
      }

      id = R.id.sleep_notification;
      View sleepNotification = rootView.findViewById(id);
      if (sleepNotification == null) {
        break missingId;
      }
      CardNotificationSleepBinding binding_sleepNotification = CardNotificationSleepBinding.bind(sleepNotification);

      id = R.id.stub_custom_banner;
      ViewStub stubCustomBanner = rootView.findViewById(id);
      if (stubCustomBanner == null) {
        break missingId;
      }

      id = R.id.stub_empty_banner;
      ViewStub stubEmptyBanner = rootView.findViewById(id);
      if (stubEmptyBanner == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of another class passes all
      // the checks and then throws ClassCastException here.
      return new NavFragmentHomeBinding((CoordinatorLayout) rootView, addBottle, addDiaper, addFood,
          addSleep, age, binding_cardFeeding, collapsingToolbar, fabAdd, binding_mkAppointment,
          binding_mkMakeAppointment, myTemplate, name, navHomeScrollview, recentlyDiaper,
          recentlyFood, recentlyGrowth, recentlySleep, shortcutMoreButton, shortcuts,
          showAllActivities, binding_sleepNotification, stubCustomBanner, stubEmptyBanner);
    }
    // getResourceName gives the full name in package:type/entry form, so for the add_food example
    // above the message ends in id/add_food.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
