/*
 * Hosts three complaint-list pages in a ViewPager2, each a ComplaintManageFragment created with
 * the argument "0", "1" or "2". Each page gets a tab in a TabLayout, linked through
 * TabLayoutMediator. Each tab uses a custom text view: the first tab starts bold at 17sp, and the
 * others start normal at 15sp. After that, the selection listener restyles tabs as they are chosen
 * and left. The base title bar is hidden, so this screen uses its own title view with a back
 * button, which is padded for the status bar by ImmersionBar.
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
import com.solsadex.client.databinding.ActivityComplaintManageBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.fragment.ComplaintManageFragment

class ComplaintManageActivity : BaseActivity<ActivityComplaintManageBinding>() {

//===================== Kotlin properties ============================

    private val tabLayoutOnTabSelectedListener by lazy {
        // Only the custom view's text is restyled; the initial styles come from the mediator
        // block, so both places must use the same sizes and typefaces.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<AppCompatTextView>(R.id.text)?.let { tv ->
                        //改变TAB 选中文字的样式
                        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tv.textSize = R.dimen.sp_17.spToTextSize()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<AppCompatTextView>(R.id.text)?.let { tv ->
                        //恢复未选中TAB 文字的样式
                        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tv.textSize = R.dimen.sp_15.spToTextSize()
                    }
                }
            }

            /**
             * Re-tapping the current tab leaves its already-bold style as it is.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    //========================= Override inherited methods start =====================
    override fun getViewBinding() = ActivityComplaintManageBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.complaint_manage

    override fun initView(savedInstanceState: Bundle?) {
        //================== 界面UI 初始化 β =================
        //投诉tab 对应的Fragment
        val fragments = mutableListOf<Fragment>(
            ComplaintManageFragment.newInstance("0"),
            ComplaintManageFragment.newInstance("1"),
            ComplaintManageFragment.newInstance("2")
        )

        // The list order fixes the page order, so index 0 through 2 must match the tab titles
        // chosen by position below.
        getBinding().viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        // This value is above the page count of three, so every page stays alive once it is
        // created rather than being destroyed off screen.
        getBinding().viewPager.offscreenPageLimit = 10

        TabLayoutMediator(
            getBinding().tabLayout,
            getBinding().viewPager
        ) { tab, position ->
            //禁止TAB 标题长按
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }

            // Inflated without a parent and set as the tab's customView; the selection listener
            // later finds this same TextView by R.id.text.
            TabLayoutTextBinding.inflate(LayoutInflater.from(context)).apply {
                when (position) {
                    0 -> {
                        text.text = R.string.order_all.stringResToString()
                        text.setTextColor(R.color.black_333333.colorResToColorId())
                        text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        text.textSize = R.dimen.sp_17.spToTextSize()
                    }
                    1 -> {
                        text.text = R.string.being_processed.stringResToString()
                        text.setTextColor(R.color.black_333333.colorResToColorId())
                        text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        text.textSize = R.dimen.sp_15.spToTextSize()
                    }
                    2 -> {
                        text.text = R.string.completed.stringResToString()
                        text.setTextColor(R.color.black_333333.colorResToColorId())
                        text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        text.textSize = R.dimen.sp_15.spToTextSize()
                    }
                }
                // A position outside 0 to 2 would still get this custom view, but with the
                // layout's default text and style.
                tab.customView = root
            }
        }.attach()
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            // titleBar lets ImmersionBar offset clTitleView for the status bar, because the base
            // title bar is hidden here.
            titleBar(getBinding().clTitleView)
            init()
        }
    }

    override fun initData() {
    }

    override fun addListener() {
        super.addListener()
        getBinding().apply {
            // The activity itself is passed as the click listener; clicks reach onViewClick with
            // the view's id.
            ivBack.setOnClickListener(this@ComplaintManageActivity)
            tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
        }
    }

    /**
     * true hides the base class's title bar, leaving clTitleView and ivBack as this screen's only
     * header.
     */
    override fun isHideTitleBar(): Boolean = true

    //======================= Click event handling β ==================================================
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
        }
    }
}
