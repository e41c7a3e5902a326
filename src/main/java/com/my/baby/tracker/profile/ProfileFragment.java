/*
 * Builds the settings screen from ProfileViewModel and UnitViewModel, both scoped to this
 * fragment. Observed lists and values fill the child list, the unit rows and the pass caption, and
 * taps go back to the view models, which raise events for the pro screen and for export. An export
 * event carries the children, which export() uses to name rows while it writes the activities to a
 * cached CSV on a worker thread and then opens a share chooser on the main thread.
 */
package com.my.baby.tracker.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.my.baby.tracker.MainActivity;
import com.my.baby.tracker.R;
import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.Food;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.databinding.DropdownMenuItemBinding;
import com.my.baby.tracker.databinding.NavFragmentProfileBinding;
import com.my.baby.tracker.intro.IntroFragment;
import com.my.baby.tracker.profile.bottomsheets.LiquidBottomSheet;
import com.my.baby.tracker.profile.bottomsheets.SizeBottomSheet;
import com.my.baby.tracker.profile.bottomsheets.ThemeBottomSheet;
import com.my.baby.tracker.profile.bottomsheets.WeightBottomSheet;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.UnitViewModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The children, the units, the theme, the appointment notifications and the export.
 */
public class ProfileFragment extends Fragment {
    private NavFragmentProfileBinding binding;
    private ProfileViewModel mViewModel;
    private UnitViewModel mUnitViewModel;
    /**
     * Created once with the fragment and filled by the two observers below; it is attached to the
     * list before they fire.
     */
    private final ChildAdapter mChildAdapter = new ChildAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NavFragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mUnitViewModel = new ViewModelProvider(this).get(UnitViewModel.class);
        binding.includedToolbar.collapsingToolbar.setTitle(getString(R.string.profile));

        binding.babyRecyclerView.setAdapter(mChildAdapter);
        mViewModel.getChilds().observe(getViewLifecycleOwner(), childs -> {
            // The whole list is replaced and redrawn; no per-item change is computed.
            mChildAdapter.mChilds = childs;
            mChildAdapter.notifyDataSetChanged();
        });
        mViewModel.getCurrentActiveChild().observe(getViewLifecycleOwner(), child -> {
            // Moves the tick in the list to the new active child.
            mChildAdapter.mActiveID = child.getID();
            mChildAdapter.notifyDataSetChanged();
        });
        // Opens the intro form in its add-another-child mode instead of onboarding.
        binding.addBaby.getRoot().setOnClickListener(v -> ((MainActivity) requireActivity()).showScreen(IntroFragment.forAnotherChild()));

        // Switches take the value current at setup; later emissions are not observed.
        binding.appointmentSwitcher.setChecked(mViewModel.isAppointmentNotificationEnabled().getValue());
        binding.appointmentSwitcher.setOnCheckedChangeListener((button, isChecked) -> mViewModel.appointmentNotificationChanged(isChecked));
        binding.makeAppointmentSwitcher.setChecked(mViewModel.isMakeAppointmentEnabled().getValue());
        binding.makeAppointmentSwitcher.setOnCheckedChangeListener((button, isChecked) -> mViewModel.makeAppointmentChanged(isChecked));

        setupUnits();

        binding.themeDropdown.setOnClickListener(v -> {
            ThemeBottomSheet sheet = new ThemeBottomSheet();
            // null means the sheet closed without a choice, so the theme stays as it is.
            sheet.setListener(mode -> {
                if (mode != null) {
                    mViewModel.themeChanged(mode);
                }
            });
            // The stored mode goes to the sheet as its current choice.
            sheet.show(getParentFragmentManager(), "theme", new SharedPrefHelper(requireContext()).getMode());
        });

        mViewModel.showMutterKindPass().observe(getViewLifecycleOwner(), show -> binding.mkpCaption.setVisibility(show ? View.VISIBLE : View.GONE));

