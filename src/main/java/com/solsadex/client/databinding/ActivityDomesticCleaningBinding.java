/*
 * Gives typed access to the views of activity_domestic_cleaning after inflating or binding it. The
 * inflate methods create the tree and hand it to bind. bind takes the root as the
 * multipleStatusLayout field and searches its children for the RecyclerView, throwing when that id
 * is absent. rootView and multipleStatusLayout end up as the same object.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

/**
 * Binds R.layout.activity_domestic_cleaning. The MultipleStatusLayout is the root itself.
 */
public final class ActivityDomesticCleaningBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvDomesticCleaning;

  private ActivityDomesticCleaningBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvDomesticCleaning) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvDomesticCleaning = rvDomesticCleaning;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive the root's layout params from it; the attach
    // itself happens afterward through addView.
    View root = inflater.inflate(R.layout.activity_domestic_cleaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticCleaningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup here, so a layout whose root is not a
      // MultipleStatusLayout fails with ClassCastException before the RecyclerView is searched
      // for.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_domestic_cleaning;
      RecyclerView rvDomesticCleaning = ViewBindings.findChildViewById(rootView, id);
      if (rvDomesticCleaning == null) {
        break missingId;
      }

      return new ActivityDomesticCleaningBinding((MultipleStatusLayout) rootView, multipleStatusLayout, rvDomesticCleaning);
    }
    // Reached only through the break, when id still holds rv_domestic_cleaning; the message then
    // ends with that resource's id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
