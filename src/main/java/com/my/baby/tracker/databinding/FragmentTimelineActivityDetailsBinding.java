/*
 * Finds the views of the fragment_timeline_activity_details layout once and keeps them as typed,
 * final, non-null fields, so screen code can use them without its own lookups. A caller gets an
 * instance from either inflate overload, which builds the layout and hands its root to bind, or
 * calls bind on a root that already exists. bind resolves each required id in a fixed order and
 * passes every view to the private constructor. If any lookup returns null it throws instead, so a
 * returned binding never holds a null field.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.elements.TextListEntryItem;

/**
 * Implements ViewBinding so the root is reachable through getRoot; because the constructor is
 * private, instances come only from bind.
 */
public final class FragmentTimelineActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; bind casts the root it receives, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextListEntryItem detailsTime;

  @NonNull
  public final ImageView detailsViewHeaderIcon;

  @NonNull
  public final TextView detailsViewTitle;

  @NonNull
  public final TextListEntryItem diaperDetailsType;

  @NonNull
  public final TextListEntryItem foodDetailsAmountBottle;

  @NonNull
  public final TextListEntryItem foodDetailsAmountSolid;

  @NonNull
  public final TextListEntryItem foodDetailsLeft;

  @NonNull
  public final TextListEntryItem foodDetailsName;

  @NonNull
  public final TextListEntryItem foodDetailsRight;

  @NonNull
  public final TextListEntryItem growthDetailsHead;

  @NonNull
  public final TextListEntryItem growthDetailsSize;

  @NonNull
  public final TextListEntryItem growthDetailsWeight;

  /**
   * Typed as a plain TextView rather than TextListEntryItem, so the layout must give this id to a
   * TextView or a subclass of it, or the cast in bind throws.
   */
  @NonNull
  public final TextView sleepDetailsDate;

  @NonNull
  public final TextListEntryItem sleepDetailsDuration;

  @NonNull
  public final TextListEntryItem sleepDetailsFellAsleep;

  @NonNull
  public final TextView sleepDetailsNote;

  @NonNull
  public final TextListEntryItem sleepDetailsWokeUp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order; bind is the only caller and passes views it has already
   * checked.
   */
  private FragmentTimelineActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextListEntryItem detailsTime,
      @NonNull ImageView detailsViewHeaderIcon, @NonNull TextView detailsViewTitle,
      @NonNull TextListEntryItem diaperDetailsType,
      @NonNull TextListEntryItem foodDetailsAmountBottle,
      @NonNull TextListEntryItem foodDetailsAmountSolid, @NonNull TextListEntryItem foodDetailsLeft,
      @NonNull TextListEntryItem foodDetailsName, @NonNull TextListEntryItem foodDetailsRight,
      @NonNull TextListEntryItem growthDetailsHead, @NonNull TextListEntryItem growthDetailsSize,
      @NonNull TextListEntryItem growthDetailsWeight, @NonNull TextView sleepDetailsDate,
      @NonNull TextListEntryItem sleepDetailsDuration,
      @NonNull TextListEntryItem sleepDetailsFellAsleep, @NonNull TextView sleepDetailsNote,
      @NonNull TextListEntryItem sleepDetailsWokeUp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detailsTime = detailsTime;
    this.detailsViewHeaderIcon = detailsViewHeaderIcon;
    this.detailsViewTitle = detailsViewTitle;
    this.diaperDetailsType = diaperDetailsType;
    this.foodDetailsAmountBottle = foodDetailsAmountBottle;
    this.foodDetailsAmountSolid = foodDetailsAmountSolid;
    this.foodDetailsLeft = foodDetailsLeft;
    this.foodDetailsName = foodDetailsName;
    this.foodDetailsRight = foodDetailsRight;
    this.growthDetailsHead = growthDetailsHead;
    this.growthDetailsSize = growthDetailsSize;
    this.growthDetailsWeight = growthDetailsWeight;
    this.sleepDetailsDate = sleepDetailsDate;
    this.sleepDetailsDuration = sleepDetailsDuration;
    this.sleepDetailsFellAsleep = sleepDetailsFellAsleep;
    this.sleepDetailsNote = sleepDetailsNote;
    this.sleepDetailsWokeUp = sleepDetailsWokeUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentTimelineActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentTimelineActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: the parent still supplies layout
    // params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_timeline_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first id not found ends the search, so only that id is
   * reported even when several are missing. A view that exists but has the wrong class throws
   * ClassCastException at its cast rather than the missing-view error.
   */
  @NonNull
  public static FragmentTimelineActivityDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this labelled block through break skips the return, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but details_time is not, the break leaves id at
      // R.id.details_time, and the message ends with that entry's package:id/details_time resource
      // name.
      id = R.id.details_time;
      TextListEntryItem detailsTime = (TextListEntryItem) rootView.findViewById(id);
      if (detailsTime == null) {
        break missingId;
      }

      id = R.id.details_view_header_icon;
      ImageView detailsViewHeaderIcon = (ImageView) rootView.findViewById(id);
      if (detailsViewHeaderIcon == null) {
        break missingId;
      }

      id = R.id.details_view_title;
      TextView detailsViewTitle = (TextView) rootView.findViewById(id);
      if (detailsViewTitle == null) {
        break missingId;
      }

      id = R.id.diaper_details_type;
      TextListEntryItem diaperDetailsType = (TextListEntryItem) rootView.findViewById(id);
      if (diaperDetailsType == null) {
        break missingId;
      }

      id = R.id.food_details_amount_bottle;
      TextListEntryItem foodDetailsAmountBottle = (TextListEntryItem) rootView.findViewById(id);
      if (foodDetailsAmountBottle == null) {
        break missingId;
      }

      id = R.id.food_details_amount_solid;
      TextListEntryItem foodDetailsAmountSolid = (TextListEntryItem) rootView.findViewById(id);
      if (foodDetailsAmountSolid == null) {
        break missingId;
      }

      id = R.id.food_details_left;
      TextListEntryItem foodDetailsLeft = (TextListEntryItem) rootView.findViewById(id);
      if (foodDetailsLeft == null) {
        break missingId;
      }

      id = R.id.food_details_name;
      TextListEntryItem foodDetailsName = (TextListEntryItem) rootView.findViewById(id);
      if (foodDetailsName == null) {
        break missingId;
      }

      id = R.id.food_details_right;
      TextListEntryItem foodDetailsRight = (TextListEntryItem) rootView.findViewById(id);
      if (foodDetailsRight == null) {
        break missingId;
      }

      id = R.id.growth_details_head;
      TextListEntryItem growthDetailsHead = (TextListEntryItem) rootView.findViewById(id);
      if (growthDetailsHead == null) {
        break missingId;
      }

      id = R.id.growth_details_size;
      TextListEntryItem growthDetailsSize = (TextListEntryItem) rootView.findViewById(id);
      if (growthDetailsSize == null) {
        break missingId;
      }

      id = R.id.growth_details_weight;
      TextListEntryItem growthDetailsWeight = (TextListEntryItem) rootView.findViewById(id);
      if (growthDetailsWeight == null) {
        break missingId;
      }

      id = R.id.sleep_details_date;
      TextView sleepDetailsDate = (TextView) rootView.findViewById(id);
      if (sleepDetailsDate == null) {
        break missingId;
      }

      id = R.id.sleep_details_duration;
      TextListEntryItem sleepDetailsDuration = (TextListEntryItem) rootView.findViewById(id);
      if (sleepDetailsDuration == null) {
        break missingId;
      }

      id = R.id.sleep_details_fell_asleep;
      TextListEntryItem sleepDetailsFellAsleep = (TextListEntryItem) rootView.findViewById(id);
      if (sleepDetailsFellAsleep == null) {
        break missingId;
      }

      id = R.id.sleep_details_note;
      TextView sleepDetailsNote = (TextView) rootView.findViewById(id);
      if (sleepDetailsNote == null) {
        break missingId;
      }

      id = R.id.sleep_details_woke_up;
      TextListEntryItem sleepDetailsWokeUp = (TextListEntryItem) rootView.findViewById(id);
      if (sleepDetailsWokeUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root is cast to CoordinatorLayout only
      // here, after every child has been found.
      return new FragmentTimelineActivityDetailsBinding((CoordinatorLayout) rootView, appbar,
          detailsTime, detailsViewHeaderIcon, detailsViewTitle, diaperDetailsType,
          foodDetailsAmountBottle, foodDetailsAmountSolid, foodDetailsLeft, foodDetailsName,
          foodDetailsRight, growthDetailsHead, growthDetailsSize, growthDetailsWeight,
          sleepDetailsDate, sleepDetailsDuration, sleepDetailsFellAsleep, sleepDetailsNote,
          sleepDetailsWokeUp, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; every id
    // reaching this line comes from R.id, so it names an existing resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException whose message names the layout id to check
    // rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
