/*
 * Binds the activity_select_payment_pattern layout, whose root is itself a MultipleStatusLayout,
 * to typed fields. The inflate overloads inflate the layout and pass it to bind. bind looks up
 * three children and reuses the root for the multipleStatusLayout field. The binding is built only
 * if all three children are found; otherwise it throws with the first missing ID.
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

public final class ActivitySelectPaymentPatternBinding implements ViewBinding {
  /**
   * Same object as multipleStatusLayout; both are the view passed to bind.
   */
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

  private ActivitySelectPaymentPatternBinding(@NonNull MultipleStatusLayout rootView,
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
  public static ActivitySelectPaymentPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, goes to bind; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_select_payment_pattern, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm_payment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      // No lookup is needed because the root is the status layout. This step cannot fail for a
      // missing view, but the cast throws ClassCastException if rootView is another class.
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

      return new ActivitySelectPaymentPatternBinding((MultipleStatusLayout) rootView,
          btnConfirmPayment, multipleStatusLayout, rvPaymentPattern, tvOrderPrice);
    }
    // Only the first absent child among btn_confirm_payment, rv_payment_pattern and
    // tv_order_price, checked in that order, is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
