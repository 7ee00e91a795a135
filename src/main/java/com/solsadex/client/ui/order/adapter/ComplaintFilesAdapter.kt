/*
 * Shows complaint attachments in a list where each row is either the upload placeholder or a
 * thumbnail of a picked file. onBindViewHolder switches between the two views by the item's
 * addFileItem flag. For file rows, it also shows a play overlay unless the file is an image.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemComplaintFilesBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImagePath
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean

/**
 * 投诉文件适配器
 */
class ComplaintFilesAdapter : BaseQuickAdapter<ComplaintFilesItemBean, ComplaintFilesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ComplaintFilesItemBean?
    ) {
        item?.let {
            // Exactly one of the two views is made visible per row, so a recycled row never shows
            // both.
            if (it.addFileItem){
                holder.binding.llUploadFileView.visible()
                holder.binding.clComplaintFileView.gone()
            }else{
                holder.binding.llUploadFileView.gone()
                holder.binding.clComplaintFileView.visible()
                holder.binding.rivFile.loadImagePath(item.path)

                // Any fileType other than exactly "image", including null, gets the video overlay.
                if (item.fileType == "image"){ // 图片没有播放按钮
                    holder.binding.clVideoControlView.gone()
                }else{
                    holder.binding.clVideoControlView.visible()
                }

            }
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintFilesBinding = ItemComplaintFilesBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
