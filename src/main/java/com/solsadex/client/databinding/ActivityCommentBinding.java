/*
 * Wraps the comment screen layout, whose ConstraintLayout root holds a send button, a bottom
 * container, a text input, a score list and two text labels. The inflate overloads build
 * R.layout.activity_comment and delegate to bind. bind finds each child in a fixed order and
 * returns a populated instance, or throws with the first missing ID. Each field holds the view
 * found for its ID.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendComment;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final AppCompatEditText etCommentContent;

  @NonNull
  public final RecyclerView rvCommentScore;

  @NonNull
  public final AppCompatTextView tvCommentContentTips;

  @NonNull
  public final AppCompatTextView tvMassagistScoreText;

  /**
   * Only bind calls this, after every lookup has passed its null check, so none of these fields is
   * ever null on a returned instance.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendComment, @NonNull ConstraintLayout clBottomView,
      @NonNull AppCompatEditText etCommentContent, @NonNull RecyclerView rvCommentScore,
      @NonNull AppCompatTextView tvCommentContentTips,
      @NonNull AppCompatTextView tvMassagistScoreText) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.clBottomView = clBottomView;
    this.etCommentContent = etCommentContent;
    this.rvCommentScore = rvCommentScore;
    this.tvCommentContentTips = tvCommentContentTips;
    this.tvMassagistScoreText = tvMassagistScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes LayoutInflater create the root's layout
    // params from that parent. The following addView is what actually attaches the root, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the exception after the block can name the view
    // that was missing.
    int id;
    missingId: {
      // The lookup order below decides which name is reported when several views are absent. If
      // btn_send_comment and rv_comment_score are both missing, only btn_send_comment appears in
      // the message.
      id = R.id.btn_send_comment;
      AppCompatButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      AppCompatEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.rv_comment_score;
      RecyclerView rvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_tips;
      AppCompatTextView tvCommentContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentTips == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it is the only way to reach the return below.
      id = R.id.tv_massagist_score_text;
      AppCompatTextView tvMassagistScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistScoreText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so an inflated root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCommentBinding((ConstraintLayout) rootView, btnSendComment, clBottomView,
          etCommentContent, rvCommentScore, tvCommentContentTips, tvMassagistScoreText);
    }
    // Reached only through a break. getResourceName converts the stored numeric ID into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
