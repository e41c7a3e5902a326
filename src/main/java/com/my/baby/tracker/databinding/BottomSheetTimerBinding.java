/*
 * Binds the timer bottom sheet, which holds manual and timer entries. inflate builds views from
 * the layout and hands the root to bind. bind looks up the two entries, reuses the root itself as
 * testBottomSheet, and returns them all in one object with final fields. A missing entry ends in a
 * NullPointerException naming its resource ID.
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

public final class BottomSheetTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetEntry manual;

  /**
   * Refers to the same LinearLayout as the root, so getRoot() and this field return one object.
   */
  @NonNull
  public final LinearLayout testBottomSheet;

  @NonNull
  public final BottomSheetEntry timer;

  private BottomSheetTimerBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetEntry manual,
      @NonNull LinearLayout testBottomSheet, @NonNull BottomSheetEntry timer) {
    this.rootView = rootView;
    this.manual = manual;
    this.testBottomSheet = testBottomSheet;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; attaching happens below, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.manual;
      BottomSheetEntry manual = rootView.findViewById(id);
      if (manual == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by lookup, so it cannot be missing and needs no
      // ID check.
      LinearLayout testBottomSheet = (LinearLayout) rootView;

      id = R.id.timer;
      BottomSheetEntry timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new BottomSheetTimerBinding((LinearLayout) rootView, manual, testBottomSheet, timer);
    }
    // After a break, id holds the ID of the entry not found, manual or timer, and getResourceName
    // turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
