/*
 * Binds the item_complaint_options layout, a ConstraintLayout holding one image view and one text
 * view, to typed fields. Both inflate overloads end in bind, which looks up iv_select and then
 * tv_complaint_options and throws a NullPointerException naming the first id it cannot find.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemComplaintOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by iv_select; the cast to AppCompatImageView happens at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvComplaintOptions;

  private ItemComplaintOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvComplaintOptions) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvComplaintOptions = tvComplaintOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view to parent only when attachToParent is
   * true; true with a null parent throws from addView.
   */
  @NonNull
  public static ItemComplaintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options;
      AppCompatTextView tvComplaintOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptions == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException follows the successful lookups.
      return new ItemComplaintOptionsBinding((ConstraintLayout) rootView, ivSelect,
          tvComplaintOptions);
    }
    // If iv_select is absent the message names it even when tv_complaint_options is also absent,
    // because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
