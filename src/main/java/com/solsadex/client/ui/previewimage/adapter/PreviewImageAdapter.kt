/*
 * Binds each PreviewImageBean to one full-page item of the preview ViewPager2, loading its image
 * and showing or hiding a watermark cover over it. The activity submits the photo list and
 * registers itself as the item click listener.
 */
package com.solsadex.client.ui.previewimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemPreviewImageBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadPreviewImage
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean

class PreviewImageAdapter :
    BaseQuickAdapter<PreviewImageBean, PreviewImageAdapter.ViewHolder>() {

    /**
     * By default the binding is inflated against parent without attaching, so RecyclerView can add
     * the root itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPreviewImageBinding = ItemPreviewImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PreviewImageBean?) {
        // A null item leaves the holder untouched.
        item?.let {
            // Hands both the remote url and the local path, plus this item's progress bar, to the
            // loadPreviewImage extension.
            holder.binding.ivImage.loadPreviewImage(it.url, it.path, holder.binding.progressBar)
            // Both branches set the cover explicitly, because a recycled holder keeps the previous
            // item's visibility.
            if (item.isNeedWatermarkCover) {
                holder.binding.coverView.visible()
            } else {
                holder.binding.coverView.gone()
            }
        }
    }
}
