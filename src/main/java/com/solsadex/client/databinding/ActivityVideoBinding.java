/*
 * Wraps the video layout: a ConstraintLayout root holding a title bar, back and replay images, a
 * replay container, a loading ProgressBar and a VideoView. bind finds the six children in a fixed
 * order and builds the binding only when all of them are found. inflate creates the tree from the
 * layout resource and then calls bind. Callers keep the returned object and read its public final
 * fields, which are set once in the constructor.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * Every public field is non-null once bind returns, so callers need no null checks before using a
 * view.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final LinearLayoutCompat llReplay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivReplay, @NonNull LinearLayoutCompat llReplay,
      @NonNull ProgressBar pbLoading, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.ivReplay = ivReplay;
    this.llReplay = llReplay;
    this.pbLoading = pbLoading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the addView step that needs a parent is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value passed to bind is the layout root and
    // not the parent. When attachToParent is true the addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view: if ll_replay is missing, pb_loading and video_view
    // are never searched, and id stays R.id.ll_replay for the message below.
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      AppCompatImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayoutCompat llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is the view passed in, not a looked-up child, so casting it to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ActivityVideoBinding((ConstraintLayout) rootView, clTitleView, ivBack, ivReplay,
          llReplay, pbLoading, videoView);
    }
    // Maps the last assigned id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
