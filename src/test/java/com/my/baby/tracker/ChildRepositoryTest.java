/*
 * Checks ChildRepository on a fresh database: that an insert reports its new id both through
 * getInsertedChildID and through a callback, and that activating, moving and deleting the active
 * child shows up in the active-child and child-list LiveData, compared as text built by state.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChildRepositoryTest {
    private ChildRepository mRepository;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        mRepository = ChildRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void insertReportsTheNewId() throws Exception {
        mRepository.insert(new Child("Anna", new Date(), true));
        TestSupport.waitFor(() -> mRepository.getInsertedChildID().getValue() != null);
        // The first child in a reset database gets id 1.
        assertEquals(1L, (long) mRepository.getInsertedChildID().getValue());

        List<String> calls = new ArrayList<>();
        // The callback records the id and whether it ran on the main looper, so "2 true" means id
        // 2 delivered on the main thread.
        mRepository.insert(new Child("Ben", new Date(), false), id -> calls.add(id + " " + (Looper.myLooper() == Looper.getMainLooper())));
        TestSupport.waitFor(() -> !calls.isEmpty());
        assertEquals("2 true", calls.get(0));
    }

    // The active child's name, then every child, the active ones starred.
    private static String state(LiveData<Child> active, LiveData<List<Child>> all) {
        StringBuilder text = new StringBuilder(active.getValue() == null ? "-" : active.getValue().getName());
        for (Child child : all.getValue() == null ? new ArrayList<Child>() : all.getValue()) {
            text.append(child.isActive() ? " *" : " ").append(child.getName());
        }
        return text.toString();
    }

    @Test
    public void activeChildSwitchesAndDeleteRemoves() throws Exception {
        for (String name : new String[]{"Anna", "Ben", "Cleo"}) {
            mRepository.insert(new Child(name, new Date(), name.equals("Anna")));
            // Settling after each insert keeps ids in name order, so Cleo is 3.
            TestSupport.settle();
        }
        LiveData<Child> active = mRepository.getActiveChild();
        LiveData<List<Child>> all = mRepository.getChilds();
        // No-op observers keep both LiveData active so state reads fresh values.
        active.observeForever(c -> { });
        all.observeForever(c -> { });
        TestSupport.waitFor(() -> state(active, all).equals("Anna *Anna Ben Cleo"));

        // Only Cleo is starred afterwards, so activating one child clears the flag on the others.
        mRepository.setChildActive(3);
        TestSupport.waitFor(() -> state(active, all).equals("Cleo Anna Ben *Cleo"));
        // Giving up Cleo moves the flag to Anna.
        mRepository.setAnotherChildActive(3);
        TestSupport.waitFor(() -> state(active, all).equals("Anna *Anna Ben Cleo"));
        // Deleting the now inactive Cleo keeps Anna active and drops Cleo from the list.
        mRepository.deleteChild(3);
        TestSupport.waitFor(() -> state(active, all).equals("Anna *Anna Ben"));
    }
}
