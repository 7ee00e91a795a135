/*
 * Keeps the RecyclerView of the fragment_service_time layout together with its ConstraintLayout
 * root. inflate creates the tree, and bind finds the list by id, casts the root and wraps both in
 * an immutable holder.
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

/**
 * 服务时间页面
 */
public final class FragmentServiceTimeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvServiceTime;

    /**
     * Private, so instances come only from bind, which has already checked that the list is
     * non-null.
     */
    private FragmentServiceTimeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvServiceTime) {
        this.rootView = rootView;
        this.rvServiceTime = rvServiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true leads to addView on parent, which then must be non-null.
        View root = inflater.inflate(R.layout.fragment_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceTimeBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        missingId:
        {
            // The single required child; if it is absent, id keeps this value and the thrown
            // message names rv_service_time.
            id = R.id.rv_service_time;
            RecyclerView rvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentServiceTimeBinding((ConstraintLayout) rootView, rvServiceTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
