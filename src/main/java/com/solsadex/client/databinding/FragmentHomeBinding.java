/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach each widget
 * without repeated lookups. Both inflate overloads build the view tree and end in bind, and a
 * caller that already holds an inflated root can call bind directly. bind looks up all twenty-two
 * required child views by id in a fixed order. Only when every one is present does it pass them,
 * with the root, to the private constructor. The first child it cannot find stops binding with a
 * NullPointerException naming that id, and the resulting object holds nothing beyond the root and
 * those view references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solsadex.client.R;
import com.solsadex.client.widget.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * given view to ConstraintLayout before storing it, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor and is non-null, because
   * bind checks each lookup before it constructs anything.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerLoadingView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clOpenLocationTipsView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final AppCompatImageView ivLocationImage;

  @NonNull
  public final LinearLayoutCompat llHomeContentView;

  @NonNull
  public final LinearLayoutCompat llHotProjectView;

  @NonNull
  public final LinearLayoutCompat llLocationCityView;

  @NonNull
  public final LinearLayoutCompat llNewProjectView;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final RecyclerView rvHotProject;

  @NonNull
  public final RecyclerView rvNewProject;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvLocationOpenTips1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor just stores the references and checks nothing itself.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull View bannerLoadingView, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clOpenLocationTipsView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatImageView ivContactUs, @NonNull AppCompatImageView ivLocationClose,
      @NonNull AppCompatImageView ivLocationImage,
      @NonNull LinearLayoutCompat llHomeContentView,
      @NonNull LinearLayoutCompat llHotProjectView,
      @NonNull LinearLayoutCompat llLocationCityView,
      @NonNull LinearLayoutCompat llNewProjectView, @NonNull RecyclerView rvHomeMenu,
      @NonNull RecyclerView rvHotProject, @NonNull RecyclerView rvNewProject,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvLocationAddress,
      @NonNull AppCompatTextView tvLocationOpenTips1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerLoadingView = bannerLoadingView;
    this.clBanner = clBanner;
    this.clOpenLocationTipsView = clOpenLocationTipsView;
    this.clTitleView = clTitleView;
    this.ivContactUs = ivContactUs;
    this.ivLocationClose = ivLocationClose;
    this.ivLocationImage = ivLocationImage;
    this.llHomeContentView = llHomeContentView;
    this.llHotProjectView = llHotProjectView;
    this.llLocationCityView = llLocationCityView;
    this.llNewProjectView = llNewProjectView;
    this.rvHomeMenu = rvHomeMenu;
    this.rvHotProject = rvHotProject;
    this.rvNewProject = rvNewProject;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationOpenTips1 = tvLocationOpenTips1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout params from the XML are not applied and the root
   * is left unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value leads to addView
   * being called on parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater build layout params for the
    // root from parent without attaching it, so attaching happens once, below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true the root is appended as the last child of parent, and a null parent
    // here throws NullPointerException before any binding is tried.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated. It throws NullPointerException for the first absent
   * id, or ClassCastException if every child is found but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so when a break skips the return, id names the
    // view that failed. Example: if app_bar_layout and banner are found but banner_loading_view is
    // not, the third break leaves id at R.id.banner_loading_view, and the remaining nineteen
    // lookups never run.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no descendant carries this id.
      id = R.id.app_bar_layout;
      // The generic result is cast to AppBarLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out of the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_loading_view;
      View bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_open_location_tips_view;
      ConstraintLayout clOpenLocationTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clOpenLocationTipsView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      AppCompatImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_location_close;
      AppCompatImageView ivLocationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationClose == null) {
        break missingId;
      }

      id = R.id.iv_location_image;
      AppCompatImageView ivLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationImage == null) {
        break missingId;
      }

      id = R.id.ll_home_content_view;
      LinearLayoutCompat llHomeContentView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeContentView == null) {
        break missingId;
      }

      id = R.id.ll_hot_project_view;
      LinearLayoutCompat llHotProjectView = ViewBindings.findChildViewById(rootView, id);
      if (llHotProjectView == null) {
        break missingId;
      }

      id = R.id.ll_location_city_view;
      LinearLayoutCompat llLocationCityView = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCityView == null) {
        break missingId;
      }

      id = R.id.ll_new_project_view;
      LinearLayoutCompat llNewProjectView = ViewBindings.findChildViewById(rootView, id);
      if (llNewProjectView == null) {
        break missingId;
      }

      id = R.id.rv_home_menu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.rv_hot_project;
      RecyclerView rvHotProject = ViewBindings.findChildViewById(rootView, id);
      if (rvHotProject == null) {
        break missingId;
      }

      id = R.id.rv_new_project;
      RecyclerView rvNewProject = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProject == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_open_tips_1;
      AppCompatTextView tvLocationOpenTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOpenTips1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast fixes the root type that
      // getRoot returns.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bannerLoadingView, clBanner, clOpenLocationTipsView, clTitleView, ivContactUs,
          ivLocationClose, ivLocationImage, llHomeContentView, llHotProjectView,
          llLocationCityView, llNewProjectView, rvHomeMenu, rvHotProject, rvNewProject,
          swipeRefreshLayout, tabLayout, tvContinue, tvLocationAddress, tvLocationOpenTips1,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so an absent view_pager, for instance, yields a name ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null field, keeps the @NonNull promise
    // that every view field makes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
