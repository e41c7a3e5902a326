/*
 * Room data-access interface for the activities table, from whose annotations Room generates the
 * SQL-backed implementation. Methods returning LiveData rerun their query and emit again when the
 * table changes. The Direct methods and the other plain-return queries run once and return rows to
 * the calling thread. Most list queries sort newest first by mTimestamp, and each UPDATE changes
 * only the columns it names for the row with the given mID.
 */
package com.my.baby.tracker.database.activities;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

@Dao
public interface ActivityDAO {

    /**
     * REPLACE deletes a row whose primary key already exists and writes this object in its place;
     * the returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertActivity(Activity activity);

    /**
     * Removes every activity of one child in a single statement.
     */
    @Query("DELETE FROM activities WHERE mChild = :id")
    void deleteChildEntries(int id);

    /**
     * Both date bounds are inclusive, and only rows of the given type for that child are returned.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType=:type AND mTimestamp >= :after AND mTimestamp <= :before ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getActivitiesByDate(int childID, Activity.ActivityType type, Date after, Date before);

    /**
     * A row must start at or after `after`. It is then kept if it stopped at or after `before`, or
     * if it has no stop time and started by `before`. Example, with after Monday 00:00 and before
     * Monday 23:59: a sleep from Monday 22:00 to Tuesday 06:00 passes the first branch. An entry
     * at Monday 10:00 with a null stop passes the second.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mTimestamp >= :after AND ((mStopTimestamp >= :before) OR (mStopTimestamp IS NULL AND mTimestamp <= :before)) ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllActivitiesByDate(int childID, Date after, Date before);

    /**
     * Same filter as the per-child overload, applied across every child.
     */
    @Query("SELECT * FROM activities WHERE mTimestamp >= :after AND ((mStopTimestamp >= :before) OR (mStopTimestamp IS NULL AND mTimestamp <= :before)) ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllActivitiesByDate(Date after, Date before);

    /**
     * There is no ORDER BY, so callers must not rely on the row order.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mTimestamp >= :after AND mTimestamp <= :before")
    LiveData<List<Activity>> getAllActivitiesForStats(int childID, Date after, Date before);

    /**
     * Keeps only finished sleeps. The stop time must be present and nonzero, so a sleep still in
     * progress is left out.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType=:sleepType AND mTimestamp >= :after AND mTimestamp <= :before AND mStopTimestamp != 0 AND mStopTimestamp IS NOT NULL ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getSleepActivitiesByDate(int childID, Activity.ActivityType sleepType, Date after, Date before);

    /**
     * Same SQL as getSleepActivitiesByDate; both methods return the same rows.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType=:sleepType AND mTimestamp >= :after AND mTimestamp <= :before AND mStopTimestamp != 0 AND mStopTimestamp IS NOT NULL ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getSleepActivitiesBetween(int childID, Activity.ActivityType sleepType, Date after, Date before);

    /**
     * Filters on a set, nonzero stop time but not on mType, so it returns every finished activity
     * of the child in the range.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mTimestamp >= :after AND mTimestamp <= :before AND mStopTimestamp != 0 AND mStopTimestamp IS NOT NULL ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllSleepActivitiesForStats(int childID, Date after, Date before);

    @Query("SELECT * FROM activities WHERE mID = :id")
    LiveData<Activity> getActivity(int id);

    @Query("SELECT * FROM activities WHERE mChild = :childID ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllActivities(int childID);

    @Query("SELECT * FROM activities ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllActivities();

    @Query("SELECT * FROM activities ORDER BY mTimestamp DESC")
    List<Activity> getAllActivitiesDirect();

    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = :type ORDER BY mTimestamp DESC")
    LiveData<List<Activity>> getAllActivitiesForType(int childID, Activity.ActivityType type);

    /**
     * LIMIT 1 with descending order gives the single newest entry; the LiveData holds null when
     * there is none.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = :type ORDER BY mTimestamp DESC LIMIT 1")
    LiveData<Activity> getLatestActivityForType(int childID, Activity.ActivityType type);

    /**
     * The comparison is strict, so an entry exactly at `before` is skipped.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = :type AND mTimestamp < :before ORDER BY mTimestamp DESC LIMIT 1")
    LiveData<Activity> getLatestActivityForTypeAfter(int childID, Activity.ActivityType type, Date before);

    /**
     * Returns the open breastfeeding session of any child: type FOOD, a recorded breast, and a
     * stop time of zero or null. The literal 'FOOD' matches only if the type column stores that
     * text.
     */
    @Query("SELECT * FROM activities WHERE mType = 'FOOD' AND mLatestBreast IS NOT NULL AND (mStopTimestamp=0 OR mStopTimestamp IS NULL) ORDER BY mTimestamp DESC LIMIT 1")
    LiveData<Activity> getLastBreastfeed();

    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = 'FOOD' AND mLatestBreast IS NOT NULL AND (mStopTimestamp=0 OR mStopTimestamp IS NULL) ORDER BY mTimestamp DESC LIMIT 1")
    Activity getLatestBreastfeedingDirect(int childID);

    /**
     * Closes a breastfeeding entry in one statement, writing its stop time, both side durations
     * and the total elapsed time.
     */
    @Query("UPDATE activities SET mStopTimestamp=:stopTimestamp,mLeftDuration=:left,mRightDuration=:right,mElapsedTime=:elapsed WHERE mID=:id")
    void updateBreastDurationDirect(int id, Date stopTimestamp, long left, long right, long elapsed);

    @Query("UPDATE activities SET mLatestBreast=:breast WHERE mID=:id")
    void updateLastBreast(int id, Food.Breast breast);

    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = :type ORDER BY mTimestamp DESC LIMIT 1")
    Activity getLatestActivityDirect(int childID, Activity.ActivityType type);

    /**
     * Returns the child's latest sleep that is still open, with a stop time of zero or null, or
     * null if none is open.
     */
    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = 'SLEEP' AND (mStopTimestamp=0 OR mStopTimestamp IS NULL) ORDER BY mTimestamp DESC LIMIT 1")
    Activity getLatestSleepDirect(int childID);

    @Query("SELECT * FROM activities WHERE mChild = :childID AND mType = 'DIAPER' ORDER BY mTimestamp DESC LIMIT 1")
    Activity getLatestDiaperDirect(int childID);

    @Query("DELETE FROM activities WHERE mID = :id")
    void removeActivity(int id);

    @Query("UPDATE activities SET mTimestamp=:timestamp,mStopTimestamp=:stopTimestamp,mNote=:note WHERE mID = :id")
    void updateSleep(int id, Date timestamp, String note, Date stopTimestamp);

    @Query("UPDATE activities SET mStopTimestamp=:stopTimestamp WHERE mID = :id")
    void updateSleepWokeUp(int id, Date stopTimestamp);

    /**
     * Overwrites every listed column, so a caller that edits one field must pass the current
     * values of all the others.
     */
    @Query("UPDATE activities SET mTimestamp=:timestamp,mStopTimestamp=:stopTimestamp,mVolume=:volume,mFood=:foodName,mFoodType=:foodType,mDuration=:duration,mLeftDuration=:left,mRightDuration=:right,mNote=:note,mLatestBreast=:latestBreast WHERE mID = :id")
    void updateFood(int id, Date timestamp, Date stopTimestamp, String foodName, Food.FoodType foodType, String note, float volume, long duration, long left, long right, Food.Breast latestBreast);

    @Query("UPDATE activities SET mTimestamp=:timestamp,mWeight=:weight,mHeight=:height,mHeadCircumference=:headCircumference,mNote=:note WHERE mID = :id")
    void updateGrowth(int id, Date timestamp, String note, float weight, float height, float headCircumference);

    @Query("UPDATE activities SET mTimestamp=:timestamp,mDiaperType=:diaperType,mNote=:note WHERE mID = :id")
    void updateDiaper(int id, Date timestamp, String note, Diaper.DiaperType diaperType);

    @Query("UPDATE activities SET mNote=:note WHERE mID = :id")
    void updateNote(int id, String note);
}
