/*
 * Binds the item_complaint_files layout to six public final fields. Its ConstraintLayout root
 * holds two nested ConstraintLayouts, two image views, a LinearLayoutCompat and a RoundImageView.
 * inflate produces the tree, and bind resolves the six ids in declaration order. All six must be
 * present, or bind throws a NullPointerException naming the first missing one. The nested
 * containers are exposed alongside the leaf views, and all of them are found below the same root.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

public final class ItemComplaintFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container, not the root: getRoot() returns a different ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clComplaintFileView;

  @NonNull
  public final ConstraintLayout clVideoControlView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat llUploadFileView;

  @NonNull
  public final RoundImageView rivFile;

  /**
   * Private, so every instance comes from bind with all six children already checked non-null.
   */
  private ItemComplaintFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplaintFileView,
      @NonNull ConstraintLayout clVideoControlView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivVideoPlay,
      @NonNull LinearLayoutCompat llUploadFileView, @NonNull RoundImageView rivFile) {
    this.rootView = rootView;
    this.clComplaintFileView = clComplaintFileView;
    this.clVideoControlView = clVideoControlView;
    this.ivDelete = ivDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.llUploadFileView = llUploadFileView;
    this.rivFile = rivFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back for bind while the parent still supplies
    // layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block exits at the first failed lookup. If the fourth lookup, iv_video_play,
    // fails, the three views already found are dropped and the throw runs. Nothing is kept between
    // calls, so each bind repeats all six lookups.
    missingId: {
      id = R.id.cl_complaint_file_view;
      ConstraintLayout clComplaintFileView = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintFileView == null) {
        break missingId;
      }

      id = R.id.cl_video_control_view;
      ConstraintLayout clVideoControlView = ViewBindings.findChildViewById(rootView, id);
      if (clVideoControlView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_upload_file_view;
      // The generic lookup is cast to LinearLayoutCompat here. A view of another class under this
      // id throws ClassCastException, not the named NullPointerException.
      LinearLayoutCompat llUploadFileView = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFileView == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class fails here after all six children
      // were found.
      return new ItemComplaintFilesBinding((ConstraintLayout) rootView, clComplaintFileView,
          clVideoControlView, ivDelete, ivVideoPlay, llUploadFileView, rivFile);
    }
    // The message names whichever id was stored last before the break, for example
    // com.solsadex.client:id/iv_delete when the first two containers were found but the delete
    // icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
