/*
 * Exercises view models and sheets of the home screen under Robolectric. Each test starts and ends
 * with the singletons reset, so ids in the fresh database start at 1. startApp registers the user,
 * inserts one child and waits until the launched activity has chosen it. Database results arrive
 * on other threads and through LiveData, so the tests poll with TestSupport.waitFor or call settle
 * before the next step.
 */
package com.my.baby.tracker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.MainActivity;
import com.my.baby.tracker.R;
import com.my.baby.tracker.TestSupport;
import com.my.baby.tracker.database.PowerUserViewModel;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.home.add.SharedAddChooserViewModel;
import com.my.baby.tracker.home.add.food.TimerBottomSheet;
import com.my.baby.tracker.utilities.SharedPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        // Clears state a previous test class may have left behind.
        TestSupport.resetSingletons();
        mApp = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    private MainActivity startApp() throws Exception {
        new SharedPrefHelper(mApp).setRegistered();
        ChildRepository.getInstance(mApp).insert(new Child("Anna", new Date(), true));
        // The child row must be written before the activity starts and reads it.
        TestSupport.settle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The single child is expected to get id 1 in the fresh database.
        TestSupport.waitFor(() -> CurrentChild.getInstance(mApp).getCurrentChildID() == 1);
        return activity;
    }

    private static Activity entryDaysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        // Noon keeps the entry well inside the chosen calendar day, whatever the current time.
        c.set(Calendar.HOUR_OF_DAY, 12);
        return new Activity(1, c.getTime(), null, null, Activity.ActivityType.Growth, new Growth(50, 3.5f, 35));
    }

    @Test
    public void powerUserNeedsEntriesOnEachOfTheLastSevenDays() throws Exception {
        ActivityRepository repository = ActivityRepository.getInstance(mApp);
        for (int day = 0; day < 6; day++) {
            repository.insert(entryDaysAgo(day));
            // Settling after each insert keeps the ids in insert order: ids 1 to 6 are today down
            // to five days ago.
            TestSupport.settle();
        }
        LiveData<Boolean> power = new PowerUserViewModel(mApp).isPowerUser();
        // A LiveData computes only while it has an active observer, so an empty one is attached
        // for the whole test.
        power.observeForever(value -> { });
        TestSupport.waitFor(() -> Boolean.FALSE.equals(power.getValue()));

        repository.insert(entryDaysAgo(6));
        TestSupport.waitFor(() -> Boolean.TRUE.equals(power.getValue()));

        // Seven entries again, but none three days ago (id 4).
        repository.insert(entryDaysAgo(0));
        // The today entry (id 8) must be stored before the removal, so the count is seven again
        // when the gap appears.
        TestSupport.settle();
        repository.removeActivity(4);
        TestSupport.waitFor(() -> Boolean.FALSE.equals(power.getValue()));
    }

    @Test
    public void pictureIsScaledDownAndStoredForTheCurrentChild() throws Exception {
        AdjustImageViewModel model = new ViewModelProvider(startApp()).get(AdjustImageViewModel.class);
        File image = new File(mApp.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        model.tempBitmapChanged(Uri.fromFile(image));
        TestSupport.waitFor(() -> model.getTempBitmap().getValue() != null);
        Bitmap temp = model.getTempBitmap().getValue();
        // The test expects half of each side, 1000x600 becoming 500x300, so the aspect ratio is
        // kept.
        assertEquals(500, temp.getWidth());
        assertEquals(300, temp.getHeight());

        File broken = new File(mApp.getCacheDir(), "broken.png");
        Files.write(broken.toPath(), "not an image".getBytes());
        // The legacy decoder otherwise answers any data with a 100 px bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        model.tempBitmapChanged(Uri.fromFile(broken));
        TestSupport.waitFor(() -> model.getTempBitmap().getValue() == null);

        model.bitmapChanged(temp);
        TestSupport.waitFor(() -> model.getBitmap().getValue() == temp);
        // The file name carries the current child's id, 1; its width of 500 shows it was stored
        // without further scaling.
        Bitmap stored = BitmapFactory.decodeFile(new File(mApp.getFilesDir(), "profile_pic_1.png").getPath());
        assertEquals(500, stored.getWidth());
    }

    @Test
    public void chooserDeliversTheChoiceToALaterObserver() throws Exception {
        MainActivity activity = startApp();
        // The choice is set while nothing observes it.
        new ViewModelProvider(activity).get(SharedAddChooserViewModel.class).choiceChanged(SharedAddChooserViewModel.CHOICE.FOOD);
        List<SharedAddChooserViewModel.CHOICE> seen = new ArrayList<>();
        // A second ViewModelProvider on the same activity returns the same view model; the started
        // activity makes the new observer active at once, so it receives the stored value exactly
        // once.
        new ViewModelProvider(activity).get(SharedAddChooserViewModel.class).getChoice().observe(activity, seen::add);
        assertEquals(Collections.singletonList(SharedAddChooserViewModel.CHOICE.FOOD), seen);
    }

    private static boolean ticked(DialogFragment sheet, int id) {
        // Index 2 of getCompoundDrawables is the right drawable, which serves as the tick mark.
        return ((TextView) sheet.requireView().findViewById(id)).getCompoundDrawables()[2] != null;
    }

    @Test
    public void timerSheetTicksTheCurrentWayAndReportsATap() throws Exception {
        FragmentManager fm = startApp().getSupportFragmentManager();
        // true means timer is current, false manual, and null neither, so no row is ticked.
        for (Boolean current : new Boolean[]{true, false, null}) {
            List<Boolean> reported = new ArrayList<>();
            TimerBottomSheet sheet = new TimerBottomSheet();
            sheet.setListener(reported::add);
            sheet.show(fm, "timer", current);
            // Lets the show transaction commit so the sheet's view exists.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Boolean.TRUE.equals(current), ticked(sheet, R.id.timer));
            assertEquals(Boolean.FALSE.equals(current), ticked(sheet, R.id.manual));

            // Taps the timer row unless it is already current, in which case manual is tapped, so
            // each round taps an unticked row.
            boolean tapTimer = !Boolean.TRUE.equals(current);
            sheet.requireView().findViewById(tapTimer ? R.id.timer : R.id.manual).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(tapTimer), reported);
            // A tap is expected to report once and dismiss the sheet, freeing the tag for the next
            // round.
            assertNull(fm.findFragmentByTag("timer"));
        }
    }
}
