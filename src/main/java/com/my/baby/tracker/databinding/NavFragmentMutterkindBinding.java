/*
 * Holds typed references to the four views of the nav_fragment_mutterkind layout under a
 * CoordinatorLayout root: a toolbar, a RecyclerView, an AppBarLayout and a
 * CollapsingToolbarLayout. inflate builds the layout and passes its root to bind. bind looks up
 * each id in turn and throws on the first one that is absent.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.my.baby.tracker.R;

public final class NavFragmentMutterkindBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar mkToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout toolbarMutterKind;

  @NonNull
  public final CollapsingToolbarLayout toolbarTitle;

  private NavFragmentMutterkindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar mkToolbar, @NonNull RecyclerView recyclerView,
      @NonNull AppBarLayout toolbarMutterKind, @NonNull CollapsingToolbarLayout toolbarTitle) {
    this.rootView = rootView;
    this.mkToolbar = mkToolbar;
    this.recyclerView = recyclerView;
    this.toolbarMutterKind = toolbarMutterKind;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached and without parent
   * layout params.
   */
  @NonNull
  public static NavFragmentMutterkindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentMutterkindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_fragment_mutterkind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentMutterkindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed; for example, it holds R.id.recycler_view when mk_toolbar is found but recycler_view
    // is not.
    missingId: {
      id = R.id.mk_toolbar;
      Toolbar mkToolbar = rootView.findViewById(id);
      if (mkToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_mutter_kind;
      AppBarLayout toolbarMutterKind = rootView.findViewById(id);
      if (toolbarMutterKind == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CollapsingToolbarLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout, even
      // after all four lookups have succeeded.
      return new NavFragmentMutterkindBinding((CoordinatorLayout) rootView, mkToolbar, recyclerView,
          toolbarMutterKind, toolbarTitle);
    }
    // The message is the fixed prefix followed by the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
