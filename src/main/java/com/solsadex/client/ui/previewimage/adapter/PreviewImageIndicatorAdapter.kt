/*
 * Draws one page dot per PreviewImageIndicatorBean, showing either a selected view or a normal
 * view depending on the bean's selected flag. The activity owns these beans. It sets selected for
 * the current page and resubmits the list so that each dot is rebound here.
 */
package com.solsadex.client.ui.previewimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemPreviewImageIndicatorBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.previewimage.bean.PreviewImageIndicatorBean

class PreviewImageIndicatorAdapter :
    BaseQuickAdapter<PreviewImageIndicatorBean, PreviewImageIndicatorAdapter.ViewHolder>() {

    /**
     * Inflated against parent without attaching, the same way as the pager item holder.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPreviewImageIndicatorBinding = ItemPreviewImageIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PreviewImageIndicatorBean?) {
        // A null item leaves the holder as it was.
        item?.let {
            // After binding, exactly one of the two views is visible. Both are set each time,
            // because a recycled holder keeps its last state.
            if (item.selected) {
                holder.binding.viewIndicatorSelected.visible()
                holder.binding.viewIndicatorNormal.gone()
            } else {
                holder.binding.viewIndicatorSelected.gone()
                holder.binding.viewIndicatorNormal.visible()
            }
        }
    }
}
