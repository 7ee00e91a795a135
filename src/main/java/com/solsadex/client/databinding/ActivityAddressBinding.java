/*
 * Binds the address-list layout to typed fields: an add-address button, a bottom ConstraintLayout,
 * an address RecyclerView, and the MultipleStatusLayout that is the root. Callers get an instance
 * from inflate(), which creates the views and passes them on, or from bind() on an existing tree.
 * bind() checks the required ids one by one and throws with the first missing id's resource name,
 * so a returned binding never holds a null view.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnNewAddress;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * Refers to the same object as rootView and getRoot(). Both are set from one cast of the root in
   * bind().
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnNewAddress, @NonNull ConstraintLayout clBottomView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnNewAddress = btnNewAddress;
    this.clBottomView = clBottomView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Attachment happens here, after inflating with false, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_new_address;
      AppCompatButton btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((MultipleStatusLayout) rootView, btnNewAddress,
          clBottomView, multipleStatusLayout, rvAddress);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName reports
    // that view. For example, the name ends in id/rv_address when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
