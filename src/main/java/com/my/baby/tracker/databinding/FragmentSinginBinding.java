/*
 * Gives typed, final access to the sign-in layout: a name TextView, a Google SignInButton and a
 * sign-out Button. inflate builds the layout and passes the root to bind. bind returns an instance
 * only when all three views are found under that root.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.my.baby.tracker.R;

public final class FragmentSinginBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final Button signOutButton;

  private FragmentSinginBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull SignInButton signInButton, @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.name = name;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is done by addView below; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_singin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinginBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with its id for the error below.
    int id;
    // The three views are checked in order and the first missing one ends the block, so id names
    // that view when the error is built below.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      Button signOutButton = rootView.findViewById(id);
      if (signOutButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentSinginBinding((LinearLayout) rootView, name, signInButton, signOutButton);
    }
    // The message carries the resource name rather than the raw integer id, so it names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
