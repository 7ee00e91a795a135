/*
 * Wraps the refund-application screen layout so callers reach each of its views through a typed
 * field instead of calling findViewById by hand. Callers use either inflate, which builds the
 * layout from R.layout.activity_apply_refund, or bind, which takes a view that is already
 * inflated. Both paths end in bind. bind looks up the child views one by one and either returns a
 * fully populated instance or throws with the name of the first ID it could not find. The root is
 * a MultipleStatusLayout, exposed both through getRoot and through the public multipleStatusLayout
 * field.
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

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. It is the same object that bind also stores in
   * multipleStatusLayout.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitApply;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clRefundInfoView;

  @NonNull
  public final ConstraintLayout clRefundReasonView;

  @NonNull
  public final AppCompatEditText etOtherRemake;

  @NonNull
  public final AppCompatImageView ivRefundReasonIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up by ID. bind fills it by casting the root view itself, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOtherRemakeText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonText;

  @NonNull
  public final AppCompatTextView tvRefundTips;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvTotalText;

  /**
   * Private, so bind is the only way to create an instance. Because bind checks every lookup for
   * null before calling this, all public fields of a returned binding are non-null.
   */
  private ActivityApplyRefundBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnSubmitApply, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clRefundInfoView, @NonNull ConstraintLayout clRefundReasonView,
      @NonNull AppCompatEditText etOtherRemake, @NonNull AppCompatImageView ivRefundReasonIcon,
      @NonNull View line1, @NonNull View line2, @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvOtherRemakeText,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundReason,
      @NonNull AppCompatTextView tvRefundReasonText, @NonNull AppCompatTextView tvRefundTips,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvTotalText) {
    this.rootView = rootView;
    this.btnSubmitApply = btnSubmitApply;
    this.clBottomView = clBottomView;
    this.clRefundInfoView = clRefundInfoView;
    this.clRefundReasonView = clRefundReasonView;
    this.etOtherRemake = etOtherRemake;
    this.ivRefundReasonIcon = ivRefundReasonIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivServiceImage = rivServiceImage;
    this.tvOtherRemakeText = tvOtherRemakeText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonText = tvRefundReasonText;
    this.tvRefundTips = tvRefundTips;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvTotalText = tvTotalText;
  }

  /**
   * Returns the root as its concrete MultipleStatusLayout type, so callers can use it without a
   * cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root's layout params are then not
   * generated from any container.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot set to false. LayoutInflater uses the parent
    // only to create the root's layout params; the attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was
    // missing, and the error message below reads it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return at its end.
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // both btn_submit_apply and tv_total_text are absent, the message names btn_submit_apply.
    missingId: {
      id = R.id.btn_submit_apply;
      AppCompatButton btnSubmitApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitApply == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_refund_info_view;
      ConstraintLayout clRefundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfoView == null) {
        break missingId;
      }

      id = R.id.cl_refund_reason_view;
      ConstraintLayout clRefundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundReasonView == null) {
        break missingId;
      }

      id = R.id.et_other_remake;
      AppCompatEditText etOtherRemake = ViewBindings.findChildViewById(rootView, id);
      if (etOtherRemake == null) {
        break missingId;
      }

      id = R.id.iv_refund_reason_icon;
      AppCompatImageView ivRefundReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundReasonIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast without an ID lookup or null check. If the layout's root is not a
      // MultipleStatusLayout, this throws ClassCastException rather than the missing-view error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_other_remake_text;
      AppCompatTextView tvOtherRemakeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemakeText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_text;
      AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonText == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      AppCompatTextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded. rootView is cast again here for the
      // private root field, alongside the multipleStatusLayout local that holds the same object.
      return new ActivityApplyRefundBinding((MultipleStatusLayout) rootView, btnSubmitApply,
          clBottomView, clRefundInfoView, clRefundReasonView, etOtherRemake, ivRefundReasonIcon,
          line1, line2, multipleStatusLayout, rivServiceImage, tvOtherRemakeText, tvRefundMoney,
          tvRefundReason, tvRefundReasonText, tvRefundTips, tvServiceName, tvServiceTime,
          tvTotalText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
