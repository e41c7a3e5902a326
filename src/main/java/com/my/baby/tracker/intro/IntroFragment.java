/*
 * Collects a name and a birthday, feeds them to IntroViewModel and shows its validity and chosen
 * date, then stores the child in one of two ways picked by a Bundle flag. Without the flag the
 * child is inserted and this form is swapped for the timeline in the same container; with it
 * addChild() runs and the screen pops back.
 */
package com.my.baby.tracker.intro;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.my.baby.tracker.databinding.FragmentProfileAddBabyBinding;
import com.my.baby.tracker.home.timeline.TimelineFragment;
import com.my.baby.tracker.ui.AfterTextChangedWatcher;
import com.my.baby.tracker.utilities.DateFormatter;

import java.util.Calendar;

/**
 * First-launch onboarding: the child's name and birthday. Save stays disabled until both are
 * given, then the child is stored and the timeline replaces this screen. Opened from the profile
 * with {@link #forAnotherChild()}, the same form adds a further child, which becomes the active
 * one, and then closes.
 */
public class IntroFragment extends Fragment {
    /**
     * Bundle key read in onViewCreated; absent or false means first-launch onboarding.
     */
    private static final String ARG_ANOTHER_CHILD = "another_child";
    private FragmentProfileAddBabyBinding binding;
    private IntroViewModel mViewModel;

    public static IntroFragment forAnotherChild() {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ANOTHER_CHILD, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileAddBabyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each opening of the form starts from a new view model.
        mViewModel = new ViewModelProvider(this).get(IntroViewModel.class);
        DateFormatter dateFormatter = new DateFormatter(requireContext());
        // A plain new IntroFragment() has no arguments and falls back to onboarding.
        boolean anotherChild = getArguments() != null && getArguments().getBoolean(ARG_ANOTHER_CHILD);

        // Onboarding has nothing to close or delete; a further child's form can be closed.
        binding.closeButton.setVisibility(anotherChild ? View.VISIBLE : View.GONE);
        binding.closeButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.deleteButton.setVisibility(View.GONE);
        binding.changeProfileImage.setVisibility(View.GONE);

        // Disabled before observing, so the button stays off until the view model reports valid
        // input.
        binding.saveButton.setEnabled(false);
        mViewModel.getIsCorrectInput().observe(getViewLifecycleOwner(), binding.saveButton::setEnabled);
        // The label is filled only from the view model, so a picked date shows after
        // birthdayChanged() stores it.
        mViewModel.getBirthday().observe(getViewLifecycleOwner(), date -> binding.birthdayClick.setText(dateFormatter.getDay(date)));

        binding.babyNameEditText.addTextChangedListener(new AfterTextChangedWatcher(mViewModel::nameChanged));

        binding.birthdayClick.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
                // Time set to midnight, so the stored birthday is the start of the chosen day; the
                // picker opens on today, and its month is 0-based like Calendar's.
                c.set(year, month, day, 0, 0, 0);
                mViewModel.birthdayChanged(c.getTime());
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.saveButton.setOnClickListener(v -> {
            if (anotherChild) {
                mViewModel.addChild();
                getParentFragmentManager().popBackStack();
                return;
            }
            mViewModel.insertChild();
            // replace() without a back stack entry, so Back from the timeline does not return to
            // this form.
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), new TimelineFragment())
                    .commit();
        });
    }
}
