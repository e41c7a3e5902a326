/*
 * Binds the theme bottom sheet with its dark, light and system entries. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind resolves the three entries by ID in
 * a fixed order and stores them with the root in final fields. A root lacking any entry fails with
 * a NullPointerException carrying that entry's resource name, so callers get either a complete
 * binding or none.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.bottomSheet.BottomSheetEntry;

public final class BottomSheetThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetEntry themeDark;

  @NonNull
  public final BottomSheetEntry themeLight;

  @NonNull
  public final BottomSheetEntry themeSystem;

  private BottomSheetThemeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry themeDark, @NonNull BottomSheetEntry themeLight,
      @NonNull BottomSheetEntry themeSystem) {
    this.rootView = rootView;
    this.themeDark = themeDark;
    this.themeLight = themeLight;
    this.themeSystem = themeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; if LayoutInflater attached it,
    // it would return the parent instead of this root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_theme, parent, false);
    // Attaching needs a non-null parent; with the one-argument inflate this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run dark, light, system; if several entries are missing, only the first in this
      // order is reported, e.g. with both light and system absent the message ends in
      // "id/theme_light".
      id = R.id.theme_dark;
      BottomSheetEntry themeDark = rootView.findViewById(id);
      if (themeDark == null) {
        break missingId;
      }

      id = R.id.theme_light;
      BottomSheetEntry themeLight = rootView.findViewById(id);
      if (themeLight == null) {
        break missingId;
      }

      id = R.id.theme_system;
      BottomSheetEntry themeSystem = rootView.findViewById(id);
      if (themeSystem == null) {
        break missingId;
      }

      return new BottomSheetThemeBinding((LinearLayout) rootView, themeDark, themeLight,
          themeSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
