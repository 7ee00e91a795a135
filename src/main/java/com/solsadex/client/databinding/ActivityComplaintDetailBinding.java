/*
 * Holds typed references to the views of the activity_complaint_detail layout, whose root is a
 * MultipleStatusLayout. Both inflate overloads end in bind. bind looks up each required child by
 * id and stops at the first one that is absent, throwing a NullPointerException that names it;
 * otherwise it passes every view to the private constructor. All fields are final and set once,
 * and getRoot returns the same object that the public multipleStatusLayout field refers to.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityComplaintDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. bind casts the view
   * it is given to this type, so a root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayoutCompat llAttachmentView;

  @NonNull
  public final LinearLayoutCompat llMassagistNameView;

  /**
   * Refers to the very same object as rootView, because bind assigns the cast root here instead of
   * looking up a child; changes made through either reference act on one view.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvComplaintFiles;

  @NonNull
  public final AppCompatTextView tvComplaintContent;

  @NonNull
  public final AppCompatTextView tvComplaintContentText;

  @NonNull
  public final AppCompatTextView tvComplaintReason;

  @NonNull
  public final AppCompatTextView tvComplaintReasonText;

  @NonNull
  public final AppCompatTextView tvComplaintTime;

  @NonNull
  public final AppCompatTextView tvComplaintTimeText;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistNameText;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantNameText;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvProcessingTime;

  @NonNull
  public final AppCompatTextView tvProcessingTimeText;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyContentText;

  /**
   * Private, so bind is the only path to an instance; every argument has already been checked for
   * null, and the constructor just stores the references.
   */
  private ActivityComplaintDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull LinearLayoutCompat llAttachmentView, @NonNull LinearLayoutCompat llMassagistNameView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvComplaintFiles,
      @NonNull AppCompatTextView tvComplaintContent,
      @NonNull AppCompatTextView tvComplaintContentText,
      @NonNull AppCompatTextView tvComplaintReason,
      @NonNull AppCompatTextView tvComplaintReasonText,
      @NonNull AppCompatTextView tvComplaintTime, @NonNull AppCompatTextView tvComplaintTimeText,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistNameText,
      @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMerchantNameText,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvProcessingTime,
      @NonNull AppCompatTextView tvProcessingTimeText,
      @NonNull AppCompatTextView tvReplyContent,
      @NonNull AppCompatTextView tvReplyContentText) {
    this.rootView = rootView;
    this.llAttachmentView = llAttachmentView;
    this.llMassagistNameView = llMassagistNameView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintContentText = tvComplaintContentText;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintReasonText = tvComplaintReasonText;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTimeText = tvComplaintTimeText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistNameText = tvMassagistNameText;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameText = tvMerchantNameText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvProcessingTime = tvProcessingTime;
    this.tvProcessingTimeText = tvProcessingTimeText;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyContentText = tvReplyContentText;
  }

  /**
   * Returns the root typed as MultipleStatusLayout rather than the plain View that ViewBinding
   * declares, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the hierarchy is created detached
    // and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent, while parent, when given, still supplies layout parameters. If parent were
    // returned, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // fails here even after the view has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the failing
      // id; without it the message would name the previous view.
      id = R.id.ll_attachment_view;
      LinearLayoutCompat llAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentView == null) {
        break missingId;
      }

      id = R.id.ll_massagist_name_view;
      LinearLayoutCompat llMassagistNameView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistNameView == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so this local always equals
      // rootView. A root of another type throws a ClassCastException at this point instead of
      // reaching the missing-view path.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      AppCompatTextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content_text;
      AppCompatTextView tvComplaintContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContentText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      AppCompatTextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReason == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason_text;
      AppCompatTextView tvComplaintReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReasonText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time_text;
      AppCompatTextView tvComplaintTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTimeText == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name_text;
      AppCompatTextView tvMassagistNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistNameText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name_text;
      AppCompatTextView tvMerchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNameText == null) {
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

      id = R.id.tv_processing_time;
      AppCompatTextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tv_processing_time_text;
      AppCompatTextView tvProcessingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content_text;
      AppCompatTextView tvReplyContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContentText == null) {
        break missingId;
      }

      // Reaching this return means all nineteen child lookups succeeded. The root is passed twice,
      // once as rootView and once as multipleStatusLayout, to match the constructor's parameter
      // order.
      return new ActivityComplaintDetailBinding((MultipleStatusLayout) rootView, llAttachmentView,
          llMassagistNameView, multipleStatusLayout, rvComplaintFiles, tvComplaintContent,
          tvComplaintContentText, tvComplaintReason, tvComplaintReasonText, tvComplaintTime,
          tvComplaintTimeText, tvMassagistName, tvMassagistNameText, tvMerchantName,
          tvMerchantNameText, tvOrderNumber, tvOrderNumberText, tvProcessingTime,
          tvProcessingTimeText, tvReplyContent, tvReplyContentText);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its resource
    // name. Example: if tv_order_number is absent, the thirteen lookups before it have succeeded,
    // none after it are tried, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and through either inflate overload, so no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
