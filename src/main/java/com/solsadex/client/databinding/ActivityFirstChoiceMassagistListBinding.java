/*
 * Turns the activity_first_choice_massagist_list view tree into a binding with typed fields. Both
 * inflate variants build the tree and pass it to bind. bind searches under the root for the
 * MultipleStatusLayout and then the RecyclerView, aborting at the first one that is absent, and
 * casts the root last. A caller gets a binding with every field set or an exception, never a
 * partial result.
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

/**
 * Binds R.layout.activity_first_choice_massagist_list. The SwipeRefreshLayout is the root itself.
 */
public final class ActivityFirstChoiceMassagistListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found by id below the root rather than taken from it, so it sits somewhere inside the
   * SwipeRefreshLayout.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvFirstChoiceMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFirstChoiceMassagistListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvFirstChoiceMassagist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvFirstChoiceMassagist = rvFirstChoiceMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstChoiceMassagistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstChoiceMassagistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_choice_massagist_list, parent, false);
    // With attachToParent true, parent must not be null; the view is added with the layout params
    // the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstChoiceMassagistListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is searched first, so if both ids are missing the error reports
      // multiple_status_layout.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_first_choice_massagist;
      RecyclerView rvFirstChoiceMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstChoiceMassagist == null) {
        break missingId;
      }

      // This is the same object as rootView; a root of another type throws ClassCastException
      // here, but only after both searches have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityFirstChoiceMassagistListBinding((SwipeRefreshLayout) rootView, multipleStatusLayout, rvFirstChoiceMassagist, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
