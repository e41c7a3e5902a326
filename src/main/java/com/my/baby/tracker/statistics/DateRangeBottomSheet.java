/*
 * Bottom sheet offering the four range types, with a tick beside the type passed to show. A tap on
 * any entry reports that type to the listener, if one is set, and closes the sheet; the caller
 * decides what the choice does.
 */
package com.my.baby.tracker.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.bottomSheet.BottomSheetEntry;
import com.my.baby.tracker.ui.bottomSheet.ExpandedBottomSheetFragment;

public class DateRangeBottomSheet extends ExpandedBottomSheetFragment implements View.OnClickListener {
    private BottomSheetEntry day;
    private BottomSheetEntry week;
    private BottomSheetEntry month;
    private BottomSheetEntry last7days;
    private OnBottomSheetClickListener mListener;
    /**
     * Type to tick; set by show and read when the view is created.
     */
    private StatisticsFilter.RangeType type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_date_range, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        day = view.findViewById(R.id.day);
        day.setOnClickListener(this);

        week = view.findViewById(R.id.week);
        week.setOnClickListener(this);

        month = view.findViewById(R.id.month);
        month.setOnClickListener(this);

        last7days = view.findViewById(R.id.last_7_days);
        last7days.setOnClickListener(this);

        setChecked(type);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap only dismisses the sheet.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.day:
                    mListener.onSelection(StatisticsFilter.RangeType.DAY);
                    break;
                case R.id.last_7_days:
                    mListener.onSelection(StatisticsFilter.RangeType.LAST7DAYS);
                    break;
                case R.id.week:
                    mListener.onSelection(StatisticsFilter.RangeType.WEEK);
                    break;
                case R.id.month:
                    mListener.onSelection(StatisticsFilter.RangeType.MONTH);
                    break;
            }
        }

        // Runs after every tap, so the sheet closes after any choice.
        dismiss();
    }

    private void setChecked(StatisticsFilter.RangeType type) {
        // Icon 0 leaves an entry without a tick, so only the entry matching type is marked.
        day.setIcon(type == StatisticsFilter.RangeType.DAY ? R.drawable.ic_done_black_24dp : 0);
        week.setIcon(type == StatisticsFilter.RangeType.WEEK ? R.drawable.ic_done_black_24dp : 0);
        month.setIcon(type == StatisticsFilter.RangeType.MONTH ? R.drawable.ic_done_black_24dp : 0);
        last7days.setIcon(type == StatisticsFilter.RangeType.LAST7DAYS ? R.drawable.ic_done_black_24dp : 0);
    }

    public void setListener(OnBottomSheetClickListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager fm, String tag, StatisticsFilter.RangeType type) {
        super.show(fm, tag);
        // DialogFragment.show commits its transaction asynchronously, so the view is built later
        // and setChecked still sees the type assigned here.
        this.type = type;
    }

    public interface OnBottomSheetClickListener {
        void onSelection(StatisticsFilter.RangeType type);
    }
}
