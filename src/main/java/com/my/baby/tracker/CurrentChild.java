package com.my.baby.tracker;

import android.content.Context;

import com.my.baby.tracker.utilities.SharedPrefHelper;

/**
 * One shared holder of the ID of the child the app currently shows. The ID is kept in the shared
 * preferences, so it survives restarts; -1 means none was set yet.
 */
public class CurrentChild {
    private final SharedPrefHelper mSharedPrefHelper;

    private static volatile CurrentChild INSTANCE;

    /**
     * Created on first call. Later calls return that instance and ignore the argument.
     */
    public static CurrentChild getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CurrentChild(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private CurrentChild(Context context) {
        mSharedPrefHelper = new SharedPrefHelper(context);
    }

    public int getCurrentChildID() {
        return mSharedPrefHelper.getCurrentChildID();
    }

    public void setCurrentChildID(int id) {
        mSharedPrefHelper.setCurrentChildID(id);
    }
}
