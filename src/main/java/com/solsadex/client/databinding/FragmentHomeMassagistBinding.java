/*
 * Binds the fragment_home_massagist layout, whose only required child is the RecyclerView
 * rvMassagist, to a typed holder. Both inflate methods end in bind, which looks up that one id. If
 * it is absent, bind throws a NullPointerException naming it; otherwise it casts the root to
 * ConstraintLayout and stores both views.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class FragmentHomeMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMassagist;

  private FragmentHomeMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMassagist) {
    this.rootView = rootView;
    this.rvMassagist = rvMassagist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes layout params from parent.
    // Attaching happens below only when requested, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMassagistBinding bind(@NonNull View rootView) {
    int id = R.id.rv_massagist;
    RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
    // With a single view there is no labelled block, and the missing id is reported directly.
    if (rvMassagist == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentHomeMassagistBinding((ConstraintLayout) rootView, rvMassagist);
  }
}
