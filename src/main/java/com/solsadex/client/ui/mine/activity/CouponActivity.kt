/*
 * Shows the coupon screen as three CouponFragment pages, created with the arguments "1", "2" and
 * "3", inside a ViewPager2 whose tabs are built by TabLayoutMediator. Each tab gets an inflated
 * custom text view. The mediator styles the first tab bold at 17sp and the others normal at 15sp,
 * and a selection listener registered in addListener swaps those two styles as the selection
 * moves. The system title bar is hidden, ImmersionBar places the layout's own title view under the
 * status bar, and the back icon is routed through onViewClick.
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
import com.solsadex.client.databinding.ActivityCouponBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.fragment.CouponFragment

/**
 * @Description: 优惠券
 */
class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    override fun getViewBinding(): ActivityCouponBinding = ActivityCouponBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.coupon

    override fun initView(savedInstanceState: Bundle?) {
        // The list order fixes the page order, so tab positions 0, 1 and 2 map to the arguments
        // "1", "2" and "3".
        val fragments = mutableListOf<Fragment>()
        fragments.add(CouponFragment.newInstance("1")) // 未使用
        fragments.add(CouponFragment.newInstance("2")) // 已使用
        fragments.add(CouponFragment.newInstance("3")) // 已过期
        // The adapter serves fragments by position, so the pager has one page per list entry,
        // three here.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        binding.viewPager.offscreenPageLimit = 10
        // The lambda runs once per page to build that page's tab, and tabs exist only after
        // attach() is called.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab, position ->
                tab.view.setOnLongClickListener { true }
                val tabBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
                // Only positions 0 to 2 are handled; any other position would keep the inflated
                // layout's defaults.
                when (position) {
                    // Position 0 gets the selected style that onTabSelected applies, so the first
                    // tab already looks selected without waiting for a selection callback.
                    0 -> {
                        tabBinding.text.text = stringResToString(R.string.unused)
                        tabBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabBinding.text.textSize = spToTextSize(R.dimen.sp_17)
                    }

                    1 -> {
                        tabBinding.text.text = stringResToString(R.string.have_been_used)
                        tabBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = spToTextSize(R.dimen.sp_15)
                    }

                    2 -> {
                        tabBinding.text.text = stringResToString(R.string.have_expired)
                        tabBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = spToTextSize(R.dimen.sp_15)
                    }
                }
                // The selection listener finds the label by R.id.text inside this custom view, so
                // the layout must keep that id.
                tab.customView = tabBinding.root
            }
        ).attach()
    }

    override fun initData() {}

    /**
     * Runs the base setup first, then sets clTitleView as the title bar; the settings take effect
     * only when init() runs.
     */
    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.clTitleView)
        immersionBar.init()
    }

    /**
     * The base title bar is hidden because this layout provides its own title view and back icon.
     */
    override fun isHideTitleBar(): Boolean = true

    /**
     * Created lazily once and reused. The null-safe calls skip any tab that lacks a custom view or
     * an R.id.text child.
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val text = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                text?.textSize = spToTextSize(R.dimen.sp_17)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val text = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                text?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                text?.textSize = spToTextSize(R.dimen.sp_15)
            }

            /**
             * Reselecting a tab leaves its style unchanged.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    override fun addListener() {
        super.addListener()
        binding.ivBack.setOnClickListener(this)
        // Only selection changes after this registration restyle the tabs; the starting styles
        // come from the mediator lambda.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * viewId is nullable; a null or unmatched id does nothing.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
        }
    }
}
