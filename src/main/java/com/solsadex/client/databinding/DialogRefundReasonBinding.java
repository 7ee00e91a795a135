/*
 * Binds the dialog_refund_reason layout: a confirm button, a close image, a divider view, a
 * RecyclerView and a text view. The inflate overloads build the tree and pass it to bind. bind
 * checks the five children in order and throws naming the first absent one, so an instance always
 * holds all five.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogRefundReasonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it and bind searches beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonText;

  private DialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvRefundReason, @NonNull AppCompatTextView tvRefundReasonText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.line = line;
    this.rvRefundReason = rvRefundReason;
    this.tvRefundReasonText = tvRefundReasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. addView performs it only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each search so the error path names the first failure. If
    // rv_refund_reason is missing, the first three checks pass and that ID is reported.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the other lookups, this one cannot fail by class mismatch, only by the ID being
      // absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_refund_reason;
      RecyclerView rvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_text;
      AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonText == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast requires a ConstraintLayout root.
      return new DialogRefundReasonBinding((ConstraintLayout) rootView, btnConfirm, ivClose, line,
          rvRefundReason, tvRefundReasonText);
    }
    // Reached only through a break, with id still at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
