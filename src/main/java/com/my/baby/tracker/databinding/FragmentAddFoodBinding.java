/*
 * Inflates or wraps the add-food screen's view tree and keeps direct references to its widgets, so
 * callers reach them through fields instead of repeating id lookups. Both inflate overloads
 * produce a root view and pass it to bind. bind resolves every required id under that root in a
 * fixed order and fails on the first one that is absent. The date row and the timer panel are not
 * kept as views; each is wrapped in its own binding object. Once an instance is built, every field
 * is final and points into the same tree that getRoot returns.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.DropDown;
import com.my.baby.tracker.ui.radioImageButton.RadioImageButton;
import com.my.baby.tracker.ui.radioImageButton.RadioImageButtonGroup;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance refers
 * to exactly one inflated view tree.
 */
public final class FragmentAddFoodBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot can return the narrower type that bind has already
   * enforced with its cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout breastfeedDurationLeft;

  @NonNull
  public final LinearLayout breastfeedDurationLeftLayout;

  @NonNull
  public final TextInputLayout breastfeedDurationRight;

  @NonNull
  public final LinearLayout breastfeedDurationRightLayout;

  @NonNull
  public final RadioImageButton buttonBottle;

  @NonNull
  public final RadioImageButton buttonBreastfeeding;

  @NonNull
  public final RadioImageButton buttonSolid;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding for the date row, not the row view itself.
   */
  @NonNull
  public final InputDateBinding dateInputRow;

  @NonNull
  public final FrameLayout dummyIntro;

  @NonNull
  public final TextInputEditText durationLeftEditText;

  @NonNull
  public final TextInputEditText durationRightEditText;

  @NonNull
  public final TextInputLayout foodAmount;

  @NonNull
  public final TextInputEditText foodAmountEdittext;

  @NonNull
  public final LinearLayout foodAmountLayout;

  @NonNull
  public final TextInputLayout foodComp;

  @NonNull
  public final TextInputEditText foodCompEdittext;

  @NonNull
  public final LinearLayout foodCompLayout;

  @NonNull
  public final DropDown foodDropdown;

  @NonNull
  public final TextView foodHeading;

  @NonNull
  public final RadioImageButtonGroup foodTypeChooser;

  /**
   * Like the date row, the timer panel is exposed as a binding, built in bind from the view found
   * under timer_panel.
   */
  @NonNull
  public final CmpTimerBreastfeedingBinding timerPanel;

  @NonNull
  public final TextView timerSwitcher;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddFoodBinding(@NonNull CoordinatorLayout rootView, @NonNull Button actionButton,
      @NonNull AppBarLayout appbar, @NonNull TextInputLayout breastfeedDurationLeft,
      @NonNull LinearLayout breastfeedDurationLeftLayout,
      @NonNull TextInputLayout breastfeedDurationRight,
      @NonNull LinearLayout breastfeedDurationRightLayout,
      @NonNull RadioImageButton buttonBottle,
      @NonNull RadioImageButton buttonBreastfeeding,
      @NonNull RadioImageButton buttonSolid,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputDateBinding dateInputRow,
      @NonNull FrameLayout dummyIntro, @NonNull TextInputEditText durationLeftEditText,
      @NonNull TextInputEditText durationRightEditText, @NonNull TextInputLayout foodAmount,
      @NonNull TextInputEditText foodAmountEdittext, @NonNull LinearLayout foodAmountLayout,
      @NonNull TextInputLayout foodComp, @NonNull TextInputEditText foodCompEdittext,
      @NonNull LinearLayout foodCompLayout, @NonNull DropDown foodDropdown,
      @NonNull TextView foodHeading, @NonNull RadioImageButtonGroup foodTypeChooser,
      @NonNull CmpTimerBreastfeedingBinding timerPanel, @NonNull TextView timerSwitcher,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.breastfeedDurationLeft = breastfeedDurationLeft;
    this.breastfeedDurationLeftLayout = breastfeedDurationLeftLayout;
    this.breastfeedDurationRight = breastfeedDurationRight;
    this.breastfeedDurationRightLayout = breastfeedDurationRightLayout;
    this.buttonBottle = buttonBottle;
    this.buttonBreastfeeding = buttonBreastfeeding;
    this.buttonSolid = buttonSolid;
    this.collapsingToolbar = collapsingToolbar;
    this.dateInputRow = dateInputRow;
    this.dummyIntro = dummyIntro;
    this.durationLeftEditText = durationLeftEditText;
    this.durationRightEditText = durationRightEditText;
    this.foodAmount = foodAmount;
    this.foodAmountEdittext = foodAmountEdittext;
    this.foodAmountLayout = foodAmountLayout;
    this.foodComp = foodComp;
    this.foodCompEdittext = foodCompEdittext;
    this.foodCompLayout = foodCompLayout;
    this.foodDropdown = foodDropdown;
    this.foodHeading = foodHeading;
    this.foodTypeChooser = foodTypeChooser;
    this.timerPanel = timerPanel;
    this.timerSwitcher = timerSwitcher;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, the one whose subtree every other field points into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflater has no container from
   * which to derive the new root's layout params.
   */
  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself. This way bind receives
   * the layout's own root rather than the parent, while a non-null parent still lets the inflater
   * build layout params for that root.
   */
  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_food, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView. Otherwise it throws a
   * NullPointerException that names the first missing id in lookup order. rootView must itself be
   * a CoordinatorLayout.
   */
  @NonNull
  public static FragmentAddFoodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // Example: if action_button and appbar exist but breastfeed_duration_left does not, the third
    // check breaks out with id still equal to R.id.breastfeed_duration_left, and that id's name is
    // what gets reported.
    missingId: {
      // id is reassigned before each lookup, so after a break it always holds the id that just
      // failed, never a stale earlier one.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.breastfeed_duration_left;
      TextInputLayout breastfeedDurationLeft = rootView.findViewById(id);
      if (breastfeedDurationLeft == null) {
        break missingId;
      }

      id = R.id.breastfeed_duration_left_layout;
      LinearLayout breastfeedDurationLeftLayout = rootView.findViewById(id);
      if (breastfeedDurationLeftLayout == null) {
        break missingId;
      }

      id = R.id.breastfeed_duration_right;
      TextInputLayout breastfeedDurationRight = rootView.findViewById(id);
      if (breastfeedDurationRight == null) {
        break missingId;
      }

      id = R.id.breastfeed_duration_right_layout;
      LinearLayout breastfeedDurationRightLayout = rootView.findViewById(id);
      if (breastfeedDurationRightLayout == null) {
        break missingId;
      }

      id = R.id.button_bottle;
      RadioImageButton buttonBottle = rootView.findViewById(id);
      if (buttonBottle == null) {
        break missingId;
      }

      id = R.id.button_breastfeeding;
      RadioImageButton buttonBreastfeeding = rootView.findViewById(id);
      if (buttonBreastfeeding == null) {
        break missingId;
      }

      id = R.id.button_solid;
      RadioImageButton buttonSolid = rootView.findViewById(id);
      if (buttonSolid == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.date_input_row;
      // Found as a plain View, because it is used only as the input to the nested binding.
      View dateInputRow = rootView.findViewById(id);
      if (dateInputRow == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so this method reports a missing row itself
      // before InputDateBinding.bind is ever called.
      InputDateBinding binding_dateInputRow = InputDateBinding.bind(dateInputRow);

      id = R.id.dummy_intro;
      FrameLayout dummyIntro = rootView.findViewById(id);
      if (dummyIntro == null) {
        break missingId;
      }

      id = R.id.duration_left_edit_text;
      TextInputEditText durationLeftEditText = rootView.findViewById(id);
      if (durationLeftEditText == null) {
        break missingId;
      }

      id = R.id.duration_right_edit_text;
      TextInputEditText durationRightEditText = rootView.findViewById(id);
      if (durationRightEditText == null) {
        break missingId;
      }

      id = R.id.food_amount;
      TextInputLayout foodAmount = rootView.findViewById(id);
      if (foodAmount == null) {
        break missingId;
      }

      id = R.id.food_amount_edittext;
      TextInputEditText foodAmountEdittext = rootView.findViewById(id);
      if (foodAmountEdittext == null) {
        break missingId;
      }

      id = R.id.food_amount_layout;
      LinearLayout foodAmountLayout = rootView.findViewById(id);
      if (foodAmountLayout == null) {
        break missingId;
      }

      id = R.id.food_comp;
      TextInputLayout foodComp = rootView.findViewById(id);
      if (foodComp == null) {
        break missingId;
      }

      id = R.id.food_comp_edittext;
      TextInputEditText foodCompEdittext = rootView.findViewById(id);
      if (foodCompEdittext == null) {
        break missingId;
      }

      id = R.id.food_comp_layout;
      LinearLayout foodCompLayout = rootView.findViewById(id);
      if (foodCompLayout == null) {
        break missingId;
      }

      id = R.id.food_dropdown;
      DropDown foodDropdown = rootView.findViewById(id);
      if (foodDropdown == null) {
        break missingId;
      }

      id = R.id.food_heading;
      TextView foodHeading = rootView.findViewById(id);
      if (foodHeading == null) {
        break missingId;
      }

      id = R.id.food_type_chooser;
      RadioImageButtonGroup foodTypeChooser = rootView.findViewById(id);
      if (foodTypeChooser == null) {
        break missingId;
      }

      id = R.id.timer_panel;
      // Found as a plain View for the same reason as the date row; only the nested binding
      // consumes it.
      View timerPanel = rootView.findViewById(id);
      if (timerPanel == null) {
        break missingId;
      }
      // Built only after timer_panel has been found, and before the remaining lookups continue.
      CmpTimerBreastfeedingBinding binding_timerPanel = CmpTimerBreastfeedingBinding.bind(timerPanel);

      id = R.id.timer_switcher;
      TextView timerSwitcher = rootView.findViewById(id);
      if (timerSwitcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is the last check. A root of any other type throws ClassCastException here, even
      // after all lookups have succeeded.
      return new FragmentAddFoodBinding((CoordinatorLayout) rootView, actionButton, appbar,
          breastfeedDurationLeft, breastfeedDurationLeftLayout, breastfeedDurationRight,
          breastfeedDurationRightLayout, buttonBottle, buttonBreastfeeding, buttonSolid,
          collapsingToolbar, binding_dateInputRow, dummyIntro, durationLeftEditText,
          durationRightEditText, foodAmount, foodAmountEdittext, foodAmountLayout, foodComp,
          foodCompEdittext, foodCompLayout, foodDropdown, foodHeading, foodTypeChooser,
          binding_timerPanel, timerSwitcher, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/name" form, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a half-filled object, guarantees that no field of a
    // returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
