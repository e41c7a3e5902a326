/*
 * Drives the profile screen of MainActivity, reached from the toolbar, with data prepared in
 * setUp: Anna, active, with a 3.5 kg growth entry an hour old, Ben with a 5.25 kg entry at the
 * current time, and one user. The tests cover adding and switching children, the weight unit and
 * theme sheets, the appointment switches across activity instances, and CSV export with and
 * without pro. Helpers find the child list, the first timeline subtext, a sheet's view by fragment
 * tag and a setting's value line, and treat a row as picked when it shows a right-hand drawable.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.database.user.User;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.ui.elements.ListTwoLineText;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.WeightUnit;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mApp = RuntimeEnvironment.getApplication();
        // Marked registered so launch goes past onboarding.
        new SharedPrefHelper(mApp).setRegistered();
        ChildRepository children = ChildRepository.getInstance(mApp);
        children.insert(new Child("Anna", new Date(), true));
        // Settling between the inserts gives Anna id 1 and Ben id 2, matching the child ids on the
        // growth entries.
        TestSupport.settle();
        children.insert(new Child("Ben", new Date(), false));
        ActivityRepository activities = ActivityRepository.getInstance(mApp);
        // 3600000 ms is one hour, so Anna's entry is older than Ben's; Growth takes size, weight,
        // head, so only weights are set.
        activities.insert(new Activity(1, new Date(System.currentTimeMillis() - 3600000), null, null, Activity.ActivityType.Growth, new Growth(0, 3.5f, 0)));
        activities.insert(new Activity(2, new Date(), null, null, Activity.ActivityType.Growth, new Growth(0, 5.25f, 0)));
        UserRepository.getInstance(mApp).insert(new User());
        TestSupport.settle();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static MainActivity openProfile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_profile, 0);
        // Ready once both child rows are laid out.
        TestSupport.waitFor(() -> children(activity).getChildCount() == 2);
        return activity;
    }

    private static RecyclerView children(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.baby_recycler_view);
        // Returns an empty RecyclerView when the list is not on screen, so getChildCount is 0 and
        // waits keep polling.
        return list == null ? new RecyclerView(activity) : list;
    }

    private static String firstTimelineRow(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Empty text when the list or its first row is missing, which lets equality waits keep
        // polling.
        View row = list == null ? null : list.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.item_subtext)).getText().toString();
    }

    private static boolean ticked(View row) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, which a picked row carries.
        return ((TextView) row).getCompoundDrawables()[2] != null;
    }

    private static View sheetView(FragmentManager fm, String tag, int id) {
        // Idles first so a just-opened sheet is attached and its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(id);
    }

    private static String subtext(MainActivity activity, int id) {
        // The second child of ListTwoLineText holds the value line, such as the current unit.
        return ((TextView) ((ListTwoLineText) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    @Test
    public void anAddedChildBecomesActiveAndATapSwitchesBack() throws Exception {
        MainActivity activity = openProfile();
        activity.findViewById(R.id.add_baby).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.baby_name_edit_text)).setText("Cleo");
        activity.findViewById(R.id.birthday_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.save_button).performClick();
        // The new child is third in the list and the only one ticked, so adding a child makes it
        // active.
        TestSupport.waitFor(() -> children(activity).getChildCount() == 3 && ticked(children(activity).getChildAt(2)));
        assertFalse(ticked(children(activity).getChildAt(0)));
        // Adding a child leaves the weight unit on kilograms.
        assertEquals(WeightUnit.Kilogram, new WeightFactory(mApp).getUnit());

        activity.onBackPressed();
        // Cleo has no entries, so the timeline is empty.
        TestSupport.waitFor(() -> activity.findViewById(R.id.timeline_empty_screen).getVisibility() == View.VISIBLE);
        assertEquals("", firstTimelineRow(activity));

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_profile, 0);
        TestSupport.waitFor(() -> children(activity).getChildCount() == 3);
        // Tapping the second row makes Ben active, and his 5.25 kg entry becomes the first
        // timeline row.
        children(activity).getChildAt(1).performClick();
        activity.onBackPressed();
        TestSupport.waitFor(() -> firstTimelineRow(activity).equals("5.25 kg"));
    }

    @Test
    public void weightUnitIsPickedInItsSheetAndKeptOnCancel() throws Exception {
        MainActivity activity = openProfile();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertEquals("kg", subtext(activity, R.id.weight_dropdown));
        activity.findViewById(R.id.weight_dropdown).performClick();
        // The sheet ticks the current unit only.
        assertTrue(ticked(sheetView(fm, "weight", R.id.kilogram)));
        assertFalse(ticked(sheetView(fm, "weight", R.id.pounds)));
        sheetView(fm, "weight", R.id.pounds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a unit closes the sheet, updates the value line and stores the unit.
        assertNull(fm.findFragmentByTag("weight"));
        assertEquals("lb", subtext(activity, R.id.weight_dropdown));
        assertEquals(WeightUnit.Pounds, new WeightFactory(mApp).getUnit());

        activity.findViewById(R.id.weight_dropdown).performClick();
        assertTrue(ticked(sheetView(fm, "weight", R.id.pounds)));
        ((DialogFragment) fm.findFragmentByTag("weight")).requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("lb", subtext(activity, R.id.weight_dropdown));
        assertEquals(WeightUnit.Pounds, new WeightFactory(mApp).getUnit());

        activity.onBackPressed();
        // Anna's stored 3.5 kg now shows in pounds: 3.5 / 0.45359237 ≈ 7.716, shown as 7.72 lb.
        TestSupport.waitFor(() -> firstTimelineRow(activity).equals("7.72 lb"));
    }

    @Test
    public void themePickIsAppliedAndStored() throws Exception {
        MainActivity activity = openProfile();
        FragmentManager fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.theme_dropdown).performClick();
        // The system theme is ticked before any pick.
        assertTrue(ticked(sheetView(fm, "theme", R.id.theme_system)));
        sheetView(fm, "theme", R.id.theme_dark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, new SharedPrefHelper(mApp).getMode());
        // The dark pick is stored and applied at once as the default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void appointmentSwitchesSurviveANewActivity() throws Exception {
        // Each openProfile builds a new activity, so switch states are read back from what was
        // stored.
        openProfile().findViewById(R.id.appointment_switcher).performClick();
        MainActivity second = openProfile();
        assertTrue(((CompoundButton) second.findViewById(R.id.appointment_switcher)).isChecked());
        // Turning one switch on leaves the other off.
        assertFalse(((CompoundButton) second.findViewById(R.id.make_appointment_switcher)).isChecked());
        second.findViewById(R.id.appointment_switcher).performClick();
        second.findViewById(R.id.make_appointment_switcher).performClick();

        MainActivity third = openProfile();
        assertFalse(((CompoundButton) third.findViewById(R.id.appointment_switcher)).isChecked());
        assertTrue(((CompoundButton) third.findViewById(R.id.make_appointment_switcher)).isChecked());
    }

    @Test
    public void exportAsksNonProUsersToUpgrade() throws Exception {
        MainActivity activity = openProfile();
        activity.findViewById(R.id.export_csv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without pro, export opens ProActivity instead of sharing.
        assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportWritesAllEntriesAndOffersTheFile() throws Exception {
        User pro = new User();
        pro.mIsPro = true;
        // A pro user is stored before launch so export is allowed.
        UserRepository.getInstance(mApp).insert(pro);
        TestSupport.settle();
        MainActivity activity = openProfile();
        activity.findViewById(R.id.export_csv).performClick();
        // Export completes asynchronously; the wait ends once an activity start is queued.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File file = new File(mApp.getCacheDir(), "exports/activities.csv");
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The file is shared through the provider URI of exports/activities.csv in the cache
        // folder.
        assertEquals(FileProvider.getUriForFile(mApp, "com.my.baby.tracker", file), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        String[] lines = new String(Files.readAllBytes(file.toPath())).split("\n");
        // Three lines: one before the entries, then Ben's newer entry ahead of Anna's older one,
        // each with quoted name, type and weight.
        assertEquals(3, lines.length);
        assertTrue(lines[1], lines[1].matches("\"Ben\",\"Growth\",.*\"5.25\".*"));
        assertTrue(lines[2], lines[2].matches("\"Anna\",\"Growth\",.*\"3.5\".*"));
    }
}
