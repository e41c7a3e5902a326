/*
 * Binds the three BottomSheetEntry options of the bottom_sheet_liquid layout under its
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and passes it
 * to bind. bind either returns a binding holding all three entries or throws with the name of the
 * first id it could not find.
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

public final class BottomSheetLiquidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, set only through the private constructor once bind has found the view.
   */
  @NonNull
  public final BottomSheetEntry milliliter;

  @NonNull
  public final BottomSheetEntry ukOunce;

  @NonNull
  public final BottomSheetEntry usOunce;

  private BottomSheetLiquidBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry milliliter, @NonNull BottomSheetEntry ukOunce,
      @NonNull BottomSheetEntry usOunce) {
    this.rootView = rootView;
    this.milliliter = milliliter;
    this.ukOunce = ukOunce;
    this.usOunce = usOunce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, because no parent is supplied and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply layout parameters without being
    // changed yet.
    View root = inflater.inflate(R.layout.bottom_sheet_liquid, parent, false);
    // Adding happens only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiquidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent.
      id = R.id.milliliter;
      BottomSheetEntry milliliter = rootView.findViewById(id);
      if (milliliter == null) {
        break missingId;
      }

      id = R.id.uk_ounce;
      BottomSheetEntry ukOunce = rootView.findViewById(id);
      if (ukOunce == null) {
        break missingId;
      }

      id = R.id.us_ounce;
      BottomSheetEntry usOunce = rootView.findViewById(id);
      if (usOunce == null) {
        break missingId;
      }

      // Casting to LinearLayout fails if a view of another type is passed as the root.
      return new BottomSheetLiquidBinding((LinearLayout) rootView, milliliter, ukOunce, usOunce);
    }
    // The id that caused the break is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
