/*
 * Binds the make appointment notification card: a ConstraintLayout root with a text, a title and
 * an add date button. inflate produces the views from the layout and delegates to bind. bind
 * resolves the three children by ID, checks each for null and stores them in final fields. A
 * single missing child makes bind throw a NullPointerException whose message names that child's
 * resource, so a partly filled binding is never returned.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class CardNotificationMakeAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView makeAppointmentText;

  /**
   * bind guarantees this button exists but sets no listener on it.
   */
  @NonNull
  public final Button mkAddDate;

  @NonNull
  public final TextView mkMakeAppointmentTitle;

  private CardNotificationMakeAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView makeAppointmentText, @NonNull Button mkAddDate,
      @NonNull TextView mkMakeAppointmentTitle) {
    this.rootView = rootView;
    this.makeAppointmentText = makeAppointmentText;
    this.mkAddDate = mkAddDate;
    this.mkMakeAppointmentTitle = mkMakeAppointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params suit the container; attach stays false so
    // the returned view is the card root, not the parent.
    View root = inflater.inflate(R.layout.card_notification_make_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationMakeAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookup order is text, add date button, title; only the first absent view is reported.
      id = R.id.make_appointment_text;
      TextView makeAppointmentText = rootView.findViewById(id);
      if (makeAppointmentText == null) {
        break missingId;
      }

      id = R.id.mk_add_date;
      Button mkAddDate = rootView.findViewById(id);
      if (mkAddDate == null) {
        break missingId;
      }

      id = R.id.mk_make_appointment_title;
      TextView mkMakeAppointmentTitle = rootView.findViewById(id);
      if (mkMakeAppointmentTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the type getRoot() declares; a different root type
      // throws ClassCastException.
      return new CardNotificationMakeAppointmentBinding((ConstraintLayout) rootView,
          makeAppointmentText, mkAddDate, mkMakeAppointmentTitle);
    }
    // Example: if mk_add_date is absent, id was last set to R.id.mk_add_date, so the message ends
    // in "id/mk_add_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
