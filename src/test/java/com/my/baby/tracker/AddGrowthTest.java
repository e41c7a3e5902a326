/*
 * Drives the add-growth screen of MainActivity under Robolectric for a child registered in setUp,
 * typing into TextInputLayout fields and reading results from both the database and the timeline
 * list. addAndCheck holds the shared flow: launch, open the add screen from the toolbar menu, type
 * weight, size and head, save, then check the stored row and the shown subtext. Database reads go
 * through waitForRows on the write executor, and UI checks poll rowText because the list refreshes
 * after the insert completes.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.my.baby.tracker.database.RoomDatabase;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.utilities.units.SizeUnit;
import com.my.baby.tracker.utilities.units.WeightUnit;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddGrowthTest {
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
        TestSupport.resetSingletons();
    }

    @Test
    public void addInCentimetersAndKilograms() throws Exception {
        // Typed order is weight, size, head, while the subtext lists size, weight, head.
        addAndCheck(new String[]{"3.5", "50", "35"}, new float[]{3.5f, 50f, 35f}, "50 cm • 3.5 kg • 35 cm");
    }

    @Test
    public void addInInchAndPounds() throws Exception {
        // Units are set before launch so the form reads input in inches and pounds.
        new SizeFactory(mApp).setUnit(SizeUnit.Inch);
        new WeightFactory(mApp).setUnit(WeightUnit.Pounds);
        // Storage stays in kilograms and centimetres: 10 lb × 0.45359237 ≈ 4.536 kg, 20 in × 2.54
        // = 50.8 cm and 14 in × 2.54 = 35.56 cm, while the timeline converts back and shows the
        // typed numbers.
        addAndCheck(new String[]{"10", "20", "14"}, new float[]{10f * 0.45359237f, 50.8f, 14f * 2.54f}, "20 in • 10 lb • 14 in");
    }

    private void addAndCheck(String[] typed, float[] stored, String shown) throws Exception {
        launch();
        openAdd();
        type(R.id.growth_weight, typed[0]);
        type(R.id.growth_size, typed[1]);
        type(R.id.growth_head, typed[2]);
        mActivity.findViewById(R.id.action_button).performClick();

        List<Activity> rows = waitForRows(1);
        assertEquals(Activity.ActivityType.Growth, rows.get(0).mActivityType);
        assertEquals(CurrentChild.getInstance(mApp).getCurrentChildID(), rows.get(0).mChild);
        assertEquals(stored[0], rows.get(0).mGrowth.mWeight, 0.001);
        assertEquals(stored[1], rows.get(0).mGrowth.mSize, 0.001);
        assertEquals(stored[2], rows.get(0).mGrowth.mHead, 0.001);
        TestSupport.waitFor(() -> shown.equals(rowText(0)));
    }

    @Test
    public void invalidAndEmptyInput() throws Exception {
        launch();
        openAdd();
        View save = mActivity.findViewById(R.id.action_button);
        TextInputLayout size = mActivity.findViewById(R.id.growth_size);
        // Save starts disabled while every field is empty.
        assertFalse(save.isEnabled());

        // A non-number in one field shows the error text on that field and keeps save disabled.
        type(R.id.growth_size, "abc");
        assertEquals(mApp.getString(R.string.error_enter_number), size.getError().toString());
        assertFalse(save.isEnabled());

        type(R.id.growth_size, "");
        assertNull(size.getError());
        // Weight alone enables save, and clearing it disables save again.
        type(R.id.growth_weight, "3");
        assertTrue(save.isEnabled());
        type(R.id.growth_weight, "");
        assertFalse(save.isEnabled());
    }

    @Test
    public void editAndRemoveFromTimeline() throws Exception {
        launch();
        Date time = new Date();
        // Inserted straight through the repository so the edit starts from a known row whose start
        // and stop share one time.
        ActivityRepository.getInstance(mApp).insert(new Activity(CurrentChild.getInstance(mApp).getCurrentChildID(), time, time, null, Activity.ActivityType.Growth, new Growth(50f, 3.5f, 35f)));
        int id = waitForRows(1).get(0).mID;
        TestSupport.waitFor(() -> rowText(0) != null);

        row(0).performClick();
        // Idles the main looper so the editor opened by the tap is shown before its field is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout weight = mActivity.findViewById(R.id.growth_weight);
        assertEquals("3.5", weight.getEditText().getText().toString());
        type(R.id.growth_weight, "4");
        mActivity.findViewById(R.id.action_button).performClick();

        TestSupport.waitFor(() -> "50 cm • 4 kg • 35 cm".equals(rowText(0)));
        Activity edited = waitForRows(1).get(0);
        // The edit keeps the row id, so saving updated the existing row instead of adding a second
        // one.
        assertEquals(id, edited.mID);
        assertEquals(4f, edited.mGrowth.mWeight, 0.001);
        assertEquals(50f, edited.mGrowth.mSize, 0.001);

        row(0).findViewById(R.id.list_date__more_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove).performClick();
        // Waiting for zero rows confirms the remove entry deleted the row before the empty
        // timeline is checked.
        waitForRows(0);
        TestSupport.waitFor(() -> mActivity.findViewById(R.id.timeline_empty_screen).getVisibility() == View.VISIBLE);
    }

    private void launch() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // -1 means no current child yet, so the test waits for the registered child to be selected
        // before touching the UI.
        TestSupport.waitFor(() -> CurrentChild.getInstance(mApp).getCurrentChildID() != -1);
    }

    private void openAdd() {
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add_growth, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int layoutId, String text) {
        TextInputLayout layout = mActivity.findViewById(layoutId);
        layout.getEditText().setText(text);
    }

    private List<Activity> waitForRows(int count) throws Exception {
        // A one-element array lets the polling lambda keep the list it read; the last read is
        // returned once its size equals count, zero included.
        List<Activity>[] rows = new List[1];
        TestSupport.waitFor(() -> {
            try {
                // Read on the write executor and blocked on, with any failure rethrown unchecked.
                rows[0] = RoomDatabase.databaseWriteExecutor.submit(() -> ActivityRepository.getInstance(mApp).getAllActivitiesDirect()).get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return rows[0].size() == count;
        });
        return rows[0];
    }

    private View row(int position) {
        RecyclerView list = mActivity.findViewById(R.id.recycler_view);
        // Null when the list is absent or the position has no bound holder yet, which keeps the
        // waits polling instead of failing.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String rowText(int position) {
        View row = row(position);
        return row == null ? null : ((TextView) row.findViewById(R.id.item_subtext)).getText().toString();
    }
}
