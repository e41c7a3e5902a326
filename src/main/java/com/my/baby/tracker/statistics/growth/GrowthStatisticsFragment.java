/*
 * Turns the inherited activity list into three line charts for weight, height and head
 * circumference. setupCharts binds the layout, creates the unit converters, writes the unit labels
 * and wires one share button per chart. newData uses that binding and those converters, so
 * setupCharts must have run first; it then splits each activity into per-chart day and value
 * lists. getMarkerValue formats a touched value, and deselectHighlight clears the selection on all
 * three charts.
 */
package com.my.baby.tracker.statistics.growth;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.my.baby.tracker.R;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.databinding.FragmentStatisticsGrowthBinding;
import com.my.baby.tracker.statistics.BaseStatisticsFragment;
import com.my.baby.tracker.statistics.BaseStatisticsViewModel;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Weight, height and head circumference over the chosen range, each in its own line chart and in
 * the units the user chose. The x value is the day within the range.
 */
public class GrowthStatisticsFragment extends BaseStatisticsFragment {
    /**
     * Set in setupCharts and null before it; newData and deselectHighlight both read it.
     */
    private FragmentStatisticsGrowthBinding binding;
    /**
     * Like mSizeFactory, it reads the unit preference on every conversion, so values follow the
     * current setting.
     */
    private WeightFactory mWeightFactory;
    private SizeFactory mSizeFactory;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_statistics_growth;
    }

    @Override
    protected BaseStatisticsViewModel getViewModel() {
        return new ViewModelProvider(this).get(GrowthStatisticsViewModel.class);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.statistics_growth);
    }

    @Override
    protected void setupCharts() {
        binding = FragmentStatisticsGrowthBinding.bind(root);
        mWeightFactory = new WeightFactory(requireContext());
        mSizeFactory = new SizeFactory(requireContext());

        // Labels show the unit chosen when the charts were set up; height and head share the size
        // unit.
        binding.statsWeightUnit.setText(mWeightFactory.getUnit().getStringResource());
        binding.statsHeightUnit.setText(mSizeFactory.getUnit().getStringResource());
        binding.statsHeadUnit.setText(mSizeFactory.getUnit().getStringResource());

        // Each button shares a bitmap of its own chart through the inherited shareImage.
        binding.shareWeightChart.setOnClickListener(v -> shareImage(binding.growthWeightChart.getChartBitmap()));
        binding.shareHeightChart.setOnClickListener(v -> shareImage(binding.growthSizeChart.getChartBitmap()));
        binding.shareHeadChart.setOnClickListener(v -> shareImage(binding.growthHeadChart.getChartBitmap()));
    }

    /**
     * Entries come newest first, so they are read backwards to give the charts rising x values.
     * Measurements that were not taken (0 or below) are left out.
     */
    @Override
    protected void newData() {
        List<Float> weightDays = new ArrayList<>(), weights = new ArrayList<>();
        List<Float> sizeDays = new ArrayList<>(), sizes = new ArrayList<>();
        List<Float> headDays = new ArrayList<>(), heads = new ArrayList<>();

        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            // Whole days since the range start, truncated: a measurement 36 hours after
            // mFilterFrom lands on day 1, and two measurements on one day share an x value.
            float day = TimeUnit.MILLISECONDS.toDays(activity.mTimestamp.getTime() - mFilterFrom.getTime());
            // Each measurement is checked on its own, so one activity can add a point to one, two
            // or all three charts.
            if (activity.mGrowth.mWeight > 0) {
                weightDays.add(day);
                // Stored kilograms become the chosen unit, e.g. 3.5 kg turns into about 7.72 when
                // pounds are chosen.
                weights.add(mWeightFactory.loadBig(activity.mGrowth.mWeight));
            }
            if (activity.mGrowth.mSize > 0) {
                sizeDays.add(day);
                sizes.add(mSizeFactory.load(activity.mGrowth.mSize));
            }
            if (activity.mGrowth.mHead > 0) {
                headDays.add(day);
                heads.add(mSizeFactory.load(activity.mGrowth.mHead));
            }
        }
        // Day and value lists are filled in step, so index i of one pairs with index i of the
        // other.
        binding.growthWeightChart.setPoints(weightDays, weights);
        binding.growthSizeChart.setPoints(sizeDays, sizes);
        binding.growthHeadChart.setPoints(headDays, heads);
    }

    @Override
    protected String getMarkerValue(float value) {
        // Up to two decimals without trailing zeros: 3.456 gives "3.46" and 50.0 gives "50".
        return new DecimalFormat("0.##").format(value);
    }

    @Override
    protected void deselectHighlight() {
        for (LineChart chart : new LineChart[]{binding.growthWeightChart, binding.growthSizeChart, binding.growthHeadChart}) {
            chart.highlightValue(null);
        }
    }
}
