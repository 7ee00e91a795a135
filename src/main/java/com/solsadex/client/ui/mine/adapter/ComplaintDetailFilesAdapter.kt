/*
 * Shows the attached files of a complaint as thumbnails: each ComplaintFilesItemBean is bound into
 * an ItemComplaintDetailFilesBinding, and fileType decides whether a play icon is overlaid. Video
 * entries load their cover image when one is present and otherwise load the video url itself.
 * Every other entry loads url as an image.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemComplaintDetailFilesBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean

class ComplaintDetailFilesAdapter : BaseQuickAdapter<ComplaintFilesItemBean, ComplaintDetailFilesAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintDetailFilesBinding = ItemComplaintDetailFilesBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintFilesItemBean?) {
        item?.run {
            // Only the exact value "video" takes this branch; any other fileType, including
            // unexpected ones, is treated as an image.
            if ("video" ==  fileType){
                holder.binding.run {
                    ivVideoPlay.visible()
                    // A cover made only of whitespace counts as missing, so the thumbnail falls
                    // back to the video url.
                    if (!videoCoverUrl.isBlank()){
                        rivFile.run {
                            loadImage(videoCoverUrl.formatNullString())
                        }
                    } else {
                        // 无视频封面时直接加载视频地址
                        rivFile.run {
                            loadImage(url.formatNullString())
                        }
                    }
                }
            } else { // image
                holder.binding.run {
                    rivFile.run {
                        loadImage(url.formatNullString())
                    }
                    // The play icon is hidden here because a recycled holder may still show it
                    // from an earlier video item.
                    ivVideoPlay.gone()
                }
            }
        }
    }
}
