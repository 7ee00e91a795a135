/*
 * Binds the item_preview_image_indicator layout, which exposes two plain views,
 * view_indicator_normal and view_indicator_selected, under a ConstraintLayout root. bind looks
 * them up in that order and throws naming the first one missing; only when both exist does it
 * build the instance.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemPreviewImageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both indicator fields are plain View, so nothing about their widget class is checked during
   * bind.
   */
  @NonNull
  public final View viewIndicatorNormal;

  @NonNull
  public final View viewIndicatorSelected;

  private ItemPreviewImageIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewIndicatorNormal, @NonNull View viewIndicatorSelected) {
    this.rootView = rootView;
    this.viewIndicatorNormal = viewIndicatorNormal;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_image_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If view_indicator_normal is absent, the block exits here and view_indicator_selected is
      // never looked up.
      id = R.id.view_indicator_normal;
      View viewIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      return new ItemPreviewImageIndicatorBinding((ConstraintLayout) rootView,
          viewIndicatorNormal, viewIndicatorSelected);
    }
    // getResourceName turns the leftover id into the full resource name, so the message identifies
    // the missing view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
