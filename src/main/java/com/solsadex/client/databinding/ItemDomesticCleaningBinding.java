/*
 * Holds the views of the item_domestic_cleaning layout: a ConstraintLayout root, a RoundImageView
 * and three text views. Either inflate overload inflates the layout and calls bind. bind resolves
 * the four child ids in order and throws a NullPointerException naming the first one not found.
 * Lookups are scoped to the given root, so ids also used by other item layouts do not collide.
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

public final class ItemDomesticCleaningBinding implements ViewBinding {
  /**
   * Returned by getRoot; never reassigned after the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvServiceFavorableRate;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePriceTime;

  /**
   * Private and performs no checks; bind resolves each argument before calling it.
   */
  private ItemDomesticCleaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvServiceFavorableRate, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePriceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvServiceFavorableRate = tvServiceFavorableRate;
    this.tvServiceName = tvServiceName;
    this.tvServicePriceTime = tvServicePriceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomesticCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds to parent only when attachToParent is true; true
   * with a null parent throws at addView.
   */
  @NonNull
  public static ItemDomesticCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_domestic_cleaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomesticCleaningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // riv_service_image and tv_service_name also appear in ItemDiscountProjectBinding; the
      // search runs only under rootView, so this layout's own views are found.
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_favorable_rate;
      AppCompatTextView tvServiceFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFavorableRate == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price_time;
      AppCompatTextView tvServicePriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast then requires a
      // ConstraintLayout root.
      return new ItemDomesticCleaningBinding((ConstraintLayout) rootView, rivServiceImage,
          tvServiceFavorableRate, tvServiceName, tvServicePriceTime);
    }
    // For example, a missing tv_service_name means riv_service_image and tv_service_favorable_rate
    // were found, and the message names tv_service_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
