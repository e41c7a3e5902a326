/*
 * Runs the first-start flow of MainActivity: a name and a birthday enable save, and saving stores
 * the child and one user, picks units, marks the app registered and shows the timeline, which a
 * second launch opens directly. It also checks that a saved night mode is applied at start. The US
 * locale set in setUp decides the expected units, and tearDown restores the locale and the
 * process-wide night mode.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;

import com.my.baby.tracker.database.RoomDatabase;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.home.timeline.TimelineFragment;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.LiquidUnit;
import com.my.baby.tracker.utilities.units.SizeUnit;
import com.my.baby.tracker.utilities.units.WeightUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Locale mLocale = Locale.getDefault();
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mApp = RuntimeEnvironment.getApplication();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
        Locale.setDefault(mLocale);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void onboardingSavesChildUserUnitsAndOpensTimeline() throws Exception {
        MainActivity activity = launch();
        EditText name = activity.findViewById(R.id.baby_name_edit_text);
        View save = activity.findViewById(R.id.save_button);
        name.setText("Mia");
        // A name alone does not enable save; the birthday is also required.
        assertFalse(save.isEnabled());

        activity.findViewById(R.id.birthday_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date and confirms it through the dialog's positive button.
        picker.updateDate(2024, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
        // Clearing the name disables save again even with a birthday chosen.
        name.setText("");
        assertFalse(save.isEnabled());
        name.setText("Mia");
        assertTrue(save.isEnabled());

        save.performClick();
        LiveData<Child> active = ChildRepository.getInstance(mApp).getActiveChild();
        active.observeForever(c -> { });
        TestSupport.waitFor(() -> active.getValue() != null);
        assertEquals("Mia", active.getValue().getName());
        // %tF formats as year-month-day, so the stored birthday must be 5 March 2024.
        assertEquals("2024-03-05", String.format("%tF", active.getValue().getBirthday()));
        // Queries the users table directly on the write executor; exactly one user row must exist
        // after onboarding.
        Cursor users = RoomDatabase.databaseWriteExecutor.submit(() -> RoomDatabase.getDatabase(mApp).query("SELECT COUNT(*) FROM users", null)).get();
        users.moveToFirst();
        assertEquals(1, users.getInt(0));
        SharedPrefHelper prefs = new SharedPrefHelper(mApp);
        // Under the US locale, onboarding picks inches, pounds and US fluid ounces.
        assertEquals(SizeUnit.Inch, prefs.getSizeUnit());
        assertEquals(WeightUnit.Pounds, prefs.getWeightUnit());
        assertEquals(LiquidUnit.USfl, prefs.getLiquidUnit());
        assertTrue(prefs.isRegistered());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TimelineFragment);

        MainActivity again = launch();
        // A second activity skips onboarding because the app is now registered.
        assertTrue(again.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TimelineFragment);
    }

    @Test
    public void savedNightModeIsAppliedAtStart() {
        new SharedPrefHelper(mApp).setMode(AppCompatDelegate.MODE_NIGHT_YES);
        launch();
        // The default night mode is process-wide, which is why tearDown resets it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
