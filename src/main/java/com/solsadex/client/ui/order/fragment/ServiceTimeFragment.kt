/*
 * Shows a four-column grid of service time slots passed in as a parcelable list and keeps exactly
 * one of them marked as selected. newInstance stores the list under the key "list", initData reads
 * it back and submits it to the adapter, and onClick handles taps. A tap on an unselected slot
 * marks it, clears the others and sends ServiceTimeChangeMessageEvent with that slot's time text.
 */
package com.solsadex.client.ui.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseFragment
import com.solsadex.client.databinding.FragmentServiceTimeBinding
import com.solsadex.client.enevt.ServiceTimeChangeMessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.ui.order.adapter.ServiceTimeAdapter
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.widget.decoration.NormalGridDecoration

class ServiceTimeFragment : BaseFragment<FragmentServiceTimeBinding>(),
    BaseQuickAdapter.OnItemClickListener<OrderSettlementBean.TimeBean> {

    private val serviceTimeAdapter by lazy {
        ServiceTimeAdapter()
    }

    companion object {
        fun newInstance(list: ArrayList<OrderSettlementBean.TimeBean>?): ServiceTimeFragment {
            val fragment = ServiceTimeFragment()
            val bundle = Bundle()
            // The key "list" must match the one read in initData; a null list is stored as given.
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentServiceTimeBinding =
        FragmentServiceTimeBinding.inflate(layoutInflater)

    /**
     * Empty body with no super call, so this fragment runs no status bar setup of its own.
     */
    override fun initStatusBarSetting() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceTime.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = serviceTimeAdapter
            //关闭item变化动画
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        if (arguments != null) {
            // From API 33 the typed getter is used; older versions fall back to the untyped one
            // with the same key.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(
                    "list",
                    OrderSettlementBean.TimeBean::class.java
                )
            } else {
                requireArguments().getParcelableArrayList("list")
            }
            serviceTimeAdapter.submitList(list)
        }
    }

    override fun addListener() {
        serviceTimeAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderSettlementBean.TimeBean, *>,
        view: View,
        position: Int
    ) {
        val item = serviceTimeAdapter.getItem(position)
        // Taps on the slot that is already selected are ignored, so no duplicate event is sent.
        if (item != null && !item.selected) {
            // Every item is rewritten and redrawn: with 6 slots and a tap at position 3, only item
            // 3 ends up true and all 6 get notifyItemChanged, which the zero change duration set
            // in initView keeps from flashing.
            serviceTimeAdapter.items.forEachIndexed { index, timeBean ->
                timeBean.selected = index == position
                serviceTimeAdapter.notifyItemChanged(index)
            }

            sendMessageEvent(ServiceTimeChangeMessageEvent(formatNullString(item.time_text)))
        }
    }
}
