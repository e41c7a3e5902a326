/*
 * Bottom sheet for choosing kilograms or pounds, built like the other unit sheets: show takes the
 * current unit, onViewCreated binds the two rows and marks the current one, and the listener gets
 * the tapped unit, or null on cancel. The sheet closes itself after a tap, and with no listener
 * set both taps and cancels only close it.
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
import com.my.baby.tracker.utilities.units.WeightUnit;

public class WeightBottomSheet extends ExpandedBottomSheetFragment {

    private BottomSheetEntry kg;
    private BottomSheetEntry pound;
    /**
     * Null unless set through show(manager, tag, current), and while null neither row is checked.
     */
    private WeightUnit curSelection;
    private OnWeightBottomSheetListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_weight, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kg = view.findViewById(R.id.kilogram);
        kg.setOnClickListener(view1 -> onKilogramSelected());

        pound = view.findViewById(R.id.pounds);
        pound.setOnClickListener(view1 -> onPoundsSelected());

        // Needs kg and pound bound first, which is why it comes last.
        setChecked();
    }

    private void onKilogramSelected() {
        if(mListener != null){
            mListener.onWeightSelection(WeightUnit.Kilogram);
        }
        dismiss();
    }

    private void onPoundsSelected() {
        if(mListener != null){
            mListener.onWeightSelection(WeightUnit.Pounds);
        }
        dismiss();
    }

    /**
     * Kilogram marks the first row and Pounds the second; null marks none.
     */
    private void setChecked() {
        kg.setIcon(curSelection == WeightUnit.Kilogram ? R.drawable.ic_done_black_24dp : 0);
        pound.setIcon(curSelection == WeightUnit.Pounds ? R.drawable.ic_done_black_24dp : 0);
    }

    public void setListener(OnWeightBottomSheetListener listener) {
        this.mListener = listener;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, WeightUnit current) {
        this.curSelection = current;
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if(mListener != null){
            // Null reports a cancel; a row tap ends through dismiss(), which does not call
            // onCancel.
            mListener.onWeightSelection(null);
        }
        super.onCancel(dialog);
    }


    public interface OnWeightBottomSheetListener {
        void onWeightSelection(@Nullable WeightUnit selection);
    }
}
