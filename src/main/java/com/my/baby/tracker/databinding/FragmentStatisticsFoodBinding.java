/*
 * Holds typed references to the views of the R.layout.fragment_statistics_food layout, so callers
 * reach them without repeated id lookups. The layout's views include its charts, text views, image
 * buttons, guidelines and two included sub-layouts. Both inflate methods build the view tree and
 * hand its root to bind, and bind can also wrap a tree built elsewhere. bind resolves each id
 * under the root in a fixed order, wraps the two included layouts in their own binding objects,
 * and only after every lookup succeeds calls the private constructor, which stores each reference
 * in a final field. A missing id ends the lookups with a NullPointerException that names it, so no
 * instance is ever built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.EmptyScreen;
import com.my.baby.tracker.ui.radioImageButton.RadioImageButton;
import com.my.baby.tracker.ui.radioImageButton.RadioImageButtonGroup;

/**
 * The class and its fields are final, so a binding points at the same views for its whole life.
 * When the layout gains or loses an id, the field, the constructor parameter and the lookup in
 * bind must change together, because bind passes its locals to the constructor by position.
 */
public final class FragmentStatisticsFoodBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reached only through getRoot. bind casts whatever
   * root it receives to CoordinatorLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned once, from the view that bind found under the root by the
   * snake-case form of its name; for example, allFoodCard comes from R.id.all_food_card.
   */
  @NonNull
  public final LinearLayout allFoodCard;

  @NonNull
  public final ConstraintLayout amountBottleCard;

  @NonNull
  public final BarChart amountBottleChart;

  @NonNull
  public final TextView amountBottleHeading;

  @NonNull
  public final BarChart amountChart;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but they are looked up like any other
   * view, so removing one from the layout makes bind fail even if no code reads this field.
   */
  @NonNull
  public final Guideline amountDivider;

  @NonNull
  public final TextView amountHeading;

  @NonNull
  public final Guideline bottleDivider;

  @NonNull
  public final TextView breastAvgLag;

  @NonNull
  public final TextView breastAvgPerDay;

  @NonNull
  public final LinearLayout breastfeedLayout;

  @NonNull
  public final RadioImageButton buttonAll;

  @NonNull
  public final RadioImageButton buttonBottle;

  @NonNull
  public final RadioImageButton buttonBreastfeeding;

  @NonNull
  public final RadioImageButton buttonSolid;

  @NonNull
  public final TextView captionCardAvgLag;

  @NonNull
  public final TextView captionCardAvgPerDay;

  @NonNull
  public final CombinedChart combinedChart;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id date_switcher and wraps
   * it with ComponentDateSwitcherBinding.bind, so views inside that included layout are reached
   * through this object.
   */
  @NonNull
  public final ComponentDateSwitcherBinding dateSwitcher;

  @NonNull
  public final Guideline durationDivider;

  @NonNull
  public final TextView durationLeft;

  @NonNull
  public final TextView durationOverlineLeft;

  @NonNull
  public final TextView durationOverlineRight;

  @NonNull
  public final TextView durationRight;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView durationUnit;

  @NonNull
  public final EmptyScreen emptyScreen;

  @NonNull
  public final TextView foodHeading;

  @NonNull
  public final RadioImageButtonGroup foodTypeChooser;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leftLegend;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerViewAllFood;

  @NonNull
  public final TextView rightLegend;

  @NonNull
  public final ImageButton shareAmountBottleChart;

  @NonNull
  public final ImageButton shareAmountSolidChart;

  @NonNull
  public final ImageButton shareDurationFeedingChart;

  @NonNull
  public final ConstraintLayout solidLayout;

  /**
   * Nested binding built the same way as dateSwitcher, from the view with id stats_header wrapped
   * by ComponentListHeaderStatisticsBinding.bind.
   */
  @NonNull
  public final ComponentListHeaderStatisticsBinding statsHeader;

  @NonNull
  public final TextView statsLiquidLabel;

  @NonNull
  public final TextView statsSolidLabel;

  private FragmentStatisticsFoodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout allFoodCard, @NonNull ConstraintLayout amountBottleCard,
      @NonNull BarChart amountBottleChart, @NonNull TextView amountBottleHeading,
      @NonNull BarChart amountChart, @NonNull Guideline amountDivider,
      @NonNull TextView amountHeading, @NonNull Guideline bottleDivider,
      @NonNull TextView breastAvgLag, @NonNull TextView breastAvgPerDay,
      @NonNull LinearLayout breastfeedLayout, @NonNull RadioImageButton buttonAll,
      @NonNull RadioImageButton buttonBottle, @NonNull RadioImageButton buttonBreastfeeding,
      @NonNull RadioImageButton buttonSolid, @NonNull TextView captionCardAvgLag,
      @NonNull TextView captionCardAvgPerDay, @NonNull CombinedChart combinedChart,
      @NonNull ComponentDateSwitcherBinding dateSwitcher, @NonNull Guideline durationDivider,
      @NonNull TextView durationLeft, @NonNull TextView durationOverlineLeft,
      @NonNull TextView durationOverlineRight, @NonNull TextView durationRight,
      @NonNull TextView durationTitle, @NonNull TextView durationUnit,
      @NonNull EmptyScreen emptyScreen, @NonNull TextView foodHeading,
      @NonNull RadioImageButtonGroup foodTypeChooser, @NonNull Guideline guideline,
      @NonNull TextView leftLegend, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerViewAllFood, @NonNull TextView rightLegend,
      @NonNull ImageButton shareAmountBottleChart, @NonNull ImageButton shareAmountSolidChart,
      @NonNull ImageButton shareDurationFeedingChart, @NonNull ConstraintLayout solidLayout,
      @NonNull ComponentListHeaderStatisticsBinding statsHeader,
      @NonNull TextView statsLiquidLabel, @NonNull TextView statsSolidLabel) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.allFoodCard = allFoodCard;
    this.amountBottleCard = amountBottleCard;
    this.amountBottleChart = amountBottleChart;
    this.amountBottleHeading = amountBottleHeading;
    this.amountChart = amountChart;
    this.amountDivider = amountDivider;
    this.amountHeading = amountHeading;
    this.bottleDivider = bottleDivider;
    this.breastAvgLag = breastAvgLag;
    this.breastAvgPerDay = breastAvgPerDay;
    this.breastfeedLayout = breastfeedLayout;
    this.buttonAll = buttonAll;
    this.buttonBottle = buttonBottle;
    this.buttonBreastfeeding = buttonBreastfeeding;
    this.buttonSolid = buttonSolid;
    this.captionCardAvgLag = captionCardAvgLag;
    this.captionCardAvgPerDay = captionCardAvgPerDay;
    this.combinedChart = combinedChart;
    this.dateSwitcher = dateSwitcher;
    this.durationDivider = durationDivider;
    this.durationLeft = durationLeft;
    this.durationOverlineLeft = durationOverlineLeft;
    this.durationOverlineRight = durationOverlineRight;
    this.durationRight = durationRight;
    this.durationTitle = durationTitle;
    this.durationUnit = durationUnit;
    this.emptyScreen = emptyScreen;
    this.foodHeading = foodHeading;
    this.foodTypeChooser = foodTypeChooser;
    this.guideline = guideline;
    this.leftLegend = leftLegend;
    this.pieChart = pieChart;
    this.recyclerViewAllFood = recyclerViewAllFood;
    this.rightLegend = rightLegend;
    this.shareAmountBottleChart = shareAmountBottleChart;
    this.shareAmountSolidChart = shareAmountSolidChart;
    this.shareDurationFeedingChart = shareDurationFeedingChart;
    this.solidLayout = solidLayout;
    this.statsHeader = statsHeader;
    this.statsLiquidLabel = statsLiquidLabel;
    this.statsSolidLabel = statsSolidLabel;
  }

  /**
   * Returns the root given to bind, narrowed from View to CoordinatorLayout. For a binding made by
   * inflate, this is the newly inflated view, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a parent and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStatisticsFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root, while the inflater's own
   * attach flag stays false so that it returns the layout root instead of parent. Attaching, when
   * requested, is done afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentStatisticsFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown after the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout containing every id below, whether
   * made by inflate or elsewhere. Each step stores its id in id before searching, so when a search
   * returns null the labeled break exits with id naming exactly that view. Example: if both
   * amount_chart and pie_chart are absent, amount_chart is checked first, so the error names it
   * and pie_chart is never searched.
   */
  @NonNull
  public static FragmentStatisticsFoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as an early exit. Every break skips the remaining lookups and the return,
    // landing on the error path after the block; the return at the block's end is the only other
    // way out.
    missingId: {
      id = R.id.all_food_card;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type on assignment. A view with this id but an incompatible class therefore fails with a
      // ClassCastException instead of the missing-id error, and the same holds for every lookup
      // below.
      LinearLayout allFoodCard = rootView.findViewById(id);
      if (allFoodCard == null) {
        break missingId;
      }

      id = R.id.amount_bottle_card;
      ConstraintLayout amountBottleCard = rootView.findViewById(id);
      if (amountBottleCard == null) {
        break missingId;
      }

      id = R.id.amount_bottle_chart;
      BarChart amountBottleChart = rootView.findViewById(id);
      if (amountBottleChart == null) {
        break missingId;
      }

      id = R.id.amount_bottle_heading;
      TextView amountBottleHeading = rootView.findViewById(id);
      if (amountBottleHeading == null) {
        break missingId;
      }

      id = R.id.amount_chart;
      BarChart amountChart = rootView.findViewById(id);
      if (amountChart == null) {
        break missingId;
      }

      id = R.id.amount_divider;
      Guideline amountDivider = rootView.findViewById(id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amount_heading;
      TextView amountHeading = rootView.findViewById(id);
      if (amountHeading == null) {
        break missingId;
      }

      id = R.id.bottle_divider;
      Guideline bottleDivider = rootView.findViewById(id);
      if (bottleDivider == null) {
        break missingId;
      }

      id = R.id.breast_avg_lag;
      TextView breastAvgLag = rootView.findViewById(id);
      if (breastAvgLag == null) {
        break missingId;
      }

      id = R.id.breast_avg_per_day;
      TextView breastAvgPerDay = rootView.findViewById(id);
      if (breastAvgPerDay == null) {
        break missingId;
      }

      id = R.id.breastfeed_layout;
      LinearLayout breastfeedLayout = rootView.findViewById(id);
      if (breastfeedLayout == null) {
        break missingId;
      }

      id = R.id.button_all;
      RadioImageButton buttonAll = rootView.findViewById(id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.button_bottle;
      RadioImageButton buttonBottle = rootView.findViewById(id);
      if (buttonBottle == null) {
        break missingId;
      }

      id = R.id.button_breastfeeding;
      RadioImageButton buttonBreastfeeding = rootView.findViewById(id);
      if (buttonBreastfeeding == null) {
        break missingId;
      }

      id = R.id.button_solid;
      RadioImageButton buttonSolid = rootView.findViewById(id);
      if (buttonSolid == null) {
        break missingId;
      }

      id = R.id.caption_card_avg_lag;
      TextView captionCardAvgLag = rootView.findViewById(id);
      if (captionCardAvgLag == null) {
        break missingId;
      }

      id = R.id.caption_card_avg_per_day;
      TextView captionCardAvgPerDay = rootView.findViewById(id);
      if (captionCardAvgPerDay == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.date_switcher;
      // Found as a plain View because the included layout's own binding resolves the views inside
      // it on the next step.
      View dateSwitcher = rootView.findViewById(id);
      if (dateSwitcher == null) {
        break missingId;
      }
      // Any exception from ComponentDateSwitcherBinding.bind propagates from here, before the ids
      // that follow in this block are searched.
      ComponentDateSwitcherBinding binding_dateSwitcher = ComponentDateSwitcherBinding.bind(dateSwitcher);

      id = R.id.duration_divider;
      Guideline durationDivider = rootView.findViewById(id);
      if (durationDivider == null) {
        break missingId;
      }

      id = R.id.duration_left;
      TextView durationLeft = rootView.findViewById(id);
      if (durationLeft == null) {
        break missingId;
      }

      id = R.id.duration_overline_left;
      TextView durationOverlineLeft = rootView.findViewById(id);
      if (durationOverlineLeft == null) {
        break missingId;
      }

      id = R.id.duration_overline_right;
      TextView durationOverlineRight = rootView.findViewById(id);
      if (durationOverlineRight == null) {
        break missingId;
      }

      id = R.id.duration_right;
      TextView durationRight = rootView.findViewById(id);
      if (durationRight == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = rootView.findViewById(id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.duration_unit;
      TextView durationUnit = rootView.findViewById(id);
      if (durationUnit == null) {
        break missingId;
      }

      id = R.id.empty_screen;
      EmptyScreen emptyScreen = rootView.findViewById(id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.food_heading;
      TextView foodHeading = rootView.findViewById(id);
      if (foodHeading == null) {
        break missingId;
      }

      id = R.id.food_type_chooser;
      RadioImageButtonGroup foodTypeChooser = rootView.findViewById(id);
      if (foodTypeChooser == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_legend;
      TextView leftLegend = rootView.findViewById(id);
      if (leftLegend == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_food;
      RecyclerView recyclerViewAllFood = rootView.findViewById(id);
      if (recyclerViewAllFood == null) {
        break missingId;
      }

      id = R.id.right_legend;
      TextView rightLegend = rootView.findViewById(id);
      if (rightLegend == null) {
        break missingId;
      }

      id = R.id.share_amount_bottle_chart;
      ImageButton shareAmountBottleChart = rootView.findViewById(id);
      if (shareAmountBottleChart == null) {
        break missingId;
      }

      id = R.id.share_amount_solid_chart;
      ImageButton shareAmountSolidChart = rootView.findViewById(id);
      if (shareAmountSolidChart == null) {
        break missingId;
      }

      id = R.id.share_duration_feeding_chart;
      ImageButton shareDurationFeedingChart = rootView.findViewById(id);
      if (shareDurationFeedingChart == null) {
        break missingId;
      }

      id = R.id.solid_layout;
      ConstraintLayout solidLayout = rootView.findViewById(id);
      if (solidLayout == null) {
        break missingId;
      }

      id = R.id.stats_header;
      View statsHeader = rootView.findViewById(id);
      if (statsHeader == null) {
        break missingId;
      }
      // Wrapped the same way as the date switcher, with ComponentListHeaderStatisticsBinding.bind;
      // the stored field holds this binding, not the view found above.
      ComponentListHeaderStatisticsBinding binding_statsHeader = ComponentListHeaderStatisticsBinding.bind(statsHeader);

      id = R.id.stats_liquid_label;
      TextView statsLiquidLabel = rootView.findViewById(id);
      if (statsLiquidLabel == null) {
        break missingId;
      }

      id = R.id.stats_solid_label;
      TextView statsSolidLabel = rootView.findViewById(id);
      if (statsSolidLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments must follow the constructor's
      // parameter order, and several neighbours share a type, such as the runs of TextView and
      // RadioImageButton, so a swap there would still compile and bind views to the wrong fields.
      return new FragmentStatisticsFoodBinding((CoordinatorLayout) rootView, allFoodCard,
          amountBottleCard, amountBottleChart, amountBottleHeading, amountChart, amountDivider,
          amountHeading, bottleDivider, breastAvgLag, breastAvgPerDay, breastfeedLayout, buttonAll,
          buttonBottle, buttonBreastfeeding, buttonSolid, captionCardAvgLag, captionCardAvgPerDay,
          combinedChart, binding_dateSwitcher, durationDivider, durationLeft, durationOverlineLeft,
          durationOverlineRight, durationRight, durationTitle, durationUnit, emptyScreen,
          foodHeading, foodTypeChooser, guideline, leftLegend, pieChart, recyclerViewAllFood,
          rightLegend, shareAmountBottleChart, shareAmountSolidChart, shareDurationFeedingChart,
          solidLayout, binding_statsHeader, statsLiquidLabel, statsSolidLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if pie_chart were
    // the first failure the message would end in id/pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; callers get only the exception, whose message is the
    // one place the missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
