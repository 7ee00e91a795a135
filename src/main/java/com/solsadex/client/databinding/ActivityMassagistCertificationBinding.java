/*
 * Binds the activity_massagist_certification layout to typed fields for its four required child
 * views, so callers skip ID lookups and casts. Callers get an instance from one of the inflate
 * overloads, which inflates the layout and passes the root to bind, or they call bind on a view
 * they have already inflated. bind checks each child ID in a fixed order and throws on the first
 * one it cannot find, so every instance has all fields set. The root has to be a ConstraintLayout,
 * because bind casts it.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityMassagistCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCert;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all four
   * lookups succeed.
   */
  private ActivityMassagistCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert,
      @NonNull AppCompatTextView tvMassagistName, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
    this.tvMassagistName = tvMassagistName;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand below, so inflate returns
    // the layout root itself; passing true would make LayoutInflater return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_massagist_certification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; leaving the block
    // any other way means returning a complete binding.
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMassagistCertificationBinding((ConstraintLayout) rootView,
          multipleStatusLayout, rvCert, tvMassagistName, wvCaptcha);
    }
    // Turns the numeric ID into its full resource name; for example, a missing tv_massagist_name
    // gives a message ending in id/tv_massagist_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
