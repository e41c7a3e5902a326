/*
 * Stand-in for Firebase Crashlytics, which is not served by any registry reachable here in a form
 * that runs without a configured crash-report service. Only the members this project calls are
 * provided.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * There is no crash-report service here: reports go to the log with the tag "Crashlytics".
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable t) {
        Log.e(TAG, "recordException", t);
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }
}
