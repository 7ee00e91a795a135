/*
 * Binds the add-clock dialog layout: a ConstraintLayout root holding a payment button, a close
 * image, a plain View, a RoundImageView avatar, a RecyclerView and two text views. bind finds all
 * seven by ID in a fixed order and builds the binding only when every one is found; otherwise it
 * throws with the name of the first missing ID. The inflate overloads create the tree from
 * dialog_add_clock and delegate to bind, so every path returns a fully populated binding.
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
import com.solsadex.client.widget.RoundImageView;

/**
 * 加钟弹窗
 */
public final class DialogAddClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnImmediatePayment;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so a widget of any class with ID line satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * findChildViewById returns a generic type that is assigned to the declared class, so a view of
   * another class carrying this ID throws ClassCastException in bind; the same holds for every
   * typed field here.
   */
  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RecyclerView rvAddClockProject;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvSelectProjectText;

  /**
   * Private, so every instance comes from bind, which has null-checked all seven children.
   */
  private DialogAddClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnImmediatePayment, @NonNull AppCompatImageView ivClose,
      @NonNull View line, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RecyclerView rvAddClockProject, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvSelectProjectText) {
    this.rootView = rootView;
    this.btnImmediatePayment = btnImmediatePayment;
    this.ivClose = ivClose;
    this.line = line;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rvAddClockProject = rvAddClockProject;
    this.tvMassagistName = tvMassagistName;
    this.tvSelectProjectText = tvSelectProjectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the parent-dependent branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added with addView, which
    // needs a non-null parent, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.dialog_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if line and tv_massagist_name are both missing, the
    // search stops at line and only that ID is reported.
    missingId: {
      id = R.id.btn_immediate_payment;
      AppCompatButton btnImmediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatePayment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.rv_add_clock_project;
      RecyclerView rvAddClockProject = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClockProject == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_select_project_text;
      AppCompatTextView tvSelectProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProjectText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view; any other type throws
      // ClassCastException.
      return new DialogAddClockBinding((ConstraintLayout) rootView, btnImmediatePayment, ivClose,
          line, rivMassagistAvatar, rvAddClockProject, tvMassagistName, tvSelectProjectText);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
