/*
 * Finds the feeding card's stop button, text and title once and keeps them with the root
 * ConstraintLayout. Both inflate overloads hand the new root to bind, which checks the three ids
 * in order and throws on the first one it cannot find, so a returned binding holds no null view.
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
 * Binding for card_notification_feeding, the card shown while a breastfeeding runs.
 */
public final class CardNotificationFeedingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button feedingCardStop;

  @NonNull
  public final TextView feedingCardText;

  @NonNull
  public final TextView feedingCardTitle;

  private CardNotificationFeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button feedingCardStop, @NonNull TextView feedingCardText,
      @NonNull TextView feedingCardTitle) {
    this.rootView = rootView;
    this.feedingCardStop = feedingCardStop;
    this.feedingCardText = feedingCardText;
    this.feedingCardTitle = feedingCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case so that bind gets the card's root, not the parent.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_notification_feeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationFeedingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.feeding_card_stop;
      Button feedingCardStop = rootView.findViewById(id);
      if (feedingCardStop == null) {
        break missingId;
      }

      id = R.id.feeding_card_text;
      TextView feedingCardText = rootView.findViewById(id);
      if (feedingCardText == null) {
        break missingId;
      }

      id = R.id.feeding_card_title;
      TextView feedingCardTitle = rootView.findViewById(id);
      if (feedingCardTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root itself must be a
      // ConstraintLayout for the cast.
      return new CardNotificationFeedingBinding((ConstraintLayout) rootView, feedingCardStop,
          feedingCardText, feedingCardTitle);
    }
    // If only feeding_card_text is missing, id was set to it just before the break, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
