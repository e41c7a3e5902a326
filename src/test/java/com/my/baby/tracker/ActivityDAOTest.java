/*
 * Exercises the activity DAO against the Room database from RoomDatabase.getDatabase, with
 * singletons reset before and after each test. Blocking DAO calls run through onDb on the database
 * write executor, and LiveData queries are read through observe. Rows are built by activity and
 * insertFood and stored with insert, which returns the generated id that the assertions compare.
 * The tests pin inclusive date bounds and newest-first order, what counts as an open sleep or
 * breastfeed, and the columns the update queries change.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.my.baby.tracker.database.RoomDatabase;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.Activity.ActivityType;
import com.my.baby.tracker.database.activities.ActivityDAO;
import com.my.baby.tracker.database.activities.Food;
import com.my.baby.tracker.database.activities.Growth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ActivityDAOTest {
    private ActivityDAO mDao;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mDao = RoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).activityDAO();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Submits the call to the shared write executor and blocks on get, so the result is seen only
     * after the query has run there; a failure inside surfaces as ExecutionException.
     */
    private static <T> T onDb(Callable<T> call) throws Exception {
        return RoomDatabase.databaseWriteExecutor.submit(call).get();
    }

    /**
     * The do-nothing observer makes the LiveData active so it loads, then the method waits for a
     * value; a query whose result is null never ends the wait, so this only suits queries expected
     * to yield a row or a list.
     */
    private static <T> T observe(LiveData<T> live) throws Exception {
        live.observeForever(value -> { });
        TestSupport.waitFor(() -> live.getValue() != null);
        return live.getValue();
    }

    /**
     * A null stop keeps the stop time null, while 0L becomes Date(0), so tests can compare both
     * kinds of open entry.
     */
    private static Activity activity(int child, ActivityType type, long start, Long stop) {
        return new Activity(child, new Date(start), stop == null ? null : new Date(stop), null, type, null);
    }

    private int insert(Activity activity) throws Exception {
        return onDb(() -> mDao.insertActivity(activity)).intValue();
    }

    private int insertFood(long start, Long stop, Food.FoodType type, Food.Breast breast) throws Exception {
        Activity a = activity(1, ActivityType.Food, start, stop);
        a.mFood = new Food();
        a.mFood.mFoodType = type;
        a.mFood.mLastBreast = breast;
        return insert(a);
    }

    @Test
    public void activitiesByDateKeepsBothBoundsNewestFirst() throws Exception {
        // Only the rows at 2000 and 3000 match: 1000 and 3001 fall outside, the sleep row has
        // another type and the last row belongs to child 2, so both bounds are inclusive.
        insert(activity(1, ActivityType.Growth, 1000, null));
        int low = insert(activity(1, ActivityType.Growth, 2000, null));
        int high = insert(activity(1, ActivityType.Growth, 3000, null));
        insert(activity(1, ActivityType.Growth, 3001, null));
        insert(activity(1, ActivityType.Sleep, 2500, 2600L));
        insert(activity(2, ActivityType.Growth, 2500, null));

        List<Activity> list = observe(mDao.getActivitiesByDate(1, ActivityType.Growth, new Date(2000), new Date(3000)));
        assertEquals(2, list.size());
        assertEquals(high, list.get(0).mID);
        assertEquals(low, list.get(1).mID);
    }

    @Test
    public void openMeansStopZeroOrNullAndTypeLiteralsMatch() throws Exception {
        int nullStop = insert(activity(1, ActivityType.Sleep, 1000, null));
        int zeroStop = insert(activity(1, ActivityType.Sleep, 2000, 0L));
        insert(activity(1, ActivityType.Sleep, 3000, 3500L));
        // Both open sleeps qualify, stop null and stop 0; the one starting at 2000 wins as latest,
        // and the closed one at 3000 is skipped even though it starts later.
        assertEquals(zeroStop, onDb(() -> mDao.getLatestSleepDirect(1)).mID);
        onDb(() -> { mDao.removeActivity(zeroStop); return null; });
        assertEquals(nullStop, onDb(() -> mDao.getLatestSleepDirect(1)).mID);

        int open = insertFood(1000, 0L, Food.FoodType.Breastfeed, Food.Breast.Left);
        // Open but a bottle, so no breastfeed query may return it; the row at 3000 is closed,
        // which leaves the stop-0 breastfeed.
        insertFood(2000, null, Food.FoodType.Bottle, null);
        insertFood(3000, 3500L, Food.FoodType.Breastfeed, Food.Breast.Right);
        assertEquals(open, observe(mDao.getLastBreastfeed()).mID);
        assertEquals(open, onDb(() -> mDao.getLatestBreastfeedingDirect(1)).mID);

        int diaper = insert(activity(1, ActivityType.Diaper, 2000, null));
        // Inserted after the 2000 diaper but earlier in time, so the result follows start time,
        // not insertion order.
        insert(activity(1, ActivityType.Diaper, 1000, null));
        assertEquals(diaper, onDb(() -> mDao.getLatestDiaperDirect(1)).mID);
    }

    @Test
    public void updatesChangeTheRow() throws Exception {
        int feed = insertFood(1000, null, Food.FoodType.Breastfeed, Food.Breast.Left);
        // Arguments are stop time, left duration, right duration and elapsed time; setting the
        // stop closes the feed, so the open-breastfeed query then returns null.
        onDb(() -> { mDao.updateBreastDurationDirect(feed, new Date(1900), 5, 7, 12); return null; });
        assertNull(onDb(() -> mDao.getLatestBreastfeedingDirect(1)));
        Activity closed = observe(mDao.getActivity(feed));
        assertEquals(1900, closed.mTimestampStop.getTime());
        assertEquals(5, closed.mFood.mFoodDurationLeft);
        assertEquals(7, closed.mFood.mFoodDurationRight);
        assertEquals(12, closed.mFood.mElapsedTime);

        Activity growth = activity(1, ActivityType.Growth, 4000, null);
        growth.mGrowth = new Growth(50, 3.5f, 35);
        int id = insert(growth);
        onDb(() -> { mDao.updateGrowth(id, new Date(5000), "note", 4f, 52f, 36f); return null; });
        Activity updated = observe(mDao.getActivity(id));
        assertEquals(5000, updated.mTimestamp.getTime());
        assertEquals("note", updated.mNote);
        Growth g = updated.mGrowth;
        // updateGrowth takes weight, size and head in that order; the floats are joined as text so
        // they compare exactly without a delta.
        assertEquals("4.0 52.0 36.0", g.mWeight + " " + g.mSize + " " + g.mHead);
    }
}
