/*
 * Wraps the item_feedback layout, whose root element is itself the text view, so binding needs no
 * child lookups. bind checks for null, then casts the same view into both rootView and
 * tvFeedbackType.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solsadex.client.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; changes through either field affect the one view.
   */
  @NonNull
  public final AppCompatTextView tvFeedbackType;

  private ItemFeedbackBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFeedbackType) {
    this.rootView = rootView;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false at inflation; with attachToParent true the text view is added to parent
   * directly, which needs a non-null parent.
   */
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Checked by hand because no id lookup runs here to reject a null root; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts instead of searching, so a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvFeedbackType = (AppCompatTextView) rootView;

    return new ItemFeedbackBinding((AppCompatTextView) rootView, tvFeedbackType);
  }
}
