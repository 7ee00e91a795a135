/*
 * Wraps activity_launch so that its clTitleView and tvTimer views are available as typed fields
 * over a ConstraintLayout root. inflate creates the views and delegates to bind. bind searches
 * under the root for cl_title_view and then tv_timer, and builds the binding once both exist. If
 * either is missing, binding fails with an exception that names it.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * Binds R.layout.activity_launch. The skip timer starts gone.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is itself a ConstraintLayout, found by id among the root's descendants; it is not the root.
   */
  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to apply to, and the
    // result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, clTitleView, tvTimer);
    }
    // Only the break paths reach here, with id naming the lookup that failed; for example,
    // tv_timer when cl_title_view exists but tv_timer does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
