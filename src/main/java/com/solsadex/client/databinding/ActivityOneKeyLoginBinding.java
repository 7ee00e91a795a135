/*
 * Binds the activity_one_key_login layout, exposing its ConstraintLayout root and one required
 * child, the ShadowLayout with ID sl_loading_view. The inflate overloads inflate the layout and
 * hand it to bind, which throws if that child is absent or casts fail. Callers get the root from
 * getRoot and the child from slLoadingView.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.ShadowLayout;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout slLoadingView;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout slLoadingView) {
    // bind calls this only after finding the child, so both fields are non-null.
    this.rootView = rootView;
    this.slLoadingView = slLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent;
    // attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if the layout drops this ID, every inflate of this binding
      // fails.
      id = R.id.sl_loading_view;
      ShadowLayout slLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (slLoadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, slLoadingView);
    }
    // Converts the missing ID into its resource name, one ending in id/sl_loading_view, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
