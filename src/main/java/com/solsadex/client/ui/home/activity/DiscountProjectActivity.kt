/*
 * Shows a paged list of discount projects with pull-to-refresh and load-more at the list's end.
 * The activity owns the PageInfo, the list adapter and the QuickAdapterHelper, and the presenter
 * reaches them and the refresh layout through the view getters when it loads pages and updates the
 * list. Refresh resets the page counter before requesting, while load-more advances it first.
 * Tapping an item opens ServiceDetailActivity with that item's goods id.
 */
package com.solsadex.client.ui.home.activity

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
import com.solsadex.client.databinding.ActivityDiscountProjectBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.ui.home.adapter.DiscountProjectAdapter
import com.solsadex.client.ui.home.bean.DiscountProjectBean
import com.solsadex.client.ui.home.presenter.DiscountProjectPresenter
import com.solsadex.client.ui.home.view.DiscountProjectView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class DiscountProjectActivity :
    BaseMvpActivity<DiscountProjectPresenter, ActivityDiscountProjectBinding>(),
    DiscountProjectView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<DiscountProjectBean.ListBean> {

    /**
     * Assigned in initDiscountProjectRecyclerView during initView. Any call to
     * getQuickAdapterHelper before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * The single page counter for this list. The activity moves it before each request, and the
     * presenter reads it through getPageInfo.
     */
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }
    private val discountProjectRecyclerViewAdapter: DiscountProjectAdapter by lazy { DiscountProjectAdapter() }
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    override fun getViewBinding(): ActivityDiscountProjectBinding {
        return ActivityDiscountProjectBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.massage_spa
    }

    override fun getPresenter(): DiscountProjectPresenter {
        return DiscountProjectPresenter().also { it.setView(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initDiscountProjectRecyclerView()
    }

    private fun initDiscountProjectRecyclerView() {
        // The helper joins the list adapter with the load-more footer adapter, so the RecyclerView
        // is given adapterHelper.adapter rather than the list adapter itself.
        adapterHelper = QuickAdapterHelper.Builder(discountProjectRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvDiscountProject.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Allows the list adapter to show a state view in place of items.
        discountProjectRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        activityPresenter.getDiscountProjectData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Through this listener the footer calls onLoad, onFailRetry and isAllowLoading on this
        // activity.
        loadMoreAdapter.setOnLoadMoreListener(this)
        discountProjectRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // The counter is reset before the request, so a refresh always starts again from the first
        // page.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getDiscountProjectData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // The page was already advanced by the failed onLoad, so it is stepped back before onLoad
        // reloads that same page.
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // The counter moves before the presenter runs, so the presenter reads the page that is
        // about to be fetched.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getDiscountProjectData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while a pull-to-refresh is running, so the two requests never
        // change the shared page counter at the same time.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(adapter: BaseQuickAdapter<DiscountProjectBean.ListBean, *>, view: View, position: Int) {
        // If getItem gives null for this position, the click is ignored.
        val data = discountProjectRecyclerViewAdapter.getItem(position)
        if (data != null) {
            val bundle = Bundle()
            bundle.putString("id", data.goods_id.formatNullString())
            val intent = Intent(this@DiscountProjectActivity, ServiceDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this@DiscountProjectActivity)
            startActivity(intent)
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getDiscountProjectRecyclerView(): RecyclerView {
        return binding.rvDiscountProject
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getDiscountProjectAdapter(): DiscountProjectAdapter {
        return discountProjectRecyclerViewAdapter
    }

}
