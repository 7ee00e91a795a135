/*
 * Gives typed access to the twelve required child views of the fragment_mine layout, among them
 * three RecyclerViews, a RoundImageView and a VpSwipeRefreshLayout. The inflate overloads create
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only once all of them are present. A missing child stops bind with a
 * NullPointerException carrying that view's resource name, so callers never receive a partly
 * filled binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;
import com.solsadex.client.widget.VpSwipeRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private root of the layout; bind casts the given view to ConstraintLayout before storing it,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are assigned once in the constructor and are non-null, because bind checks
   * each lookup before construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llFootmarkView;

  @NonNull
  public final LinearLayoutCompat llHotMassagistView;

  @NonNull
  public final LinearLayoutCompat llUserInfoView;

  @NonNull
  public final RoundImageView rivUserAvatar;

  @NonNull
  public final RecyclerView rvBrowsingHistoryMassagist;

  @NonNull
  public final RecyclerView rvCommonUseTools;

  @NonNull
  public final RecyclerView rvHotMassagist;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvUserLoginTextTips;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Reached only from bind after every lookup succeeded; it stores the references without checking
   * them again.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayoutCompat llFootmarkView,
      @NonNull LinearLayoutCompat llHotMassagistView,
      @NonNull LinearLayoutCompat llUserInfoView, @NonNull RoundImageView rivUserAvatar,
      @NonNull RecyclerView rvBrowsingHistoryMassagist,
      @NonNull RecyclerView rvCommonUseTools, @NonNull RecyclerView rvHotMassagist,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvUserLoginTextTips, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivSetting = ivSetting;
    this.llFootmarkView = llFootmarkView;
    this.llHotMassagistView = llHotMassagistView;
    this.llUserInfoView = llUserInfoView;
    this.rivUserAvatar = rivUserAvatar;
    this.rvBrowsingHistoryMassagist = rvBrowsingHistoryMassagist;
    this.rvCommonUseTools = rvCommonUseTools;
    this.rvHotMassagist = rvHotMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvUserLoginTextTips = tvUserLoginTextTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout params from the XML are not applied, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below so that it
    // happens solely when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent ends in
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks to the code after this block, and because id is set before each
    // lookup, the throw reports exactly the view that failed. Example: if every view up to
    // rv_common_use_tools exists but rv_hot_massagist is absent, id is R.id.rv_hot_massagist, the
    // last three lookups never run, and the exception names that id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_footmark_view;
      LinearLayoutCompat llFootmarkView = ViewBindings.findChildViewById(rootView, id);
      if (llFootmarkView == null) {
        break missingId;
      }

      id = R.id.ll_hot_massagist_view;
      LinearLayoutCompat llHotMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (llHotMassagistView == null) {
        break missingId;
      }

      id = R.id.ll_user_info_view;
      LinearLayoutCompat llUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoView == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      // The generic lookup is cast to RoundImageView on assignment, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      RoundImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_browsing_history_massagist;
      RecyclerView rvBrowsingHistoryMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowsingHistoryMassagist == null) {
        break missingId;
      }

      id = R.id.rv_common_use_tools;
      RecyclerView rvCommonUseTools = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonUseTools == null) {
        break missingId;
      }

      id = R.id.rv_hot_massagist;
      RecyclerView rvHotMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_login_text_tips;
      AppCompatTextView tvUserLoginTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginTextTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, ivSetting,
          llFootmarkView, llHotMassagistView, llUserInfoView, rivUserAvatar,
          rvBrowsingHistoryMassagist, rvCommonUseTools, rvHotMassagist, swipeRefreshLayout,
          tvUserLoginTextTips, tvUserName);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows a readable id, such as one ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
