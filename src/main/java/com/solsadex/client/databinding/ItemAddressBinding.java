/*
 * Holds typed references to the views of one item_address row: a ConstraintLayout root with a
 * selection image, three LinearLayoutCompat containers and four AppCompatTextViews. inflate builds
 * the row and passes it to bind, and bind can also be called alone on an existing row view. bind
 * resolves the eight children by id in field order and stops at the first that is missing,
 * reporting its resource name. Otherwise it creates the holder, whose fields never change
 * afterwards.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * 地址项布局
 */
public final class ItemAddressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelect;

    /**
     * Typed as a LinearLayoutCompat container, so callers get the group itself; its own children
     * are not bound here.
     */
    @NonNull
    public final LinearLayoutCompat llDefaultAddressView;

    @NonNull
    public final LinearLayoutCompat llDeleteView;

    @NonNull
    public final LinearLayoutCompat llEditView;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvDefaultAddressText;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhone;

    /**
     * Parameter order must match the call in bind exactly. Several arguments share a type, so a
     * swap there would still compile.
     */
    private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSelect, @NonNull LinearLayoutCompat llDefaultAddressView, @NonNull LinearLayoutCompat llDeleteView, @NonNull LinearLayoutCompat llEditView, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDefaultAddressText, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llDefaultAddressView = llDefaultAddressView;
        this.llDeleteView = llDeleteView;
        this.llEditView = llEditView;
        this.tvAddress = tvAddress;
        this.tvDefaultAddressText = tvDefaultAddressText;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        // Before each search id is set to that view's constant, so on a break it still names the
        // view that failed.
        missingId:
        {
            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_default_address_view;
            // A view with this id but of another class makes this assignment throw
            // ClassCastException instead of breaking out, since findChildViewById is generic.
            LinearLayoutCompat llDefaultAddressView = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultAddressView == null) {
                break missingId;
            }

            id = R.id.ll_delete_view;
            LinearLayoutCompat llDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteView == null) {
                break missingId;
            }

            id = R.id.ll_edit_view;
            LinearLayoutCompat llEditView = ViewBindings.findChildViewById(rootView, id);
            if (llEditView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_default_address_text;
            AppCompatTextView tvDefaultAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultAddressText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root itself must be a
            // ConstraintLayout.
            return new ItemAddressBinding((ConstraintLayout) rootView, ivSelect, llDefaultAddressView,
                    llDeleteView, llEditView, tvAddress, tvDefaultAddressText, tvName, tvPhone);
        }
        // Only the first missing view is reported, because the views after it are never searched
        // for. For example, if both tv_name and tv_phone are absent, the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
