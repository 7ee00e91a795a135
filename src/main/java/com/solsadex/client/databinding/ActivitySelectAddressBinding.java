/*
 * Gives an activity typed, final references to the views of the activity_select_address layout, so
 * they are looked up once instead of on every use. Either inflate overload inflates the layout and
 * hands the new root to bind. Callers that already hold an inflated view can call bind directly.
 * bind looks up all seventeen child IDs in a fixed order and creates an instance only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. The fields are not
 * updated afterwards, so they keep pointing at the views found when bind ran.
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

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearchClearText;

  @NonNull
  public final LinearLayoutCompat llCitySearchView;

  @NonNull
  public final LinearLayoutCompat llCityView;

  @NonNull
  public final LinearLayoutCompat llNearbyAddressOpenLocationView;

  @NonNull
  public final LinearLayoutCompat llNearbyAddressView;

  @NonNull
  public final LinearLayoutCompat llSearchAddressOpenLocationView;

  @NonNull
  public final LinearLayoutCompat llSearchAddressView;

  @NonNull
  public final RecyclerView rvNearbyAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvNearbyAddressOpenLocation;

  @NonNull
  public final AppCompatTextView tvNearbyAddressText;

  @NonNull
  public final AppCompatTextView tvSearchAddressOpenLocation;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull ConstraintLayout clTopView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearchClearText, @NonNull LinearLayoutCompat llCitySearchView,
      @NonNull LinearLayoutCompat llCityView, @NonNull LinearLayoutCompat llNearbyAddressOpenLocationView,
      @NonNull LinearLayoutCompat llNearbyAddressView,
      @NonNull LinearLayoutCompat llSearchAddressOpenLocationView,
      @NonNull LinearLayoutCompat llSearchAddressView, @NonNull RecyclerView rvNearbyAddress,
      @NonNull RecyclerView rvSearchAddress, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvNearbyAddressOpenLocation,
      @NonNull AppCompatTextView tvNearbyAddressText,
      @NonNull AppCompatTextView tvSearchAddressOpenLocation) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.clTopView = clTopView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchClearText = ivSearchClearText;
    this.llCitySearchView = llCitySearchView;
    this.llCityView = llCityView;
    this.llNearbyAddressOpenLocationView = llNearbyAddressOpenLocationView;
    this.llNearbyAddressView = llNearbyAddressView;
    this.llSearchAddressOpenLocationView = llSearchAddressOpenLocationView;
    this.llSearchAddressView = llSearchAddressView;
    this.rvNearbyAddress = rvNearbyAddress;
    this.rvSearchAddress = rvSearchAddress;
    this.tvCityName = tvCityName;
    this.tvNearbyAddressOpenLocation = tvNearbyAddressOpenLocation;
    this.tvNearbyAddressText = tvNearbyAddressText;
    this.tvSearchAddressOpenLocation = tvSearchAddressOpenLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that the root's
    // layout params are built for it. Attaching is done by hand below because attaching inside
    // inflate would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is missing. Throws ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being looked up. When a lookup returns null, the
    // break leaves the block with that ID still in id, ready for the error message below.
    missingId: {
      id = R.id.cl_title_view;
      // findChildViewById searches below rootView. If a view with the right ID has the wrong
      // class, this assignment throws ClassCastException instead of the missing-ID error.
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

      id = R.id.ll_city_search_view;
      LinearLayoutCompat llCitySearchView = ViewBindings.findChildViewById(rootView, id);
      if (llCitySearchView == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      LinearLayoutCompat llCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCityView == null) {
        break missingId;
      }

      id = R.id.ll_nearby_address_open_location_view;
      LinearLayoutCompat llNearbyAddressOpenLocationView = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyAddressOpenLocationView == null) {
        break missingId;
      }

      id = R.id.ll_nearby_address_view;
      LinearLayoutCompat llNearbyAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyAddressView == null) {
        break missingId;
      }

      id = R.id.ll_search_address_open_location_view;
      LinearLayoutCompat llSearchAddressOpenLocationView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAddressOpenLocationView == null) {
        break missingId;
      }

      id = R.id.ll_search_address_view;
      LinearLayoutCompat llSearchAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAddressView == null) {
        break missingId;
      }

      id = R.id.rv_nearby_address;
      RecyclerView rvNearbyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyAddress == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_nearby_address_open_location;
      AppCompatTextView tvNearbyAddressOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyAddressOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_nearby_address_text;
      AppCompatTextView tvNearbyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyAddressText == null) {
        break missingId;
      }

      id = R.id.tv_search_address_open_location;
      AppCompatTextView tvSearchAddressOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddressOpenLocation == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The arguments must stay in the
      // same order as the constructor's parameters, because several of them share a type and a
      // swap would still compile.
      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, clTitleView, clTopView,
          etSearch, ivBack, ivSearchClearText, llCitySearchView, llCityView,
          llNearbyAddressOpenLocationView, llNearbyAddressView, llSearchAddressOpenLocationView,
          llSearchAddressView, rvNearbyAddress, rvSearchAddress, tvCityName,
          tvNearbyAddressOpenLocation, tvNearbyAddressText, tvSearchAddressOpenLocation);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // et_search is reported with a name ending in id/et_search rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one absent view is reported even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
