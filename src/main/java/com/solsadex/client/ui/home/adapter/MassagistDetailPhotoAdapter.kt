/*
 * Feeds a banner with photo and video pages, where each page shows one image and a play icon that
 * appears only for videos. It plugs into the banner library through onCreateHolder and onBindView
 * rather than BaseQuickAdapter, and getItems exposes the list the banner pages through.
 */
package com.solsadex.client.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemMassagistDetailPhotoBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.bean.MassagistDetailPhotoBean
import com.youth.banner.adapter.BannerAdapter

class MassagistDetailPhotoAdapter(data: List<MassagistDetailPhotoBean>? = null): BannerAdapter<MassagistDetailPhotoBean, MassagistDetailPhotoAdapter.ViewHolder>(data){
    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistDetailPhotoBinding = ItemMassagistDetailPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindView(holder: ViewHolder, data: MassagistDetailPhotoBean?, position: Int, size: Int) {
        data?.run {
            // The type string selects the branch and must match "image" or "video" exactly, case
            // included.
            when(type){
//                图片
                "image" -> {
                    holder.binding.ivVideoPlay.gone()
                    holder.binding.ivPhoto.loadImage(imageUrl)
                }
//                视频
                "video" -> {
                    holder.binding.ivVideoPlay.visible()
                    // The cover URL is used unless it is blank, in which case the video URL itself
                    // is handed to loadImage.
                    holder.binding.ivPhoto.loadImage(videoCoverUrl.run { if(isBlank())videoUrl else this })
                }
                else -> {
                    // Any other type loads no image; it only sets a placeholder background colour
                    // and hides the play icon.
                    holder.binding.ivPhoto.setBackgroundColor(R.color.placeholder_color.colorResToColorId())
                    holder.binding.ivVideoPlay.gone()
                }
            }
        }
    }

    /**
     * Returns mDatas directly, so callers see the banner's own backing list.
     */
    fun getItems():List<MassagistDetailPhotoBean> = mDatas

}
