/*
 * Gives typed access to the views of the activity_comprehensive_service_detail layout, whose root
 * is a MultipleStatusLayout. That root contains a button, two ConstraintLayouts, an image view,
 * two RecyclerViews and seven text views. Both inflate overloads end in bind, which looks up the
 * thirteen required children one by one; it throws a NullPointerException naming the first absent
 * child, or otherwise hands every reference to the private constructor. The root serves both as
 * getRoot's value and as the multipleStatusLayout field, so those two always refer to the same
 * view.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityComprehensiveServiceDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy: the view given to bind, cast to MultipleStatusLayout, so a root of
   * another type fails with a ClassCastException during bind.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Like every public view field here, this is never null after construction, because bind throws
   * before calling the constructor when any lookup comes back empty.
   */
  @NonNull
  public final AppCompatButton btnImmediatelyOrder;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clServiceInfoView;

  @NonNull
  public final AppCompatImageView ivServiceImage;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child,
   * giving callers public access to the root under its own name.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvOtherTips;

  @NonNull
  public final RecyclerView rvServiceTool;

  @NonNull
  public final AppCompatTextView tvCompletedText;

  @NonNull
  public final AppCompatTextView tvNonServiceScope;

  @NonNull
  public final AppCompatTextView tvScopeOfServices;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the already-checked
   * references and performs no checks of its own.
   */
  private ActivityComprehensiveServiceDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatelyOrder, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clServiceInfoView, @NonNull AppCompatImageView ivServiceImage,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvOtherTips,
      @NonNull RecyclerView rvServiceTool, @NonNull AppCompatTextView tvCompletedText,
      @NonNull AppCompatTextView tvNonServiceScope,
      @NonNull AppCompatTextView tvScopeOfServices, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceNumber, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.btnImmediatelyOrder = btnImmediatelyOrder;
    this.clBottomView = clBottomView;
    this.clServiceInfoView = clServiceInfoView;
    this.ivServiceImage = ivServiceImage;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvOtherTips = rvOtherTips;
    this.rvServiceTool = rvServiceTool;
    this.tvCompletedText = tvCompletedText;
    this.tvNonServiceScope = tvNonServiceScope;
    this.tvScopeOfServices = tvScopeOfServices;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensiveServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the hierarchy is created detached
    // and the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensiveServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_comprehensive_service_detail, parent, false);
    // Attachment is done separately, so attachToParent true with a null parent throws a
    // NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensiveServiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed,
      // which the code after the block reports.
      id = R.id.btn_immediately_order;
      AppCompatButton btnImmediatelyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyOrder == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_service_info_view;
      ConstraintLayout clServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInfoView == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and only after the four lookups above succeed.
      // A root that is not a MultipleStatusLayout throws a ClassCastException here instead of the
      // missing-view exception.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_other_tips;
      RecyclerView rvOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherTips == null) {
        break missingId;
      }

      id = R.id.rv_service_tool;
      RecyclerView rvServiceTool = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTool == null) {
        break missingId;
      }

      id = R.id.tv_completed_text;
      AppCompatTextView tvCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedText == null) {
        break missingId;
      }

      id = R.id.tv_non_service_scope;
      AppCompatTextView tvNonServiceScope = ViewBindings.findChildViewById(rootView, id);
      if (tvNonServiceScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_of_services;
      AppCompatTextView tvScopeOfServices = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeOfServices == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is passed twice, once cast for rootView and once
      // as the multipleStatusLayout local, matching the constructor's parameter order.
      return new ActivityComprehensiveServiceDetailBinding((MultipleStatusLayout) rootView,
          btnImmediatelyOrder, clBottomView, clServiceInfoView, ivServiceImage, multipleStatusLayout,
          rvOtherTips, rvServiceTool, tvCompletedText, tvNonServiceScope, tvScopeOfServices,
          tvServiceName, tvServiceNumber, tvServicePrice, tvServiceTime);
    }
    // Reached only through a break. Example: if rv_service_tool is absent, the five lookups before
    // it have succeeded and the seven text views after it are never looked up; getResourceName
    // then turns the failing id into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
