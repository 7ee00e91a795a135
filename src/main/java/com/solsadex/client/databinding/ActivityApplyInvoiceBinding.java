/*
 * Binds the invoice application form layout, whose root is a plain ConstraintLayout. It covers
 * company name, taxpayer registration number and email edit fields with their labels, invoice
 * title and type texts, four divider lines, a content container, and a submit button with a bottom
 * container. Unlike the address bindings it has no status-layout field, so getRoot() returns the
 * ConstraintLayout and bind() casts the root to that type. inflate() creates the tree and passes
 * it to bind(), which looks up all fifteen children by id and either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ActivityApplyInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view passed to bind() or inflated by inflate().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etTaxpayersRegistrationNumber;

  /**
   * Divider lines are held as plain View, so their element type in the layout does not matter to
   * bind().
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout llInvoiceContentView;

  @NonNull
  public final AppCompatTextView tvCompanyNameText;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final AppCompatTextView tvInvoiceTitleText;

  @NonNull
  public final AppCompatTextView tvInvoiceTypeText;

  @NonNull
  public final AppCompatTextView tvTaxpayersRegistrationNumberText;

  /**
   * Private: only bind() constructs instances, after each argument has been checked for null.
   */
  private ActivityApplyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clBottomView,
      @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etTaxpayersRegistrationNumber, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout llInvoiceContentView, @NonNull AppCompatTextView tvCompanyNameText,
      @NonNull AppCompatTextView tvEmailText, @NonNull AppCompatTextView tvInvoiceTitleText,
      @NonNull AppCompatTextView tvInvoiceTypeText,
      @NonNull AppCompatTextView tvTaxpayersRegistrationNumberText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etTaxpayersRegistrationNumber = etTaxpayersRegistrationNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llInvoiceContentView = llInvoiceContentView;
    this.tvCompanyNameText = tvCompanyNameText;
    this.tvEmailText = tvEmailText;
    this.tvInvoiceTitleText = tvInvoiceTitleText;
    this.tvInvoiceTypeText = tvInvoiceTypeText;
    this.tvTaxpayersRegistrationNumberText = tvTaxpayersRegistrationNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so when it is
    // true parent must not be null.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches only beneath rootView and gives null when no view has the id.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_taxpayers_registration_number;
      AppCompatEditText etTaxpayersRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayersRegistrationNumber == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Typed as ConstraintLayout. If the layout used another element type under this id, the
      // assignment would throw ClassCastException rather than reach the missing-view path.
      id = R.id.ll_invoice_content_view;
      ConstraintLayout llInvoiceContentView = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContentView == null) {
        break missingId;
      }

      id = R.id.tv_company_name_text;
      AppCompatTextView tvCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      AppCompatTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title_text;
      AppCompatTextView tvInvoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_text;
      AppCompatTextView tvInvoiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_taxpayers_registration_number_text;
      AppCompatTextView tvTaxpayersRegistrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayersRegistrationNumberText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout passes all
      // fifteen lookups and then fails with ClassCastException.
      return new ActivityApplyInvoiceBinding((ConstraintLayout) rootView, btnSubmit, clBottomView,
          etCompanyName, etEmail, etTaxpayersRegistrationNumber, line1, line2, line3, line4,
          llInvoiceContentView, tvCompanyNameText, tvEmailText, tvInvoiceTitleText, tvInvoiceTypeText,
          tvTaxpayersRegistrationNumberText);
    }
    // Example: with every view present except line3, the first seven lookups succeed and id is
    // R.id.line3 when the eighth returns null. The message then ends with the resource name
    // id/line3 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
