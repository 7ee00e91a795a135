/*
 * Binds the multiple_status_no_network layout: a LinearLayoutCompat root holding a btn_reload text
 * view. Both inflate overloads pass the inflated root to bind, which looks up btn_reload and, if
 * it is missing, throws NullPointerException naming its resource id.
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

public final class MultipleStatusNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReload;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  private MultipleStatusNoNetworkBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MultipleStatusNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned; parent supplies layout params and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.multiple_status_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusNoNetworkBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be named.
    int id;
    // Any failed lookup breaks to just past the return, where id names the view that was not
    // found.
    missingId: {
      id = R.id.btn_reload;
      // A null here means no view with this id lies under rootView.
      AppCompatTextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

      return new MultipleStatusNoNetworkBinding((LinearLayoutCompat) rootView, btnReload,
          multipleStatusErrorView);
    }
    // The id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
