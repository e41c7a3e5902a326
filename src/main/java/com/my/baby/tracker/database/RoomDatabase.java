/*
 * Declares the Room database over the activities, children and users tables with Converters
 * applied, and exposes one DAO per table. getDatabase builds it lazily with double-checked
 * locking, and repositories post their blocking DAO calls to the shared pool.
 */
package com.my.baby.tracker.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;

import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityDAO;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildDAO;
import com.my.baby.tracker.database.user.User;
import com.my.baby.tracker.database.user.UserDAO;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's single Room database. Writes go through databaseWriteExecutor.
 */
@Database(entities = {Activity.class, Child.class, User.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    // Pool tasks can run at the same time, so writes posted one after another may finish in either
    // order; steps that must follow each other belong in one task.
    private static final int NUMBER_OF_THREADS = 4;

    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // Volatile so that the unlocked check in getDatabase sees a fully built instance.
    private static volatile RoomDatabase INSTANCE;

    public abstract ChildDAO childDAO();

    public abstract ActivityDAO activityDAO();

    public abstract UserDAO userDAO();

    /**
     * Built on first call from the application context, then the same instance is returned.
     */
    public static RoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDatabase.class) {
                // Checked again under the lock: when two threads both saw null, only the first one
                // builds.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, "baby_tracker_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
