/*
 * Gives typed access to the dialog_pay_success layout: a confirm button, two image views, two
 * linear containers and two text views. The inflate overloads create the tree and delegate to
 * bind. bind runs seven lookups in a fixed order and throws on the first missing view. Every
 * instance therefore holds all seven children.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  /**
   * Root of the layout; every field below was found under it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQcCode;

  @NonNull
  public final LinearLayoutCompat llPaySuccessTitleView;

  @NonNull
  public final LinearLayoutCompat llQcCodeView;

  @NonNull
  public final AppCompatTextView tvPaySuccess;

  @NonNull
  public final AppCompatTextView tvSaveAlbum;

  private DialogPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivQcCode, @NonNull LinearLayoutCompat llPaySuccessTitleView,
      @NonNull LinearLayoutCompat llQcCodeView, @NonNull AppCompatTextView tvPaySuccess,
      @NonNull AppCompatTextView tvSaveAlbum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.ivQcCode = ivQcCode;
    this.llPaySuccessTitleView = llPaySuccessTitleView;
    this.llQcCodeView = llQcCodeView;
    this.tvPaySuccess = tvPaySuccess;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attachment. The root is attached only by the explicit
    // addView when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report the first failure. With
    // ll_qc_code_view and tv_save_album both absent, the first four checks pass and the fifth
    // breaks, so the message names ll_qc_code_view.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qc_code;
      // A view with this ID that is not an AppCompatImageView fails with ClassCastException on
      // assignment.
      AppCompatImageView ivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQcCode == null) {
        break missingId;
      }

      id = R.id.ll_pay_success_title_view;
      // LinearLayoutCompat is required here; a plain LinearLayout with this ID would fail the
      // implicit cast.
      LinearLayoutCompat llPaySuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llPaySuccessTitleView == null) {
        break missingId;
      }

      id = R.id.ll_qc_code_view;
      LinearLayoutCompat llQcCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llQcCodeView == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      AppCompatTextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      AppCompatTextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogPaySuccessBinding((ConstraintLayout) rootView, btnConfirm, ivIcon, ivQcCode,
          llPaySuccessTitleView, llQcCodeView, tvPaySuccess, tvSaveAlbum);
    }
    // The numeric ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
