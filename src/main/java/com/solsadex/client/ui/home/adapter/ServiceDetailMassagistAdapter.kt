/*
 * Renders each technician entry of the service-detail list into an item view. The adapter calls
 * onCreateViewHolder, whose ViewHolder inflates the item binding, and then onBindViewHolder fills
 * every view from one ListBean. Optional parts such as the age badge and the certification badge
 * are set visible or gone on every bind, because holders are reused across items.
 */
package com.solsadex.client.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemServiceDetailMassagistBinding
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.bean.ServiceDetailMassagistBean

/**
 * Description:服务详情技师列表
 */
class ServiceDetailMassagistAdapter :
    BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, ServiceDetailMassagistAdapter.ViewHolder>() {
    /**
     * The binding is inflated against parent so it gets layout params, but it is not attached,
     * since RecyclerView attaches the root view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailMassagistBinding = ItemServiceDetailMassagistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ServiceDetailMassagistBean.ListBean?) {
        // A null item writes nothing, so a reused holder keeps whatever the previous item showed.
        item?.let { data ->
            holder.binding.run {
                rivServiceImage.loadImage(data.avatar_url)
                tvMassagistName.text = data.massage_name.formatNullString()
                val ageLabel = data.age_label.formatNullString()
                // A blank label hides the badge with gone so it takes no space. The visible branch
                // is needed because a reused holder may have been hidden by an earlier item.
                if (ageLabel.isNotBlank()) {
                    tvMassagistAge.visible()
                    tvMassagistAge.text = ageLabel
                } else {
                    tvMassagistAge.gone()
                }
                // Only the exact string "1" selects the male icon; null or any other value shows
                // the female one.
                ivMassagistSex.setImageResource(
                    if ("1" == data.sex) R.drawable.ic_male else R.drawable.ic_female)
                // The year-experience string resource is appended after the formatted experience
                // value, and the next line puts the daytime resource before the fare text.
                tvMassagistExperience.text = data.experience.formatNullString() + stringResToString(R.string.year_experience)
                tvMassagistDaytimeFareType.text = stringResToString(R.string.daytime) + data.traffic_type_text.formatNullString()
                tvMerchantName.text = data.supplier_name.formatNullString()
                // The certification badge shows only when cert is neither null nor empty.
                if (!data.cert.isNullOrEmpty()) {
                    tvQualityCertification.visible()
                } else {
                    tvQualityCertification.gone()
                }
                tvDistance.text = data.distance_text.formatNullString()
                // 简介前插入缩放后的图标，占用首个占位字符
                tvMassagistIntro.text = SpannableStringBuilder("\t\t" + data.desc.formatNullString()).apply {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_md_intro)
                    val newWidth = R.dimen.dp_44.dimenResToInt()
                    val newHeight = R.dimen.dp_10.dimenResToInt()
                    val scaledBitmap: Bitmap = Bitmap.createBitmap(newWidth, newHeight, bitmap.config!!)
                    val canvas = Canvas(scaledBitmap)
                    val matrix = Matrix()
                    // Each scale factor maps the decoded icon onto the target size. For an 88×20
                    // px icon and a 44×10 px target, both factors are 0.5, so the drawn icon fills
                    // the new bitmap exactly.
                    val scaleWidth: Float = newWidth.toFloat() / bitmap.width
                    val scaleHeight: Float = newHeight.toFloat() / bitmap.height
                    matrix.setScale(scaleWidth, scaleHeight)
                    canvas.drawBitmap(bitmap, matrix, Paint())
                    val span = ImageSpan(context, scaledBitmap, ImageSpan.ALIGN_BASELINE)
                    // Only index 0, the first tab, is replaced by the image. The second tab stays
                    // as a gap before the description text.
                    setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }
    }
}
