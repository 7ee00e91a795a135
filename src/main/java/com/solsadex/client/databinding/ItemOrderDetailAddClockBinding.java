/*
 * Gives typed access to the six child views of the item_order_detail_add_clock layout. inflate
 * builds the view tree and hands it to bind, which checks each child in declaration order and
 * throws naming the first id it cannot find. Instances come only from bind, so every field is
 * non-null and final.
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
import com.solsadex.client.widget.RoundImageView;

public final class ItemOrderDetailAddClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClockTime;

  @NonNull
  public final AppCompatTextView tvAddClockTimeText;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Only bind calls this, after all six views were found. The five text views share one type, so
   * their argument positions must match the call in bind exactly.
   */
  private ItemOrderDetailAddClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClockTime,
      @NonNull AppCompatTextView tvAddClockTimeText, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClockTime = tvAddClockTime;
    this.tvAddClockTimeText = tvAddClockTimeText;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root with no layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root, not the parent, comes back; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_detail_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as the six ids sit below it and the root itself
   * is a ConstraintLayout.
   */
  @NonNull
  public static ItemOrderDetailAddClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null result breaks out with id still set to the failed lookup, so if
      // riv_service_image is absent the later lookups are never tried.
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time;
      AppCompatTextView tvAddClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTime == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time_text;
      AppCompatTextView tvAddClockTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      return new ItemOrderDetailAddClockBinding((ConstraintLayout) rootView, rivServiceImage,
          tvAddClockTime, tvAddClockTimeText, tvServiceName, tvServicePrice, tvServiceTime);
    }
    // Converts the leftover id into its resource name, which the NullPointerException below
    // carries as the reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
