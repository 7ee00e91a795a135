/*
 * Wraps one inflated item_refund_manage layout, holding its ConstraintLayout root and eight child
 * views as final fields so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which looks up every child by ID in a fixed order and builds the object only when all
 * eight are found. The first ID that cannot be found ends the search and becomes a
 * NullPointerException naming that resource, so a layout that lacks an ID fails at bind time
 * rather than later at use.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

/**
 * The constructor is private, so instances come only from inflate or bind, and every public field
 * is set once and is never null afterwards.
 */
public final class ItemRefundManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRefundMoneyView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  /**
   * Stores the views as bind found them and does no checks of its own, so it is reached only after
   * every lookup has succeeded.
   */
  private ItemRefundManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRefundMoneyView, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundStatus,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice) {
    this.rootView = rootView;
    this.llRefundMoneyView = llRefundMoneyView;
    this.rivServiceImage = rivServiceImage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundStatus = tvRefundStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout params, and the view is added afterwards if asked;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_refund_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block id
    // holds exactly the missing ID; for example, if tv_order_number is absent, the two earlier
    // lookups succeed, id becomes R.id.tv_order_number, and the last five are never tried.
    missingId: {
      id = R.id.ll_refund_money_view;
      LinearLayoutCompat llRefundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoneyView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      AppCompatTextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      AppCompatTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemRefundManageBinding((ConstraintLayout) rootView, llRefundMoneyView,
          rivServiceImage, tvOrderNumber, tvOrderNumberText, tvRefundMoney, tvRefundStatus,
          tvServiceName, tvServicePrice);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the view, for example one ending in id/tv_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