        binding.exportCsv.setOnClickListener(v -> mViewModel.onExport());
        mViewModel.isProViewNeeded().observe(getViewLifecycleOwner(), event -> {
            // Only an event that yields content starts the pro screen.
            if (event.getContentIfNotHandled() != null) {
                startActivity(new Intent(requireActivity(), ProActivity.class));
            }
        });
        mViewModel.exportDataEvent().observe(getViewLifecycleOwner(), event -> {
            List<Child> childs = event.getContentIfNotHandled();
            // Export runs only when the event yields its children.
            if (childs != null) {
                export(childs);
            }
        });
    }

    /**
     * Each row shows its unit; a pick in the sheet changes it, a cancel (null) keeps it.
     */
    private void setupUnits() {
        // Each observer fills a row's subtext from the unit's string resource, so the row follows
        // changes made through the sheets.
        mUnitViewModel.getWeightUnit().observe(getViewLifecycleOwner(), unit -> binding.weightDropdown.setSubtext(getString(unit.getStringResource())));
        mUnitViewModel.getSizeUnit().observe(getViewLifecycleOwner(), unit -> binding.heightDropdown.setSubtext(getString(unit.getStringResource())));
        mUnitViewModel.getLiquidUnit().observe(getViewLifecycleOwner(), unit -> binding.liquidDropdown.setSubtext(getString(unit.getStringResource())));

        binding.weightDropdown.setOnClickListener(v -> {
            WeightBottomSheet sheet = new WeightBottomSheet();
            sheet.setListener(unit -> {
                if (unit != null) {
                    mUnitViewModel.weightUnitChanged(unit);
                }
            });
            // The sheet gets the unit currently shown as its starting choice.
            sheet.show(getParentFragmentManager(), "weight", mUnitViewModel.getWeightUnit().getValue());
        });
        binding.heightDropdown.setOnClickListener(v -> {
            SizeBottomSheet sheet = new SizeBottomSheet();
            sheet.setListener(unit -> {
                if (unit != null) {
                    mUnitViewModel.sizeUnitChanged(unit);
                }
            });
            sheet.show(getParentFragmentManager(), "size", mUnitViewModel.getSizeUnit().getValue());
        });
        binding.liquidDropdown.setOnClickListener(v -> {
            LiquidBottomSheet sheet = new LiquidBottomSheet();
            sheet.setListener(unit -> {
                if (unit != null) {
                    mUnitViewModel.liquidUnitChanged(unit);
                }
            });
            sheet.show(getParentFragmentManager(), "liquid", mUnitViewModel.getLiquidUnit().getValue());
        });
    }

    /**
     * Writes one CSV line per activity, named by its child, off the main thread, then offers the
     * file to other apps.
     */
    private void export(List<Child> childs) {
        // Fixed name in cache/exports, so each export overwrites the previous file.
        File file = new File(new File(requireContext().getCacheDir(), "exports"), "activities.csv");
        // Bound to the main looper so the share step below runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The exports directory may not exist yet, and FileWriter fails on a missing parent.
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file)) {
                // The header has twelve columns, matching the twelve values passed to csvLine
                // below, in the same order.
                writer.write("child,type,start,stop,note,weight_kg,height_cm,head_cm,food,food_type,amount,diaper\n");
                // The activities are read on this worker thread; each is matched to a child by its
                // child id.
                for (Activity a : mViewModel.getAllActivitiesDirect()) {
                    String name = "";
                    // No matching child leaves the name empty.
                    for (Child child : childs) {
                        if (child.getID() == a.mChild) {
                            name = child.getName();
                        }
                    }
                    // Room leaves the parts of other activity types null.
                    Growth g = a.mGrowth;
                    Food f = a.mFood;
                    // Type and timestamps are written through toString(); growth, food and diaper
                    // cells stay empty for other activity types.
                    writer.write(csvLine(name, a.mActivityType, a.mTimestamp, a.mTimestampStop, a.mNote,
                            g == null ? null : g.mWeight, g == null ? null : g.mSize, g == null ? null : g.mHead,
                            f == null ? null : f.mFoodName, f == null ? null : f.mFoodType, f == null ? null : f.mFoodAmount,
                            a.mDiaper == null ? null : a.mDiaper.mDiaperType));
                }
            } catch (IOException e) {
                Log.d("test", "IOException while writing the export: " + e.getMessage());
                // On a write failure nothing is shared.
                return;
            }
            handler.post(() -> {
                // getUriForFile needs this authority to belong to a FileProvider whose paths cover
                // the exports folder.
                Uri uri = FileProvider.getUriForFile(requireContext(), "com.my.baby.tracker", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("text/csv");
                // Grants the receiving app read access to the content URI for this share.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, getString(R.string.profile_export_csv)));
            });
        }).start();
    }

    /**
     * Empty cells for missing values; every value is quoted, with quotes doubled.
     */
    private static String csvLine(Object... values) {
        List<String> cells = new ArrayList<>();
        for (Object value : values) {
            // Example: a note He said "hi" becomes "He said ""hi""", a weight 3.5 becomes "3.5",
            // and null becomes an empty cell.
            cells.add(value == null ? "" : "\"" + value.toString().replace("\"", "\"\"") + "\"");
        }
        return String.join(",", cells) + "\n";
    }

    private class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {
        private List<Child> mChilds = new ArrayList<>();
        /**
         * -1 ticks no row until the active child is known.
         */
        private int mActiveID = -1;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DropdownMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Child child = mChilds.get(position);
            holder.mBinding.getRoot().setText(child.getName());
            // The active child is ticked like the current choice in the sheets.
            holder.mBinding.getRoot().setCompoundDrawablesWithIntrinsicBounds(0, 0, child.getID() == mActiveID ? R.drawable.ic_done_black_24dp : 0, 0);
            // Selecting a child is left to the view model; the tick moves when the active child
            // observer fires.
            holder.mBinding.getRoot().setOnClickListener(v -> mViewModel.selectedChildChanged(child.getID()));
        }

        @Override
        public int getItemCount() {
            return mChilds.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DropdownMenuItemBinding mBinding;

            ViewHolder(DropdownMenuItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
