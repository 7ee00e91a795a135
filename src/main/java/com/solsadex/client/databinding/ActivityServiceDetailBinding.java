/*
 * Holds typed references to the views of the service detail layout, so callers reach them without
 * repeated lookups. The inflate methods build the view tree and hand it to bind, which finds every
 * required child by ID and throws if any is absent. A caller can also call bind directly on a tree
 * inflated elsewhere. The top view of the layout is a MultipleStatusLayout, so it appears both as
 * the private root and as the public multipleStatusLayout field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

/**
 * 项目详情页面
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Same object as multipleStatusLayout; it is kept private and exposed through getRoot, which
   * meets the ViewBinding contract of returning the layout's top view.
   */
  @NonNull
  private final com.solsadex.client.widget.MultipleStatusLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clServiceInfoView;

  @NonNull
  public final AppCompatImageView ivServiceImage;

  @NonNull
  public final com.solsadex.client.widget.MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvServiceEfficacy;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOriginalPrice;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ActivityServiceDetailBinding(
      @NonNull com.solsadex.client.widget.MultipleStatusLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clServiceInfoView,
      @NonNull AppCompatImageView ivServiceImage,
      @NonNull com.solsadex.client.widget.MultipleStatusLayout multipleStatusLayout,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvServiceEfficacy,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOriginalPrice,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clServiceInfoView = clServiceInfoView;
    this.ivServiceImage = ivServiceImage;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tabLayout = tabLayout;
    this.tvServiceEfficacy = tvServiceEfficacy;
    this.tvServiceName = tvServiceName;
    this.tvServiceOriginalPrice = tvServiceOriginalPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
    this.viewPager = viewPager;
  }

  /**
   * Returns the narrower MultipleStatusLayout type rather than View, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public com.solsadex.client.widget.MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and the false flag
    // keeps the view detached, so root is always the layout's own top view and never the parent.
    // Attaching happens separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step sets it before searching, so after a break it names
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error below. The lookups run in field order, so only the first missing view
    // is reported: if tab_layout and view_pager are both absent, only tab_layout is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_service_info_view;
      ConstraintLayout clServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInfoView == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view; the cast throws ClassCastException
      // if bind is given a root of another type.
      com.solsadex.client.widget.MultipleStatusLayout multipleStatusLayout = (com.solsadex.client.widget.MultipleStatusLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_efficacy;
      AppCompatTextView tvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same instance as
      // multipleStatusLayout.
      return new ActivityServiceDetailBinding((com.solsadex.client.widget.MultipleStatusLayout) rootView, appBarLayout, clServiceInfoView, ivServiceImage, multipleStatusLayout, tabLayout, tvServiceEfficacy, tvServiceName, tvServiceOriginalPrice, tvServicePrice, tvServiceTime, viewPager);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required non-null field could not be filled, and the
    // missing view's name is carried in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
