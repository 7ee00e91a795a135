/*
 * Turns the activity_discount_project view tree into a binding with typed fields. Either inflate
 * method creates the tree and passes it to bind, which searches below the root for the
 * RecyclerView and takes the root by cast. A failed search ends in an exception naming the id.
 * getRoot and swipeRefreshLayout both return that one root object.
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

/**
 * Binds R.layout.activity_discount_project. The SwipeRefreshLayout is the root itself.
 */
public final class ActivityDiscountProjectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvDiscountProject;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDiscountProjectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvDiscountProject,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvDiscountProject = rvDiscountProject;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout params come from it; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountProjectBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and lands on the error code, with id
    // still set to the search that failed.
    missingId: {
      id = R.id.rv_discount_project;
      RecyclerView rvDiscountProject = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountProject == null) {
        break missingId;
      }

      // The child search never examines the root, so the root is cast instead; a root of another
      // type throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityDiscountProjectBinding((SwipeRefreshLayout) rootView, rvDiscountProject, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
