/*
 * Binds activity_login, a ConstraintLayout root that holds a button, two edit texts, two image
 * views, two text views and a nested ConstraintLayout, all exposed as final fields. The inflate
 * methods create the tree and call bind. bind looks up each view below the root in alphabetical
 * field order and returns only when all eight are found. The first absent id stops the search and
 * is reported by name in a NullPointerException.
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

/**
 * Binds R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is never looked up, because the search starts at
   * its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clTitleView;

  /**
   * etCode precedes etPhone in the search, so with both ids absent the error names et_code.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSelectProtocol;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLoginProtocol;

  /**
   * Private, so instances come only from bind, which passes in views it has already found to be
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSelectProtocol,
      @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLoginProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clTitleView = clTitleView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSelectProtocol = ivSelectProtocol;
    this.tvGetCode = tvGetCode;
    this.tvLoginProtocol = tvLoginProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies the layout
    // params; attaching by hand below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, and a break leaves it at the failed one for the message
    // after the block.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The result type comes from this declaration, so a view with id iv_back that is not an
      // AppCompatImageView throws ClassCastException instead of yielding null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_protocol;
      AppCompatImageView ivSelectProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProtocol == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      AppCompatTextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a ConstraintLayout throws ClassCastException
      // here, after all eight lookups succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, clTitleView, etCode, etPhone, ivBack, ivSelectProtocol, tvGetCode, tvLoginProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
