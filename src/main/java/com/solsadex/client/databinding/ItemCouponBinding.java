/*
 * Gives typed access to the views of the item_coupon layout, whose root is a CardView. The layout
 * holds two plain View fields, one image view and four text views. Inflating goes through bind,
 * which resolves the seven ids in a fixed order. It either returns a binding with every field set
 * or throws a NullPointerException naming the first missing id.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Kept as CardView, so getRoot can expose card-specific setters without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * here; the element in the layout may be a more specific class.
   */
  @NonNull
  public final View dashedLine;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

  /**
   * Also a plain View, so code needing a subclass method must cast it itself.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final AppCompatTextView tvCouponExpirationDate;

  @NonNull
  public final AppCompatTextView tvCouponMoney;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvCouponUseConditions;

  /**
   * Private and unchecked; bind is the only caller and passes views it has already confirmed are
   * non-null.
   */
  private ItemCouponBinding(@NonNull CardView rootView, @NonNull View dashedLine,
      @NonNull AppCompatImageView ivCouponStatus, @NonNull View leftView,
      @NonNull AppCompatTextView tvCouponExpirationDate, @NonNull AppCompatTextView tvCouponMoney,
      @NonNull AppCompatTextView tvCouponTitle,
      @NonNull AppCompatTextView tvCouponUseConditions) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.ivCouponStatus = ivCouponStatus;
    this.leftView = leftView;
    this.tvCouponExpirationDate = tvCouponExpirationDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseConditions = tvCouponUseConditions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind sees the new root rather than the parent, then adds
   * it to parent when attachToParent is true; true with a null parent fails at addView.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dashed_line;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      AppCompatImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      // The generic lookup lets any view class match this id, since the field type is plain View.
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expiration_date;
      AppCompatTextView tvCouponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      AppCompatTextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_conditions;
      AppCompatTextView tvCouponUseConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseConditions == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if the layout's root element is
      // some other class.
      return new ItemCouponBinding((CardView) rootView, dashedLine, ivCouponStatus, leftView,
          tvCouponExpirationDate, tvCouponMoney, tvCouponTitle, tvCouponUseConditions);
    }
    // With seven lookups, a missing tv_coupon_money means the four ids before it were found; the
    // message names tv_coupon_money, not any later id that may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
