/*
 * Binds the activity_merchant_certification layout, whose root view is itself a
 * MultipleStatusLayout, to typed fields. The inflate overloads inflate the layout and pass the
 * root to bind, and bind requires a single child, rv_cert. Both rootView and multipleStatusLayout
 * refer to the same root object.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityMerchantCertificationBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCert;

  private ActivityMerchantCertificationBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert) {
    // rootView and multipleStatusLayout are given the same object by bind, so either may be used.
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root, which bind casts
    // to MultipleStatusLayout.
    View root = inflater.inflate(R.layout.activity_merchant_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding bind(@NonNull View rootView) {
    // Casts before any ID check, so a root of another type fails with ClassCastException before
    // the missing-view check can run.
    MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

    int id;
    missingId: {
      // rv_cert is the only child whose absence is checked; the root needs no lookup because it is
      // the view passed in.
      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      return new ActivityMerchantCertificationBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvCert);
    }
    // Resolves the ID to a readable resource name, one ending in id/rv_cert, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
