/*
 * Finds the views of the fragment_timeline layout (app bar, toolbar, RecyclerView,
 * SwipeRefreshLayout, EmptyScreen and a ViewStub) and keeps each as a non-null final field. Both
 * inflate overloads build the layout and delegate to bind. bind resolves the six ids in order and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.EmptyScreen;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the stub object itself; when a ViewStub inflates it takes itself out of its parent, so
   * after that this field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub stubUpgradePro;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final EmptyScreen timelineEmptyScreen;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recyclerView,
      @NonNull ViewStub stubUpgradePro, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull EmptyScreen timelineEmptyScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.stubUpgradePro = stubUpgradePro;
    this.swiperefresh = swiperefresh;
    this.timelineEmptyScreen = timelineEmptyScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the parent's layout params still apply to the
    // root; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Example: if recycler_view is absent, appbar has already been found, the break leaves id at
    // R.id.recycler_view, and the message reads Missing required view with ID: followed by its
    // package:id/recycler_view name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_upgrade_pro;
      ViewStub stubUpgradePro = (ViewStub) rootView.findViewById(id);
      if (stubUpgradePro == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.timeline_empty_screen;
      EmptyScreen timelineEmptyScreen = (EmptyScreen) rootView.findViewById(id);
      if (timelineEmptyScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to CoordinatorLayout here, so
      // any other root type throws ClassCastException.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, appbar, recyclerView,
          stubUpgradePro, swiperefresh, timelineEmptyScreen, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
