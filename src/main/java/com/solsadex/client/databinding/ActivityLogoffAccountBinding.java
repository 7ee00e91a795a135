/*
 * Wraps activity_logoff_account in typed fields: a submit button and three text views inside a
 * ConstraintLayout root. Each inflate method builds the tree and hands it to bind. bind searches
 * the root's descendants for btn_submit, tv_logoff_account_tips_3, tv_logoff_account_tips_4 and
 * tv_logoff_protocol in that order. The binding is created only if every search succeeds;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * Binds R.layout.activity_logoff_account.
 */
public final class ActivityLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id btn_submit with the feedback binding's button; each bind searches only the root
   * it is given, so the two do not collide.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips3;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips4;

  @NonNull
  public final AppCompatTextView tvLogoffProtocol;

  private ActivityLogoffAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatTextView tvLogoffAccountTips3,
      @NonNull AppCompatTextView tvLogoffAccountTips4,
      @NonNull AppCompatTextView tvLogoffProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvLogoffAccountTips3 = tvLogoffAccountTips3;
    this.tvLogoffAccountTips4 = tvLogoffAccountTips4;
    this.tvLogoffProtocol = tvLogoffProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater for layout params only; addView below runs just when
    // attachToParent is true, and it then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // tips_3 is looked up before tips_4, so a layout lacking both reports
      // tv_logoff_account_tips_3.
      id = R.id.tv_logoff_account_tips_3;
      AppCompatTextView tvLogoffAccountTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips3 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_account_tips_4;
      AppCompatTextView tvLogoffAccountTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips4 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_protocol;
      AppCompatTextView tvLogoffProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      return new ActivityLogoffAccountBinding((ConstraintLayout) rootView, btnSubmit, tvLogoffAccountTips3, tvLogoffAccountTips4, tvLogoffProtocol);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
