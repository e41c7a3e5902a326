/*
 * Inflates or wraps the first upgrade screen and holds its close button, restore and upgrade
 * buttons, the text views and the five image views as final fields. Unlike the other screens, its
 * root is a ConstraintLayout. Either inflate overload hands the root to bind, which resolves the
 * ids in a fixed order and throws on the first one it cannot find.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

/**
 * Instances are created only by bind, and each one points into a single inflated tree.
 */
public final class FragmentBillingProFirstBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type; bind enforces it with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView firstImage;

  /**
   * The name is used as written; it is found under R.id.forth_image.
   */
  @NonNull
  public final ImageView forthImage;

  /**
   * Found under R.id.image, separately from the four numbered images, and just as required.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView proLogo;

  @NonNull
  public final Button proRestore;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleUpgrade;

  @NonNull
  public final Button upgradeButton;

  /**
   * Stores the ten views found by bind, plus the root; it performs no checks of its own.
   */
  private FragmentBillingProFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView firstImage,
      @NonNull ImageView forthImage, @NonNull ImageView image, @NonNull TextView proLogo,
      @NonNull Button proRestore, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull TextView titleUpgrade, @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstImage = firstImage;
    this.forthImage = forthImage;
    this.image = image;
    this.proLogo = proLogo;
    this.proRestore = proRestore;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleUpgrade = titleUpgrade;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentBillingProFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the view to parent only on request. A true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static FragmentBillingProFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_pro_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all ten ids exist under rootView and rootView is a ConstraintLayout.
   * Otherwise it throws NullPointerException for the first missing id, or ClassCastException at
   * the cast.
   */
  @NonNull
  public static FragmentBillingProFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // Example: if close_button and first_image are present but forth_image is missing, the third
      // check breaks with id set to R.id.forth_image, and that name is reported.
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.forth_image;
      ImageView forthImage = rootView.findViewById(id);
      if (forthImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pro_logo;
      TextView proLogo = rootView.findViewById(id);
      if (proLogo == null) {
        break missingId;
      }

      id = R.id.pro_restore;
      Button proRestore = rootView.findViewById(id);
      if (proRestore == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.title_upgrade;
      TextView titleUpgrade = rootView.findViewById(id);
      if (titleUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the binding never holds a null view.
      return new FragmentBillingProFirstBinding((ConstraintLayout) rootView, closeButton,
          firstImage, forthImage, image, proLogo, proRestore, secondImage, thirdImage,
          titleUpgrade, upgradeButton);
    }
    // Resolves the failing id to its resource name so the message identifies the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
