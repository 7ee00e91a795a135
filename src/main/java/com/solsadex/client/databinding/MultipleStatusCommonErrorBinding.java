/*
 * Binds the multiple_status_common_error layout by holding only its LinearLayoutCompat root; no
 * child views are bound. bind needs no lookups: it rejects a null view and casts the rest.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solsadex.client.R;

public final class MultipleStatusCommonErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MultipleStatusCommonErrorBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_status_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusCommonErrorBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so this explicit check does;
    // the message is the parameter name because there is no resource ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultipleStatusCommonErrorBinding((LinearLayoutCompat) rootView);
  }
}
