/*
 * Hosts three RefundManageFragment pages in a ViewPager2 linked to a TabLayout, and uses the
 * layout's own title bar in place of the base one. initView builds the pages and has
 * TabLayoutMediator give each tab a custom text view: bold and larger for the first tab, plain and
 * smaller for the rest. The selection listener then moves that styling to whichever tab becomes
 * selected. The initial styles in the mediator and the sizes in the listener must therefore stay
 * in step.
 */
package com.solsadex.client.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.adapter.NormalPager2FragmentAdapter
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityRefundManageBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.fragment.RefundManageFragment

class RefundManageActivity : BaseActivity<ActivityRefundManageBinding>() {

    /**
     * Built lazily and registered in addListener. It finds the tab's custom text view by
     * R.id.text, so it only restyles tabs whose customView was set by the mediator in initView.
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextSize(spToTextSize(R.dimen.sp_17))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setTextSize(spToTextSize(R.dimen.sp_15))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    override fun getViewBinding(): ActivityRefundManageBinding {
        return ActivityRefundManageBinding.inflate(layoutInflater)
    }

    /**
     * Returns an empty string resource because isHideTitleBar hides the base title bar; the
     * layout's own clTitleView with ivBack is used instead.
     */
    override fun setTitle(): Int = R.string.empty_string

    override fun initView(savedInstanceState: Bundle?) {
        // Page order is tab order. Positions 0, 1 and 2 get the labels set in the mediator
        // callback below, so reordering these fragments needs the same change there.
        val fragments = arrayListOf<Fragment>(
            RefundManageFragment.newInstance("0"),
            RefundManageFragment.newInstance("5"),
            RefundManageFragment.newInstance("4")
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        // A limit of 10 is more than the three pages, so ViewPager2 keeps every page created
        // rather than rebuilding fragments when the user swipes away.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, tabPosition ->
            tab.view.setOnLongClickListener { true }
            val tabLayoutTextBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            when (tabPosition) {
                0 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_all)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabLayoutTextBinding.text.setTextSize(spToTextSize(R.dimen.sp_17))
                }
                1 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.being_refunded)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.setTextSize(spToTextSize(R.dimen.sp_15))
                }
                2 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.refunded)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.setTextSize(spToTextSize(R.dimen.sp_15))
                }
            }
            // Replacing the default tab content with this view is what lets the selection listener
            // find R.id.text later.
            tab.customView = tabLayoutTextBinding.root
        }.attach()
    }

    override fun isHideTitleBar(): Boolean = true

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        val immersionBar = ImmersionBar.with(this, false)
        // Gives ImmersionBar the custom title view so that it is laid out clear of the status bar.
        immersionBar.titleBar(binding.clTitleView)
        immersionBar.init()
    }

    override fun addListener() {
        super.addListener()
        binding.ivBack.setOnClickListener(this)
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
        }
    }

    override fun initData() {

    }
}
