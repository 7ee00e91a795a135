/*
 * Holds typed references to the views of the payment-method selection layout: a confirm button, a
 * RecyclerView of payment options, an order-price text, and the MultipleStatusLayout at the root.
 * inflate() builds the view tree from the layout resource and hands it to bind(), and bind() can
 * also wrap a tree inflated elsewhere. bind() looks up each required child by id in a fixed order
 * and throws as soon as one is absent, so any binding it returns has every field set.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityAddClockSelectPaymentPatternBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvPaymentPattern;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  private ActivityAddClockSelectPaymentPatternBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnConfirmPayment,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvPaymentPattern,
      @NonNull AppCompatTextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvPaymentPattern = rvPaymentPattern;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the finished view is
    // added with addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_clock_select_payment_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm_payment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, because findChildViewById only
      // searches below rootView. A root of another type fails here with ClassCastException instead
      // of the missing-view error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_payment_pattern;
      RecyclerView rvPaymentPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPattern == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      return new ActivityAddClockSelectPaymentPatternBinding((MultipleStatusLayout) rootView,
          btnConfirmPayment, multipleStatusLayout, rvPaymentPattern, tvOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
