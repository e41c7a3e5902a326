/*
 * Finds the views of the list_date_two_lines layout under its LinearLayout root: three text lines,
 * a note icon, a more button, a pro_restricted ConstraintLayout, three star images, an info text
 * and an upgrade button. inflate builds the layout and delegates to bind. bind resolves the eleven
 * ids in field order and returns a binding whose fields are all non-null, or throws naming the
 * first missing id.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class ListDateTwoLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hasNote;

  @NonNull
  public final TextView itemCaption;

  @NonNull
  public final TextView itemOverline;

  @NonNull
  public final TextView itemSubtext;

  @NonNull
  public final ImageButton listDateMoreButton;

  @NonNull
  public final TextView proInfoText;

  /**
   * Typed as a ConstraintLayout; the views bound after it are each looked up from rootView, not
   * through this field, so each is found wherever it sits in the layout tree.
   */
  @NonNull
  public final ConstraintLayout proRestricted;

  /**
   * The three stars are separate fields, not an array, so code that handles them together has to
   * name star1, star2 and star3 one by one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final Button upgradeButton;

  private ListDateTwoLinesBinding(@NonNull LinearLayout rootView, @NonNull ImageView hasNote,
      @NonNull TextView itemCaption, @NonNull TextView itemOverline, @NonNull TextView itemSubtext,
      @NonNull ImageButton listDateMoreButton, @NonNull TextView proInfoText,
      @NonNull ConstraintLayout proRestricted, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.hasNote = hasNote;
    this.itemCaption = itemCaption;
    this.itemOverline = itemOverline;
    this.itemSubtext = itemSubtext;
    this.listDateMoreButton = listDateMoreButton;
    this.proInfoText = proInfoText;
    this.proRestricted = proRestricted;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDateTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it; true adds it through addView before binding, which needs a non-null parent.
   */
  @NonNull
  public static ListDateTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_date_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDateTwoLinesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Example: if has_note and item_caption are found but item_overline is not, the break leaves
    // id at R.id.item_overline, and only that name appears in the message even if later ids are
    // missing too.
    missingId: {
      id = R.id.has_note;
      ImageView hasNote = (ImageView) rootView.findViewById(id);
      if (hasNote == null) {
        break missingId;
      }

      id = R.id.item_caption;
      TextView itemCaption = (TextView) rootView.findViewById(id);
      if (itemCaption == null) {
        break missingId;
      }

      id = R.id.item_overline;
      TextView itemOverline = (TextView) rootView.findViewById(id);
      if (itemOverline == null) {
        break missingId;
      }

      id = R.id.item_subtext;
      TextView itemSubtext = (TextView) rootView.findViewById(id);
      if (itemSubtext == null) {
        break missingId;
      }

      // The lookup uses list_date__more_button exactly as written, double underscore included,
      // while the field is named listDateMoreButton; renaming the id in the layout requires
      // changing this lookup to match.
      id = R.id.list_date__more_button;
      ImageButton listDateMoreButton = (ImageButton) rootView.findViewById(id);
      if (listDateMoreButton == null) {
        break missingId;
      }

      id = R.id.pro_info_text;
      TextView proInfoText = (TextView) rootView.findViewById(id);
      if (proInfoText == null) {
        break missingId;
      }

      id = R.id.pro_restricted;
      ConstraintLayout proRestricted = (ConstraintLayout) rootView.findViewById(id);
      if (proRestricted == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = (ImageView) rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = (Button) rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the root is cast to LinearLayout here, so a
      // layout with another root type throws ClassCastException rather than the missing-view
      // error.
      return new ListDateTwoLinesBinding((LinearLayout) rootView, hasNote, itemCaption, itemOverline,
          itemSubtext, listDateMoreButton, proInfoText, proRestricted, star1, star2, star3,
          upgradeButton);
    }
    // Converts the id left by the break into its package:id/entry name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
