/*
 * Binds the multiple_status_massagist_error layout, whose LinearLayoutCompat root holds a
 * btn_reload text view. inflate builds the view tree and hands its root to bind, which finds
 * btn_reload or throws NullPointerException naming that id.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class MultipleStatusMassagistErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReload;

  /**
   * Same object as the root, exposed under a second name.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  private MultipleStatusMassagistErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReload,
      @NonNull LinearLayoutCompat multipleStatusErrorView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.multipleStatusErrorView = multipleStatusErrorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusMassagistErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusMassagistErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root; addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_status_massagist_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusMassagistErrorBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be named.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btn_reload;
      AppCompatTextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // The root itself serves as the error view, so this step needs no lookup and cannot fail.
      LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

      return new MultipleStatusMassagistErrorBinding((LinearLayoutCompat) rootView, btnReload,
          multipleStatusErrorView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
