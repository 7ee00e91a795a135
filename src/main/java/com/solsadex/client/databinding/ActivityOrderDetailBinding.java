/*
 * Gives typed access to the views of activity_order_detail under a MultipleStatusLayout root. Both
 * inflate methods build the tree and pass it to bind. bind runs thirty-three searches below the
 * root in alphabetical field order and takes the root itself by a cast placed among them. Every
 * public field is filled before the private constructor runs, so a returned binding has no null
 * field. The first search that comes back empty stops the rest and surfaces as a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;
import com.solsadex.client.widget.RoundImageView;

/**
 * Binds R.layout.activity_order_detail. The MultipleStatusLayout is the root itself.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * This is the same object as multipleStatusLayout; it is kept private and exposed through
   * getRoot with the narrower MultipleStatusLayout return type.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * A ConstraintLayout found by id below the root; nothing in this class changes it after binding.
   */
  @NonNull
  public final ConstraintLayout clCouponView;

  /**
   * Second search in bind; it runs only when cl_coupon_view was found.
   */
  @NonNull
  public final ConstraintLayout clMassageInfoView;

  /**
   * Third lookup; if it is absent, the cast of the root that follows it is never reached.
   */
  @NonNull
  public final LinearLayoutCompat llAddClickView;

  /**
   * Not searched for: bind takes it from the root by cast, since the child search never inspects
   * the root.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  /**
   * RoundImageView is a project widget; only its type and id matter to this binding.
   */
  @NonNull
  public final RoundImageView rivMassagistAvatar;

  /**
   * Same widget type as the avatar; their ids, not their types, tell the two apart.
   */
  @NonNull
  public final RoundImageView rivServiceImage;

  /**
   * Bound without an adapter; nothing in this class attaches an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvAddClock;

  /**
   * The text fields from here on are all AppCompatTextView and are searched in this same
   * alphabetical order.
   */
  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvApplyInvoice;

  @NonNull
  public final AppCompatTextView tvApplyRefund;

  @NonNull
  public final AppCompatTextView tvCancelRefund;

  @NonNull
  public final AppCompatTextView tvComplaint;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvFareTipsExplain;

  @NonNull
  public final AppCompatTextView tvFinishService;

  @NonNull
  public final AppCompatTextView tvMakeOrderTime;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistSex;

  @NonNull
  public final AppCompatTextView tvMassagistTakeOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderAppointmentTime;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvRevocationComplaint;

  @NonNull
  public final AppCompatTextView tvServiceEndTime;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceStartTime;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvStartService;

  /**
   * Declared last, matching the alphabetical order that the constructor and bind both follow.
   */
  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so a binding exists only through bind, after every lookup succeeds; the arguments
   * follow the field order.
   */
  private ActivityOrderDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ConstraintLayout clCouponView,
      @NonNull ConstraintLayout clMassageInfoView,
      @NonNull LinearLayoutCompat llAddClickView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RoundImageView rivServiceImage,
      @NonNull RecyclerView rvAddClock,
      @NonNull AppCompatTextView tvAddressInfo,
      @NonNull AppCompatTextView tvAddressName,
      @NonNull AppCompatTextView tvApplyInvoice,
      @NonNull AppCompatTextView tvApplyRefund,
      @NonNull AppCompatTextView tvCancelRefund,
      @NonNull AppCompatTextView tvComplaint,
      @NonNull AppCompatTextView tvContactMerchant,
      @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvDetailAddress,
      @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvFare,
      @NonNull AppCompatTextView tvFareTipsExplain,
      @NonNull AppCompatTextView tvFinishService,
      @NonNull AppCompatTextView tvMakeOrderTime,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistSex,
      @NonNull AppCompatTextView tvMassagistTakeOrderTime,
      @NonNull AppCompatTextView tvOrderAppointmentTime,
      @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvRevocationComplaint,
      @NonNull AppCompatTextView tvServiceEndTime,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceStartTime,
      @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvStartService,
      @NonNull AppCompatTextView tvTotalMoney) {
    // Plain assignments; nothing is validated here, because bind has already rejected every
    // missing view.
    this.rootView = rootView;
    this.clCouponView = clCouponView;
    this.clMassageInfoView = clMassageInfoView;
    this.llAddClickView = llAddClickView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.rvAddClock = rvAddClock;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvApplyInvoice = tvApplyInvoice;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelRefund = tvCancelRefund;
    this.tvComplaint = tvComplaint;
    this.tvContactMerchant = tvContactMerchant;
    this.tvCoupon = tvCoupon;
    this.tvDetailAddress = tvDetailAddress;
    this.tvEvaluate = tvEvaluate;
    this.tvFare = tvFare;
    this.tvFareTipsExplain = tvFareTipsExplain;
    this.tvFinishService = tvFinishService;
    this.tvMakeOrderTime = tvMakeOrderTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvMassagistTakeOrderTime = tvMassagistTakeOrderTime;
    this.tvOrderAppointmentTime = tvOrderAppointmentTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRevocationComplaint = tvRevocationComplaint;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceTime = tvServiceTime;
    this.tvStartService = tvStartService;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every search on the fresh tree, so inflate fails in the same way as binding an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the search in progress; after a break it still names the one that failed.
    int id;
    // Labelled block: every break exits to the error code after it, skipping the return, so a
    // binding is built only when no search failed.
    missingId: {
      id = R.id.cl_coupon_view;
      // The type is inferred from this declaration; a view with this id but of another class
      // throws ClassCastException rather than returning null.
      ConstraintLayout clCouponView = ViewBindings.findChildViewById(rootView, id);
      if (clCouponView == null) {
        break missingId;
      }

      id = R.id.cl_massage_info_view;
      ConstraintLayout clMassageInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassageInfoView == null) {
        break missingId;
      }

      id = R.id.ll_add_click_view;
      LinearLayoutCompat llAddClickView = ViewBindings.findChildViewById(rootView, id);
      if (llAddClickView == null) {
        break missingId;
      }

      // Unchecked cast, reached only after the first three searches succeed; a root of another
      // type throws ClassCastException here. If one of those three ids is absent, the
      // NullPointerException comes first.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      // Searched before riv_service_image, so a layout missing both reports riv_massagist_avatar.
      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      // Searched after both RoundImageViews; a miss here leaves every text view unsearched.
      id = R.id.rv_add_clock;
      RecyclerView rvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClock == null) {
        break missingId;
      }

      // First of the text-view searches, which run alphabetically from tv_address_info to
      // tv_total_money.
      id = R.id.tv_address_info;
      AppCompatTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_apply_invoice;
      AppCompatTextView tvApplyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      AppCompatTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      AppCompatTextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      // tv_complaint and tv_revocation_complaint are separate ids, and each must be present on its
      // own.
      id = R.id.tv_complaint;
      AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      // If tv_fare and tv_fare_tips_explain are both absent, the break at tv_fare fires first and
      // this search never runs.
      id = R.id.tv_fare_tips_explain;
      AppCompatTextView tvFareTipsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTipsExplain == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_make_order_time;
      AppCompatTextView tvMakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_sex;
      AppCompatTextView tvMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistSex == null) {
        break missingId;
      }

      // Each lookup matches its exact id, so this search does not pick up tv_massagist_name or any
      // other tv_massagist_ view.
      id = R.id.tv_massagist_take_order_time;
      AppCompatTextView tvMassagistTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_appointment_time;
      AppCompatTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      // Each further miss in this run is reported the same way; only one id ever appears in the
      // message, however many are absent.
      id = R.id.tv_service_end_time;
      AppCompatTextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // As with every lookup, a hit anywhere below the root counts, however deeply it is nested.
      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time;
      AppCompatTextView tvServiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // tv_start_service and tv_finish_service are both required; neither can stand in for the
      // other.
      id = R.id.tv_start_service;
      AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      // Last search; passing it means all thirty-three lookups succeeded and the constructor can
      // run.
      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, giving the same object as
      // multipleStatusLayout.
      return new ActivityOrderDetailBinding((MultipleStatusLayout) rootView, clCouponView, clMassageInfoView, llAddClickView, multipleStatusLayout, rivMassagistAvatar, rivServiceImage, rvAddClock, tvAddressInfo, tvAddressName, tvApplyInvoice, tvApplyRefund, tvCancelRefund, tvComplaint, tvContactMerchant, tvCoupon, tvDetailAddress, tvEvaluate, tvFare, tvFareTipsExplain, tvFinishService, tvMakeOrderTime, tvMassagistName, tvMassagistSex, tvMassagistTakeOrderTime, tvOrderAppointmentTime, tvOrderNumber, tvRevocationComplaint, tvServiceEndTime, tvServiceName, tvServicePrice, tvServiceStartTime, tvServiceTime, tvStartService, tvTotalMoney);
    }
    // Reachable only by a break; getResourceName yields the id's full resource name, such as one
    // ending in id/tv_total_money when that search failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No dereference has failed at this point; this explicit throw is what reports the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
