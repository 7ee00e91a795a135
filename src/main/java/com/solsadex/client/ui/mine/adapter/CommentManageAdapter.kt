/*
 * Fills comment-management rows from CommentManageBean.ListBean items: onCreateViewHolder inflates
 * an ItemCommentManageBinding and onBindViewHolder writes the goods image and name, the labelled
 * time, name and order number, the comment text and a score badge. The badge comes from
 * comment_rank parsed as an integer. If the parse fails, the score area is hidden and the rest of
 * the bind still completes.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemCommentManageBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.bean.CommentManageBean
import com.solsadex.client.utils.LogUtil

class CommentManageAdapter : BaseQuickAdapter<CommentManageBean.ListBean, CommentManageAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemCommentManageBinding = ItemCommentManageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentManageBean.ListBean?) {
        item?.run {
            // The goods image and name are set only when goodsInfo is not null; otherwise those
            // views are not written during this bind.
            goodsInfo?.run {
                holder.binding.rivServiceImage.run {
                    loadImage(thumb_url.formatNullString())
                }
                holder.binding.tvServiceName.text = goods_name.formatNullString()
            }
            holder.binding.run {
                // Each label line is a string resource prefix followed directly by the value, with
                // no separator added here.
                tvCommentTime.text = "${R.string.comment_time_colon.stringResToString()}${add_time_text.formatNullString()}"
                // 按摩师名字
                tvMassagistName.text = "${R.string.massagist_name_colon.stringResToString()}${massage_name.formatNullString()}"
                // 订单号
                tvOrderNumber.text = "${R.string.order_sn_colon.stringResToString()}${order_sn.formatNullString()}"
                // 评论内容
                tvCommentContent.text = content.formatNullString()
                try {
                    // The score area is shown first because the catch below may have hidden it for
                    // an earlier item bound to this recycled holder.
                    llCommentScoreView.visible()
                    // toInt throws for text that is not a whole number, such as "4.5" or "abc",
                    // which sends control to the catch block.
                    val commentRank = comment_rank.formatNullString().toInt()
                    // Ranks 1 and 2 get the bad badge, 3 gets the middle one, and 4 and 5 get the
                    // good one; any other integer, such as 0 or 7, falls to else and is shown as
                    // good.
                    when (commentRank) {
                        1, 2 -> {
                            ivCommentScoreImage.setImageResource(R.drawable.ic_sc_bad)
                            tvCommentText.text = R.string.bad_evaluation.stringResToString()
                            tvCommentText.setTextColor(R.color.black_333333.colorResToColorId())
                            tvCommentText.setBackgroundResource(R.drawable.shape_arc_gray_eeeeee)
                        }
                        3 -> {
                            ivCommentScoreImage.setImageResource(R.drawable.ic_sc_mid)
                            tvCommentText.text = R.string.mid_evaluation.stringResToString()
                            tvCommentText.setTextColor(R.color.orange_FF4F20.colorResToColorId())
                            tvCommentText.setBackgroundResource(R.drawable.shape_arc_orange_fdf3e4)
                        }
                        4, 5 -> {
                            ivCommentScoreImage.setImageResource(R.drawable.ic_sc_good)
                            tvCommentText.text = R.string.good_evaluation.stringResToString()
                            tvCommentText.setTextColor(R.color.orange_FF4F20.colorResToColorId())
                            tvCommentText.setBackgroundResource(R.drawable.shape_arc_orange_fdf3e4)
                        }
                        else -> {
                            ivCommentScoreImage.setImageResource(R.drawable.ic_sc_good)
                            tvCommentText.text = R.string.good_evaluation.stringResToString()
                            tvCommentText.setTextColor(R.color.orange_FF4F20.colorResToColorId())
                            tvCommentText.setBackgroundResource(R.drawable.shape_arc_orange_fdf3e4)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("评分转换错误 = $e")
                    llCommentScoreView.gone()
                }
            }
        }
    }
}
