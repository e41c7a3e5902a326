/*
 * Inflates or wraps the add-sleep screen and holds references to its action button, app bar,
 * toolbars and the fell-asleep and woke-up inputs. Each input appears twice: once as the
 * TextInputLayout and once as its TextInputEditText, which are resolved by separate ids. Either
 * inflate overload passes its root to bind, which checks every id and throws on the first absent
 * one.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

/**
 * Immutable after construction. Every field is final and is assigned once, from values bind has
 * already checked.
 */
public final class FragmentAddSleepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A separate view from fellAsleepInput, found under its own id. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText fellAsleepEditText;

  @NonNull
  public final TextInputLayout fellAsleepInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under woke_up_edit_text, independently of wokeUpInput, so either one can be the id
   * reported as missing.
   */
  @NonNull
  public final TextInputEditText wokeUpEditText;

  @NonNull
  public final TextInputLayout wokeUpInput;

  private FragmentAddSleepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText fellAsleepEditText, @NonNull TextInputLayout fellAsleepInput,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText wokeUpEditText,
      @NonNull TextInputLayout wokeUpInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fellAsleepEditText = fellAsleepEditText;
    this.fellAsleepInput = fellAsleepInput;
    this.toolbar = toolbar;
    this.wokeUpEditText = wokeUpEditText;
    this.wokeUpInput = wokeUpInput;
  }

  /**
   * Returns the root exactly as bind received it; the cast in bind guarantees it is a
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller decides later where the root
   * goes.
   */
  @NonNull
  public static FragmentAddSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent manually when attachToParent is true.
   * That case needs a non-null parent.
   */
  @NonNull
  public static FragmentAddSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight ids in the order written and stops at the first null. A
   * non-CoordinatorLayout root fails with ClassCastException when the binding is constructed.
   */
  @NonNull
  public static FragmentAddSleepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Example: if the fell-asleep edit text is found but fell_asleep_input is not, id holds
      // R.id.fell_asleep_input when the block is left, and that is the name in the message.
      id = R.id.fell_asleep_edit_text;
      TextInputEditText fellAsleepEditText = rootView.findViewById(id);
      if (fellAsleepEditText == null) {
        break missingId;
      }

      id = R.id.fell_asleep_input;
      TextInputLayout fellAsleepInput = rootView.findViewById(id);
      if (fellAsleepInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.woke_up_edit_text;
      TextInputEditText wokeUpEditText = rootView.findViewById(id);
      if (wokeUpEditText == null) {
        break missingId;
      }

      id = R.id.woke_up_input;
      TextInputLayout wokeUpInput = rootView.findViewById(id);
      if (wokeUpInput == null) {
        break missingId;
      }

      // The constructor's parameter order is followed exactly, with toolbar placed between the
      // fell-asleep and woke-up views.
      return new FragmentAddSleepBinding((CoordinatorLayout) rootView, actionButton, appbar,
          collapsingToolbar, fellAsleepEditText, fellAsleepInput, toolbar, wokeUpEditText,
          wokeUpInput);
    }
    // Reached only when a lookup returned null. The resource name of the last assigned id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
