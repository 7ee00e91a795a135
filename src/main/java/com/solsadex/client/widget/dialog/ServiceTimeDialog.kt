/*
 * A bottom sheet for choosing a service time. setData builds one ServiceTimeFragment page per day
 * in a ViewPager2, with a tab strip showing each day's label and date. The entry matching the
 * current selection is marked. Picks made inside the pages arrive over EventBus as
 * ServiceTimeChangeMessageEvent, which records the time and sets a changed flag. Confirm passes
 * the time on only when a new pick arrived. The dialog registers with EventBus in init and
 * unregisters in dismiss, so it stops receiving picks once it is dismissed.
 */
package com.solsadex.client.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solsadex.client.R
import com.solsadex.client.adapter.NormalPager2FragmentAdapter
import com.solsadex.client.databinding.DialogServiceTimeBinding
import com.solsadex.client.databinding.TabLayoutServiceTimeTextBinding
import com.solsadex.client.enevt.EventBusUtil
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.enevt.ServiceTimeChangeMessageEvent
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.ui.order.fragment.ServiceTimeFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTimeDialog(private val activity: FragmentActivity) : BottomSheetDialog(activity, R.style.BottomSheetDialogNormalStyle), View.OnClickListener {
    private val binding by lazy { DialogServiceTimeBinding.inflate(layoutInflater) }
    /**
     * Starts as the preselected value from setData and is then overwritten by each time event.
     */
    private var time: String = ""
    private var confirmClickListener: ((String) -> Unit)? = null
    /**
     * Stays false until an event arrives, so confirming without a new pick calls no listener even
     * though time is set.
     */
    private var changed = false

    init {
        setContentView(binding.root)
        EventBusUtil.registerEvent(this)
        setOnClickListener(binding.tvCancel, binding.tvConfirm, listener = this)
    }

    fun setData(selectTime: String, treeTimeList: List<OrderSettlementBean.ServiceTimeBean>?) {
        // A null or empty list returns early, leaving the pager empty and time unchanged.
        if (treeTimeList.isNullOrEmpty()) return

        time = selectTime

        val list = mutableListOf<OrderSettlementBean.ServiceTimeBean?>()
        list.addAll(treeTimeList)
        val list2 = mutableListOf<Fragment>()
        list.forEach {
            // The as? cast passes null to newInstance when timeLists is a List that is not an
            // ArrayList.
            val fragment = ServiceTimeFragment.newInstance(it?.timeLists as? ArrayList<OrderSettlementBean.TimeBean>)
            list2.add(fragment)
            //设置选中项
            it?.timeLists?.forEach { timeText ->
                if (selectTime == timeText.time_text) {
                    // Every entry, on any day, whose time_text equals selectTime is flagged. If
                    // the same text appears under several days, each of them is flagged.
                    timeText.selected = true
                }
            }
        }
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity, list2)
        // Keeps every day page alive, so pages are not recreated while swiping.
        binding.viewPager.offscreenPageLimit = list.size
        // The configure block builds each tab's custom view and consumes long presses so no
        // tooltip appears.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener {
                //去掉长按提示
                return@setOnLongClickListener true
            }
            val itemBinding = TabLayoutServiceTimeTextBinding.inflate(LayoutInflater.from(context))
            var timeText = formatNullString(list[position]?.date)
            // A date in yyyy-MM-dd form shows as MM-dd. A date with fewer than two dashes is shown
            // as it is.
            var arr = timeText.split("-")
            if (arr.size >= 3) {
                timeText = "${arr[1]}-${arr[2]}"
            }
            itemBinding.apply {
                tvTimeText.text = formatNullString(list[position]?.date_text)
                tvTime.text = timeText
                // Only the first tab starts highlighted. Later colours come from the tab listener,
                // which uses gray rather than black_333333 for unselected tabs.
                if (position == 0) {
                    tvTimeText.setTextColor(colorResToColorId(R.color.main_color))
                    tvTime.setTextColor(colorResToColorId(R.color.main_color))
                } else {
                    tvTimeText.setTextColor(colorResToColorId(R.color.black_333333))
                    tvTime.setTextColor(colorResToColorId(R.color.black_333333))
                }
            }
            tab.customView = itemBinding.root
        }.attach()

        // Added after attach, so the initial colours come from the block above. Calling setData
        // again adds the same listener once more.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<AppCompatTextView>(R.id.tv_time_text)?.setTextColor(colorResToColorId(R.color.main_color))
                view?.findViewById<AppCompatTextView>(R.id.tv_time)?.setTextColor(colorResToColorId(R.color.main_color))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<AppCompatTextView>(R.id.tv_time_text)?.setTextColor(colorResToColorId(R.color.gray))
                view?.findViewById<AppCompatTextView>(R.id.tv_time)?.setTextColor(colorResToColorId(R.color.gray))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    fun setConfirmOnClickListener(listener: ((String) -> Unit)? = null) {
        this.confirmClickListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                dismiss()
                // The dialog closes on every confirm tap, but the listener runs only for a
                // changed, non-blank time.
                if (changed && time.isNotBlank()) {
                    confirmClickListener?.invoke(time)
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss. Because registration happens only in init, a dialog shown
        // again after dismiss gets no further time events.
        EventBusUtil.unregisterEvent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Any other MessageEvent type is ignored.
        if (messageEvent is ServiceTimeChangeMessageEvent) {
            changed = true
            time = messageEvent.time
        }
    }
}
