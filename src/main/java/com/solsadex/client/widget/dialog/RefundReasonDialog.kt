/*
 * Bottom sheet listing refund reasons with single selection. setData marks the item whose id
 * matches the preselected id, and tapping a row moves the selection flag to that row and refreshes
 * every row. Confirm reads the adapter's items: with nothing selected it shows a toast and stays
 * open, otherwise it dismisses and passes the first selected reason's id and name to the callback.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogRefundReasonBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast
import com.solsadex.client.ui.order.adapter.RefundReasonAdapter
import com.solsadex.client.ui.order.bean.ApplyRefundBean

/**
 * desc：退款原因
 */
class RefundReasonDialog(context: Context): BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle), View.OnClickListener,BaseQuickAdapter.OnItemClickListener<ApplyRefundBean.ReasonBean> {

    private val binding by lazy { DialogRefundReasonBinding.inflate(layoutInflater) }

    private var confirmClickListener : ((String,String) -> Unit)? = null

    private val refundReasonAdapter by lazy { RefundReasonAdapter() }

    init {
        setContentView(binding.root)

        setOnClickListener(binding.ivClose,binding.btnConfirm,listener = this)

        binding.rvRefundReason.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = refundReasonAdapter
            // A zero change duration makes the selection flags update in place without the default
            // change animation.
            itemAnimator?.changeDuration = 0
        }
        refundReasonAdapter.setOnItemClickListener(this)

    }

    /**
     * 设置数据
     */
    fun setData(selectReasonId:String,list: List<ApplyRefundBean.ReasonBean>){
        // An empty list is ignored and leaves any earlier items in the adapter.
        if (list.isNotEmpty()){
            val reasonList = mutableListOf<ApplyRefundBean.ReasonBean>().apply {
                addAll(list)
            }
            // The copy is shallow, so these flags are set on the same objects that the list passed
            // to submitList holds.
            for (reason in reasonList){
                reason.selected = selectReasonId == reason.id
            }
            refundReasonAdapter.submitList(list)
        }
    }

    /**
     * 设置确定按钮点击回调事件
     */
    fun setConfirmOnClickListener(listener: ((String,String) -> Unit)? = null){
        this.confirmClickListener = listener
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                // The result has at most one element when selection goes through the item click
                // handler; index 0 is used either way.
                val reason = refundReasonAdapter.items.filter { it.selected }
                if (reason.isEmpty()){
                    showToast(R.string.select_refund_reason_tips)
                }else{
                    dismiss()
                    confirmClickListener?.invoke(reason[0].id.formatNullString(),reason[0].name.formatNullString())
                }
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ApplyRefundBean.ReasonBean, *>,
        view: View,
        position: Int
    ) {
        // Every row is cleared except the tapped position, and each row is notified, so a list of
        // n items triggers n change notifications.
        for ((index,item) in refundReasonAdapter.items.withIndex()){
            item.selected = index == position
            refundReasonAdapter.notifyItemChanged(index)
        }
    }


}
