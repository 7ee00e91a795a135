/*
 * Binds the activity_massagist_detail layout to typed fields for its twenty-four required child
 * views: a photo banner, section containers, a back button, a service list and many text views. As
 * in the sibling bindings, the inflate overloads inflate the layout and pass it to bind. bind
 * walks the IDs in alphabetical field order and stops at the first one absent. Any instance
 * returned therefore has every reference non-null. The root has to be a ConstraintLayout, because
 * bind casts it after all lookups succeed.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;
import com.youth.banner.Banner;

/**
 * Final and built only through bind, so the set of fields is fixed by this layout's IDs. Changing
 * the XML means changing the fields, the constructor and bind together.
 */
public final class ActivityMassagistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image carousel from the com.youth.banner library; bind only finds it, and filling it with data
   * is left to the caller.
   */
  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final ConstraintLayout clMassagistInfoView;

  @NonNull
  public final ConstraintLayout clMassagistPhotoView;

  @NonNull
  public final ConstraintLayout clServiceView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMassagistSex;

  @NonNull
  public final LinearLayoutCompat llInfoView;

  @NonNull
  public final LinearLayoutCompat llMerchantView;

  @NonNull
  public final LinearLayoutCompat llOrderNoticeView;

  /**
   * Found as a child here, unlike the merchant certification binding, where the same ID is the
   * root itself.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvServiceProject;

  @NonNull
  public final AppCompatTextView tvMassagistAge;

  @NonNull
  public final AppCompatTextView tvMassagistDaytimeFareType;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistExperience;

  @NonNull
  public final AppCompatTextView tvMassagistIntro;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistSimilarity;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvNoService;

  @NonNull
  public final AppCompatTextView tvQualityCertification;

  @NonNull
  public final AppCompatTextView tvServiceProjectText;

  /**
   * Parameters follow the same order as the lookups in bind and the arguments at its return, so
   * adding or removing a view means editing all three places in step.
   */
  private ActivityMassagistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerPhoto, @NonNull ConstraintLayout clMassagistInfoView,
      @NonNull ConstraintLayout clMassagistPhotoView, @NonNull ConstraintLayout clServiceView,
      @NonNull ConstraintLayout clTitleView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMassagistSex, @NonNull LinearLayoutCompat llInfoView,
      @NonNull LinearLayoutCompat llMerchantView, @NonNull LinearLayoutCompat llOrderNoticeView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvServiceProject,
      @NonNull AppCompatTextView tvMassagistAge,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistExperience, @NonNull AppCompatTextView tvMassagistIntro,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistSimilarity,
      @NonNull AppCompatTextView tvMerchant, @NonNull AppCompatTextView tvNoService,
      @NonNull AppCompatTextView tvQualityCertification,
      @NonNull AppCompatTextView tvServiceProjectText) {
    // Plain field assignment; null checks happen in bind before this constructor is reached.
    this.rootView = rootView;
    this.bannerPhoto = bannerPhoto;
    this.clMassagistInfoView = clMassagistInfoView;
    this.clMassagistPhotoView = clMassagistPhotoView;
    this.clServiceView = clServiceView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.ivMassagistSex = ivMassagistSex;
    this.llInfoView = llInfoView;
    this.llMerchantView = llMerchantView;
    this.llOrderNoticeView = llOrderNoticeView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceProject = rvServiceProject;
    this.tvMassagistAge = tvMassagistAge;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistExperience = tvMassagistExperience;
    this.tvMassagistIntro = tvMassagistIntro;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSimilarity = tvMassagistSimilarity;
    this.tvMerchant = tvMerchant;
    this.tvNoService = tvNoService;
    this.tvQualityCertification = tvQualityCertification;
    this.tvServiceProjectText = tvServiceProjectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout, the view the caller attaches or sets as content; the
    // other fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent;
    // the manual addView below then gives the same attached result.
    View root = inflater.inflate(R.layout.activity_massagist_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the throw after the block can report which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If several IDs are absent, only
      // the first in this order is reported, so one error can hide later ones.
      id = R.id.banner_photo;
      // The assignment casts to the declared type; a view with this ID but of another class fails
      // with ClassCastException, not the missing-view error.
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.cl_massagist_info_view;
      ConstraintLayout clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.cl_massagist_photo_view;
      ConstraintLayout clMassagistPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistPhotoView == null) {
        break missingId;
      }

      id = R.id.cl_service_view;
      ConstraintLayout clServiceView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

      id = R.id.ll_info_view;
      LinearLayoutCompat llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.ll_merchant_view;
      LinearLayoutCompat llMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantView == null) {
        break missingId;
      }

      id = R.id.ll_order_notice_view;
      LinearLayoutCompat llOrderNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNoticeView == null) {
        break missingId;
      }

      // The same ID name appears in the other certification layouts; R IDs are shared across the
      // app, so this lookup depends only on this layout containing it.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      // The service list view; bind does not attach an adapter or layout manager, so the caller
      // must set them before items show.
      id = R.id.rv_service_project;
      RecyclerView rvServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProject == null) {
        break missingId;
      }

      id = R.id.tv_massagist_age;
      AppCompatTextView tvMassagistAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistAge == null) {
        break missingId;
      }

      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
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

      id = R.id.tv_massagist_similarity;
      AppCompatTextView tvMassagistSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // Found like every other view and always non-null afterward; whether it shows is up to the
      // caller.
      id = R.id.tv_no_service;
      AppCompatTextView tvNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.tv_quality_certification;
      AppCompatTextView tvQualityCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCertification == null) {
        break missingId;
      }

      id = R.id.tv_service_project_text;
      AppCompatTextView tvServiceProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProjectText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast of rootView fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMassagistDetailBinding((ConstraintLayout) rootView, bannerPhoto,
          clMassagistInfoView, clMassagistPhotoView, clServiceView, clTitleView, ivBack,
          ivMassagistSex, llInfoView, llMerchantView, llOrderNoticeView, multipleStatusLayout,
          rvServiceProject, tvMassagistAge, tvMassagistDaytimeFareType, tvMassagistDistance,
          tvMassagistExperience, tvMassagistIntro, tvMassagistName, tvMassagistSimilarity,
          tvMerchant, tvNoService, tvQualityCertification, tvServiceProjectText);
    }
    // Resolves the ID to its resource name for the message; for example, a missing iv_back gives a
    // message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and inflate
    // never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
