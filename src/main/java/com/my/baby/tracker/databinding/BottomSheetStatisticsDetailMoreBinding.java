/*
 * Binds the bottom sheet layout that offers edit and remove entries. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds the two BottomSheetEntry
 * children by ID and stores them with the root in final fields. Callers either inflate fresh views
 * or call bind on a root they already have, and in both cases a missing child aborts with a
 * NullPointerException naming its resource.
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

public final class BottomSheetStatisticsDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetEntry edit;

  @NonNull
  public final BottomSheetEntry remove;

  private BottomSheetStatisticsDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetEntry edit, @NonNull BottomSheetEntry remove) {
    this.rootView = rootView;
    this.edit = edit;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStatisticsDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStatisticsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater returns the parent
    // rather than the new root when it attaches; passing parent still lets the root's layout
    // params be resolved.
    View root = inflater.inflate(R.layout.bottom_sheet_statistics_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStatisticsDetailMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.edit;
      BottomSheetEntry edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.remove;
      BottomSheetEntry remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BottomSheetStatisticsDetailMoreBinding((LinearLayout) rootView, edit, remove);
    }
    // id still holds the last ID tried, which is the missing one; e.g. with edit present but
    // remove absent, the message ends in "id/remove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
