/*
 * Bottom sheet for picking the app's night mode among follow-system, light and dark, using
 * AppCompatDelegate's MODE_NIGHT constants as values. The current mode is handed to show, and
 * setChecked uses it to mark its row once the view exists. A tap reports the chosen constant and
 * dismisses the sheet, and a cancel reports null, which is why the listener takes a boxed Integer
 * rather than an int.
 */
package com.my.baby.tracker.profile.bottomsheets;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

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

public class ThemeBottomSheet extends ExpandedBottomSheetFragment {

    private BottomSheetEntry system;
    private BottomSheetEntry light;
    private BottomSheetEntry dark;
    /**
     * Primitive, so it defaults to 0 when show(manager, tag, current) is not used; 0 equals none
     * of the three constants (-1, 1 and 2), and neither does any other mode value, so every row
     * stays unchecked.
     */
    private int curSelection;
    private OnThemeBottomSheetListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_theme, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        system = view.findViewById(R.id.theme_system);
        system.setOnClickListener(view1 -> onSystemSelected());

        light = view.findViewById(R.id.theme_light);
        light.setOnClickListener(view1 -> onLightSelected());

        dark = view.findViewById(R.id.theme_dark);
        dark.setOnClickListener(view1 -> onDarkSelected());

        setChecked();
    }

    private void onSystemSelected() {
        if(mListener != null){
            mListener.onThemeSelection(MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // The listener is called before dismiss, so it receives the mode while the sheet is still
        // attached.
        dismiss();
    }

    private void onLightSelected() {
        if(mListener != null){
            mListener.onThemeSelection(MODE_NIGHT_NO);
        }
        dismiss();
    }

    private void onDarkSelected() {
        if(mListener != null){
            mListener.onThemeSelection(MODE_NIGHT_YES);
        }
        dismiss();
    }

    private void setChecked() {
        system.setIcon(curSelection == MODE_NIGHT_FOLLOW_SYSTEM ? R.drawable.ic_done_black_24dp : 0);
        light.setIcon(curSelection == MODE_NIGHT_NO ? R.drawable.ic_done_black_24dp : 0);
        dark.setIcon(curSelection == MODE_NIGHT_YES ? R.drawable.ic_done_black_24dp : 0);
    }

    public void setListener(OnThemeBottomSheetListener listener) {
        this.mListener = listener;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, int current) {
        // Stored before super.show so the setChecked call in onViewCreated sees it.
        this.curSelection = current;
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (mListener != null) {
            // Null is the cancel signal, distinct from every real mode constant.
            mListener.onThemeSelection(null);
        }
        super.onCancel(dialog);
    }

    public interface OnThemeBottomSheetListener {
        void onThemeSelection(@Nullable Integer selection);
    }
}
