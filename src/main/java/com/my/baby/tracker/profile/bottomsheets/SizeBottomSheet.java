/*
 * Bottom sheet offering centimeters or inches, returning the pick through
 * OnSizeBottomSheetListener. show(manager, tag, current) records the current unit so the matching
 * row is check-marked once the view is built. A row tap reports its unit and dismisses the sheet,
 * while cancelling reports null, so null means the sheet closed without a choice.
 */
package com.my.baby.tracker.profile.bottomsheets;

import android.content.DialogInterface;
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
import com.my.baby.tracker.utilities.units.SizeUnit;

public class SizeBottomSheet extends ExpandedBottomSheetFragment {

    private BottomSheetEntry centimeters;
    private BottomSheetEntry inch;
    /**
     * Null until show(manager, tag, current) sets it; while it is null, neither row is checked.
     */
    private SizeUnit curSelection;
    private OnSizeBottomSheetListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_size, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        centimeters = view.findViewById(R.id.centimeters);
        centimeters.setOnClickListener(view1 -> onCentimetersSelected());

        inch = view.findViewById(R.id.inch);
        inch.setOnClickListener(view1 -> onInchesSelected());

        // Runs after both entries are bound, since setChecked dereferences them.
        setChecked();
    }

    private void onCentimetersSelected() {
        if(mListener != null){
            mListener.onSizeSelection(SizeUnit.Centimeters);
        }
        // Dismissing after the callback does not trigger onCancel, so only the unit is reported.
        dismiss();
    }

    private void onInchesSelected() {
        if(mListener != null){
            mListener.onSizeSelection(SizeUnit.Inch);
        }
        dismiss();
    }

    private void setChecked() {
        centimeters.setIcon(curSelection == SizeUnit.Centimeters ? R.drawable.ic_done_black_24dp : 0);
        inch.setIcon(curSelection == SizeUnit.Inch ? R.drawable.ic_done_black_24dp : 0);
    }

    public void setListener(OnSizeBottomSheetListener listener) {
        this.mListener = listener;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, SizeUnit current) {
        this.curSelection = current;
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached on back press or outside tap, not through dismiss(); null tells the caller
        // nothing was picked.
        if(mListener != null){
            mListener.onSizeSelection(null);
        }
        super.onCancel(dialog);
    }

    public interface OnSizeBottomSheetListener {
        void onSizeSelection(@Nullable SizeUnit selection);
    }
}
