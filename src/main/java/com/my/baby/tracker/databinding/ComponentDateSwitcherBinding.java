/*
 * Finds the date switcher's next and previous image buttons and its date text once and keeps them
 * with the root LinearLayout. inflate hands the new root to bind, which checks each id in turn and
 * throws at the first absent one, so every field of a returned binding is set.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

/**
 * Binding for component_date_switcher: previous range, the range title and next range.
 */
public final class ComponentDateSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton statisticNext;

  @NonNull
  public final ImageButton statisticPrev;

  @NonNull
  public final TextView statisticsDate;

  private ComponentDateSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton statisticNext, @NonNull ImageButton statisticPrev,
      @NonNull TextView statisticsDate) {
    this.rootView = rootView;
    this.statisticNext = statisticNext;
    this.statisticPrev = statisticPrev;
    this.statisticsDate = statisticsDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the switcher stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the switcher root. The addView below
    // does the attaching and needs a parent.
    View root = inflater.inflate(R.layout.component_date_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateSwitcherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.statistic_next;
      // Lookups run next, previous, date, and that order decides which id is reported when several
      // are missing.
      ImageButton statisticNext = rootView.findViewById(id);
      if (statisticNext == null) {
        break missingId;
      }

      id = R.id.statistic_prev;
      ImageButton statisticPrev = rootView.findViewById(id);
      if (statisticPrev == null) {
        break missingId;
      }

      id = R.id.statistics_date;
      TextView statisticsDate = rootView.findViewById(id);
      if (statisticsDate == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for the cast.
      return new ComponentDateSwitcherBinding((LinearLayout) rootView, statisticNext,
          statisticPrev, statisticsDate);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
