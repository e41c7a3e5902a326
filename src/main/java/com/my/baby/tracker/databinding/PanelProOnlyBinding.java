/*
 * Binds the five views of a panel layout whose children are inflated straight into a parent the
 * caller supplies, so the binding's root is that parent rather than a view of its own. inflate
 * attaches the layout first and then runs bind on the parent. bind looks up each id and throws on
 * the first one that is missing.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

import java.util.Objects;

public final class PanelProOnlyBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent given to inflate, or whatever view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView proLogo;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView titleUpgrade;

  private PanelProOnlyBinding(@NonNull View rootView, @NonNull Button closeButton,
      @NonNull ImageView image, @NonNull TextView proLogo, @NonNull TextView subtext,
      @NonNull TextView titleUpgrade) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.proLogo = proLogo;
    this.subtext = subtext;
    this.titleUpgrade = titleUpgrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelProOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has no root of its own to return; a null parent
    // throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This two-argument call attaches the inflated children to parent at once, so there is no
    // detached form and no attach flag.
    inflater.inflate(R.layout.panel_pro_only, parent);
    // Binding the parent means the lookups also see views the parent already held, so an earlier
    // child with one of these ids could be found first.
    return bind(parent);
  }

  @NonNull
  public static PanelProOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view the block is left with id set to it; for example, id holds R.id.pro_logo
    // when close_button and image exist but pro_logo does not.
    missingId: {
      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.subtext;
      TextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title_upgrade;
      TextView titleUpgrade = rootView.findViewById(id);
      if (titleUpgrade == null) {
        break missingId;
      }

      return new PanelProOnlyBinding(rootView, closeButton, image, proLogo, subtext, titleUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
