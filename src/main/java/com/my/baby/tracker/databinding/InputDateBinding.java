/*
 * Ties the input_date layout to typed fields: inflate() builds the view tree and hands its root to
 * bind(), which looks up the date and time fields by id and keeps them with the root. bind() needs
 * the passed view to be the layout's LinearLayout root, and a missing field ends in an exception
 * that names its id.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.my.baby.tracker.R;

/**
 * Binding for input_date, the row with the date field and the time field of an entry.
 */
public final class InputDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputEditText timeEditText;

  /**
   * Only bind() calls this, after both lookups succeeded, so all three fields are non-null.
   */
  private InputDateBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputEditText timeEditText) {
    this.rootView = rootView;
    this.dateEditText = dateEditText;
    this.timeEditText = timeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the inflater from attaching, so bind()
    // receives the layout root rather than the parent, and addView attaches it below.
    View root = inflater.inflate(R.layout.input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.date_edit_text;
      TextInputEditText dateEditText = rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.time_edit_text;
      TextInputEditText timeEditText = rootView.findViewById(id);
      if (timeEditText == null) {
        break missingId;
      }

      return new InputDateBinding((LinearLayout) rootView, dateEditText, timeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
