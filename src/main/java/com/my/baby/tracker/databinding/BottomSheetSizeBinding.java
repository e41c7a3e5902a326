/*
 * Binds the two BottomSheetEntry options of the bottom_sheet_size layout under its LinearLayout
 * root. inflate creates the layout, optionally attaches it to a parent, and hands it to bind. bind
 * returns a binding only when both entries are found, and otherwise throws with the missing id's
 * name.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.bottomSheet.BottomSheetEntry;

public final class BottomSheetSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, so it is non-null for the binding's whole life.
   */
  @NonNull
  public final BottomSheetEntry centimeters;

  @NonNull
  public final BottomSheetEntry inch;

  private BottomSheetSizeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry centimeters, @NonNull BottomSheetEntry inch) {
    this.rootView = rootView;
    this.centimeters = centimeters;
    this.inch = inch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so any parent here only provides layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_size, parent, false);
    // Requesting attachment with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // centimeters is checked before inch, so if both are missing, centimeters is the one
      // reported.
      id = R.id.centimeters;
      BottomSheetEntry centimeters = rootView.findViewById(id);
      if (centimeters == null) {
        break missingId;
      }

      id = R.id.inch;
      BottomSheetEntry inch = rootView.findViewById(id);
      if (inch == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws.
      return new BottomSheetSizeBinding((LinearLayout) rootView, centimeters, inch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
