/*
 * Binds the dialog_contact_merchant layout to typed fields: two buttons, an edit text, an image
 * and two text views. The inflate overloads create the tree and delegate to bind, which checks the
 * children in a fixed order and stops at the first absent one. A returned instance therefore
 * always has all six views present.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogContactMerchantBinding implements ViewBinding {
  /**
   * Root of the layout and the scope for every child lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnImmediateCall;

  @NonNull
  public final AppCompatEditText etUserPhone;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvUserPhoneChange;

  private DialogContactMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnImmediateCall,
      @NonNull AppCompatEditText etUserPhone, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvTips1, @NonNull AppCompatTextView tvUserPhoneChange) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImmediateCall = btnImmediateCall;
    this.etUserPhone = etUserPhone;
    this.ivIcon = ivIcon;
    this.tvTips1 = tvTips1;
    this.tvUserPhoneChange = tvUserPhoneChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the root its layout params from
    // parent while keeping attachment under this method's control. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactMerchantBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing. With both
    // iv_icon and tv_tips_1 absent, the block breaks at iv_icon, so only that name appears in the
    // message.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_immediate_call;
      AppCompatButton btnImmediateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateCall == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      AppCompatEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_change;
      AppCompatTextView tvUserPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneChange == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded.
      return new DialogContactMerchantBinding((ConstraintLayout) rootView, btnCancel,
          btnImmediateCall, etUserPhone, ivIcon, tvTips1, tvUserPhoneChange);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
