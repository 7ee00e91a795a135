/*
 * Binds the multiple_status_empty layout by holding only its LinearLayoutCompat root; no child
 * views are bound. inflate hands the new view to bind, which throws a NullPointerException for a
 * null view and otherwise casts it.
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

public final class MultipleStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MultipleStatusEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent attaches nothing and creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat fails this cast with a ClassCastException
    // instead of the NullPointerException used for a null view.
    return new MultipleStatusEmptyBinding((LinearLayoutCompat) rootView);
  }
}
