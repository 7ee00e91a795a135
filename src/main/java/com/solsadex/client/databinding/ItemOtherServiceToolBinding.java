/*
 * Wraps the item_other_service_tool layout and exposes its one child, tv_text, as tvText. It
 * follows the same inflate-then-bind path as ItemOtherServiceTipsBinding, differing only in the
 * layout it inflates.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemOtherServiceToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemOtherServiceToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherServiceToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherServiceToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_service_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherServiceToolBinding bind(@NonNull View rootView) {
    // tvText is the only required view, so a missing tv_text is reported directly without any
    // labeled block.
    int id = R.id.tv_text;
    AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Succeeds only when the root is a ConstraintLayout. The cast comes after the child lookup, so
    // a missing tv_text is reported first.
    return new ItemOtherServiceToolBinding((ConstraintLayout) rootView, tvText);
  }
}
