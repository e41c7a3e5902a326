/*
 * Offers timer or manual entry in an expanded bottom sheet and reports the pick to a registered
 * listener. The caller passes the current mode to show. show stores it before displaying, so
 * onViewCreated can mark the matching entry. Any click notifies the listener, if one is set, and
 * then dismisses the sheet.
 */
package com.my.baby.tracker.home.add.food;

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

public class TimerBottomSheet extends ExpandedBottomSheetFragment implements View.OnClickListener {
    private BottomSheetEntry timer;
    private BottomSheetEntry manual;
    private Boolean useTimer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_timer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timer = view.findViewById(R.id.timer);
        timer.setOnClickListener(this);

        manual = view.findViewById(R.id.manual);
        manual.setOnClickListener(this);
        setChecked();
    }

    @Override
    public void onClick(View view) {
        // Reports true when the timer entry was clicked and false for manual. Without a listener
        // the click only dismisses.
        if (mListener != null)
            mListener.onSelection(view.getId() == timer.getId());
        dismiss();
    }

    private void setChecked() {
        // A null mode marks neither entry. true checks only timer, and false checks only manual.
        timer.setIcon(useTimer != null && useTimer ? R.drawable.ic_done_black_24dp : 0);
        manual.setIcon(useTimer == null || useTimer ? 0 : R.drawable.ic_done_black_24dp);
    }

    private OnBottomSheetClickListener mListener;

    public interface OnBottomSheetClickListener {
        void onSelection(boolean timer);
    }

    public void setListener(OnBottomSheetClickListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager supportFragmentManager, String tag, Boolean timer) {
        // Must be set before super.show, because setChecked reads it once the view is created.
        useTimer = timer;
        super.show(supportFragmentManager, tag);
    }
}
