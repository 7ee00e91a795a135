/*
 * Bottom sheet that shows a massagist's name and avatar above a list of service items, lets the
 * user select one, and reports its goods_id when payment is pressed. setData fills the adapter,
 * item clicks keep the selection to a single item, and the payment button reads the selected item
 * back from the adapter before it dismisses the sheet and calls the listener.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogAddClockBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.adapter.AddClockProjectAdapter
import com.solsadex.client.ui.order.bean.AddClockBean

class AddClockDialog(context: Context) : BottomSheetDialog(
    context,
    R.style.BottomSheetDialogNormalStyle
),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<AddClockBean.ServiceBean> {

    private val binding by lazy { DialogAddClockBinding.inflate(layoutInflater) }
    private val serviceAdapter by lazy { AddClockProjectAdapter() }

    //立即支付点击监听器
    private var immediatePaymentClickListener: ((goodsId: String) -> Unit)? =
        null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setOnClickListener(binding.ivClose, binding.btnImmediatePayment) { onClick(it) }
        binding.rvAddClockProject.layoutManager = LinearLayoutManager(context)
        binding.rvAddClockProject.adapter = serviceAdapter
        // A zero change duration stops the change animation when rows are re-bound after a
        // selection change.
        binding.rvAddClockProject.itemAnimator?.changeDuration = 0
        serviceAdapter.setOnItemClickListener(this)
    }

    fun setMassagistName(name: String) {
        // The name is appended after the massagist_colon string resource.
        binding.tvMassagistName.text = stringResToString(R.string.massagist_colon) + name
    }

    fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    fun setData(list: List<AddClockBean.ServiceBean>?) {
        serviceAdapter.submitList(list)
    }

    fun setOnImmediatePaymentClickListener(onImmediatePaymentClick: ((goodsId: String) -> Unit)?) {
        immediatePaymentClickListener = onImmediatePaymentClick
    }

    /**
     * Marks only the clicked position as selected and notifies every row, so a previously selected
     * row is redrawn as unselected.
     */
    override fun onClick(adapter: BaseQuickAdapter<AddClockBean.ServiceBean, *>, itemView: View, position: Int) {
        serviceAdapter.items.forEachIndexed { index, serviceBean ->
            serviceBean.selected = index == position
            serviceAdapter.notifyItemChanged(index)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.btn_immediate_payment -> {
                // Pressing payment with nothing selected only shows a toast and keeps the sheet
                // open.
                val selectList = serviceAdapter.items.filter { it.selected }
                if (selectList.isEmpty()) {
                    R.string.select_add_clock_project.showToast()
                    return
                }
                // The sheet is dismissed before the listener runs, and the first selected item's
                // goods_id goes through formatNullString first.
                dismiss()
                val goodsId = formatNullString(selectList[0].goods_id)
                immediatePaymentClickListener?.invoke(goodsId)
            }
        }
    }
}
