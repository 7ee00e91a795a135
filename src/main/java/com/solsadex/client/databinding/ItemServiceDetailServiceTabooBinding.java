/*
 * Binds the item_service_detail_service_taboo layout, whose LinearLayoutCompat root contains a
 * single text view exposed as tvTaboo. inflate passes the new tree to bind, which throws a
 * NullPointerException naming tv_taboo if that view is absent and otherwise wraps both views.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * The root type here is LinearLayoutCompat rather than ConstraintLayout, so getRoot returns that
 * type and the cast in bind requires the layout root to be one.
 */
public final class ItemServiceDetailServiceTabooBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTaboo;

  private ItemServiceDetailServiceTabooBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTaboo) {
    this.rootView = rootView;
    this.tvTaboo = tvTaboo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_detail_service_taboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the block either returns a binding or exits with id equal to
    // R.id.tv_taboo, which is then the only name the error can carry.
    missingId: {
      id = R.id.tv_taboo;
      AppCompatTextView tvTaboo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaboo == null) {
        break missingId;
      }

      return new ItemServiceDetailServiceTabooBinding((LinearLayoutCompat) rootView, tvTaboo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
