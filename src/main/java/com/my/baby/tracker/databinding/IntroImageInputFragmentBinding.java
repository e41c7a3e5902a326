/*
 * Finds the views of the intro_image_input_fragment layout: two buttons, two promo text views, a
 * FrameLayout and a LinearLayout, kept as non-null final fields, with the root typed as
 * ConstraintLayout. Either inflate overload inflates the layout and calls bind, and bind can also
 * wrap a root that already exists. On all three paths a binding is returned only when each of the
 * six ids is found.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class IntroImageInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are cast to android.widget.Button, so each id must belong to a Button or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final FrameLayout introImage;

  @NonNull
  public final TextView introPromoSubtext;

  @NonNull
  public final TextView introPromoTitle;

  @NonNull
  public final LinearLayout introText;

  @NonNull
  public final Button notNowButton;

  private IntroImageInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStartedButton, @NonNull FrameLayout introImage,
      @NonNull TextView introPromoSubtext, @NonNull TextView introPromoTitle,
      @NonNull LinearLayout introText, @NonNull Button notNowButton) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.introImage = introImage;
    this.introPromoSubtext = introPromoSubtext;
    this.introPromoTitle = introPromoTitle;
    this.introText = introText;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroImageInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroImageInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attachToParent true then
    // adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_image_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search starts at get_started_button and follows the field order, so when several ids are
   * absent only the first is reported. The root is cast to ConstraintLayout only after all lookups
   * pass.
   */
  @NonNull
  public static IntroImageInputFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.get_started_button;
      Button getStartedButton = (Button) rootView.findViewById(id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.intro_image;
      FrameLayout introImage = (FrameLayout) rootView.findViewById(id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.intro_promo_subtext;
      TextView introPromoSubtext = (TextView) rootView.findViewById(id);
      if (introPromoSubtext == null) {
        break missingId;
      }

      id = R.id.intro_promo_title;
      TextView introPromoTitle = (TextView) rootView.findViewById(id);
      if (introPromoTitle == null) {
        break missingId;
      }

      id = R.id.intro_text;
      LinearLayout introText = (LinearLayout) rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = (Button) rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      return new IntroImageInputFragmentBinding((ConstraintLayout) rootView, getStartedButton,
          introImage, introPromoSubtext, introPromoTitle, introText, notNowButton);
    }
    // Example: a layout lacking not_now_button passes the first five lookups and reaches this line
    // with id at R.id.not_now_button, which is reported by its package:id/not_now_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
