/*
 * Binds the sign-in state dialog layout, a LinearLayout holding one back button. inflate builds
 * the views and passes the root to bind. bind finds the button by ID and either returns a binding
 * holding it and the root or throws a NullPointerException naming back_button.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;

public final class DialogSigninStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  private DialogSigninStateBinding(@NonNull LinearLayout rootView, @NonNull Button backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the binding always wraps the inflated root; when attachToParent is
    // true, the caller must supply the parent it is added to below.
    View root = inflater.inflate(R.layout.dialog_signin_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninStateBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Only reached when the button was found, so backButton is never null in an instance.
      return new DialogSigninStateBinding((LinearLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
