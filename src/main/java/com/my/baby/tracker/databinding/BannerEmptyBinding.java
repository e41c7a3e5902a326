/*
 * Gives typed access to the three views of the banner_empty layout, whose root is a
 * ConstraintLayout. Both inflate variants create the layout and hand it to bind. bind finds each
 * required child by id, or throws with the name of the first missing one.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class BannerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerAddImage;

  @NonNull
  public final ImageView bannerEmptyImage;

  @NonNull
  public final ImageView emptyBannerImage;

  private BannerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerAddImage, @NonNull ImageView bannerEmptyImage,
      @NonNull ImageView emptyBannerImage) {
    this.rootView = rootView;
    this.bannerAddImage = bannerAddImage;
    this.bannerEmptyImage = bannerEmptyImage;
    this.emptyBannerImage = emptyBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.banner_empty, parent, false);
    // attachToParent needs a non-null parent; with a null parent, addView would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_add_image;
      TextView bannerAddImage = rootView.findViewById(id);
      if (bannerAddImage == null) {
        break missingId;
      }

      id = R.id.banner_empty_image;
      ImageView bannerEmptyImage = rootView.findViewById(id);
      if (bannerEmptyImage == null) {
        break missingId;
      }

      id = R.id.empty_banner_image;
      ImageView emptyBannerImage = rootView.findViewById(id);
      if (emptyBannerImage == null) {
        break missingId;
      }

      // The cast expects the layout's ConstraintLayout root; binding any other view type throws
      // ClassCastException.
      return new BannerEmptyBinding((ConstraintLayout) rootView, bannerAddImage, bannerEmptyImage,
          emptyBannerImage);
    }
    // Names the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
