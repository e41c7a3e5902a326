package com.my.baby.tracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.my.baby.tracker.database.RoomDatabase;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.utilities.SharedPrefHelper;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/**
 * The app's singletons outlive a Robolectric test, and its database work runs on other threads.
 */
public final class TestSupport {
    private static final int WRITE_THREADS = 4;

    private TestSupport() {
    }

    /**
     * Closes the database and drops every singleton, so that a test starts on a fresh database.
     */
    public static void resetSingletons() throws Exception {
        RoomDatabase database = (RoomDatabase) instanceField(RoomDatabase.class).get(null);
        if (database != null) {
            settle();
            database.close();
        }
        for (Class<?> c : new Class<?>[]{RoomDatabase.class, ChildRepository.class, ActivityRepository.class, UserRepository.class, CurrentChild.class}) {
            instanceField(c).set(null, null);
        }
        // The shared view model factory keeps the first test's Application (and its preferences).
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // FileProvider keeps the first test's folders too.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /**
     * Onboarding done: the user is registered and has one active child.
     */
    public static void registerChild(Application app) throws Exception {
        new SharedPrefHelper(app).setRegistered();
        ChildRepository.getInstance(app).insert(new Child("Mia", new Date(), true));
        settle();
    }

    /**
     * Returns once every write queued so far has finished: all threads of the pool meet at a
     * barrier, so none is still busy with an earlier task.
     */
    public static void settle() throws Exception {
        CyclicBarrier barrier = new CyclicBarrier(WRITE_THREADS);
        Future<?>[] tasks = new Future<?>[WRITE_THREADS];
        for (int i = 0; i < WRITE_THREADS; i++) {
            tasks[i] = RoomDatabase.databaseWriteExecutor.submit(() -> {
                barrier.await();
                return null;
            });
        }
        for (Future<?> task : tasks) {
            task.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets writes, Room's background queries and the main looper run until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    private static Field instanceField(Class<?> c) throws NoSuchFieldException {
        Field field = c.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        return field;
    }
}
