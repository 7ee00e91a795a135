/*
 * Binds the item_open_city_hot layout, a ConstraintLayout root with a single text view, to a typed
 * field. inflate inflates the layout without attaching, optionally adds the root to parent, then
 * calls bind. bind throws a NullPointerException naming tv_hot_city if that view is absent.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemOpenCityHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHotCity;

  private ItemOpenCityHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHotCity) {
    this.rootView = rootView;
    this.tvHotCity = tvHotCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, since parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_city_hot, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityHotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_hot_city;
      AppCompatTextView tvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemOpenCityHotBinding((ConstraintLayout) rootView, tvHotCity);
    }
    // id is always tv_hot_city at this point, since it is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
