/*
 * Binds R.layout.item_home_massagist, checking the same nine ids with the same view types as the
 * first-choice list binding: two image views, two linear layouts and five text views. Either
 * inflate overload creates the tree and forwards its root to bind. bind resolves every child
 * before the private constructor runs, so callers either get a binding with all fields set or a
 * NullPointerException naming the first absent id.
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

public final class ItemHomeMassagistBinding implements ViewBinding {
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

  private ItemHomeMassagistBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMassagistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block leaves id set to whichever lookup failed; if the root lacks
    // tv_massagist_status, the first seven lookups succeed, the eighth breaks out, tv_order_number
    // is never searched, and the message names tv_massagist_status.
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

      // Only reached when all nine references are non-null; a root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new ItemHomeMassagistBinding((ConstraintLayout) rootView, ivCommentScoreIcon,
          llPrincipalMassagistView, llSeniorMassagistView, rivMassagistAvatar, tvCommentScore,
          tvMassagistDistance, tvMassagistName, tvMassagistStatus, tvOrderNumber);
    }
    // Reached only through a break; the resource name gives a readable id in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
