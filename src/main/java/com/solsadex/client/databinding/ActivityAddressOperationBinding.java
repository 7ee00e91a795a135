/*
 * Binds the address form layout: contact name, phone and detail-address edit fields with their
 * labels, a current-address text with an arrow icon, three divider lines, an action button and two
 * container layouts, all under a MultipleStatusLayout root. inflate() turns the layout resource
 * into a view tree and forwards it to bind(), which resolves fifteen child views by id in the
 * order they are listed there. The first lookup that returns null stops the search and raises a
 * NullPointerException carrying that id's resource name. Only when every lookup succeeds is the
 * constructor called, so no field of an instance is null.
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

public final class ActivityAddressOperationBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnOperation;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final AppCompatEditText etContacts;

  @NonNull
  public final AppCompatEditText etContactsPhone;

  @NonNull
  public final AppCompatEditText etDetailAddress;

  @NonNull
  public final AppCompatImageView ivAddressArrows;

  /**
   * The three divider lines are typed as plain View, so bind() accepts whatever element type the
   * layout uses for them without a cast failing.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Shares its object with rootView; it is never a separate child of the tree.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final AppCompatTextView tvContactsPhoneText;

  @NonNull
  public final AppCompatTextView tvContactsText;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddressText;

  @NonNull
  public final AppCompatTextView tvDetailAddressText;

  /**
   * Private, so instances come only from bind(), which supplies every view already checked for
   * null.
   */
  private ActivityAddressOperationBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnOperation, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clContentView, @NonNull AppCompatEditText etContacts,
      @NonNull AppCompatEditText etContactsPhone, @NonNull AppCompatEditText etDetailAddress,
      @NonNull AppCompatImageView ivAddressArrows, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull AppCompatTextView tvContactsPhoneText, @NonNull AppCompatTextView tvContactsText,
      @NonNull AppCompatTextView tvCurrentAddress, @NonNull AppCompatTextView tvCurrentAddressText,
      @NonNull AppCompatTextView tvDetailAddressText) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.clBottomView = clBottomView;
    this.clContentView = clContentView;
    this.etContacts = etContacts;
    this.etContactsPhone = etContactsPhone;
    this.etDetailAddress = etDetailAddress;
    this.ivAddressArrows = ivAddressArrows;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvContactsPhoneText = tvContactsPhoneText;
    this.tvContactsText = tvContactsText;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvCurrentAddressText = tvCurrentAddressText;
    this.tvDetailAddressText = tvDetailAddressText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree. With no container, the root element's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_operation, parent, false);
    // The inflater never attaches on its own here; attaching is done by addView after inflation,
    // so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressOperationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_operation;
      AppCompatButton btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_content_view;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      AppCompatEditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone;
      AppCompatEditText etContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      AppCompatEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_arrows;
      AppCompatImageView ivAddressArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrows == null) {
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

      // The root is cast directly rather than looked up, for the reason above. If the root is not
      // a MultipleStatusLayout, this throws ClassCastException, which escapes bind() instead of
      // the missing-view error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.tv_contacts_phone_text;
      AppCompatTextView tvContactsPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_contacts_text;
      AppCompatTextView tvContactsText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsText == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_address_text;
      AppCompatTextView tvCurrentAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddressText == null) {
        break missingId;
      }

      id = R.id.tv_detail_address_text;
      AppCompatTextView tvDetailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressText == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, giving the same object as
      // multipleStatusLayout.
      return new ActivityAddressOperationBinding((MultipleStatusLayout) rootView, btnOperation,
          clBottomView, clContentView, etContacts, etContactsPhone, etDetailAddress, ivAddressArrows,
          line1, line2, line3, multipleStatusLayout, tvContactsPhoneText, tvContactsText,
          tvCurrentAddress, tvCurrentAddressText, tvDetailAddressText);
    }
    // Example: if the layout lacked tv_current_address, the twelve earlier lookups succeed, id is
    // set to R.id.tv_current_address, that lookup returns null and the break lands here.
    // getResourceName then turns the int into a package:type/entry string ending in
    // id/tv_current_address for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
