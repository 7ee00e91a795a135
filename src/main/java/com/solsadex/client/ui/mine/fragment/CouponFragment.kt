/*
 * Shows a paged, pull-to-refresh list of coupons of one type inside an MVP fragment. The fragment
 * holds the list state: the type read from its arguments, a PageInfo page counter, the coupon
 * adapter and a helper that wraps that adapter with a trailing load-more adapter. It exposes all
 * of this through the CouponView getters. Loading is handed to CouponPresenter.getCouponData,
 * tagged with a RequestType. Refresh resets the page, load-more advances it, and a failed
 * load-more steps the page back before trying again.
 */
package com.solsadex.client.ui.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.solsadex.client.R
import com.solsadex.client.adapter.LoadMoreAdapter
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.databinding.FragmentCouponBinding
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.adapter.CouponAdapter
import com.solsadex.client.ui.mine.presenter.CouponPresenter
import com.solsadex.client.ui.mine.view.CouponView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/*** 优惠券界面*
 */
class CouponFragment : BaseMvpFragment<CouponPresenter, FragmentCouponBinding>(), CouponView,
                       SwipeRefreshLayout.OnRefreshListener,
                       TrailingLoadStateAdapter.OnTrailingListener {


    /**
     * 优惠券的类型
     */
    private var type = ""

    /**
     * 分页实体类
     */
    private val pageInfo: PageInfo = PageInfo()

    /**
     * 优惠券适配器
     */
    private val couponAdapter: CouponAdapter = CouponAdapter()

    /**
     * 加载更多适配器
     */
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    /**
     * 快速Adapter
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    companion object {
        /**
         * Stores the type under the "type" key that initData reads back; if the type is blank,
         * initData shows the data-error dialog.
         */
        fun newInstance(type: String): Fragment {
            val couponFragment = CouponFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            couponFragment.arguments = bundle
            return couponFragment
        }
    }

    override fun onFailRetry() {
        // Steps the page back before onLoad steps it forward again, so the retry asks for the page
        // that failed rather than the page after it.
        pageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // The page moves forward before the request is issued; onFailRetry depends on this order
        // when it undoes the step.
        pageInfo.nextPage()
        fragmentPresenter.getCouponData(RequestType.LOAD_MORE_DATA)
    }

    override fun onRefresh() {
        // Resets paging so a pull-to-refresh starts again from the first page instead of the last
        // page loaded.
        pageInfo.resetPage()
        fragmentPresenter.getCouponData(RequestType.REFRESH_DATA)
    }

    override fun getViewBinding(): FragmentCouponBinding =
        FragmentCouponBinding.inflate(layoutInflater)

    override fun getPresenter(): CouponPresenter {
        // The fragment is bound as the view before the presenter is returned, so the presenter's
        // calls can reach the getters below.
        return CouponPresenter().apply {
            setView(this@CouponFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initCouponRecyclerView()
    }

    override fun initData() {
        // A missing bundle and a blank type both show the same data-error dialog; in either case
        // type stays empty, and getType returns it unchanged.
        if (arguments != null) {
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    stringResToString(R.string.data_error), executeDefaultConfirmOperation = true
                )
            }
        } else {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    override fun lazeLoadData() {
        fragmentPresenter.getCouponData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry from the status layout repeats the first-load request and leaves pageInfo as
            // it is.
            fragmentPresenter.getCouponData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Reaching the end of the list calls onLoad on this fragment, and a failed load-more retry
        // calls onFailRetry.
        loadMoreAdapter.setOnLoadMoreListener(this)
    }


    /**
     * 初始化优惠券列表
     */
    private fun initCouponRecyclerView() {
        // The RecyclerView is given the helper's combined adapter, not couponAdapter directly, so
        // the trailing load-more view appears after the coupons.
        adapterHelper = QuickAdapterHelper.Builder(couponAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvCoupon.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }
        // Turns on the adapter's state view, so an empty list can show a state view instead of
        // blank space.
        couponAdapter.isStateViewEnable = true
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getCouponView(): RecyclerView = binding.rvCoupon

    override fun getType(): String = type

    override fun getPageInfo(): PageInfo = pageInfo

    /**
     * adapterHelper is lateinit and assigned only in initCouponRecyclerView, so calling this
     * before initView throws UninitializedPropertyAccessException.
     */
    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getCouponAdapter(): CouponAdapter = couponAdapter

}
