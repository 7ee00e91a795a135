/*
 * Builds placeholder views for BaseQuickAdapter lists and installs them as the adapter's state
 * view. Both methods do nothing when the context is null. Otherwise they inflate a layout through
 * view binding, set its text from a string resource, and assign the root to adapter.stateView.
 * That assignment is skipped when the adapter is null. In the text-only variant, -1 in any
 * resource parameter means "not set", and the layout's own value for that attribute is kept.
 */
package com.solsadex.client.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.AdapterEmptyImageTextViewBinding
import com.solsadex.client.databinding.AdapterEmptyTextViewBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString

/**
 * @Description RecyclerView配Adapter工具类
 */
object RecyclerViewAdapterUtil {

    /**
     * @Description 添加文本空视图且包括文本框大小、背景、颜色、大小配置
     **/
    fun addTextEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>?,
        recyclerView: RecyclerView?,
        @StringRes textResId: Int = R.string.no_data,
        @DimenRes textHeightResId: Int = -1,
        @DrawableRes backgroundResId: Int = -1,
        @DimenRes textMarginStartResId: Int = -1,
        @DimenRes textMarginEndResId: Int = -1,
        @ColorRes textColorResId: Int = -1,
        @DimenRes textSizeResId: Int = -1
    ) {
        // Inflation needs a context, so a null context leaves the adapter's current state view
        // unchanged.
        if (null == context) {
            return
        }
        // Passing false keeps the view detached; recyclerView only supplies the parent used to
        // build layout params, and it may be null.
        val viewBinding: AdapterEmptyTextViewBinding = AdapterEmptyTextViewBinding.inflate(
            LayoutInflater.from(context),
            recyclerView, false
        )
        viewBinding.tvText.text = textResId.stringResToString()
        // New layout params are built only when a height or margin is given, and they always use
        // MATCH_PARENT width. So passing only a start margin still replaces the layout's height
        // with R.dimen.dp_45.
        if (textHeightResId != -1 || textMarginStartResId != -1 || textMarginEndResId != -1) {
            val textHeight: Int =
                (if (textHeightResId != -1) textHeightResId else R.dimen.dp_45).dimenResToInt()
            val layoutParams: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, textHeight)
            if (textMarginStartResId != -1) {
                layoutParams.marginStart = textMarginStartResId.dimenResToInt()
            }
            if (textMarginEndResId != -1) {
                layoutParams.marginEnd = textMarginEndResId.dimenResToInt()
            }
            viewBinding.tvText.layoutParams = layoutParams
        }
        // Background, color and size are set independently of the layout params, so each can be
        // given alone.
        if (backgroundResId != -1) {
            viewBinding.tvText.setBackgroundResource(backgroundResId)
        }
        if (textColorResId != -1) {
            viewBinding.tvText.setTextColor(textColorResId.colorResToColorId())
        }
        if (textSizeResId != -1) {
            viewBinding.tvText.textSize = textSizeResId.spToTextSize()
        }
        adapter?.stateView = viewBinding.root
    }

    /**
     * @Description 添加图片加文本空视图
     * @Param context 上下文对象
     * @Param adapter 适配器对象，不为null时执行设置空视图操作，为null时无操作
     * @Param recyclerView 列表控件,不为null时添加该控件为父控件
     * @Param emptyView 空视图，不为null时直接设置emptyView，为null时添加默认空视图
     * @Param textResId 默认空视图文本，emptyView=null时有效
     **/
    fun addImageTextEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>?,
        recyclerView: RecyclerView?,
        emptyView: View? = null,
        @StringRes textResId: Int = R.string.no_data
    ) {
        if (null == context) {
            return
        }
        // A caller-supplied view is used as it is, and textResId is then ignored. Otherwise the
        // default image-and-text layout is inflated with the given text.
        var emptyView: View? = emptyView
        if (null == emptyView) {
            val viewBinding: AdapterEmptyImageTextViewBinding = AdapterEmptyImageTextViewBinding.inflate(LayoutInflater.from(context), recyclerView, false)
            viewBinding.tvText.text = textResId.stringResToString()
            emptyView = viewBinding.root
        }
        adapter?.stateView = emptyView
    }
}
