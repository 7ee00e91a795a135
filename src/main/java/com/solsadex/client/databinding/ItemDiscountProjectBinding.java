/*
 * Maps the item_discount_project layout, rooted at a ConstraintLayout, to one RoundImageView from
 * the app's widget package and five text views. Both inflate overloads route through bind. bind
 * resolves the six child ids in order and hands them to the private constructor. If an id is not
 * found, it throws a NullPointerException with that id's name.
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

public final class ItemDiscountProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the layout element under riv_service_image must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceNumber;

  /**
   * Separate from tvServicePrice; each is resolved from its own id and updated independently.
   */
  @NonNull
  public final AppCompatTextView tvServiceOriginalPrice;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Private; bind is the only way to obtain an instance, which keeps every field non-null.
   */
  private ItemDiscountProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceNumber,
      @NonNull AppCompatTextView tvServiceOriginalPrice,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServiceOriginalPrice = tvServiceOriginalPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from a parent are not applied and the
   * caller must attach the view.
   */
  @NonNull
  public static ItemDiscountProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation; when attachToParent is true the view is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ItemDiscountProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.riv_service_image;
      // The unchecked generic result is cast here, so a view of another class with this id throws
      // ClassCastException rather than a null-driven NullPointerException.
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_original_price;
      AppCompatTextView tvServiceOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOriginalPrice == null) {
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

      // All six lookups succeeded; the ConstraintLayout cast is the last thing that can fail.
      return new ItemDiscountProjectBinding((ConstraintLayout) rootView, rivServiceImage,
          tvServiceName, tvServiceNumber, tvServiceOriginalPrice, tvServicePrice, tvServiceTime);
    }
    // For example, a missing tv_service_price means riv_service_image, tv_service_name,
    // tv_service_number and tv_service_original_price were found, and the message names
    // tv_service_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
