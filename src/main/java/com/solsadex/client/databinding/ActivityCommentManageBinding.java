/*
 * Wraps the comment-management layout, whose root is a SwipeRefreshLayout containing a
 * MultipleStatusLayout and a RecyclerView. The inflate overloads build
 * R.layout.activity_comment_manage and call bind. bind looks up the two children, takes the root
 * itself for swipeRefreshLayout, and throws naming the first missing ID.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityCommentManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCommentManage;

  /**
   * Refers to the same object as the private rootView. bind takes it from the root by a cast, not
   * by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCommentManageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvCommentManage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentManage = rvCommentManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent set to true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the MultipleStatusLayout is a child found by ID, not the root as in the other layouts
      // that use it. A missing multiple_status_layout is therefore reported like any other missing
      // view.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_manage;
      RecyclerView rvCommentManage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentManage == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root must already be a SwipeRefreshLayout, or
      // the cast throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Both rootView and swipeRefreshLayout receive the same root object.
      return new ActivityCommentManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
          rvCommentManage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
