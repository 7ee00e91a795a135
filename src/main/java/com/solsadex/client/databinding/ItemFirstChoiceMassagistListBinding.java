/*
 * Holds typed references to the root and nine child views of
 * R.layout.item_first_choice_massagist_list: two image views, two linear layouts and five text
 * views. Both inflate overloads build the view tree and pass its root to bind. bind resolves each
 * child by id and calls the private constructor only when every lookup succeeds, so no field of a
 * built binding is null. A layout that lacks any of the ids fails inside bind instead of yielding
 * a partial binding.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

public final class ItemFirstChoiceMassagistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentScoreIcon;

  @NonNull
  public final LinearLayoutCompat llPrincipalMassagistView;

  @NonNull
  public final LinearLayoutCompat llSeniorMassagistView;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvCommentScore;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private ItemFirstChoiceMassagistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentScoreIcon,
      @NonNull LinearLayoutCompat llPrincipalMassagistView,
      @NonNull LinearLayoutCompat llSeniorMassagistView,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull AppCompatTextView tvCommentScore,
      @NonNull AppCompatTextView tvMassagistDistance, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistStatus, @NonNull AppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCommentScoreIcon = ivCommentScoreIcon;
    this.llPrincipalMassagistView = llPrincipalMassagistView;
    this.llSeniorMassagistView = llSeniorMassagistView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvCommentScore = tvCommentScore;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstChoiceMassagistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChoiceMassagistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_choice_massagist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChoiceMassagistListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return while id still holds the id just tried; if
    // tv_comment_score is absent, the first four lookups succeed, the fifth breaks out, the
    // message names tv_comment_score, and the last four ids are never searched.
    missingId: {
      id = R.id.iv_comment_score_icon;
      AppCompatImageView ivCommentScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentScoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_principal_massagist_view;
      LinearLayoutCompat llPrincipalMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipalMassagistView == null) {
        break missingId;
      }

      id = R.id.ll_senior_massagist_view;
      LinearLayoutCompat llSeniorMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (llSeniorMassagistView == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      AppCompatTextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemFirstChoiceMassagistListBinding((ConstraintLayout) rootView,
          ivCommentScoreIcon, llPrincipalMassagistView, llSeniorMassagistView, rivMassagistAvatar,
          tvCommentScore, tvMassagistDistance, tvMassagistName, tvMassagistStatus, tvOrderNumber);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // form so the exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
