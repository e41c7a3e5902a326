/*
 * Reports, as LiveData, whether activities were logged on each of the last seven calendar days.
 * The constructor maps the repository's activity list for the RestrictedDate range through
 * checkActivities, so the flag is recomputed whenever that list emits. sevenActivitiesInARow walks
 * that list against day boundaries built by getDay.
 */
package com.my.baby.tracker.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.utilities.RestrictedDate;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PowerUserViewModel extends AndroidViewModel {

    /**
     * Derived once in the constructor; observers get a fresh value each time the source list
     * changes.
     */
    private LiveData<Boolean> isPowerUser;

    public PowerUserViewModel(@NonNull Application application) {
        super(application);

        isPowerUser = Transformations.map(ActivityRepository.getInstance(application).getAllActivitiesBetween(RestrictedDate.getRestrictedFrom(), RestrictedDate.getRestrictedTo()), this::checkActivities);
    }

    private boolean checkActivities(List<Activity> activities) {
        // Fewer than seven entries cannot cover seven separate days, so the walk is skipped and
        // the result is false.
        if (activities.size() >= 7) {
            try {
                return sevenActivitiesInARow(activities);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return false;
    }

    private boolean sevenActivitiesInARow(List<Activity> activities) {
        int day = 0;
        int activity = 0;

        // Walks the list from index 0, newest first. For day d, the current entry must be after
        // midnight d days ago; then every further entry after that midnight is skipped and d moves
        // on. Example: entries at today 9:00, today 7:00 and yesterday 20:00 satisfy days 0 and 1.
        // A day with no entry leaves the current entry before that day's midnight, which returns
        // false.
        while (day < 7) {
            Date date = getDay(day);
            if (activity < activities.size()) {
                if (activities.get(activity).mTimestamp.after(date)) {
                    activity++;
                    // Running out of entries right after a day's first match succeeds only if that
                    // day was the seventh, day 6.
                    if (activity < activities.size()) {
                        Activity act = activities.get(activity);
                        while (act.mTimestamp.after(date)) {
                            activity++;
                            if (activity >= activities.size())
                                break;
                            act = activities.get(activity);
                        }
                        day++;
                    } else return day >= 6;
                } else return false;
            } else
                return false;
        }

        return true;
    }

    /**
     * Midnight, in the default time zone, of the day `day` days before today. Only hour, minute
     * and second are cleared, so milliseconds keep their current value.
     */
    private Date getDay(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return calendar.getTime();
    }

    public LiveData<Boolean> isPowerUser() {
        return isPowerUser;
    }
}
