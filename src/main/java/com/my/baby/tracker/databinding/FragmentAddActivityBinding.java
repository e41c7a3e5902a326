/*
 * Binds the add activity screen: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar and a toolbar, an action button and a FrameLayout container. inflate turns the layout
 * into views and passes the root to bind. bind resolves the five children by ID in a fixed order
 * and keeps them in final fields. If any child is missing, bind stops at the first one and throws
 * a NullPointerException naming it, so every instance holds all five views.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.my.baby.tracker.R;

public final class FragmentAddActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * A container view; bind only finds it and places nothing in it.
   */
  @NonNull
  public final FrameLayout addFragmentContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull FrameLayout addFragmentContainer,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addFragmentContainer = addFragmentContainer;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; attaching the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this root and not the parent; the parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Order is action button, container, app bar, collapsing toolbar, toolbar; e.g. if only the
      // toolbar is absent, four lookups succeed and the fifth breaks out with id set to
      // R.id.toolbar.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.add_fragment_container;
      FrameLayout addFragmentContainer = rootView.findViewById(id);
      if (addFragmentContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast ties getRoot() to CoordinatorLayout; a layout with another root type fails here
      // with ClassCastException even after all lookups pass.
      return new FragmentAddActivityBinding((CoordinatorLayout) rootView, actionButton,
          addFragmentContainer, appbar, collapsingToolbar, toolbar);
    }
    // getResourceName turns the numeric id into readable form such as a name ending in
    // "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
