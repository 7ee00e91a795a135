/*
 * Wraps the view tree of the order settlement layout and exposes thirty-four public view fields:
 * thirty-three found by id, plus the root itself. Both inflate overloads build the tree from the
 * layout resource and pass its top view to bind. bind looks up each child in a fixed order and
 * throws, naming the first id it cannot find. Only after every lookup succeeds does it call the
 * private constructor. Because bind is the only path to that constructor, an existing instance
 * always holds a complete set of non-null views, and the root must be a MultipleStatusLayout.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;
import com.solsadex.client.widget.RoundImageView;

public final class ActivityOrderSettlementBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts the root to
   * MultipleStatusLayout, so a layout whose top element is another type fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so every reference stays
   * valid for as long as the binding is held.
   */
  @NonNull
  public final AppCompatButton btnImmediatePayment;

  @NonNull
  public final ConstraintLayout clAddressView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCouponView;

  @NonNull
  public final ConstraintLayout clFareView;

  @NonNull
  public final ConstraintLayout clMassagistInfoView;

  @NonNull
  public final ConstraintLayout clServiceTimeView;

  @NonNull
  public final AppCompatEditText etOrderRemark;

  @NonNull
  public final AppCompatImageView ivArrows;

  @NonNull
  public final View line;

  /**
   * Same object as rootView: bind fills it from the root view itself rather than by an id lookup,
   * so it is never searched for among the children and can never trigger the missing-view error.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvFareText;

  @NonNull
  public final AppCompatTextView tvFareTipsExplain;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistSex;

  @NonNull
  public final AppCompatTextView tvOrderRemarkText;

  @NonNull
  public final AppCompatTextView tvOrderRemarkTipsText;

  @NonNull
  public final AppCompatTextView tvProjectServiceTime;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePersonalText;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceProjectText;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvServiceTimeStar;

  @NonNull
  public final AppCompatTextView tvServiceTimeText;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalMoneyText;

  /**
   * Private, so only bind can create an instance after checking every lookup. The argument order
   * must match the call in bind exactly: most parameters share the type AppCompatTextView, so
   * swapping two would still compile but would bind the wrong views.
   */
  private ActivityOrderSettlementBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatePayment, @NonNull ConstraintLayout clAddressView,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clCouponView,
      @NonNull ConstraintLayout clFareView, @NonNull ConstraintLayout clMassagistInfoView,
      @NonNull ConstraintLayout clServiceTimeView, @NonNull AppCompatEditText etOrderRemark,
      @NonNull AppCompatImageView ivArrows, @NonNull View line,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddressInfo, @NonNull AppCompatTextView tvAddressName,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvDetailAddress,
      @NonNull AppCompatTextView tvFare, @NonNull AppCompatTextView tvFareText,
      @NonNull AppCompatTextView tvFareTipsExplain, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistSex, @NonNull AppCompatTextView tvOrderRemarkText,
      @NonNull AppCompatTextView tvOrderRemarkTipsText,
      @NonNull AppCompatTextView tvProjectServiceTime, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePersonalText,
      @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceProjectText, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvServiceTimeStar,
      @NonNull AppCompatTextView tvServiceTimeText, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvTotalMoneyText) {
    // Plain field copies with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.btnImmediatePayment = btnImmediatePayment;
    this.clAddressView = clAddressView;
    this.clBottomView = clBottomView;
    this.clCouponView = clCouponView;
    this.clFareView = clFareView;
    this.clMassagistInfoView = clMassagistInfoView;
    this.clServiceTimeView = clServiceTimeView;
    this.etOrderRemark = etOrderRemark;
    this.ivArrows = ivArrows;
    this.line = line;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvCoupon = tvCoupon;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFare = tvFare;
    this.tvFareText = tvFareText;
    this.tvFareTipsExplain = tvFareTipsExplain;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvOrderRemarkText = tvOrderRemarkText;
    this.tvOrderRemarkTipsText = tvOrderRemarkTipsText;
    this.tvProjectServiceTime = tvProjectServiceTime;
    this.tvServiceName = tvServiceName;
    this.tvServicePersonalText = tvServicePersonalText;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceProjectText = tvServiceProjectText;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeStar = tvServiceTimeStar;
    this.tvServiceTimeText = tvServiceTimeText;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyText = tvTotalMoneyText;
  }

  /**
   * Narrows the ViewBinding return type to MultipleStatusLayout, so callers can use that layout's
   * own methods on the root without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen that uses the root directly as its content. No parent is given, so the root
   * is not attached anywhere and its layout params are not built for a parent.
   */
  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the inflater returns the new layout
    // root rather than the parent, and that root is what bind needs. parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_order_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. It must be a MultipleStatusLayout with every
   * required id somewhere under it; otherwise this method throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static ActivityOrderSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor and lands on the error code below, with id still naming the lookup that failed.
    // Lookups stop at the first null, so only that view is reported. For example, if both
    // tv_coupon and tv_fare are absent, the message names tv_coupon, and tv_fare shows up only on
    // a later run.
    missingId: {
      // id is assigned before each lookup rather than inline, so after a break it still holds the
      // id that was not found.
      id = R.id.btn_immediate_payment;
      AppCompatButton btnImmediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatePayment == null) {
        break missingId;
      }

      id = R.id.cl_address_view;
      ConstraintLayout clAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clAddressView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_coupon_view;
      ConstraintLayout clCouponView = ViewBindings.findChildViewById(rootView, id);
      if (clCouponView == null) {
        break missingId;
      }

      id = R.id.cl_fare_view;
      ConstraintLayout clFareView = ViewBindings.findChildViewById(rootView, id);
      if (clFareView == null) {
        break missingId;
      }

      id = R.id.cl_massagist_info_view;
      ConstraintLayout clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.cl_service_time_view;
      ConstraintLayout clServiceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceTimeView == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      AppCompatEditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      AppCompatImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break out. Because the cast runs here, after line has
      // been found, a root of the wrong type raises ClassCastException before any later missing
      // view is reported.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      // Lookups by id resume here. id still holds the line id from before the cast, which does no
      // harm because it is reassigned before the next search.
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

      id = R.id.tv_fare;
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_fare_text;
      AppCompatTextView tvFareText = ViewBindings.findChildViewById(rootView, id);
      if (tvFareText == null) {
        break missingId;
      }

      id = R.id.tv_fare_tips_explain;
      AppCompatTextView tvFareTipsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTipsExplain == null) {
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

      id = R.id.tv_order_remark_text;
      AppCompatTextView tvOrderRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkText == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_tips_text;
      AppCompatTextView tvOrderRemarkTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkTipsText == null) {
        break missingId;
      }

      id = R.id.tv_project_service_time;
      AppCompatTextView tvProjectServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_personal_text;
      AppCompatTextView tvServicePersonalText = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePersonalText == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_project_text;
      AppCompatTextView tvServiceProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProjectText == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_star;
      AppCompatTextView tvServiceTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_service_time_text;
      AppCompatTextView tvServiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Last lookup; once it passes, no break can occur and the constructor is reached.
      id = R.id.tv_total_money_text;
      AppCompatTextView tvTotalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyText == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The root is cast again for the
      // rootView parameter and is the same object passed as multipleStatusLayout.
      return new ActivityOrderSettlementBinding((MultipleStatusLayout) rootView, btnImmediatePayment,
          clAddressView, clBottomView, clCouponView, clFareView, clMassagistInfoView,
          clServiceTimeView, etOrderRemark, ivArrows, line, multipleStatusLayout, rivMassagistAvatar,
          rivServiceImage, tvAddressInfo, tvAddressName, tvCoupon, tvDetailAddress, tvFare,
          tvFareText, tvFareTipsExplain, tvMassagistName, tvMassagistSex, tvOrderRemarkText,
          tvOrderRemarkTipsText, tvProjectServiceTime, tvServiceName, tvServicePersonalText,
          tvServicePrice, tvServiceProjectText, tvServiceTime, tvServiceTimeStar, tvServiceTimeText,
          tvTotalMoney, tvTotalMoneyText);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name,
    // so the message points at the layout entry instead of a bare number. The local String shares
    // the label's name without a clash, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals a required view absent from the tree. concat appends the resolved
    // name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
