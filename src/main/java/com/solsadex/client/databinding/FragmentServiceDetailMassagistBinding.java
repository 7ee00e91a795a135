/*
 * Keeps typed references to the fragment_service_detail_massagist layout, a SwipeRefreshLayout
 * root wrapping one RecyclerView. inflate builds the tree and passes it to bind. bind finds the
 * list by id, casts the root, and creates a holder whose view fields point into that tree.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * 服务详情_技师列表页面
 */
public final class FragmentServiceDetailMassagistBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvMassagist;

    /**
     * Refers to the same object as rootView, since bind casts the root rather than looking it up.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentServiceDetailMassagistBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvMassagist, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvMassagist = rvMassagist;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding to it is done below and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_service_detail_massagist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceDetailMassagistBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        missingId:
        {
            // The only child lookup, so any missing-view error from this class names rv_massagist.
            id = R.id.rv_massagist;
            RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
            if (rvMassagist == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentServiceDetailMassagistBinding((SwipeRefreshLayout) rootView, rvMassagist,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
