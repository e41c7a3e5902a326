/*
 * Holds the statistics range and the activities that fall inside it. The current StatisticsFilter
 * lives in a LiveData, and init uses switchMap to turn each filter into a repository query for the
 * current child, the subclass's activity type and the filter's dates. Every new filter therefore
 * replaces the list. The fragment asks for changes: the current range is rebuilt from today, while
 * previous/next shift the stored dates, and each update recomputes whether the range ends before
 * today. Choosing another range type or going back in time needs pro; otherwise the upgrade prompt
 * flag turns true. init must be called before getActivityList.
 */
package com.my.baby.tracker.statistics;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.utilities.SharedPrefHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseStatisticsViewModel extends AndroidViewModel {
    /**
     * Range type used for new filters; it starts as the subclass default and changes only through
     * rangeTypeChangeRequired.
     */
    protected StatisticsFilter.RangeType mRangeType;
    private final ActivityRepository mActivityRepository;
    private final MutableLiveData<StatisticsFilter> mStatisticsFilter = new MutableLiveData<>();
    private LiveData<List<Activity>> mActivityList;
    private final MutableLiveData<Boolean> mIsCurRangePossible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mUpgradePrompt = new MutableLiveData<>();
    private final LiveData<Boolean> isPro;
    protected final CurrentChild mCurrentChild;
    protected SharedPrefHelper mSharedPrefHelper;

    public BaseStatisticsViewModel(@NonNull Application application) {
        super(application);

        isPro = UserRepository.getInstance(application).isPro();
        mSharedPrefHelper = new SharedPrefHelper(application);
        mUpgradePrompt.setValue(false);
        mRangeType = getDefaultMode();

        mActivityRepository = ActivityRepository.getInstance(application);
        mCurrentChild = CurrentChild.getInstance(application);
    }

    public void init() {
        initStatisticsFilter();

        // switchMap runs a new repository query on each filter; the first filter is already in
        // place from initStatisticsFilter above.
        mActivityList = Transformations.switchMap(mStatisticsFilter, statisticsFilter ->
                mActivityRepository.getActivitiesBetween(statisticsFilter.getChildID(), getActivityType(), statisticsFilter.getFrom(), statisticsFilter.getTo(), statisticsFilter.isAutoTimeframe())
        );
    }

    /**
     * Rebuilds the range containing today, from midnight on its first day to 23:59:59 on its last.
     * DAY gives today only; WEEK goes from the locale's first weekday to 6 days later. MONTH runs
     * from day 1 to day 1 + (days in month − 1), so 1 + 29 = 30 for a 30-day month, and LAST7DAYS
     * runs from today − 6 to today.
     */
    public void initStatisticsFilter() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        // Clearing minutes, seconds and milliseconds makes the start resolve to exactly
        // 00:00:00.000.
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);

        if (mRangeType == StatisticsFilter.RangeType.WEEK) {
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        } else if (mRangeType == StatisticsFilter.RangeType.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if (mRangeType == StatisticsFilter.RangeType.LAST7DAYS) {
            c.add(Calendar.DATE, -6);
        }

        Date startDay = c.getTime();

        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);

        if (mRangeType == StatisticsFilter.RangeType.WEEK) {
            c.add(Calendar.DAY_OF_MONTH, 6);
        } else if (mRangeType == StatisticsFilter.RangeType.MONTH) {
            c.add(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
        } else if (mRangeType == StatisticsFilter.RangeType.LAST7DAYS) {
            c.add(Calendar.DATE, 6);
        }

        Date endDay = c.getTime();

        StatisticsFilter filter = getNewStatisticsFilter(startDay, endDay);

        updateStatisticsFilter(filter);
    }

    public LiveData<List<Activity>> getActivityList() {
        return mActivityList;
    }

    public void rangeTypeChangeRequired(StatisticsFilter.RangeType type) {
        // Free users keep the old type; only the prompt flag is raised.
        if (isPro.getValue()) {
            mRangeType = type;
            // The type is handed to the subclass's saveRangeType, then the range is rebuilt around
            // today in the new type.
            saveRangeType(type);

            initStatisticsFilter();

            logEvent(type);
        } else {
            mUpgradePrompt.setValue(true);
        }
    }

    private void logEvent(StatisticsFilter.RangeType type) {
        Bundle bundle = new Bundle();
        if (getActivityType() != null) {
            bundle.putString("type", getActivityType().toString());
        } else {
            bundle.putString("type", "all");
        }
        bundle.putString("timer_range", type.toString());
        FirebaseAnalytics.getInstance(getApplication()).logEvent("statistics_filter", bundle);
    }

    /**
     * Moves forward one range; not gated by pro.
     */
    public void nextRangeRequired() {
        StatisticsFilter filter = getNewStatisticsFilter(getFrom(true), getTo(true));
        updateStatisticsFilter(filter);
    }

    /**
     * Moves back one range; free users get the prompt instead.
     */
    public void prevRangeRequired() {
        if (isPro.getValue()) {
            StatisticsFilter filter = getNewStatisticsFilter(getFrom(false), getTo(false));
            updateStatisticsFilter(filter);
        } else {
            mUpgradePrompt.setValue(true);
        }
    }

    @NonNull
    protected StatisticsFilter getNewStatisticsFilter(Date from, Date to) {
        // Uses the four-argument constructor, so every filter made here has auto timeframe true,
        // and the child ID is read again on each call.
        return new StatisticsFilter(from, to, mRangeType, mCurrentChild.getCurrentChildID());
    }

    private void updateStatisticsFilter(StatisticsFilter filter) {
        // setValue must run on the main thread; the current-range flag is recomputed right after
        // so the two stay in step.
        mStatisticsFilter.setValue(filter);
        updateIsCurRangePossible();
    }

    /**
     * Shifts the end of the current filter by one range and keeps its time of day. MONTH moves one
     * month and then to that month's last day, so an end on the 30th becomes the 31st when the
     * next month has 31 days.
     */
    private Date getTo(boolean next) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(mStatisticsFilter.getValue().getTo());

        if (mRangeType == StatisticsFilter.RangeType.WEEK) {
            cal.add(Calendar.WEEK_OF_YEAR, next ? 1 : -1);
        } else if (mRangeType == StatisticsFilter.RangeType.MONTH) {
            cal.add(Calendar.MONTH, next ? 1 : -1);
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else if (mRangeType == StatisticsFilter.RangeType.LAST7DAYS) {
            cal.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
        } else {
            cal.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
        }

        return cal.getTime();
    }

    /**
     * Shifts the start in the same way; MONTH snaps to day 1 of the new month.
     */
    private Date getFrom(boolean next) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(mStatisticsFilter.getValue().getFrom());

        if (mRangeType == StatisticsFilter.RangeType.WEEK) {
            cal.add(Calendar.WEEK_OF_YEAR, next ? 1 : -1);
        } else if (mRangeType == StatisticsFilter.RangeType.MONTH) {
            cal.add(Calendar.MONTH, next ? 1 : -1);
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } else if (mRangeType == StatisticsFilter.RangeType.LAST7DAYS) {
            cal.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
        } else {
            cal.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
        }

        return cal.getTime();
    }

    private void updateIsCurRangePossible() {
        //if startDay is at least on that day, allow (doesn't matter what minutes)
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        Date possibleStartDate = c.getTime();

        Date queriedEndDate = mStatisticsFilter.getValue().getTo();

        // True when today's midnight is after the range end, that is, when the range ends before
        // today. An end of yesterday 23:59:59 gives true; an end of today 23:59:59 gives false.
        mIsCurRangePossible.setValue(possibleStartDate.after(queriedEndDate));
    }

    public MutableLiveData<Boolean> getIsCurRangePossible() {
        return mIsCurRangePossible;
    }

    public MutableLiveData<StatisticsFilter> getStatisticsFilter() {
        return mStatisticsFilter;
    }

    /**
     * Jumps back to the range containing today and keeps the range type.
     */
    public void curRangeRequired() {
        initStatisticsFilter();
    }

    protected abstract Activity.ActivityType getActivityType();

    protected abstract StatisticsFilter.RangeType getDefaultMode();

    protected abstract void saveRangeType(StatisticsFilter.RangeType type);

    public MutableLiveData<Boolean> getUpgradePrompt() {
        return mUpgradePrompt;
    }

    /**
     * Resets the prompt so observers do not act on the old true value again.
     */
    public void proActivityShown() {
        mUpgradePrompt.setValue(false);
    }
}
