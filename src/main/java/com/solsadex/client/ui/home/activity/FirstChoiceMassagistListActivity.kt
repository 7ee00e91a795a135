/*
 * Shows a paged list of massagists with pull-to-refresh and load-more at the bottom, and opens a
 * massagist's detail screen on tap. A PageInfo counter is the shared state: refresh resets it,
 * load-more advances it, and a retry steps it back before advancing it again, each time just
 * before asking the presenter for data with a matching RequestType. The presenter reaches the
 * swipe layout, RecyclerView, adapter, helper and page counter through the getters at the end, and
 * load-more is held off while a refresh is running.
 */
package com.solsadex.client.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.solsadex.client.R
import com.solsadex.client.adapter.LoadMoreAdapter
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.databinding.ActivityFirstChoiceMassagistListBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.ui.home.adapter.FirstChoiceMassagistListAdapter
import com.solsadex.client.ui.home.bean.FirstChoiceMassagistListBean
import com.solsadex.client.ui.home.presenter.FirstChoiceMassagistPresenter
import com.solsadex.client.ui.home.view.FirstChoiceMassagistListView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class FirstChoiceMassagistListActivity :
    BaseMvpActivity<FirstChoiceMassagistPresenter, ActivityFirstChoiceMassagistListBinding>(),
    FirstChoiceMassagistListView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<FirstChoiceMassagistListBean.ListBean> {

    /**
     * Page counter that is changed before each request; the presenter reads it through
     * getPageInfo.
     */
    private val recyclerViewPageInfo by lazy {
        PageInfo()
    }

    private val choiceMassagistListRecyclerViewAdapter by lazy {
        FirstChoiceMassagistListAdapter()
    }

    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    /**
     * Set only in initFirstChoiceMassagistRecyclerView, so calling getQuickAdapterHelper before
     * initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): ActivityFirstChoiceMassagistListBinding {
        return ActivityFirstChoiceMassagistListBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.hot_massagist
    }

    override fun getPresenter(): FirstChoiceMassagistPresenter {
        return FirstChoiceMassagistPresenter().apply {
            setView(this@FirstChoiceMassagistListActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initFirstChoiceMassagistRecyclerView()
    }

    private fun initFirstChoiceMassagistRecyclerView() {
        // The helper joins the list adapter with the trailing load-more adapter, and the
        // RecyclerView is given the helper's combined adapter rather than the list adapter itself.
        adapterHelper = QuickAdapterHelper.Builder(choiceMassagistListRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvFirstChoiceMassagist.layoutManager =
            LinearLayoutManager(binding.rvFirstChoiceMassagist.context)
        binding.rvFirstChoiceMassagist.addItemDecoration(
            NormalLinearDecoration(
                R.dimen.dp_8,
                R.color.transparent
            )
        )
        binding.rvFirstChoiceMassagist.adapter = adapterHelper.adapter
        // Lets the list adapter show its state view in place of items when its list is empty.
        choiceMassagistListRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // The first load leaves the page counter untouched and marks the request as
        // FIRST_LOAD_DATA.
        activityPresenter.getFirstChoiceMassagistListData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Through this listener the load-more adapter calls onLoad, onFailRetry and isAllowLoading
        // on this activity.
        loadMoreAdapter.setOnLoadMoreListener(this)
        choiceMassagistListRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // The reset comes before the request so the presenter reads the starting page, not the
        // last page loaded by scrolling.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getFirstChoiceMassagistListData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // A failed page load had already advanced the page in onLoad, so it steps back one before
        // onLoad advances it again and asks for that page once more.
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // Advancing first means the request asks for the page after the last one shown; if the
        // counter is at 2, this request is for page 3.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getFirstChoiceMassagistListData(RequestType.LOAD_MORE_DATA)
    }

    /**
     * While the swipe refresh spinner is showing, load-more is refused, so a refresh and a
     * load-more never change the page counter at the same time.
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    override fun onClick(adapter: BaseQuickAdapter<FirstChoiceMassagistListBean.ListBean, *>, view: View, position: Int) {
        choiceMassagistListRecyclerViewAdapter.getItem(position)?.let { listBean ->
            Bundle().apply {
                // Only the massagist id is passed, put through formatNullString before being
                // stored under "id" in the nested "bundle_data" bundle.
                putString("id", formatNullString(listBean.massage_id))
            }.also {
                val activity: Activity = this
                val intent = Intent(activity, MassagistDetailActivity::class.java)
                intent.putExtra("bundle_data", it)
                KeyboardUtil.closeKeyBoard(activity)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * These getters give the presenter the views, adapters and page counter it needs to show
     * results and loading states.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getFirstChoiceMassagistRecyclerView(): RecyclerView = binding.rvFirstChoiceMassagist

    override fun getPageInfo(): PageInfo = recyclerViewPageInfo

    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getFirstChoiceMassagistListAdapter(): FirstChoiceMassagistListAdapter = choiceMassagistListRecyclerViewAdapter

}
