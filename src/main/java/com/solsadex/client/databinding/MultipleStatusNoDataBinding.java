/*
 * Binds the multiple_status_no_data layout, whose LinearLayoutCompat root is exposed both by
 * getRoot and as multipleStatusErrorView; bind makes no child lookups, so it only null-checks and
 * casts.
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

public final class MultipleStatusNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  private MultipleStatusNoDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat multipleStatusErrorView) {
    this.rootView = rootView;
    this.multipleStatusErrorView = multipleStatusErrorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout root; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_status_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayoutCompat; both fields
    // then hold this one object.
    LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

    return new MultipleStatusNoDataBinding((LinearLayoutCompat) rootView, multipleStatusErrorView);
  }
}
