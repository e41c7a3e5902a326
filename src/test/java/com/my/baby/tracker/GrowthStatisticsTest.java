/*
 * Tests the growth statistics screen opened from the MainActivity toolbar: the empty and chart
 * views, the three growth charts and chart sharing, and how the date range reacts to previous,
 * next, today and the range sheet for users with and without pro. The current range is read from
 * GrowthStatisticsViewModel scoped to the fragment in the content container, so tests compare
 * StatisticsFilter values before and after clicks. Pro is granted by inserting a user through
 * UserRepository before launch, and the default locale is restored after each test because one
 * test changes it.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.database.user.User;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.statistics.StatisticsFilter;
import com.my.baby.tracker.statistics.growth.GrowthStatisticsViewModel;
import com.my.baby.tracker.utilities.SharedPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GrowthStatisticsTest {
    private final Locale mLocale = Locale.getDefault();
    private Application mApp;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mApp = RuntimeEnvironment.getApplication();
        TestSupport.registerChild(mApp);
    }

    @After
    public void tearDown() throws Exception {
        Locale.setDefault(mLocale);
        TestSupport.resetSingletons();
    }

    @Test
    public void chartsShowEntriesOfRangeAndShare() throws Exception {
        launch();
        openStatistics();
        View empty = mActivity.findViewById(R.id.empty_screen);
        View charts = mActivity.findViewById(R.id.charts_view);
        // With no entries the empty view shows and the charts stay hidden.
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, charts.getVisibility());

        int child = CurrentChild.getInstance(mApp).getCurrentChildID();
        Calendar c = Calendar.getInstance();
        // Both entries fall on today at 01:00 and 02:00, inside the current range, so each chart
        // gets two points in time order.
        c.set(Calendar.HOUR_OF_DAY, 1);
        ActivityRepository.getInstance(mApp).insert(new Activity(child, c.getTime(), c.getTime(), null, Activity.ActivityType.Growth, new Growth(50f, 3.5f, 35f)));
        c.set(Calendar.HOUR_OF_DAY, 2);
        ActivityRepository.getInstance(mApp).insert(new Activity(child, c.getTime(), c.getTime(), null, Activity.ActivityType.Growth, new Growth(52f, 4f, 36f)));
        TestSupport.waitFor(() -> charts.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
        // Growth takes size, weight and head, so the charts read weights 3.5 and 4, sizes 50 and
        // 52, heads 35 and 36.
        assertEquals(Arrays.asList(3.5f, 4f), ((LineChart) mActivity.findViewById(R.id.growth_weight_chart)).getYValues());
        assertEquals(Arrays.asList(50f, 52f), ((LineChart) mActivity.findViewById(R.id.growth_size_chart)).getYValues());
        assertEquals(Arrays.asList(35f, 36f), ((LineChart) mActivity.findViewById(R.id.growth_head_chart)).getYValues());

        mActivity.findViewById(R.id.share_weight_chart).performClick();
        // Sharing starts a chooser wrapping a send intent whose stream is a content URI under the
        // app's provider authority.
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.my.baby.tracker", uri.getAuthority());
    }

    @Test
    public void nonProPreviousAndRangeChangeOpenProScreen() throws Exception {
        launch();
        // Waits until the user is known to be non-pro, so the clicks below meet the pro check
        // instead of an unset value.
        TestSupport.waitFor(() -> Boolean.FALSE.equals(UserRepository.getInstance(mApp).isPro().getValue()));
        openStatistics();
        StatisticsFilter before = filter();

        mActivity.findViewById(R.id.statistic_prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For a non-pro user, stepping to the previous range opens ProActivity.
        assertEquals(ProActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

        pickRange(R.id.week);
        assertEquals(ProActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // The week pick is refused: type, bounds and the stored preference all stay on the month
        // range.
        assertEquals(StatisticsFilter.RangeType.MONTH, filter().getType());
        assertEquals(before.getFrom(), filter().getFrom());
        assertEquals(before.getTo(), filter().getTo());
        assertEquals(StatisticsFilter.RangeType.MONTH, new SharedPrefHelper(mApp).getGrowthRangeType());
    }

    @Test
    public void proRangeChangeToWeekIsRemembered() throws Exception {
        // A German locale makes weeks start on Monday, which the expected bounds below rely on.
        Locale.setDefault(Locale.GERMANY);
        makePro();
        launch();
        openStatistics();

        pickRange(R.id.week);
        // A pro user is not sent to ProActivity.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        // Steps back a day at a time to Monday at midnight; on a Wednesday this takes two steps,
        // on a Monday none.
        while (from.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            from.add(Calendar.DATE, -1);
        }
        Calendar to = (Calendar) from.clone();
        // The week ends six days later, on Sunday at 23:59:59, with milliseconds left at zero from
        // the clone.
        to.add(Calendar.DATE, 6);
        to.set(Calendar.HOUR_OF_DAY, 23);
        to.set(Calendar.MINUTE, 59);
        to.set(Calendar.SECOND, 59);
        assertEquals(StatisticsFilter.RangeType.WEEK, filter().getType());
        assertEquals(from.getTime(), filter().getFrom());
        assertEquals(to.getTime(), filter().getTo());
        assertEquals(StatisticsFilter.RangeType.WEEK, new SharedPrefHelper(mApp).getGrowthRangeType());

        mActivity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Reopening after going back still shows the week, taken from the saved preference.
        openStatistics();
        assertEquals(StatisticsFilter.RangeType.WEEK, filter().getType());
        assertEquals(from.getTime(), filter().getFrom());
    }

    @Test
    public void proPreviousNextAndToday() throws Exception {
        makePro();
        launch();
        openStatistics();
        StatisticsFilter current = filter();
        View today = mActivity.findViewById(R.id.action_today);
        // Today is disabled while the current range is shown.
        assertFalse(today.isEnabled());

        mActivity.findViewById(R.id.statistic_prev).performClick();
        // The previous range ends before the current one starts, and today becomes enabled.
        assertTrue(filter().getTo().before(current.getFrom()));
        assertTrue(today.isEnabled());
        mActivity.findViewById(R.id.statistic_next).performClick();
        // Next returns exactly to the saved bounds.
        assertEquals(current.getFrom(), filter().getFrom());
        assertEquals(current.getTo(), filter().getTo());
        assertFalse(today.isEnabled());

        mActivity.findViewById(R.id.statistic_prev).performClick();
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        // Today in the toolbar jumps back to the current range from an earlier one.
        toolbar.getMenu().performIdentifierAction(R.id.action_today, 0);
        assertEquals(current.getFrom(), filter().getFrom());
        assertEquals(current.getTo(), filter().getTo());
        assertFalse(today.isEnabled());
    }

    private void makePro() throws Exception {
        User user = new User();
        user.mIsPro = true;
        UserRepository.getInstance(mApp).insert(user);
        // Waits for isPro to turn true so the screen sees the pro state at launch.
        TestSupport.waitFor(() -> Boolean.TRUE.equals(UserRepository.getInstance(mApp).isPro().getValue()));
    }

    private void launch() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // -1 means no current child yet.
        TestSupport.waitFor(() -> CurrentChild.getInstance(mApp).getCurrentChildID() != -1);
    }

    private void openStatistics() {
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_statistics, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickRange(int entry) {
        mActivity.findViewById(R.id.statistics_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled first so the bottom sheet is attached and can be found by tag.
        DialogFragment sheet = (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("statistics_range_bottom_sheet");
        sheet.requireView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StatisticsFilter filter() {
        Fragment screen = mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return new ViewModelProvider(screen).get(GrowthStatisticsViewModel.class).getStatisticsFilter().getValue();
    }
}
