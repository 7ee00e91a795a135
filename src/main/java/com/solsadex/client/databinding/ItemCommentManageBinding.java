/*
 * Wraps the item_comment_manage layout: a ConstraintLayout root with twelve required children,
 * exposed as public final fields. The children include two plain View fields, a nested
 * ConstraintLayout, a RoundImageView and several text views. The inflate overloads produce the
 * view tree and pass its root to bind. bind resolves the twelve ids one at a time in a fixed
 * order. It either builds the binding with all of them or throws a NullPointerException naming the
 * first id it could not find. The binding only holds references; nothing here sets text, images or
 * visibility.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

public final class ItemCommentManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * line.
   */
  @NonNull
  public final View commentPlaceholder;

  @NonNull
  public final AppCompatImageView ivCommentScoreImage;

  @NonNull
  public final View line;

  /**
   * A child container, distinct from the root that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llCommentScoreView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the twelve
   * arguments is non-null.
   */
  private ItemCommentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentPlaceholder, @NonNull AppCompatImageView ivCommentScoreImage,
      @NonNull View line, @NonNull ConstraintLayout llCommentScoreView,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvCommentContent,
      @NonNull AppCompatTextView tvCommentText, @NonNull AppCompatTextView tvCommentTime,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.commentPlaceholder = commentPlaceholder;
    this.ivCommentScoreImage = ivCommentScoreImage;
    this.line = line;
    this.llCommentScoreView = llCommentScoreView;
    this.rivServiceImage = rivServiceImage;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentText = tvCommentText;
    this.tvCommentTime = tvCommentTime;
    this.tvDelete = tvDelete;
    this.tvMassagistName = tvMassagistName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root, which bind needs, while the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and jumps straight to the throw after
    // it, skipping the constructor call. Only a run that finds all twelve views reaches the
    // return.
    missingId: {
      id = R.id.comment_placeholder;
      View commentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (commentPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_comment_score_image;
      AppCompatImageView ivCommentScoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentScoreImage == null) {
        break missingId;
      }

      // Lookups follow field order. If both line and tv_delete are absent, the exception names
      // line, because tv_delete is never reached.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment_score_view;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under this id throws ClassCastException here rather than the named
      // NullPointerException.
      ConstraintLayout llCommentScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentScoreView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The lookup uses the id exactly as written, tv_massagist_name. Renaming it in the layout
      // without changing this line makes every bind fail at this step.
      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is never looked up, only cast. A root that is not a ConstraintLayout fails here
      // with ClassCastException, even after all twelve children were found.
      return new ItemCommentManageBinding((ConstraintLayout) rootView, commentPlaceholder,
          ivCommentScoreImage, line, llCommentScoreView, rivServiceImage, tvCommentContent,
          tvCommentText, tvCommentTime, tvDelete, tvMassagistName, tvOrderNumber, tvServiceName);
    }
    // getResourceName turns the numeric id held in id back into its package:type/entry name, so
    // the message reads like Missing required view with ID: com.solsadex.client:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
