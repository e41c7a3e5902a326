/*
 * Holds typed references to the views of the ads_small_template_view layout. inflate adds the
 * layout into the given parent and then binds against that parent. bind looks up each required
 * view by id under its root and either returns a filled binding or throws, naming the first
 * missing id. The fields are final and set only by the private constructor, so any existing
 * binding holds every listed view.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.baby.tracker.R;

import java.util.Objects;

public final class AdsSmallTemplateViewBinding implements ViewBinding {
  /**
   * Here the root is the parent given to inflate, not a view created from the layout, which is why
   * the type is plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * These public final fields are read directly by callers and are non-null whenever a binding
   * exists.
   */
  @NonNull
  public final LinearLayout adGreenBig;

  @NonNull
  public final ConstraintLayout adViewContent;

  @NonNull
  public final LinearLayout bigView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final Button cta;

  @NonNull
  public final ConstraintLayout dummyAd;

  @NonNull
  public final FrameLayout dummyHeading;

  @NonNull
  public final FrameLayout dummyIcon;

  @NonNull
  public final FrameLayout dummyTextLine1;

  @NonNull
  public final FrameLayout dummyTextLine2;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingStore;

  @NonNull
  public final LinearLayout smallView;

  @NonNull
  public final TextView subtextView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AdsSmallTemplateViewBinding(@NonNull View rootView, @NonNull LinearLayout adGreenBig,
      @NonNull ConstraintLayout adViewContent, @NonNull LinearLayout bigView,
      @NonNull TextView bodyView, @NonNull Button cta, @NonNull ConstraintLayout dummyAd,
      @NonNull FrameLayout dummyHeading, @NonNull FrameLayout dummyIcon,
      @NonNull FrameLayout dummyTextLine1, @NonNull FrameLayout dummyTextLine2,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull CardView iconView,
      @NonNull NativeAdView nativeAdView, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingStore,
      @NonNull LinearLayout smallView, @NonNull TextView subtextView) {
    this.rootView = rootView;
    this.adGreenBig = adGreenBig;
    this.adViewContent = adViewContent;
    this.bigView = bigView;
    this.bodyView = bodyView;
    this.cta = cta;
    this.dummyAd = dummyAd;
    this.dummyHeading = dummyHeading;
    this.dummyIcon = dummyIcon;
    this.dummyTextLine1 = dummyTextLine1;
    this.dummyTextLine2 = dummyTextLine2;
    this.headline = headline;
    this.icon = icon;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingStore = ratingStore;
    this.smallView = smallView;
    this.subtextView = subtextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no attachToParent choice. The layout is always inflated
   * into parent, so parent must be non-null, and parent becomes the root that bind searches.
   */
  @NonNull
  public static AdsSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, instead of failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent. Its return value is not kept because
    // bind searches from parent.
    inflater.inflate(R.layout.ads_small_template_view, parent);
    return bind(parent);
  }

  /**
   * Each id is searched with findViewById across rootView's whole subtree, so views may sit at any
   * depth; if an id occurs twice, the first match found is used.
   */
  @NonNull
  public static AdsSmallTemplateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.ad_green_big;
      LinearLayout adGreenBig = rootView.findViewById(id);
      if (adGreenBig == null) {
        break missingId;
      }

      id = R.id.ad_view_content;
      ConstraintLayout adViewContent = rootView.findViewById(id);
      if (adViewContent == null) {
        break missingId;
      }

      id = R.id.big_view;
      LinearLayout bigView = rootView.findViewById(id);
      if (bigView == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = rootView.findViewById(id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.dummy_ad;
      ConstraintLayout dummyAd = rootView.findViewById(id);
      if (dummyAd == null) {
        break missingId;
      }

      id = R.id.dummy_heading;
      FrameLayout dummyHeading = rootView.findViewById(id);
      if (dummyHeading == null) {
        break missingId;
      }

      id = R.id.dummy_icon;
      FrameLayout dummyIcon = rootView.findViewById(id);
      if (dummyIcon == null) {
        break missingId;
      }

      id = R.id.dummy_text_line_1;
      FrameLayout dummyTextLine1 = rootView.findViewById(id);
      if (dummyTextLine1 == null) {
        break missingId;
      }

      id = R.id.dummy_text_line_2;
      FrameLayout dummyTextLine2 = rootView.findViewById(id);
      if (dummyTextLine2 == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CardView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_store;
      TextView ratingStore = rootView.findViewById(id);
      if (ratingStore == null) {
        break missingId;
      }

      id = R.id.small_view;
      LinearLayout smallView = rootView.findViewById(id);
      if (smallView == null) {
        break missingId;
      }

      id = R.id.subtext_view;
      TextView subtextView = rootView.findViewById(id);
      if (subtextView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AdsSmallTemplateViewBinding(rootView, adGreenBig, adViewContent, bigView, bodyView,
          cta, dummyAd, dummyHeading, dummyIcon, dummyTextLine1, dummyTextLine2, headline, icon,
          iconView, nativeAdView, ratingBar, ratingLayout, ratingStore, smallView, subtextView);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is thrown as an exception rather than returned as null, so a layout that
    // lacks a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
