/*
 * Binds the item_mine_massagist layout, a CardView root holding an avatar image and three text
 * views, to typed fields. inflate creates the views and delegates to bind. bind checks the four
 * ids in a fixed order and builds the instance only after all of them resolve. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ItemMineMassagistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvMassagistAge;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  private ItemMineMassagistBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivMassagistAvatar, @NonNull AppCompatTextView tvMassagistAge,
      @NonNull AppCompatTextView tvMassagistDistance, @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
    this.ivMassagistAvatar = ivMassagistAvatar;
    this.tvMassagistAge = tvMassagistAge;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and the optional
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.item_mine_massagist, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMassagistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // When a lookup breaks out, id keeps the failing id. Example: if the avatar and age views are
    // found but tv_massagist_distance is not, the message names tv_massagist_distance.
    missingId: {
      id = R.id.iv_massagist_avatar;
      AppCompatImageView ivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_massagist_age;
      AppCompatTextView tvMassagistAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistAge == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; a different root type throws ClassCastException
      // here.
      return new ItemMineMassagistBinding((CardView) rootView, ivMassagistAvatar, tvMassagistAge,
          tvMassagistDistance, tvMassagistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
