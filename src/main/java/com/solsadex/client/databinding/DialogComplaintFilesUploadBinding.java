/*
 * Gives typed access to the views of the dialog_complaint_files_upload layout: a tips container,
 * two progress bars and three text views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID and either returns a fully populated instance or throws,
 * so every public field is non-null once an object exists.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogComplaintFilesUploadBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind searched beneath it for every other
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressTipsView;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ProgressBar rotationProgressBar;

  @NonNull
  public final AppCompatTextView tvFileNumber;

  @NonNull
  public final AppCompatTextView tvFileProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogComplaintFilesUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressTipsView, @NonNull ProgressBar horizontalProgressBar,
      @NonNull ProgressBar rotationProgressBar, @NonNull AppCompatTextView tvFileNumber,
      @NonNull AppCompatTextView tvFileProgress, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clProgressTipsView = clProgressTipsView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.rotationProgressBar = rotationProgressBar;
    this.tvFileNumber = tvFileNumber;
    this.tvFileProgress = tvFileProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_complaint_files_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first missing
    // view. For example, with only tv_file_number absent, the first three checks pass and the
    // exception names that ID.
    missingId: {
      id = R.id.cl_progress_tips_view;
      ConstraintLayout clProgressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTipsView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.rotation_progress_bar;
      ProgressBar rotationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rotationProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      AppCompatTextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_file_progress;
      AppCompatTextView tvFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DialogComplaintFilesUploadBinding((ConstraintLayout) rootView, clProgressTipsView,
          horizontalProgressBar, rotationProgressBar, tvFileNumber, tvFileProgress, tvTips);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
