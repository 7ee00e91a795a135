/*
 * Binds the dialog_select_complaint_files layout to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and then passes the root to bind. bind looks up
 * the two required LinearLayoutCompat children and builds the immutable holder. Inflating a fresh
 * view and binding an existing one both end in bind, so the same missing-view check runs either
 * way.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogSelectComplaintFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llImageView;

  @NonNull
  public final LinearLayoutCompat llVideoView;

  private DialogSelectComplaintFilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llImageView, @NonNull LinearLayoutCompat llVideoView) {
    this.rootView = rootView;
    this.llImageView = llImageView;
    this.llVideoView = llVideoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // Attaching happens by hand below, so the parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in order, so if both are missing the exception names only
    // ll_image_view.
    missingId: {
      id = R.id.ll_image_view;
      LinearLayoutCompat llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayoutCompat llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogSelectComplaintFilesBinding((LinearLayoutCompat) rootView, llImageView,
          llVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
