/*
 * Finds the sleep card's stop button, text and title once and keeps them with the root
 * ConstraintLayout. inflate always ends in bind, which looks up the three views by id in order and
 * throws at the first absent one, so the fields need no null checks.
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

/**
 * Binding for card_notification_sleep, the card shown while the child sleeps.
 */
public final class CardNotificationSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sleepCardStop;

  @NonNull
  public final TextView sleepCardText;

  @NonNull
  public final TextView sleepCardTitle;

  private CardNotificationSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sleepCardStop, @NonNull TextView sleepCardText,
      @NonNull TextView sleepCardTitle) {
    this.rootView = rootView;
    this.sleepCardStop = sleepCardStop;
    this.sleepCardText = sleepCardText;
    this.sleepCardTitle = sleepCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the card root itself. Attaching is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_notification_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationSleepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sleep_card_stop;
      // findViewById searches rootView itself as well as all its descendants.
      Button sleepCardStop = rootView.findViewById(id);
      if (sleepCardStop == null) {
        break missingId;
      }

      id = R.id.sleep_card_text;
      TextView sleepCardText = rootView.findViewById(id);
      if (sleepCardText == null) {
        break missingId;
      }

      id = R.id.sleep_card_title;
      TextView sleepCardTitle = rootView.findViewById(id);
      if (sleepCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CardNotificationSleepBinding((ConstraintLayout) rootView, sleepCardStop,
          sleepCardText, sleepCardTitle);
    }
    // id holds the last id tried, which is the missing one, for example sleep_card_stop when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
