/*
 * Binds the statistics list header row: a LinearLayout root with bottle, breast and solid image
 * views. inflate creates the layout's views and passes the root to bind. bind finds each image by
 * ID, throws if one is absent, and otherwise wraps the root and the three images. Fields are final
 * and set once in the private constructor, so instances come only from inflate and bind.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class ComponentListHeaderStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also searches nested children, so this image need not be a direct child of the
   * root.
   */
  @NonNull
  public final ImageView statListBottleImg;

  @NonNull
  public final ImageView statListBreastImg;

  @NonNull
  public final ImageView statListSolidImg;

  private ComponentListHeaderStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statListBottleImg, @NonNull ImageView statListBreastImg,
      @NonNull ImageView statListSolidImg) {
    this.rootView = rootView;
    this.statListBottleImg = statListBottleImg;
    this.statListBreastImg = statListBreastImg;
    this.statListSolidImg = statListSolidImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_header_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflating first and adding second keeps root as the inflated
      // layout rather than the parent LayoutInflater would return if it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListHeaderStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.stat_list_bottle_img;
      ImageView statListBottleImg = rootView.findViewById(id);
      if (statListBottleImg == null) {
        break missingId;
      }

      id = R.id.stat_list_breast_img;
      ImageView statListBreastImg = rootView.findViewById(id);
      if (statListBreastImg == null) {
        break missingId;
      }

      // The solid image is checked last, so it is reported only when the bottle and breast images
      // were both found.
      id = R.id.stat_list_solid_img;
      ImageView statListSolidImg = rootView.findViewById(id);
      if (statListSolidImg == null) {
        break missingId;
      }

      return new ComponentListHeaderStatisticsBinding((LinearLayout) rootView, statListBottleImg,
          statListBreastImg, statListSolidImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
