/*
 * Gives typed access to the four BottomSheetEntry rows of the bottom_sheet_date_range layout,
 * whose root is a LinearLayout. Both inflate variants create the layout and then bind it. bind
 * finds each entry by id and fails with the first missing id's name, so a returned binding always
 * has all four entries.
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

public final class BottomSheetDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry field is set once by the constructor and is non-null after bind.
   */
  @NonNull
  public final BottomSheetEntry day;

  @NonNull
  public final BottomSheetEntry last7Days;

  @NonNull
  public final BottomSheetEntry month;

  @NonNull
  public final BottomSheetEntry week;

  private BottomSheetDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry day, @NonNull BottomSheetEntry last7Days,
      @NonNull BottomSheetEntry month, @NonNull BottomSheetEntry week) {
    this.rootView = rootView;
    this.day = day;
    this.last7Days = last7Days;
    this.month = month;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.bottom_sheet_date_range, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is named when several are missing.
      id = R.id.day;
      BottomSheetEntry day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.last_7_days;
      BottomSheetEntry last7Days = rootView.findViewById(id);
      if (last7Days == null) {
        break missingId;
      }

      id = R.id.month;
      BottomSheetEntry month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      BottomSheetEntry week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; any other type fails the cast.
      return new BottomSheetDateRangeBinding((LinearLayout) rootView, day, last7Days, month, week);
    }
    // Turns the id held at the break into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
