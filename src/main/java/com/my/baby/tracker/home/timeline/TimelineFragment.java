/*
 * Shows the timeline of the child the child repository marks active and routes taps to the edit,
 * remove, add and navigation screens. The active child drives a switchMap to that child's activity
 * list and is written to CurrentChild on each change. The list and the pro flag arrive separately;
 * showActivities() draws only once both are set and rebuilds the adapter whenever either changes.
 * Add and edit share the activity-scoped AddGrowthViewModel with AddGrowthFragment, which must be
 * prepared before that fragment is shown.
 */
package com.my.baby.tracker.home.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.MainActivity;
import com.my.baby.tracker.R;
import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.databinding.BottomSheetStatisticsDetailMoreBinding;
import com.my.baby.tracker.databinding.FragmentTimelineBinding;
import com.my.baby.tracker.home.add.growth.AddGrowthFragment;
import com.my.baby.tracker.home.add.growth.AddGrowthViewModel;
import com.my.baby.tracker.profile.ProfileFragment;
import com.my.baby.tracker.statistics.growth.GrowthStatisticsFragment;

import java.util.List;

/**
 * The active child's activities, newest first. The active child is also kept as the current child
 * that new entries are stored for.
 */
public class TimelineFragment extends Fragment implements TimelineRecyclerViewAdapter.ListFragmentInteractionListener {

    /**
     * The adapter's filter; this screen always passes ALL.
     */
    public enum TIMELINE_FILTER {ALL}

    private FragmentTimelineBinding binding;
    /**
     * This and mIsPro stay null until their first emission, which showActivities() takes as not
     * loaded yet.
     */
    private List<Activity> mActivities;
    private Boolean mIsPro;
    private ActivityRepository mActivityRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTimelineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivityRepository = ActivityRepository.getInstance(requireActivity().getApplication());
        CurrentChild currentChild = CurrentChild.getInstance(requireContext());

        // switchMap drops the previous child's list source when the active child changes, so only
        // the new child's activities are delivered.
        LiveData<List<Activity>> activities = Transformations.switchMap(ChildRepository.getInstance(requireActivity().getApplication()).getActiveChild(), child -> {
            // Right after onboarding the first child may still be on its way into the database.
            if (child == null) {
                return null;
            }
            // Keeps CurrentChild in step with the shown child, so entries saved from the add
            // screens are stored for it.
            currentChild.setCurrentChildID(child.getID());
            return mActivityRepository.getAllActivities(child.getID());
        });
        activities.observe(getViewLifecycleOwner(), list -> {
            mActivities = list;
            showActivities();
        });
        // The pro flag is passed to the adapter, so a change rebuilds the list as well.
        UserRepository.getInstance(requireActivity().getApplication()).isPro().observe(getViewLifecycleOwner(), isPro -> {
            mIsPro = isPro;
            showActivities();
        });

        binding.toolbar.inflateMenu(R.menu.menu_timeline);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        // The list is live, so a pull has nothing to reload.
        binding.swiperefresh.setOnRefreshListener(() -> binding.swiperefresh.setRefreshing(false));
    }

    /**
     * Waits until both the list and the pro state are known.
     */
    private void showActivities() {
        if (mActivities == null || mIsPro == null) {
            return;
        }
        binding.timelineEmptyScreen.setVisibility(mActivities.isEmpty() ? View.VISIBLE : View.GONE);
        // A fresh adapter on every update, so the listener has to be set again on each one.
        TimelineRecyclerViewAdapter adapter = new TimelineRecyclerViewAdapter(mActivities, TIMELINE_FILTER.ALL, mIsPro);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A tap opens growth entries for editing; the other types have no edit screen here.
     */
    @Override
    public void onListFragmentInteraction(Activity activity) {
        if (activity.mActivityType == Activity.ActivityType.Growth) {
            editGrowth(activity);
        }
    }

    @Override
    public void onListFragmentMoreButton(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        BottomSheetStatisticsDetailMoreBinding more = BottomSheetStatisticsDetailMoreBinding.inflate(getLayoutInflater());
        // Edit goes through the same tap handler, so for non-growth entries it only dismisses the
        // sheet.
        more.edit.setOnClickListener(v -> {
            dialog.dismiss();
            onListFragmentInteraction(activity);
        });
        more.remove.setOnClickListener(v -> {
            dialog.dismiss();
            // No redraw is triggered here; the removal reaches the screen only through the
            // observed list.
            mActivityRepository.removeActivity(activity.mID);
        });
        dialog.setContentView(more.getRoot());
        dialog.show();
    }

    private void editGrowth(Activity activity) {
        // edit() must run before the fragment is created, since AddGrowthFragment reads the
        // prefilled values once in onViewCreated.
        new ViewModelProvider(requireActivity()).get(AddGrowthViewModel.class).edit(activity);
        ((MainActivity) requireActivity()).showScreen(new AddGrowthFragment());
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_add_growth) {
            // add() resets the shared view model so values left over from an earlier edit are not
            // reused.
            new ViewModelProvider(requireActivity()).get(AddGrowthViewModel.class).add();
            ((MainActivity) requireActivity()).showScreen(new AddGrowthFragment());
        } else if (item.getItemId() == R.id.action_statistics) {
            ((MainActivity) requireActivity()).showScreen(new GrowthStatisticsFragment());
        } else if (item.getItemId() == R.id.action_profile) {
            ((MainActivity) requireActivity()).showScreen(new ProfileFragment());
        } else {
            // false reports the item as not handled here.
            return false;
        }
        return true;
    }

    @Override
    public void onProRequested() {
        // Starts ProActivity on top of the host activity.
        startActivity(new Intent(requireActivity(), ProActivity.class));
    }
}
