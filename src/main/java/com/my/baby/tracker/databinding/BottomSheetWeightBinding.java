/*
 * Binds the weight unit bottom sheet with kilogram and pounds entries. inflate creates the view
 * tree from the layout, optionally adds it to a parent, then calls bind. bind finds both entries
 * by ID and keeps them with the root. bind can also be called directly on a root that was already
 * inflated; either way the result holds non-null views or the call throws.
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

public final class BottomSheetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetEntry kilogram;

  @NonNull
  public final BottomSheetEntry pounds;

  private BottomSheetWeightBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry kilogram, @NonNull BottomSheetEntry pounds) {
    this.rootView = rootView;
    this.kilogram = kilogram;
    this.pounds = pounds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWeightBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // kilogram is checked before pounds, so if both are absent the exception names kilogram.
      id = R.id.kilogram;
      BottomSheetEntry kilogram = rootView.findViewById(id);
      if (kilogram == null) {
        break missingId;
      }

      id = R.id.pounds;
      BottomSheetEntry pounds = rootView.findViewById(id);
      if (pounds == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new BottomSheetWeightBinding((LinearLayout) rootView, kilogram, pounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
