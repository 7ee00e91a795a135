/*
 * Binds the item_service_time layout, holding its ConstraintLayout root and the two text views
 * tvNight and tvTime. inflate defers to bind, which resolves tv_night first and tv_time second,
 * builds the binding only if both exist, and otherwise throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Both parameters are AppCompatTextView, so the compiler cannot catch a swap; bind passes
   * tvNight first, matching the field order.
   */
  private ItemServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNight, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvNight = tvNight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout params here; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_night is missing, tv_time is never searched, so adding back one missing ID can reveal
    // another on the next run.
    missingId: {
      id = R.id.tv_night;
      AppCompatTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemServiceTimeBinding((ConstraintLayout) rootView, tvNight, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
