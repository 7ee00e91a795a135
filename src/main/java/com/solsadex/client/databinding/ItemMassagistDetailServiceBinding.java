/*
 * Binds the item_massagist_detail_service layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up eight views below that root by id and, only when
 * all are found, hands them to the private constructor. Because the constructor is private and a
 * missing view throws, any instance holds non-null references in every field. Callers read the
 * public fields and attach getRoot where the item is shown.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

public final class ItemMassagistDetailServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final RecyclerView rvEfficacyTag;

  @NonNull
  public final AppCompatTextView tvDiscountProjectTag;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOrderNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  private ItemMassagistDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvEfficacyTag,
      @NonNull AppCompatTextView tvDiscountProjectTag,
      @NonNull AppCompatTextView tvMassagistStatus, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOrderNumber, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.rvEfficacyTag = rvEfficacyTag;
    this.tvDiscountProjectTag = tvDiscountProjectTag;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvServiceName = tvServiceName;
    this.tvServiceOrderNumber = tvServiceOrderNumber;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout; the value is the root that
   * bind cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to LayoutInflater. parent is still passed so the root's layout attributes
    // are resolved against it. Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_massagist_detail_service, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. A full
    // run returns from inside the block and never reaches the throw.
    missingId: {
      // Lookup order decides which id is reported: if both riv_service_image and tv_service_time
      // are absent, only riv_service_image is named.
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_efficacy_tag;
      RecyclerView rvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (rvEfficacyTag == null) {
        break missingId;
      }

      id = R.id.tv_discount_project_tag;
      AppCompatTextView tvDiscountProjectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountProjectTag == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_order_number;
      AppCompatTextView tvServiceOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderNumber == null) {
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

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemMassagistDetailServiceBinding((ConstraintLayout) rootView, rivServiceImage,
          rvEfficacyTag, tvDiscountProjectTag, tvMassagistStatus, tvServiceName,
          tvServiceOrderNumber, tvServicePrice, tvServiceTime);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_service_price gives a
    // message ending in ":id/tv_service_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
