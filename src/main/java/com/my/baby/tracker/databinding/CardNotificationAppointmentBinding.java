/*
 * Finds the appointment card's date and title views once and keeps them with the root
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required view by id
 * and throws if one is absent, so every field of a built binding is non-null.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

/**
 * Binding for card_notification_appointment, the card with the next appointment.
 */
public final class CardNotificationAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mkAppointmentDate;

  @NonNull
  public final TextView mkAppointmentTitle;

  private CardNotificationAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mkAppointmentDate, @NonNull TextView mkAppointmentTitle) {
    this.rootView = rootView;
    this.mkAppointmentDate = mkAppointmentDate;
    this.mkAppointmentTitle = mkAppointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.card_notification_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mk_appointment_date;
      TextView mkAppointmentDate = rootView.findViewById(id);
      if (mkAppointmentDate == null) {
        break missingId;
      }

      id = R.id.mk_appointment_title;
      TextView mkAppointmentTitle = rootView.findViewById(id);
      if (mkAppointmentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CardNotificationAppointmentBinding((ConstraintLayout) rootView, mkAppointmentDate,
          mkAppointmentTitle);
    }
    // For example, when only the title view is missing, id still holds R.id.mk_appointment_title
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
