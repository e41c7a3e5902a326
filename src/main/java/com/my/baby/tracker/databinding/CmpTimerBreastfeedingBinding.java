/*
 * Finds the breastfeeding timer's elapsed-time text and its left and right buttons once and keeps
 * them with the root LinearLayout. Both inflate overloads pass the new root to bind, which checks
 * the three ids in a fixed order and throws on the first missing one, so no field of a returned
 * binding is null.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

/**
 * Binding for cmp_timer_breastfeeding: one start/stop button per breast and the elapsed time.
 */
public final class CmpTimerBreastfeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breastfeedTimerElapsed;

  @NonNull
  public final Button breastfeedTimerLeft;

  @NonNull
  public final Button breastfeedTimerRight;

  private CmpTimerBreastfeedingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breastfeedTimerElapsed, @NonNull Button breastfeedTimerLeft,
      @NonNull Button breastfeedTimerRight) {
    this.rootView = rootView;
    this.breastfeedTimerElapsed = breastfeedTimerElapsed;
    this.breastfeedTimerLeft = breastfeedTimerLeft;
    this.breastfeedTimerRight = breastfeedTimerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpTimerBreastfeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpTimerBreastfeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the timer's own root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cmp_timer_breastfeeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpTimerBreastfeedingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.breastfeed_timer_elapsed;
      TextView breastfeedTimerElapsed = rootView.findViewById(id);
      if (breastfeedTimerElapsed == null) {
        break missingId;
      }

      id = R.id.breastfeed_timer_left;
      // The view is looked up as a Button, so a view of another type with this id fails the
      // assignment with ClassCastException.
      Button breastfeedTimerLeft = rootView.findViewById(id);
      if (breastfeedTimerLeft == null) {
        break missingId;
      }

      id = R.id.breastfeed_timer_right;
      Button breastfeedTimerRight = rootView.findViewById(id);
      if (breastfeedTimerRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CmpTimerBreastfeedingBinding((LinearLayout) rootView, breastfeedTimerElapsed,
          breastfeedTimerLeft, breastfeedTimerRight);
    }
    // For example, with no breastfeed_timer_right in the layout, the first two lookups pass, id is
    // left at that id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
