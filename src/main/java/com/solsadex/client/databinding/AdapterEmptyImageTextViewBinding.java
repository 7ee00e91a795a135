/*
 * Binds the empty-state layout, whose root LinearLayoutCompat also serves as
 * multipleStatusErrorView, so both fields point at one object. Only tv_text is looked up. With a
 * single lookup, bind throws directly instead of breaking out of a labeled block.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * 通用数据为空界面
 */
public final class AdapterEmptyImageTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same instance as the private root; no separate view is searched for this field.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  @NonNull
  public final AppCompatTextView tvText;

  private AdapterEmptyImageTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat multipleStatusErrorView, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.multipleStatusErrorView = multipleStatusErrorView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayoutCompat throws ClassCastException
    // before any lookup.
    LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

    int id = R.id.tv_text;
    AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      // The resource name is looked up only on failure, so a successful bind does no string work.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the private root and once as multipleStatusErrorView.
    return new AdapterEmptyImageTextViewBinding((LinearLayoutCompat) rootView,
        multipleStatusErrorView, tvText);
  }
}
