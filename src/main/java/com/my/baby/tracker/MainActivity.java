package com.my.baby.tracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.my.baby.tracker.home.timeline.TimelineFragment;
import com.my.baby.tracker.intro.IntroFragment;
import com.my.baby.tracker.utilities.SharedPrefHelper;

/**
 * The launcher. Applies the saved night mode, then shows onboarding on the first launch and the
 * timeline on every later one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPrefHelper prefHelper = new SharedPrefHelper(this);
        AppCompatDelegate.setDefaultNightMode(prefHelper.getMode());
        super.onCreate(savedInstanceState);

        // A restored activity already holds its fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, prefHelper.isRegistered() ? new TimelineFragment() : new IntroFragment())
                    .commit();
        }
    }

    /**
     * Opens a screen on top of the current one; back returns to it.
     */
    public void showScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
