/*
 * Bottom sheet that lets the user pick one of three liquid units and reports the choice through a
 * listener. The caller passes the current unit to show, which stores it before the sheet is
 * displayed so onViewCreated can check-mark the matching row. Tapping a row reports that unit and
 * dismisses the sheet; cancelling it reports null instead, and with no listener set either result
 * is dropped.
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
import com.my.baby.tracker.utilities.units.LiquidUnit;

public class LiquidBottomSheet extends ExpandedBottomSheetFragment {

    private BottomSheetEntry ml;
    private BottomSheetEntry uk_ounce;
    private BottomSheetEntry us_ounce;
    /**
     * Stays null if the sheet is opened through the inherited show without a unit, and then no row
     * gets a check mark.
     */
    private LiquidUnit curSelection;
    private OnLiquidBottomSheetListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_liquid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ml = view.findViewById(R.id.milliliter);
        ml.setOnClickListener(view1 -> onMilliliterSelected());

        uk_ounce = view.findViewById(R.id.uk_ounce);
        uk_ounce.setOnClickListener(view1 -> onUKSelected());

        us_ounce = view.findViewById(R.id.us_ounce);
        us_ounce.setOnClickListener(view1 -> onUSSelected());
        setChecked();
    }

    private void onMilliliterSelected() {
        if(mListener != null){
            mListener.onLiquidSelection(LiquidUnit.Milliliter);
        }
        // dismiss() does not go through onCancel, so a pick is not followed by a null report.
        dismiss();
    }

    private void onUKSelected() {
        if(mListener != null){
            mListener.onLiquidSelection(LiquidUnit.UKfl);
        }
        dismiss();
    }

    private void onUSSelected() {
        if(mListener != null){
            mListener.onLiquidSelection(LiquidUnit.USfl);
        }
        dismiss();
    }

    private void setChecked() {
        // When curSelection matches, exactly one row gets the done icon; the others get 0, which
        // is never a valid resource id.
        ml.setIcon(curSelection == LiquidUnit.Milliliter ? R.drawable.ic_done_black_24dp : 0);
        uk_ounce.setIcon(curSelection == LiquidUnit.UKfl ? R.drawable.ic_done_black_24dp : 0);
        us_ounce.setIcon(curSelection == LiquidUnit.USfl ? R.drawable.ic_done_black_24dp : 0);
    }

    public void setListener(OnLiquidBottomSheetListener listener) {
        this.mListener = listener;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, LiquidUnit current) {
        // Must be set before super.show, because the view, and with it setChecked, is created
        // after this call.
        this.curSelection = current;
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (mListener != null) {
            mListener.onLiquidSelection(null);
        }
        super.onCancel(dialog);
    }

    public interface OnLiquidBottomSheetListener {
        void onLiquidSelection(@Nullable LiquidUnit selection);
    }
}
