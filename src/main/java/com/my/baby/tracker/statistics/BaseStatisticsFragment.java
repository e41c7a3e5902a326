/*
 * Base screen for one statistics chart. Subclasses supply the layout, view model, title and chart
 * drawing, and this class wires the shared toolbar, range switcher and previous/next buttons to
 * that view model. Two LiveData streams drive it. Each new StatisticsFilter updates the date
 * title, and when the range type changes it rebuilds the weekday-to-index map used for chart
 * labels. Each new activity list either shows the empty screen or calls newData. When the view
 * model raises the upgrade prompt, the purchase screen opens, and a chart bitmap can be shared as
 * a JPEG through a FileProvider.
 */
package com.my.baby.tracker.statistics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.transition.MaterialContainerTransform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.baby.tracker.R;
import com.my.baby.tracker.billing.ProActivity;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.statistics.chartUtils.MarkerData;
import com.my.baby.tracker.utilities.BitmapFactory;
import com.my.baby.tracker.utilities.DateFormatter;
import com.my.baby.tracker.utilities.TimeFormatterLocalized;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseStatisticsFragment extends Fragment {
    protected View root;
    protected DateFormatter mDateFormatter;
    protected TimeFormatterLocalized mTimeFormatter;
    protected BaseStatisticsViewModel mStatisticsViewModel;
    protected StatisticsFilter mStatisticsFilter;
    protected static final int DAYS_PER_WEEK = 7;
    protected static final int DAYS_PER_MONTH = 31;
    protected static final float MIN_TO_HOURS = 60;
    /**
     * Dates of the newest filter, updated on every filter change. By contrast, mStatisticsFilter
     * is only replaced when the range type or auto-timeframe flag changes, so after previous/next
     * navigation its own dates lag behind these.
     */
    protected Date mFilterFrom;
    protected Date mFilterTo;
    /**
     * Maps chart index 0..6 to a Calendar DAY_OF_WEEK value for WEEK and LAST7DAYS ranges; filled
     * by setupDays and read by getIndexForDay and getMarkerData.
     */
    protected HashMap<Integer, Integer> dayList = new HashMap<>();
    protected List<Activity> mActivities;
    private DateRangeBottomSheet mBottomSheet;
    private TextView mDateSwitcherTitle;
    protected View mEmptyView;
    protected View mChartsView;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; whatever the purchase screen returns, the upgrade prompt is
     * cleared.
     */
    private final ActivityResultLauncher<Intent> openBillingActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            mStatisticsViewModel.proActivityShown();
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the screen animate in from the shared element of the view that opened it.
        setSharedElementEnterTransition(new MaterialContainerTransform());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getLayoutID(), container, false);

        return root;
    }

    protected abstract int getLayoutID();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDateFormatter = new DateFormatter(requireContext());
        mTimeFormatter = new TimeFormatterLocalized(requireContext());

        // init must run before getActivityList is observed, since it creates that LiveData; it
        // also sets the first filter.
        mStatisticsViewModel = getViewModel();
        mStatisticsViewModel.init();
        // LiveData delivers values only once the view lifecycle is started, so the setup calls
        // below assign mDateSwitcherTitle, mEmptyView and mChartsView before
        // statisticsFilterChanged or newDataSet can use them.
        mStatisticsViewModel.getStatisticsFilter().observe(getViewLifecycleOwner(), new Observer<StatisticsFilter>() {
            @Override
            public void onChanged(StatisticsFilter statisticsFilter) {
                statisticsFilterChanged(statisticsFilter);
            }
        });
        mStatisticsViewModel.getActivityList().observe(getViewLifecycleOwner(), new Observer<List<Activity>>() {
            @Override
            public void onChanged(List<Activity> activities) {
                newDataSet(activities);
            }
        });

        mEmptyView = root.findViewById(R.id.empty_screen);
        mChartsView = root.findViewById(R.id.charts_view);

        setupRangeSwitcher();
        setupToolbar();
        setupDateSwitcher();
        setupCharts();
        setupUpgradeProFragment();
    }

    private void setupUpgradeProFragment() {
        mStatisticsViewModel.getUpgradePrompt().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if(show){
                    // The flag is cleared before launching, so the value redelivered to a new
                    // observer after the view is recreated does not open the purchase screen
                    // again.
                    mStatisticsViewModel.proActivityShown();
                    openBillingActivity.launch(new Intent(requireActivity(), ProActivity.class));
                }
            }
        });
    }

    protected abstract BaseStatisticsViewModel getViewModel();

    private void setupRangeSwitcher() {
        // Created once per view; the same sheet instance is reused for every tap on the date
        // title.
        mBottomSheet = new DateRangeBottomSheet();
        mBottomSheet.setListener(new DateRangeBottomSheet.OnBottomSheetClickListener() {
            @Override
            public void onSelection(StatisticsFilter.RangeType type) {
                // The view model decides whether the new type applies or only raises the upgrade
                // prompt.
                mStatisticsViewModel.rangeTypeChangeRequired(type);
            }
        });

        root.findViewById(R.id.statistics_date).setOnClickListener(view -> showBottomSheet());
    }

    private void showBottomSheet() {
        // Skips the call while the sheet is already added, so a quick double tap does not show it
        // twice.
        if (!mBottomSheet.isAdded()) {
            try {
                // Passes the current type so the sheet can tick it.
                mBottomSheet.show(requireActivity().getSupportFragmentManager(), "statistics_range_bottom_sheet", mStatisticsFilter.getType());
            } catch (IllegalStateException e) {
                // show throws IllegalStateException when the fragment manager has already saved
                // its state; the error is reported instead of crashing the screen.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Builds dayList for weekly ranges. WEEK starts at the locale's first day of the week: with
     * Monday first, 0→MONDAY(2) … 5→SATURDAY(7), then 6 wraps to SUNDAY(1). LAST7DAYS starts at
     * the filter's start date, so a range beginning on a Thursday maps 0 to THURSDAY and 6 to
     * WEDNESDAY. Other range types leave the map as it is.
     */
    private void setupDays() {
        if (mStatisticsFilter.getType() == StatisticsFilter.RangeType.WEEK) {
            Calendar c = Calendar.getInstance();

            int day = c.getFirstDayOfWeek();
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                dayList.put(i, day);

                // Wraps from SATURDAY back to SUNDAY.
                if (++day > Calendar.SATURDAY) {
                    day = Calendar.SUNDAY;
                }
            }
        } else if (mStatisticsFilter.getType() == StatisticsFilter.RangeType.LAST7DAYS) {
            Calendar c = Calendar.getInstance();
            c.setTime(mStatisticsFilter.getFrom());

            int day, i;
            // Previous/next moves this range by seven days, which keeps the same weekday order, so
            // the mapping only needs rebuilding when the range type changes.
            for (i = 0; i < DAYS_PER_WEEK; i++) {
                day = c.get(Calendar.DAY_OF_WEEK);
                dayList.put(i, day);

                c.add(Calendar.DATE, 1);
            }
        }
    }

    /**
     * Reverse lookup from a Calendar day-of-week value to its chart index by a linear scan of at
     * most seven entries; returns -1 when no entry holds that day.
     */
    protected int getIndexForDay(int day) {
        for (Map.Entry<Integer, Integer> dayListEntr : dayList.entrySet()) {
            // getValue() is unboxed because day is an int, so this compares values rather than
            // Integer references.
            if (dayListEntr.getValue() == day) {
                return dayListEntr.getKey();
            }
        }
        return -1;
    }

    private void setupToolbar() {
        CollapsingToolbarLayout toolbarLayout = root.findViewById(R.id.toolbar_extended);
        ActionMenuItemView menuItem = root.findViewById(R.id.action_today);

        toolbarLayout.setTitle(getTitle());

        //handle menu click & go back
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_today) {
                // Clears the chart highlight before the range jumps, so no marker stays on a bar
                // from the old range.
                deselectHighlight();
                mStatisticsViewModel.curRangeRequired();
                return true;
            }
            return false;
        });
        toolbar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());

        //handle possbility to click today icon
        mStatisticsViewModel.getIsCurRangePossible().observe(getViewLifecycleOwner(), isPossible -> {
            // Shares this flag with the next button: both are enabled only while the shown range
            // ends before today, and an alpha of 0.36 dims them when disabled.
            menuItem.setEnabled(isPossible);
            menuItem.setAlpha(isPossible ? 1 : 0.36f);
        });
    }

    private void setupDateSwitcher() {
        // The date title also serves as the tap target for the range sheet set up in
        // setupRangeSwitcher.
        mDateSwitcherTitle = root.findViewById(R.id.statistics_date);

        //setup next range button
        ImageButton next = root.findViewById(R.id.statistic_next);
        next.setOnClickListener(view -> {
            deselectHighlight();
            // The view model lets next through for every user; only previous is gated behind pro.
            mStatisticsViewModel.nextRangeRequired();
        });

        //decide when next range button is possible & click handling
        mStatisticsViewModel.getIsCurRangePossible().observe(getViewLifecycleOwner(), isPossible -> {
            next.setEnabled(isPossible);
            next.setAlpha(isPossible ? 1 : 0.36f);
        });

        //setup prev range button
        ImageButton prev = root.findViewById(R.id.statistic_prev);
        prev.setOnClickListener(view -> {
            deselectHighlight();
            mStatisticsViewModel.prevRangeRequired();
        });
    }

    private void statisticsFilterChanged(StatisticsFilter filter) {
        mFilterFrom = filter.getFrom();
        mFilterTo = filter.getTo();

        // Only a change of range type or auto-timeframe flag replaces the kept filter, rebuilds
        // dayList and runs the subclass hook rangeTypeChanged; plain previous/next navigation
        // skips all three.
        if (mStatisticsFilter == null || filter.getType() != mStatisticsFilter.getType() || filter.isAutoTimeframe() != mStatisticsFilter.isAutoTimeframe()) {
            //statistics type changed
            mStatisticsFilter = filter;

            setupDays();

            rangeTypeChanged();
        }

        // DAY shows a single date; the other types show the from–to span of the new filter.
        switch (mStatisticsFilter.getType()) {
            case DAY:
                mDateSwitcherTitle.setText(mDateFormatter.getDay(filter.getFrom()));
                break;
            case WEEK:
            case LAST7DAYS:
            case MONTH:
                mDateSwitcherTitle.setText(mDateFormatter.getDayRange(filter.getFrom(), filter.getTo()));
                break;
        }
    }

    /**
     * Stores the list for subclasses, then switches between the empty screen and the charts;
     * newData is called only for a non-empty list.
     */
    protected void newDataSet(List<Activity> activities) {
        mActivities = activities;

        if (activities.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mChartsView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mChartsView.setVisibility(View.VISIBLE);

            newData();
        }
    }

    /**
     * Zero-filled template sized to the range: 7 slots for WEEK and LAST7DAYS, 31 for MONTH so any
     * month fits, and a single slot for DAY.
     */
    protected float[] getEmptyVals() {
        //fill defaults
        float[] emptyVals;
        if (mStatisticsFilter.getType() == StatisticsFilter.RangeType.WEEK || mStatisticsFilter.getType() == StatisticsFilter.RangeType.LAST7DAYS) {
            emptyVals = new float[DAYS_PER_WEEK];

            for (int i = 0; i < emptyVals.length; i++) {
                emptyVals[i] = 0f;
            }
        } else if (mStatisticsFilter.getType() == StatisticsFilter.RangeType.MONTH) {
            emptyVals = new float[DAYS_PER_MONTH];

            for (int i = 0; i < emptyVals.length; i++) {
                emptyVals[i] = 0f;
            }
        } else {
            emptyVals = new float[1];
        }

        return emptyVals;
    }

    protected abstract void newData();

    protected abstract String getMarkerValue(float value);

    protected abstract void deselectHighlight();

    protected abstract String getTitle();

    protected abstract void setupCharts();

    /**
     * Builds the tooltip text for a bar. Weekly ranges are labelled by the short weekday name
     * taken from dayList; other ranges use the 1-based index, so index 4 in MONTH gives "5.:"
     * paired with the subclass's formatted value.
     */
    protected MarkerData getMarkerData(float value, int index) {
        String valStr = getMarkerValue(value);

        StringBuilder labelBuilder = new StringBuilder();
        if (mStatisticsFilter.getType() == StatisticsFilter.RangeType.WEEK || mStatisticsFilter.getType() == StatisticsFilter.RangeType.LAST7DAYS) {
            labelBuilder.append(mDateFormatter.getDayShort(dayList.get(index)));
        } else {
            labelBuilder.append(index + 1).append(".");
        }
        labelBuilder.append(":");

        return new MarkerData(labelBuilder.toString(), valStr);
    }

    /**
     * Stamps text onto the chart bitmap, writes it to the cache and offers it to other apps
     * through a chooser. If the image can't be written, a message says so instead.
     */
    public void shareImage(Bitmap bm) {
        Uri uri = getUri(BitmapFactory.getWithText(bm, "Baby Tracker by Alex Sample"));
        if (uri == null) {
            Toast.makeText(requireContext(), R.string.stats_share_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // The share event is logged only after the image was written.
        logEvent();

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type matches the JPEG compression used in getUri.
        share.setType("image/jpeg");

        startActivity(Intent.createChooser(share, "Share")); // show intent chooser dialog
    }

    private void logEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "statistics");
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * Writes the image to chart_images/BabyTracker.jpg in the app cache, replacing the file from
     * the previous share, and returns a content URI for it. Returns null when compression fails or
     * writing throws IOException.
     */
    private Uri getUri(Bitmap image) {
        Uri screenshotUri = null;
        File cacheDir = new File(requireActivity().getCacheDir(), "chart_images");

        try {
            // If the folder cannot be made, opening the stream below throws FileNotFoundException,
            // an IOException, so the method returns null.
            cacheDir.mkdirs();
            File file = new File(cacheDir, "BabyTracker.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality; try-with-resources closes the stream on
                // both the early return and the normal path.
                if (!image.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return null;
                }
                out.flush();
            }
            // The authority has to match a FileProvider configured for the app that covers this
            // cache folder, or getUriForFile throws IllegalArgumentException.
            screenshotUri = FileProvider.getUriForFile(requireContext(), "com.my.baby.tracker", file);
        } catch (IOException e) {
            Log.d("test", "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return screenshotUri;
    }

    /**
     * Hook run after a range-type change; the default only clears the highlight, so an override
     * that skips super loses that step.
     */
    protected void rangeTypeChanged() {
        deselectHighlight();
    }
}
