/*
 * Holds typed references to the views of the R.layout.fragment_statistics_growth layout: a
 * LinearLayout with id charts_view, an empty-screen view, and three each of card layouts, line
 * charts, headings, guidelines, share buttons and unit labels. The inflate methods build the tree
 * and pass its root to bind. bind resolves each id in a fixed order and calls the private
 * constructor only when all twenty lookups succeed; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.EmptyScreen;

/**
 * Same shape as the food statistics binding: final fields are fixed at construction. Fields,
 * constructor parameters and lookups in bind must change together, because bind passes its locals
 * by position.
 */
public final class FragmentStatisticsGrowthBinding implements ViewBinding {
  /**
   * Private top-level view exposed through getRoot. bind casts its argument to CoordinatorLayout,
   * so a differently rooted layout fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose id is the snake-case form of its name; for example,
   * chartsView comes from R.id.charts_view.
   */
  @NonNull
  public final LinearLayout chartsView;

  @NonNull
  public final EmptyScreen emptyScreen;

  @NonNull
  public final ConstraintLayout growthHeadCard;

  @NonNull
  public final LineChart growthHeadChart;

  @NonNull
  public final ConstraintLayout growthSizeCard;

  @NonNull
  public final LineChart growthSizeChart;

  @NonNull
  public final ConstraintLayout growthWeightCard;

  @NonNull
  public final LineChart growthWeightChart;

  /**
   * Guideline fields are looked up like any other view, so bind fails if one leaves the layout,
   * even if nothing reads it.
   */
  @NonNull
  public final Guideline headDivider;

  @NonNull
  public final TextView headHeading;

  @NonNull
  public final Guideline heightDivider;

  @NonNull
  public final TextView heightHeading;

  @NonNull
  public final ImageButton shareHeadChart;

  @NonNull
  public final ImageButton shareHeightChart;

  @NonNull
  public final ImageButton shareWeightChart;

  @NonNull
  public final TextView statsHeadUnit;

  @NonNull
  public final TextView statsHeightUnit;

  @NonNull
  public final TextView statsWeightUnit;

  @NonNull
  public final Guideline weightDivider;

  @NonNull
  public final TextView weightHeading;

  private FragmentStatisticsGrowthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout chartsView, @NonNull EmptyScreen emptyScreen,
      @NonNull ConstraintLayout growthHeadCard, @NonNull LineChart growthHeadChart,
      @NonNull ConstraintLayout growthSizeCard, @NonNull LineChart growthSizeChart,
      @NonNull ConstraintLayout growthWeightCard, @NonNull LineChart growthWeightChart,
      @NonNull Guideline headDivider, @NonNull TextView headHeading,
      @NonNull Guideline heightDivider, @NonNull TextView heightHeading,
      @NonNull ImageButton shareHeadChart, @NonNull ImageButton shareHeightChart,
      @NonNull ImageButton shareWeightChart, @NonNull TextView statsHeadUnit,
      @NonNull TextView statsHeightUnit, @NonNull TextView statsWeightUnit,
      @NonNull Guideline weightDivider, @NonNull TextView weightHeading) {
    this.rootView = rootView;
    this.chartsView = chartsView;
    this.emptyScreen = emptyScreen;
    this.growthHeadCard = growthHeadCard;
    this.growthHeadChart = growthHeadChart;
    this.growthSizeCard = growthSizeCard;
    this.growthSizeChart = growthSizeChart;
    this.growthWeightCard = growthWeightCard;
    this.growthWeightChart = growthWeightChart;
    this.headDivider = headDivider;
    this.headHeading = headHeading;
    this.heightDivider = heightDivider;
    this.heightHeading = heightHeading;
    this.shareHeadChart = shareHeadChart;
    this.shareHeightChart = shareHeightChart;
    this.shareWeightChart = shareWeightChart;
    this.statsHeadUnit = statsHeadUnit;
    this.statsHeightUnit = statsHeightUnit;
    this.statsWeightUnit = statsWeightUnit;
    this.weightDivider = weightDivider;
    this.weightHeading = weightHeading;
  }

  /**
   * Returns the root passed to bind, typed as CoordinatorLayout; for bindings made by inflate,
   * this is the newly inflated view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent LayoutParams and the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentStatisticsGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root rather than parent, and
   * parent only supplies LayoutParams. Attaching happens through addView before bind runs, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentStatisticsGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so a null result breaks out with id naming that
   * view. With both weight_heading and charts_view missing, charts_view is checked first and is
   * the one reported.
   */
  @NonNull
  public static FragmentStatisticsGrowthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.charts_view;
      // findViewById casts its result to the local's type, so a view of an incompatible class
      // under this id raises ClassCastException rather than the missing-id error; this holds for
      // every lookup here.
      LinearLayout chartsView = rootView.findViewById(id);
      if (chartsView == null) {
        break missingId;
      }

      id = R.id.empty_screen;
      EmptyScreen emptyScreen = rootView.findViewById(id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.growth_head_card;
      ConstraintLayout growthHeadCard = rootView.findViewById(id);
      if (growthHeadCard == null) {
        break missingId;
      }

      id = R.id.growth_head_chart;
      LineChart growthHeadChart = rootView.findViewById(id);
      if (growthHeadChart == null) {
        break missingId;
      }

      id = R.id.growth_size_card;
      ConstraintLayout growthSizeCard = rootView.findViewById(id);
      if (growthSizeCard == null) {
        break missingId;
      }

      id = R.id.growth_size_chart;
      LineChart growthSizeChart = rootView.findViewById(id);
      if (growthSizeChart == null) {
        break missingId;
      }

      id = R.id.growth_weight_card;
      ConstraintLayout growthWeightCard = rootView.findViewById(id);
      if (growthWeightCard == null) {
        break missingId;
      }

      id = R.id.growth_weight_chart;
      LineChart growthWeightChart = rootView.findViewById(id);
      if (growthWeightChart == null) {
        break missingId;
      }

      id = R.id.head_divider;
      Guideline headDivider = rootView.findViewById(id);
      if (headDivider == null) {
        break missingId;
      }

      id = R.id.head_heading;
      TextView headHeading = rootView.findViewById(id);
      if (headHeading == null) {
        break missingId;
      }

      id = R.id.height_divider;
      Guideline heightDivider = rootView.findViewById(id);
      if (heightDivider == null) {
        break missingId;
      }

      id = R.id.height_heading;
      TextView heightHeading = rootView.findViewById(id);
      if (heightHeading == null) {
        break missingId;
      }

      id = R.id.share_head_chart;
      ImageButton shareHeadChart = rootView.findViewById(id);
      if (shareHeadChart == null) {
        break missingId;
      }

      id = R.id.share_height_chart;
      ImageButton shareHeightChart = rootView.findViewById(id);
      if (shareHeightChart == null) {
        break missingId;
      }

      id = R.id.share_weight_chart;
      ImageButton shareWeightChart = rootView.findViewById(id);
      if (shareWeightChart == null) {
        break missingId;
      }

      id = R.id.stats_head_unit;
      TextView statsHeadUnit = rootView.findViewById(id);
      if (statsHeadUnit == null) {
        break missingId;
      }

      id = R.id.stats_height_unit;
      TextView statsHeightUnit = rootView.findViewById(id);
      if (statsHeightUnit == null) {
        break missingId;
      }

      id = R.id.stats_weight_unit;
      TextView statsWeightUnit = rootView.findViewById(id);
      if (statsWeightUnit == null) {
        break missingId;
      }

      id = R.id.weight_divider;
      Guideline weightDivider = rootView.findViewById(id);
      if (weightDivider == null) {
        break missingId;
      }

      id = R.id.weight_heading;
      TextView weightHeading = rootView.findViewById(id);
      if (weightHeading == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Arguments follow the constructor's order,
      // and neighbouring same-typed ones, such as the three share buttons, would still compile if
      // swapped.
      return new FragmentStatisticsGrowthBinding((CoordinatorLayout) rootView, chartsView,
          emptyScreen, growthHeadCard, growthHeadChart, growthSizeCard, growthSizeChart,
          growthWeightCard, growthWeightChart, headDivider, headHeading, heightDivider, heightHeading,
          shareHeadChart, shareHeightChart, shareWeightChart, statsHeadUnit, statsHeightUnit,
          statsWeightUnit, weightDivider, weightHeading);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the thrown message
    // names the view as written in the layout, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
