/*
 * Fills a RecyclerView with CertItemBean rows, each showing an image loaded from the item's url
 * and its name as a title. Rows are inflated from ItemCertBinding in onCreateViewHolder and filled
 * in onBindViewHolder.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemCertBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.ui.home.bean.CertItemBean

class CertAdapter : BaseQuickAdapter<CertItemBean, CertAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemCertBinding = ItemCertBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CertItemBean?) {
        /**
         * When the item is null nothing is set, so a reused row still shows the image and title it
         * had before.
         */
        item?.let {
            holder.binding.ivImage.loadImage(it.url.formatNullString())
            holder.binding.tvTitle.text = it.name.formatNullString()
        }
    }
}
