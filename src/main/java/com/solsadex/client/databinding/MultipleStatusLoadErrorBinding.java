/*
 * Binds the multiple_status_load_error layout, exposing a reload text view and the root itself
 * under a second name. bind searches for btn_reload and throws a NullPointerException naming it if
 * it is absent; the root needs no search because it is the view passed in.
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

public final class MultipleStatusLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReload;

  /**
   * Refers to the same object as getRoot(), so changes made through either one affect the same
   * view.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  private MultipleStatusLoadErrorBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MultipleStatusLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_status_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusLoadErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_reload is the only lookup, so any failure in this block reports that ID.
    missingId: {
      id = R.id.btn_reload;
      AppCompatTextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // The root is reused instead of looked up, because the child search starts below rootView
      // and never returns rootView itself.
      LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

      return new MultipleStatusLoadErrorBinding((LinearLayoutCompat) rootView, btnReload,
          multipleStatusErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
