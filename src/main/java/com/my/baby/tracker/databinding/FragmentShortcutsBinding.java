/*
 * Gives typed, final access to the shortcuts screen views: an app bar, a toolbar and four
 * ListOneLineSwitch rows for bottle, breastfeed, diaper and sleep. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id and returns an instance only when all six
 * have been found. No field here is nullable, so a layout missing any of these ids fails in bind.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.elements.ListOneLineSwitch;

public final class FragmentShortcutsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to CoordinatorLayout before
   * storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The four switches are all ListOneLineSwitch views, each found under its own id.
   */
  @NonNull
  public final ListOneLineSwitch switchBottle;

  @NonNull
  public final ListOneLineSwitch switchBreastfeed;

  @NonNull
  public final ListOneLineSwitch switchDiaper;

  @NonNull
  public final ListOneLineSwitch switchSleep;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all six required views are found.
   */
  private FragmentShortcutsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ListOneLineSwitch switchBottle,
      @NonNull ListOneLineSwitch switchBreastfeed, @NonNull ListOneLineSwitch switchDiaper,
      @NonNull ListOneLineSwitch switchSleep, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.switchBottle = switchBottle;
    this.switchBreastfeed = switchBreastfeed;
    this.switchDiaper = switchDiaper;
    this.switchSleep = switchSleep;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens through addView below; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutsBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with its id for the error below.
    int id;
    // Checks run in the order written, and the first missing id ends the block. For example, if
    // switch_diaper is absent, id holds R.id.switch_diaper when the break happens, and
    // switch_sleep and toolbar are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.switch_bottle;
      ListOneLineSwitch switchBottle = rootView.findViewById(id);
      if (switchBottle == null) {
        break missingId;
      }

      id = R.id.switch_breastfeed;
      ListOneLineSwitch switchBreastfeed = rootView.findViewById(id);
      if (switchBreastfeed == null) {
        break missingId;
      }

      id = R.id.switch_diaper;
      ListOneLineSwitch switchDiaper = rootView.findViewById(id);
      if (switchDiaper == null) {
        break missingId;
      }

      id = R.id.switch_sleep;
      ListOneLineSwitch switchSleep = rootView.findViewById(id);
      if (switchSleep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new FragmentShortcutsBinding((CoordinatorLayout) rootView, appbar, switchBottle,
          switchBreastfeed, switchDiaper, switchSleep, toolbar);
    }
    // Converts the numeric id into its full resource name so that the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
