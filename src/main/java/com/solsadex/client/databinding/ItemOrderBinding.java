/*
 * Gives typed access to the views of the item_order layout. Both inflate methods end in bind, and
 * bind can also take a root inflated elsewhere. bind resolves twenty-three child views in a fixed
 * order, stops at the first one not found and throws with that view's resource name. Only when
 * every lookup succeeds does it call the private constructor, which stores the views in final
 * fields, so an existing instance always holds non-null references that never change.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llMassagistInfoView;

  @NonNull
  public final LinearLayoutCompat llOperationView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClock;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvFinishService;

  @NonNull
  public final AppCompatTextView tvFriendlyReminder;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvMassagistText;

  @NonNull
  public final AppCompatTextView tvMerchantRefundTips;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvStartService;

  @NonNull
  public final AppCompatTextView tvTotalText;

  @NonNull
  public final AppCompatTextView tvWaitPay;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check. The
   * arguments must stay in the same order as the call at the end of bind, because most of them
   * share the AppCompatTextView type and a swapped pair would still compile.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line,
      @NonNull LinearLayoutCompat llMassagistInfoView,
      @NonNull LinearLayoutCompat llOperationView, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddClock, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvFinishService, @NonNull AppCompatTextView tvFriendlyReminder,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistStatus,
      @NonNull AppCompatTextView tvMassagistText, @NonNull AppCompatTextView tvMerchantRefundTips,
      @NonNull AppCompatTextView tvOrderPrice, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvStartService, @NonNull AppCompatTextView tvTotalText,
      @NonNull AppCompatTextView tvWaitPay) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llMassagistInfoView = llMassagistInfoView;
    this.llOperationView = llOperationView;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClock = tvAddClock;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvContactMerchant = tvContactMerchant;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishService = tvFinishService;
    this.tvFriendlyReminder = tvFriendlyReminder;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvMassagistText = tvMassagistText;
    this.tvMerchantRefundTips = tvMerchantRefundTips;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvStartService = tvStartService;
    this.tvTotalText = tvTotalText;
    this.tvWaitPay = tvWaitPay;
  }

  /**
   * Returns ConstraintLayout rather than View, which holds because bind casts the root to that
   * type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere. Without a parent, LayoutInflater creates no
   * layout parameters for the root, so the caller supplies them when adding it to a container.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters and the call returns the inflated
    // root rather than the parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView and
   * does not match rootView itself.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor call. The only normal exit is the return at its end, so falling past the block
    // always means a view is missing.
    missingId: {
      // Lookup order decides which id gets reported: if both cl_top_view and iv_delete are absent,
      // only cl_top_view is named, because the first break ends the search.
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_massagist_info_view;
      LinearLayoutCompat llMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.ll_operation_view;
      LinearLayoutCompat llOperationView = ViewBindings.findChildViewById(rootView, id);
      if (llOperationView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock;
      AppCompatTextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_friendly_reminder;
      AppCompatTextView tvFriendlyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendlyReminder == null) {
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

      id = R.id.tv_massagist_text;
      AppCompatTextView tvMassagistText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_refund_tips;
      AppCompatTextView tvMerchantRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_start_service;
      AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      AppCompatTextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The ConstraintLayout cast happens
      // here, so a root of another type fails with ClassCastException even though every child was
      // present.
      return new ItemOrderBinding((ConstraintLayout) rootView, clTopView, ivDelete, line,
          llMassagistInfoView, llOperationView, rivServiceImage, tvAddClock, tvAppointmentTime,
          tvContactMerchant, tvEvaluate, tvFinishService, tvFriendlyReminder, tvMassagistName,
          tvMassagistStatus, tvMassagistText, tvMerchantRefundTips, tvOrderPrice, tvOrderStatus,
          tvServiceName, tvServicePrice, tvStartService, tvTotalText, tvWaitPay);
    }
    // Turns the id left by the failed lookup into its full resource name; if only tv_wait_pay is
    // absent, id still holds R.id.tv_wait_pay and the name ends in id/tv_wait_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
