/*
 * Binds the item_service_detail_massagist layout: a ConstraintLayout root with an image view, a
 * RoundImageView and nine text views, each held in a public final field. Both inflate overloads
 * defer to bind, which checks the eleven child IDs one after another and constructs the binding
 * only if every one resolves. A missing ID aborts with a NullPointerException carrying that ID's
 * resource name, so an instance never exists with some fields unset.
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
import com.solsadex.client.widget.RoundImageView;

/**
 * Every field is assigned once in the private constructor, so a caller holding an instance can use
 * any view without null checks.
 */
public final class ItemServiceDetailMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMassagistSex;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGoMakeOrder;

  @NonNull
  public final AppCompatTextView tvMassagistAge;

  @NonNull
  public final AppCompatTextView tvMassagistDaytimeFareType;

  @NonNull
  public final AppCompatTextView tvMassagistExperience;

  @NonNull
  public final AppCompatTextView tvMassagistIntro;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvQualityCertification;

  /**
   * The argument order must match the order bind passes; nine of the eleven parameters share the
   * AppCompatTextView type, so a swapped pair would still compile but put the wrong view in a
   * field.
   */
  private ItemServiceDetailMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMassagistSex, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvGoMakeOrder,
      @NonNull AppCompatTextView tvMassagistAge,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistExperience,
      @NonNull AppCompatTextView tvMassagistIntro, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvQualityCertification) {
    this.rootView = rootView;
    this.ivMassagistSex = ivMassagistSex;
    this.rivServiceImage = rivServiceImage;
    this.tvDistance = tvDistance;
    this.tvGoMakeOrder = tvGoMakeOrder;
    this.tvMassagistAge = tvMassagistAge;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistExperience = tvMassagistExperience;
    this.tvMassagistIntro = tvMassagistIntro;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvQualityCertification = tvQualityCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from its XML, so the sizing
    // declared on the root takes effect only if the container supplies matching params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_detail_massagist, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root pointing at the
    // item view that bind casts; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eleven sequential lookups, only the first missing ID is ever reported: if tv_distance
    // and tv_merchant_name were both gone, id would hold R.id.tv_distance when the block exits,
    // and the message would name only that one.
    missingId: {
      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go_make_order;
      AppCompatTextView tvGoMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_massagist_age;
      AppCompatTextView tvMassagistAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistAge == null) {
        break missingId;
      }

      // Each assignment to id comes before its search, which lets the code after the block recover
      // the missing ID without tracking it separately.
      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_experience;
      AppCompatTextView tvMassagistExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistExperience == null) {
        break missingId;
      }

      id = R.id.tv_massagist_intro;
      AppCompatTextView tvMassagistIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistIntro == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_quality_certification;
      AppCompatTextView tvQualityCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCertification == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a layout whose root is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemServiceDetailMassagistBinding((ConstraintLayout) rootView, ivMassagistSex,
          rivServiceImage, tvDistance, tvGoMakeOrder, tvMassagistAge, tvMassagistDaytimeFareType,
          tvMassagistExperience, tvMassagistIntro, tvMassagistName, tvMerchantName,
          tvQualityCertification);
    }
    // Every value id can hold comes from R, so the name lookup has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
