/*
 * Binds the load-more layout, whose ConstraintLayout root holds three required children: a text
 * view and two LinearLayoutCompat containers, named end, error and loading. bind looks them up in
 * that order and stops at the first one missing. inflate creates the tree and then delegates to
 * bind.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * 通用加载更多界面
 */
public final class AdapterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loadMoreEnd;

  /**
   * loadMoreError and loadMoreLoading share a type, so only their IDs tell them apart. If the two
   * IDs were swapped in the layout, these fields would swap with no error raised.
   */
  @NonNull
  public final LinearLayoutCompat loadMoreError;

  @NonNull
  public final LinearLayoutCompat loadMoreLoading;

  private AdapterLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loadMoreEnd, @NonNull LinearLayoutCompat loadMoreError,
      @NonNull LinearLayoutCompat loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreError = loadMoreError;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means bind always receives the layout's ConstraintLayout rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // If load_more_error is absent, load_more_loading is never searched and the message names
    // load_more_error.
    missingId: {
      id = R.id.load_more_end;
      AppCompatTextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_error;
      LinearLayoutCompat loadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreError == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LinearLayoutCompat loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top view; any other root type throws
      // ClassCastException.
      return new AdapterLoadMoreBinding((ConstraintLayout) rootView, loadMoreEnd, loadMoreError,
          loadMoreLoading);
    }
    // Uses the last id set before the break to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
