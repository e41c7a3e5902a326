/*
 * Checks the timeline and the Pro screen through real activities on a fresh database per test.
 * Each test starts with singletons reset, a registered user and one child, and the default locale
 * forced to US. Tests that need database results poll with TestSupport.waitFor, which alternates
 * settling the write pool and idling the main looper.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.SizeUnit;
import com.my.baby.tracker.utilities.units.WeightUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
    /**
     * Captured when the test instance is built, before setUp changes it, so tearDown can restore
     * it.
     */
    private final Locale mLocale = Locale.getDefault();
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mApp = RuntimeEnvironment.getApplication();
        // The asserted date and time strings are US English formats.
        Locale.setDefault(Locale.US);
        TestSupport.registerChild(mApp);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
        Locale.setDefault(mLocale);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void growthEntryShowsUnderItsDayInChosenUnitsAndOverlayOpensPro() throws Exception {
        SharedPrefHelper prefs = new SharedPrefHelper(mApp);
        prefs.setSizeUnit(SizeUnit.Inch);
        prefs.setWeightUnit(WeightUnit.Pounds);
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JANUARY, 15, 10, 30);
        // The three stored values are metric: 50.8 cm / 2.54 = 20 in, 4.5359237 kg = 10 lb and
        // 35.56 cm / 2.54 = 14 in, so the inch and pound settings give the whole numbers asserted
        // below.
        ActivityRepository.getInstance(mApp).insert(new Activity(1, day.getTime(), null, null, Activity.ActivityType.Growth, new Growth(50.8f, 4.5359237f, 35.56f)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Robolectric does not lay out views on its own, and without a layout pass the
        // RecyclerView has no bound view holders, so findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Monday, January 15, 2024", text(row, R.id.item_caption));
        // \W accepts whatever single separator the JDK's locale data puts between time and AM, for
        // example a plain or narrow no-break space.
        assertTrue(text(row, R.id.item_overline).matches("10:30\\WAM • Growth"));
        assertEquals("20 in • 10 lb • 14 in", text(row, R.id.item_subtext));
        assertEquals(View.GONE, activity.findViewById(R.id.timeline_empty_screen).getVisibility());

        row.findViewById(R.id.upgrade_button).performClick();
        // The click does not start anything here; Robolectric records the intent, which is read
        // back to check its target.
        assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noEntriesShowsEmptyScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.timeline_empty_screen).getVisibility() == View.VISIBLE);
    }

    @Test
    public void proScreenLeavesUserNonPro() throws Exception {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        pro.findViewById(R.id.upgrade_button).performClick();
        pro.findViewById(R.id.pro_restore).performClick();
        // Both the purchase and the restore button are expected to end in a toast, and the later
        // one must be the not-paid text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(mApp.getString(R.string.billing_not_paid), ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> Boolean.FALSE.equals(UserRepository.getInstance(mApp).isPro().getValue()));

        pro.findViewById(R.id.close_button).performClick();
        assertTrue(pro.isFinishing());
    }
}
