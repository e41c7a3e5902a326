/*
 * Gives typed, final access to each widget of the add-baby profile layout, so callers never look
 * views up themselves. The inflate methods build the layout from its resource and pass the root to
 * bind. bind finds every view by id under that root and creates the object only once each required
 * view has been found. babyNameEditText and guideline5 are stored as found and may be null. The
 * root returned by getRoot is the view a fragment shows.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.my.baby.tracker.R;

public final class FragmentProfileAddBabyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyAvatar;

  @NonNull
  public final CardView babyAvatarCard;

  /**
   * bind does not check this view, so it is null when the bound layout has no view with this id;
   * callers must check before use.
   */
  @Nullable
  public final TextInputEditText babyNameEditText;

  @NonNull
  public final TextInputEditText birthdayClick;

  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final Button changeProfileImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Same as babyNameEditText: bind does not check it, so it can be null.
   */
  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentProfileAddBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyAvatar, @NonNull CardView babyAvatarCard,
      @Nullable TextInputEditText babyNameEditText, @NonNull TextInputEditText birthdayClick,
      @NonNull TextInputLayout birthdayInput, @NonNull Button changeProfileImage,
      @NonNull ImageButton closeButton, @NonNull ImageButton deleteButton,
      @Nullable Guideline guideline5, @NonNull TextInputLayout nameInput,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.babyAvatar = babyAvatar;
    this.babyAvatarCard = babyAvatarCard;
    this.babyNameEditText = babyNameEditText;
    this.birthdayClick = birthdayClick;
    this.birthdayInput = birthdayInput;
    this.changeProfileImage = changeProfileImage;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.guideline5 = guideline5;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that attaching is done below by addView, while a non-null parent
    // still supplies layout params. Passing attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_add_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddBabyBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with its id for the error below.
    int id;
    // Required views are checked in the order written and the first one missing ends the block, so
    // only that one is reported. Each id is assigned before its lookup so that the error below
    // names the right view.
    missingId: {
      id = R.id.baby_avatar;
      ImageView babyAvatar = rootView.findViewById(id);
      if (babyAvatar == null) {
        break missingId;
      }

      id = R.id.baby_avatar_card;
      CardView babyAvatarCard = rootView.findViewById(id);
      if (babyAvatarCard == null) {
        break missingId;
      }

      // The result is used whether or not it was found; null is passed through to the constructor.
      TextInputEditText babyNameEditText = rootView.findViewById(R.id.baby_name_edit_text);

      id = R.id.birthday_click;
      TextInputEditText birthdayClick = rootView.findViewById(id);
      if (birthdayClick == null) {
        break missingId;
      }

      id = R.id.birthday_input;
      TextInputLayout birthdayInput = rootView.findViewById(id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.change_profile_image;
      Button changeProfileImage = rootView.findViewById(id);
      if (changeProfileImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      Guideline guideline5 = rootView.findViewById(R.id.guideline5);

      id = R.id.name_input;
      TextInputLayout nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentProfileAddBabyBinding((ConstraintLayout) rootView, babyAvatar,
          babyAvatarCard, babyNameEditText, birthdayClick, birthdayInput, changeProfileImage,
          closeButton, deleteButton, guideline5, nameInput, saveButton);
    }
    // getResourceName returns the full resource name (package:type/entry), so a missing
    // save_button is reported with its full id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
