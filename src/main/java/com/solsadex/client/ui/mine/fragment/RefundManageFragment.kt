/*
 * Shows a paged list of refund entries for the one type passed in through the arguments, acting as
 * the view of RefundManagePresenter. The fragment owns the paging state, the adapters and the
 * layouts, and hands them to the presenter through the view-interface getters. Its own code only
 * picks a RequestType and moves the page counter before each request. The first load, the retry
 * button, pull-to-refresh and the trailing load-more footer each call getRefundManageData with a
 * different request type. initView must run before the helper getter is used, since adapterHelper
 * is only assigned there.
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
import com.solsadex.client.databinding.FragmentRefundManageBinding
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.adapter.RefundManageAdapter
import com.solsadex.client.ui.mine.presenter.RefundManagePresenter
import com.solsadex.client.ui.mine.view.RefundManageView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class RefundManageFragment : BaseMvpFragment<RefundManagePresenter, FragmentRefundManageBinding>(),
    RefundManageView, SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener {

    companion object {
        /**
         * The type is stored under the "type" key, which initData reads back; a fragment built
         * without this factory has no arguments and shows the error dialog.
         */
        fun newInstance(type: String): Fragment {
            return RefundManageFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                arguments = bundle
            }
        }
    }

    private var type = ""
    /**
     * Shared paging state: onRefresh resets it, onLoad advances it and onFailRetry steps it back,
     * and the presenter receives this same instance from getPageInfo.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val orderRecyclerViewAdapter by lazy { RefundManageAdapter() }
    /**
     * Assigned in initOrderRecyclerView; reading it through getQuickAdapterHelper before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }


    override fun getViewBinding(): FragmentRefundManageBinding {
        return FragmentRefundManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): RefundManagePresenter {
        return RefundManagePresenter().apply {
            setView(this@RefundManageFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置刷新颜色
        binding.swipeRefreshLayout.setCircularProgressColor()

        initOrderRecyclerView()
    }

    private fun initOrderRecyclerView() {
        adapterHelper = QuickAdapterHelper.Builder(orderRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvRefundManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // The list uses the helper's combined adapter rather than orderRecyclerViewAdapter
            // alone, so the trailing load-more item appears below the rows.
            adapter = adapterHelper.adapter
        }
        // 这是空布局
        orderRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // apply returns the bundle, so the elvis branch fires only when arguments is null; a
        // present bundle with a blank or missing type takes the inner check instead.
        arguments?.apply {
            type = getString("type", "")
            if (type.isBlank())
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        } ?: DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
    }

    override fun lazeLoadData() {
        fragmentPresenter.getRefundManageData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()

        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getRefundManageData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // The page is reset before the request is issued, so a refresh starts over instead of
        // continuing from the last loaded page.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getRefundManageData(RequestType.REFRESH_DATA)
    }

    /**
     * The failed load had already advanced the page in onLoad, so it is stepped back before
     * onLoad advances it again and repeats the same page's request.
     */
    override fun onFailRetry() {
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getRefundManageData(RequestType.LOAD_MORE_DATA)
    }

    /**
     * Returning false while the pull-to-refresh spinner is active keeps a load-more from running
     * alongside a refresh.
     */
    override fun isAllowLoading(): Boolean {
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getRefundManageView(): RecyclerView {
        return binding.rvRefundManage
    }

    override fun getType(): String {
        return type
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getRefundManageAdapter(): RefundManageAdapter {
        return orderRecyclerViewAdapter
    }
}
