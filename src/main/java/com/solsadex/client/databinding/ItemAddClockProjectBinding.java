/*
 * Holds typed references to the views of one item_add_clock_project row: a ConstraintLayout root
 * with two AppCompatImageViews, a RoundImageView and four AppCompatTextViews. The holder comes
 * either from inflate, which builds a new row and passes it to bind, or from calling bind alone on
 * an existing row view. bind resolves the seven children by id in field order and gives up at the
 * first one absent; otherwise it builds the immutable holder.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.RoundImageView;

/**
 * 加钟项目布局
 */
public final class ItemAddClockProjectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatImageView ivTimeIcon;

    /**
     * Declared with the project's own RoundImageView type, so the view with this id must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView rivServiceImage;

    @NonNull
    public final AppCompatTextView tvAddClockServicePriceUnit;

    @NonNull
    public final AppCompatTextView tvServiceName;

    @NonNull
    public final AppCompatTextView tvServicePrice;

    @NonNull
    public final AppCompatTextView tvServiceTime;

    /**
     * bind passes the seven children in this positional order. Adding a view means changing the
     * parameter list, the assignments and that call together.
     */
    private ItemAddClockProjectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivTimeIcon, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClockServicePriceUnit, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.ivTimeIcon = ivTimeIcon;
        this.rivServiceImage = rivServiceImage;
        this.tvAddClockServicePriceUnit = tvAddClockServicePriceUnit;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTime = tvServiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout params. The view is added to it below,
        // and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_clock_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddClockProjectBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        // Labeled block: each failed lookup breaks out with id set to the view that could not be
        // found, skipping the constructor call.
        missingId:
        {
            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_time_icon;
            AppCompatImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIcon == null) {
                break missingId;
            }

            // Reached only after ivSelect and ivTimeIcon were found. An absent riv_service_image
            // leaves the block here, and the later text views are not checked.
            id = R.id.riv_service_image;
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
                break missingId;
            }

            id = R.id.tv_add_clock_service_price_unit;
            AppCompatTextView tvAddClockServicePriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddClockServicePriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // All seven children are present here; the root must be a ConstraintLayout or the cast
            // throws.
            return new ItemAddClockProjectBinding((ConstraintLayout) rootView, ivSelect, ivTimeIcon,
                    rivServiceImage, tvAddClockServicePriceUnit, tvServiceName, tvServicePrice, tvServiceTime);
        }
        // getResourceName turns the failed id into its full package:type/entry name. For example,
        // it ends in id/tv_service_price when that text view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
