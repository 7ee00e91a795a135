/*
 * Hosts three tab fragments (home, orders, mine), switched by a bottom navigation bar, and exits
 * on a quick double back press. On a fresh start it creates the fragments and adds them with tags
 * "0" to "2". After recreation it finds them again by those same tags, so both paths fill
 * fragmentList in the same order. Every switch hides all fragments in one transaction and shows
 * the chosen one in a second. Contact-us and payment-success data are requested once data is
 * initialised.
 */
package com.solsadex.client.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solsadex.client.R
import com.solsadex.client.app.ActivityManager
import com.solsadex.client.app.Constant
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityMainBinding
import com.solsadex.client.extension.showToast
import com.solsadex.client.ui.home.fragment.HomeFragment
import com.solsadex.client.ui.mine.fragment.MineFragment
import com.solsadex.client.ui.order.fragment.OrderFragment
import com.solsadex.client.utils.AdvanceNetworkUtil
import kotlin.properties.Delegates

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var fragmentList: MutableList<Fragment>

    private lateinit var fragmentTagList: MutableList<String>

    /**
     * 退出时间戳
     */
    private var exitTime: Long by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue > 2000) {
            showToast(R.string.exit_tips)
        } else {
            Constant.showDistanceLong = true
            ActivityManager.removeTaskAll()
            finish()
        }
    }

    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // A non-null bundle means the fragment manager has already restored the tabs, so they are
        // looked up rather than added a second time.
        if (savedInstanceState == null) {
            initMainView()
        } else {
            initSavedInstanceStateView()
        }

    }

    override fun initData() {
        //当前页
        binding.bottomNavigationBar.run {
            setActivity(getActivity())
        }

        //获取联系我们得数据
        AdvanceNetworkUtil.getContactUsData(this)

        //获取支付成功信息
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
    }

    override fun addListener() {
        binding.bottomNavigationBar.run {
            // The tapped tab index is used directly as the fragmentList position.
            setOnBottomNavigationClickListener {
                showFragment(it)
            }
        }
    }

    override fun backPressedCallback() {
        // Assigning here triggers the exitTime observer, which chooses between the toast and
        // exiting.
        exitTime = System.currentTimeMillis()
    }

    /**
     * 首次启动初始化视图处理方式
     */
    private fun initMainView() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        fragmentList = mutableListOf(
            //首页
            HomeFragment.newInstance(),
            // 订单页
            OrderFragment.newInstance(),
            // 我的信息
            MineFragment.newInstance()
        )
        fragmentTagList = mutableListOf()
        binding.fragmentContainer.removeAllViews()
        // Each tag is the index as a string; initSavedInstanceStateView relies on this to find
        // each fragment again.
        fragmentList.forEachIndexed { index, fragment ->
            fragmentTagList.add(index.toString())
            beginTransaction
                .add(R.id.fragment_container, fragment, fragmentTagList[index])
                .hide(fragmentList[index])
        }
        beginTransaction.commit()
        // Shown in a separate transaction after all three are added hidden, so tab 0 is the one
        // visible at start.
        supportFragmentManager.beginTransaction()
            .show(fragmentList[0])
            .commit()
    }

    /**
     * 重建后处理方式
     */
    private fun initSavedInstanceStateView() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        fragmentList = mutableListOf()
        fragmentTagList = mutableListOf()
        (0..2).forEach {
            fragmentTagList.add(it.toString())
            fragmentList.add(
                supportFragmentManager.findFragmentByTag(fragmentTagList[it])!!
            )
            beginTransaction
                .hide(fragmentList[it])
        }
        beginTransaction.commit()
        supportFragmentManager.beginTransaction()
            .show(fragmentList[0])
            .commit()
    }

    /**
     * 显示指定位置的Fragment
     */
    private fun showFragment(position: Int) {
        // position must be 0 to 2, the indices of fragmentList, or indexing throws.
        val beginTransaction = supportFragmentManager.beginTransaction()
        fragmentList.forEach {
            beginTransaction.hide(it)
        }
        beginTransaction.commit()
        supportFragmentManager.beginTransaction()
            .show(fragmentList[position])
            .commit()
    }

    /**
     * 切换到指定位置的页面
     */
    fun switchoverTo(position: Int) {
        // Unlike a tap on the bar, this also updates the bar's selection before showing the
        // fragment.
        binding.bottomNavigationBar.switchoverTo(position)
        showFragment(position)
    }
}
