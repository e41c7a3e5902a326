package com.my.baby.tracker.database.activities;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.my.baby.tracker.database.RoomDatabase;

import java.util.Date;
import java.util.List;

/**
 * One shared instance. Writes run on RoomDatabase.databaseWriteExecutor, and reads are DAO
 * LiveData.
 */
public class ActivityRepository {
    private ActivityDAO mDao;

    private static volatile ActivityRepository INSTANCE;

    /**
     * Created on first call. Later calls return that instance and ignore the argument.
     */
    public static ActivityRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new ActivityRepository(application);
        }
        return INSTANCE;
    }

    private ActivityRepository(Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        mDao = db.activityDAO();
    }

    /**
     * Activities of all children in the range, newest first.
     */
    public LiveData<List<Activity>> getAllActivitiesBetween(Date from, Date to) {
        return mDao.getAllActivitiesByDate(from, to);
    }

    /**
     * Activities of one type for one child, both bounds inclusive, newest first. autoTimeframe
     * does not change the query.
     */
    public LiveData<List<Activity>> getActivitiesBetween(int childID, Activity.ActivityType type, Date from, Date to, boolean autoTimeframe) {
        return mDao.getActivitiesByDate(childID, type, from, to);
    }

    /**
     * Blocks, so call it off the main thread.
     */
    public List<Activity> getAllActivitiesDirect() {
        return mDao.getAllActivitiesDirect();
    }

    public LiveData<List<Activity>> getAllActivities(int childID) {
        return mDao.getAllActivities(childID);
    }

    public void insert(Activity activity) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.insertActivity(activity);
        });
    }

    public void removeActivity(int id) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.removeActivity(id);
        });
    }
}
