/*
 * Binds the item_open_city_letter_index layout to one text view field, tvLetterIndex, under a
 * ConstraintLayout root. The one-argument inflate forwards with no parent. The three-argument
 * inflate inflates without attaching, optionally adds the root to parent, and then runs bind. bind
 * throws a NullPointerException naming tv_letter_index when that view is absent.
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

public final class ItemOpenCityLetterIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLetterIndex;

  private ItemOpenCityLetterIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLetterIndex) {
    this.rootView = rootView;
    this.tvLetterIndex = tvLetterIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are taken from it, while attaching stays
    // under this method's own control.
    View root = inflater.inflate(R.layout.item_open_city_letter_index, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_letter_index;
      AppCompatTextView tvLetterIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterIndex == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemOpenCityLetterIndexBinding((ConstraintLayout) rootView, tvLetterIndex);
    }
    // Here id can only be tv_letter_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
