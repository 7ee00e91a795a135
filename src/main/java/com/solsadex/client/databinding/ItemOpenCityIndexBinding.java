/*
 * Binds the item_open_city_index layout, a ConstraintLayout root with one text view, to the
 * tvCityIndex field. inflate and bind share one path: inflate builds the view tree and always
 * finishes in bind. bind either returns a fully filled instance or throws a NullPointerException
 * naming tv_city_index.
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

public final class ItemOpenCityIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityIndex;

  private ItemOpenCityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCityIndex) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; the parent only provides layout params, and attachment happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_open_city_index, parent, false);
    // If this is true while parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_city_index;
      AppCompatTextView tvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIndex == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOpenCityIndexBinding((ConstraintLayout) rootView, tvCityIndex);
    }
    // The only id that can be missing is tv_city_index, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
