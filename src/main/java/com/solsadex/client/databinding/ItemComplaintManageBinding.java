/*
 * Holds direct references to the eleven child views of the item_complaint_manage layout and its
 * ConstraintLayout root, so callers can set text and listeners without repeated id lookups. Both
 * inflate overloads inflate the layout and hand the root to bind. bind can also be called on a
 * view inflated elsewhere. It resolves every id in a fixed order and builds the instance through
 * the private constructor. A missing id stops construction with a NullPointerException naming that
 * id, so a returned binding holds no null view.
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

public final class ItemComplaintManageBinding implements ViewBinding {
  /**
   * Same object bind received, kept under its ConstraintLayout type; getRoot returns it and it is
   * never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, the only child view here that is not a text view, so
   * layout-container methods are usable without a cast.
   */
  @NonNull
  public final LinearLayoutCompat llMassagistNameView;

  @NonNull
  public final AppCompatTextView tvComplaintStatus;

  @NonNull
  public final AppCompatTextView tvComplaintTime;

  /**
   * Resolved from its own id, separate from tvComplaintTime; setting one never changes the other,
   * and the same holds for each other pair ending in Text.
   */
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
  public final AppCompatTextView tvRevocationComplaint;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself, relying on bind having found each one.
   */
  private ItemComplaintManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llMassagistNameView,
      @NonNull AppCompatTextView tvComplaintStatus, @NonNull AppCompatTextView tvComplaintTime,
      @NonNull AppCompatTextView tvComplaintTimeText, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistNameText, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMerchantNameText, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvRevocationComplaint) {
    this.rootView = rootView;
    this.llMassagistNameView = llMassagistNameView;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTimeText = tvComplaintTimeText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistNameText = tvMassagistNameText;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameText = tvMerchantNameText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRevocationComplaint = tvRevocationComplaint;
  }

  /**
   * Returns the root under its narrow ConstraintLayout type, so ConstraintLayout methods need no
   * cast; this is the view to place in the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no layout params from a parent and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view itself afterwards when
   * attachToParent is true, while the parent still supplies layout params during inflation;
   * passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants in field order, then casts rootView to
   * ConstraintLayout, so a root of another type throws ClassCastException even after every lookup
   * succeeds.
   */
  @NonNull
  public static ItemComplaintManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_massagist_name_view;
      LinearLayoutCompat llMassagistNameView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistNameView == null) {
        break missingId;
      }

      id = R.id.tv_complaint_status;
      AppCompatTextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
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

      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemComplaintManageBinding((ConstraintLayout) rootView, llMassagistNameView,
          tvComplaintStatus, tvComplaintTime, tvComplaintTimeText, tvMassagistName,
          tvMassagistNameText, tvMerchantName, tvMerchantNameText, tvOrderNumber,
          tvOrderNumberText, tvRevocationComplaint);
    }
    // id still holds the failed lookup's id: if tv_order_number is absent, the eight ids before it
    // were found and the message names tv_order_number in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
