/*
 * Binds the personal data collection list layout, whose top view is a LinearLayoutCompat, and
 * exposes its single RecyclerView. Both inflate overloads build the tree and pass its top view to
 * bind. bind looks up the list by id and either constructs the binding or throws, naming the
 * missing id.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ActivityPersonalDataCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCollectionList;

  private ActivityPersonalDataCollectionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCollectionList) {
    this.rootView = rootView;
    this.rvCollectionList = rvCollectionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the layout root rather than the parent. Attaching is
    // done just below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_personal_data_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break lands after the block with id still naming the list, and that id becomes the
    // resource name in the thrown message.
    missingId: {
      id = R.id.rv_collection_list;
      RecyclerView rvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the view given to bind is not a
      // LinearLayoutCompat.
      return new ActivityPersonalDataCollectionListBinding((LinearLayoutCompat) rootView,
          rvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
