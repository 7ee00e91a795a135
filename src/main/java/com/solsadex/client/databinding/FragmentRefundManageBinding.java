/*
 * Keeps typed references to the views of the fragment_refund_manage layout: a SwipeRefreshLayout
 * root, a MultipleStatusLayout and a RecyclerView. inflate creates the tree and hands its root to
 * bind. bind resolves each child by id and stops at the first one it cannot find; otherwise it
 * builds the holder, whose fields stay fixed from then on.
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
import com.solsadex.client.widget.MultipleStatusLayout;

/**
 * 退款管理布局
 */
public final class FragmentRefundManageBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;

    /**
     * Resolved after multipleStatusLayout, so it is only searched for once that view has been
     * found.
     */
    @NonNull
    public final RecyclerView rvRefundManage;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentRefundManageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvRefundManage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvRefundManage = rvRefundManage;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refund_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundManageBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        missingId:
        {
            id = R.id.multiple_status_layout;
            MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusLayout == null) {
                break missingId;
            }

            id = R.id.rv_refund_manage;
            RecyclerView rvRefundManage = ViewBindings.findChildViewById(rootView, id);
            if (rvRefundManage == null) {
                break missingId;
            }

            // No lookup here: the root itself must be a SwipeRefreshLayout, otherwise this cast
            // throws ClassCastException. The same object is stored as both rootView and
            // swipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentRefundManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
                    rvRefundManage, swipeRefreshLayout);
        }
        // id still holds the constant that failed, so the message names that view by its full
        // resource name. For example, it holds R.id.rv_refund_manage when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
