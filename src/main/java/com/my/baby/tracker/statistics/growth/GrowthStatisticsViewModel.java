/*
 * Supplies the base statistics view model with the growth activity type, and keeps the chosen
 * range type in the preferences so it is restored between visits.
 */
package com.my.baby.tracker.statistics.growth;

import android.app.Application;

import androidx.annotation.NonNull;

import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.statistics.BaseStatisticsViewModel;
import com.my.baby.tracker.statistics.StatisticsFilter;

/**
 * Growth entries of the current child, with the range type remembered between visits.
 */
public class GrowthStatisticsViewModel extends BaseStatisticsViewModel {

    public GrowthStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected Activity.ActivityType getActivityType() {
        return Activity.ActivityType.Growth;
    }

    @Override
    protected StatisticsFilter.RangeType getDefaultMode() {
        // Falls back to MONTH when nothing has been saved yet.
        return mSharedPrefHelper.getGrowthRangeType();
    }

    @Override
    protected void saveRangeType(StatisticsFilter.RangeType type) {
        // The value written here is what getDefaultMode returns next time.
        mSharedPrefHelper.setGrowthRangeType(type);
    }
}
