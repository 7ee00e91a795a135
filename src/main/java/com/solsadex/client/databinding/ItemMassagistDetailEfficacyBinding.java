/*
 * Binds R.layout.item_massagist_detail_efficacy, a ConstraintLayout root with a single required
 * text view, tv_efficacy_tag. Both inflate overloads forward the new root to bind. bind either
 * returns a binding holding both references or throws with the name of the missing id.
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

public final class ItemMassagistDetailEfficacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEfficacyTag;

  private ItemMassagistDetailEfficacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEfficacyTag) {
    this.rootView = rootView;
    this.tvEfficacyTag = tvEfficacyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; with attachToParent true it
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_massagist_detail_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the only way out of this block other than the return is a missing
    // tv_efficacy_tag, so id always names that view when the exception is built.
    missingId: {
      id = R.id.tv_efficacy_tag;
      AppCompatTextView tvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficacyTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemMassagistDetailEfficacyBinding((ConstraintLayout) rootView, tvEfficacyTag);
    }
    // Gives the failing id as a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
