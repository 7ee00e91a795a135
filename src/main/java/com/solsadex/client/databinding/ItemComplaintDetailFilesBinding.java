/*
 * Binds the item_complaint_detail_files layout: a ConstraintLayout root holding an image view with
 * id iv_video_play and a RoundImageView with id riv_file. bind resolves both children in that
 * order. It throws a NullPointerException naming the first one that is absent. Otherwise the
 * private constructor stores them in public final fields, alongside the root returned by getRoot.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

public final class ItemComplaintDetailFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final RoundImageView rivFile;

  /**
   * Private, so instances exist only after bind has confirmed both children are present.
   */
  private ItemComplaintDetailFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull RoundImageView rivFile) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.rivFile = rivFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root. When attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_complaint_detail_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      // If both iv_video_play and riv_file are missing, only iv_video_play is reported, because
      // the block is left at the first failed lookup.
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      // All lookups passed. Only the cast of the root can still fail, with ClassCastException.
      return new ItemComplaintDetailFilesBinding((ConstraintLayout) rootView, ivVideoPlay, rivFile);
    }
    // The message carries the full resource name, for example Missing required view with ID:
    // com.solsadex.client:id/riv_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
