/*
 * Binds the views of the activity_select_city layout to public final fields. The fields include
 * three RecyclerViews, a search field with its icons, and a MultipleStatusLayout widget from this
 * project. Both inflate overloads inflate the layout and finish in bind. bind looks up seventeen
 * child IDs one after another and builds the binding only when all are present. If one is missing,
 * it throws with that view's resource name.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearchClearText;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Typed as plain View, so any view class carrying the line1 ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llSearchCityView;

  /**
   * A child view here, unlike the payment layout, where the same widget class is the root itself.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCityIndex;

  @NonNull
  public final RecyclerView rvSearchCity;

  @NonNull
  public final AppCompatTextView tvCurrentCity;

  @NonNull
  public final AppCompatTextView tvCurrentCityText;

  @NonNull
  public final AppCompatTextView tvSearchCityText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field can be null.
   */
  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull ConstraintLayout clTitleView,
      @NonNull ConstraintLayout clTopView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivAddressIcon, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearchClearText, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull View line1, @NonNull LinearLayoutCompat llSearchCityView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCityIndex, @NonNull RecyclerView rvSearchCity,
      @NonNull AppCompatTextView tvCurrentCity, @NonNull AppCompatTextView tvCurrentCityText,
      @NonNull AppCompatTextView tvSearchCityText) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.clTitleView = clTitleView;
    this.clTopView = clTopView;
    this.etSearch = etSearch;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBack = ivBack;
    this.ivSearchClearText = ivSearchClearText;
    this.ivSearchIcon = ivSearchIcon;
    this.line1 = line1;
    this.llSearchCityView = llSearchCityView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCity = rvCity;
    this.rvCityIndex = rvCityIndex;
    this.rvSearchCity = rvSearchCity;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityText = tvCurrentCityText;
    this.tvSearchCityText = tvSearchCityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent. When parent is non-null it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-ID error, this throws ClassCastException if rootView is not a
   * ConstraintLayout, or if a found view does not match its field's type.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID in id before the lookup. A null result breaks out of the labelled
    // block, leaving id pointing at the view that was not found.
    missingId: {
      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear_text;
      AppCompatImageView ivSearchClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClearText == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_search_city_view;
      LinearLayoutCompat llSearchCityView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCityView == null) {
        break missingId;
      }

      // The lookup order only decides which missing ID gets reported first; it does not affect the
      // views that are found.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_index;
      RecyclerView rvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvCityIndex == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      RecyclerView rvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_text;
      AppCompatTextView tvCurrentCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityText == null) {
        break missingId;
      }

      id = R.id.tv_search_city_text;
      AppCompatTextView tvSearchCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCityText == null) {
        break missingId;
      }

      // Reached only when all seventeen views exist; the argument order must mirror the
      // constructor's parameter list.
      return new ActivitySelectCityBinding((ConstraintLayout) rootView, clSearchView, clTitleView,
          clTopView, etSearch, ivAddressIcon, ivBack, ivSearchClearText, ivSearchIcon, line1,
          llSearchCityView, multipleStatusLayout, rvCity, rvCityIndex, rvSearchCity, tvCurrentCity,
          tvCurrentCityText, tvSearchCityText);
    }
    // Converts the failing integer ID into its resource name, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/ and the view's ID name, e.g.
    // id/rv_city_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
