/*
 * Shows an order list screen with five OrderChildFragment pages in a ViewPager2 linked to a
 * TabLayout, where each tab has a custom text view and the selected tab is drawn bold at 17sp
 * while the others are normal at 15sp. initView builds the pages and tabs, addListener attaches
 * the tab style listener, and onHiddenChanged reacts each time the fragment is shown or hidden.
 * currentPosition and firstShow are shared state between these steps: the page callback writes
 * currentPosition once it is registered, and later shows read it to reselect that tab. Showing and
 * hiding also send OrderFragmentVisibleMessageEvent with false and true respectively.
 */
package com.solsadex.client.ui.order.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.adapter.NormalPager2FragmentAdapter
import com.solsadex.client.base.BaseFragment
import com.solsadex.client.databinding.FragmentOrderBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.enevt.OrderFragmentVisibleMessageEvent
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.utils.TimeUtil

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Stays true until the first call of onHiddenChanged(false), which takes the first-show path
     * and registers the page callback; every later show only restores the tab.
     */
    private var firstShow = true

    /**
     * Index of the page to reselect when the fragment is shown again; it is internal, so code in
     * the same module can read or set it, and it stays 0 until changed.
     */
    internal var currentPosition = 0

    /**
     * viewPager页面监听
     */
    private val viewPagerOnPageChangeCallback by lazy {
        // Registered only from onHiddenChanged on the first show, not in addListener, so page
        // changes before then do not update currentPosition.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        }
    }

    /**
     * tabLayout选项监听
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        // Uses the same bold 17sp and normal 15sp values as the initial styling in initView, so a
        // tab looks the same whether styled at creation or by selection; tabs without a custom
        // view are skipped by the null-safe lookup.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                    ?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textSize = spToTextSize(R.dimen.sp_17)
                    }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                    ?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textSize = spToTextSize(R.dimen.sp_15)
                    }
            }

            /**
             * Left empty, so tapping the current tab changes nothing.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    companion object {
        fun newInstance(): Fragment = OrderFragment()
    }

    override fun getViewBinding(): FragmentOrderBinding =
        FragmentOrderBinding.inflate(layoutInflater)

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false)
            .titleBar(binding.clTitleView)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Page index, child argument and tab label must line up: page i gets argument "i" and the
        // label chosen for position i below.
        val list = mutableListOf<Fragment>(
            OrderChildFragment.newInstance("0"),   //全部
            OrderChildFragment.newInstance("1"),   //待接单
            OrderChildFragment.newInstance("2"),   //待服务
            OrderChildFragment.newInstance("3"),   //待评价
            OrderChildFragment.newInstance("4"),   //退款中
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, list)
        // A limit of 10 is above the five pages, so once created every page stays alive while the
        // user swipes.
        binding.viewPager.offscreenPageLimit = 10
        // The mediator calls this block once per page position to build its tab, and attach()
        // links tab and page selection both ways.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            //禁止长按
            tab.view.setOnLongClickListener { return@setOnLongClickListener true }

            val bindingText = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            // Only position 0 starts bold at 17sp because the pager opens on page 0; a position
            // outside 0 to 4 would keep the inflated text view with no text set.
            when (position) {
                0 -> {
                    bindingText.text.text = stringResToString(R.string.order_all)
                    bindingText.text.setTextColor(colorResToColorId(R.color.black_333333))
                    bindingText.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    bindingText.text.textSize = spToTextSize(R.dimen.sp_17)
                }
                1 -> {
                    bindingText.text.text = stringResToString(R.string.order_wait_order)
                    bindingText.text.setTextColor(colorResToColorId(R.color.black_333333))
                    bindingText.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingText.text.textSize = spToTextSize(R.dimen.sp_15)
                }
                2 -> {
                    bindingText.text.text = stringResToString(R.string.order_wait_service)
                    bindingText.text.setTextColor(colorResToColorId(R.color.black_333333))
                    bindingText.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingText.text.textSize = spToTextSize(R.dimen.sp_15)
                }
                3 -> {
                    bindingText.text.text = stringResToString(R.string.order_wait_evaluate)
                    bindingText.text.setTextColor(colorResToColorId(R.color.black_333333))
                    bindingText.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingText.text.textSize = spToTextSize(R.dimen.sp_15)
                }
                4 -> {
                    bindingText.text.text = stringResToString(R.string.order_being_refunded)
                    bindingText.text.setTextColor(colorResToColorId(R.color.black_333333))
                    bindingText.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingText.text.textSize = spToTextSize(R.dimen.sp_15)
                }
            }
            tab.customView = bindingText.root
        }.attach()
    }

    override fun addListener() {
        super.addListener()
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Later shows post to the pager so the tab is selected after pending layout; selecting tab
        // currentPosition also moves the pager through the mediator.
        if (!hidden) {
            if (!firstShow) {
                binding.viewPager.post {
                    binding.tabLayout.getTabAt(currentPosition)?.select()
                    sendMessageEvent(OrderFragmentVisibleMessageEvent(false))
                }
            } else {
                firstShow = false
                // On the first show with, say, currentPosition 2, the block waits 200ms (tied to
                // this fragment's lifecycle), then posts the selection of tab 2 and registers the
                // page callback; with 0, the callback is registered at once and no visible event
                // is sent.
                if (currentPosition != 0) {
                    //延时200ms后选中当前tab并注册页面监听
                    TimeUtil.delay(this as LifecycleOwner, 200) {
                        binding.viewPager.post {
                            binding.tabLayout.getTabAt(currentPosition)?.select()
                            sendMessageEvent(OrderFragmentVisibleMessageEvent(false))
                        }
                        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                    }
                } else {
                    binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                }
            }
        } else {
            // Hidden: notify listeners with true.
            sendMessageEvent(OrderFragmentVisibleMessageEvent(true))
        }
    }

    override fun initData() {

    }

}
