/*
 * Inflates or wraps the add-growth screen and exposes its action button, app bar, collapsing
 * toolbar, toolbar and the three growth input layouts as final fields. Either inflate overload
 * hands its root to bind. bind looks up each id in order and either builds the binding or throws
 * on the first id it cannot find.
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
import com.google.android.material.textfield.TextInputLayout;
import com.my.baby.tracker.R;

public final class FragmentAddGrowthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputLayout growthHead;

  @NonNull
  public final TextInputLayout growthSize;

  @NonNull
  public final TextInputLayout growthWeight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and called only from bind after every lookup has returned non-null.
   */
  private FragmentAddGrowthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextInputLayout growthHead,
      @NonNull TextInputLayout growthSize, @NonNull TextInputLayout growthWeight,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.growthHead = growthHead;
    this.growthSize = growthSize;
    this.growthWeight = growthWeight;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view originally given to bind, the common ancestor of all the fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is set. parent
   * must be non-null in that case, or addView throws.
   */
  @NonNull
  public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that contains all seven ids. A root of another type fails
   * with ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentAddGrowthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // Example: if growth_size is absent, id is R.id.growth_size when the break happens, so the
      // message names growth_size even though growth_head was found.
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

      id = R.id.growth_head;
      TextInputLayout growthHead = rootView.findViewById(id);
      if (growthHead == null) {
        break missingId;
      }

      id = R.id.growth_size;
      TextInputLayout growthSize = rootView.findViewById(id);
      if (growthSize == null) {
        break missingId;
      }

      id = R.id.growth_weight;
      TextInputLayout growthWeight = rootView.findViewById(id);
      if (growthWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view.
      return new FragmentAddGrowthBinding((CoordinatorLayout) rootView, actionButton, appbar,
          collapsingToolbar, growthHead, growthSize, growthWeight, toolbar);
    }
    // getResourceName resolves the id that failed into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
