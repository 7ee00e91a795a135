/*
 * Shows the user's comments in a paged list with pull-to-refresh, a trailing load-more footer and
 * a delete action on each item. A single PageInfo is the page cursor handed to the presenter:
 * refresh resets it, load-more advances it before requesting, and a failed load-more retry steps
 * it back so the same page is fetched again. The list adapter and the load-more adapter are joined
 * by a QuickAdapterHelper, whose combined adapter is what the RecyclerView shows. All data
 * requests go through the presenter with a RequestType naming the kind of load.
 */
package com.solsadex.client.ui.mine.activity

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
import com.solsadex.client.databinding.ActivityCommentManageBinding
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.ui.mine.adapter.CommentManageAdapter
import com.solsadex.client.ui.mine.bean.CommentManageBean
import com.solsadex.client.ui.mine.presenter.CommentManagePresenter
import com.solsadex.client.ui.mine.view.CommentManageView
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class CommentManageActivity : BaseMvpActivity<CommentManagePresenter, ActivityCommentManageBinding>(),
    CommentManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemChildClickListener<CommentManageBean.ListBean> {

    /**
     * It is built in initCommentRecyclerView during initView, so getQuickAdapterHelper must not be
     * called before then or it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * The page cursor is shared by reference through getPageInfo, so changes made here are seen by
     * whoever reads it.
     */
    private val pageInfo: PageInfo = PageInfo()
    private val commentAdapter: CommentManageAdapter by lazy {
        CommentManageAdapter()
    }

    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    override fun getViewBinding(): ActivityCommentManageBinding {
        return ActivityCommentManageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.my_comment
    }

    override fun getPresenter(): CommentManagePresenter {
        return CommentManagePresenter().also {
            it.setView(this@CommentManageActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initCommentRecyclerView()
    }

    private fun initCommentRecyclerView() {
        // The load-more adapter is attached as the trailing footer after the comment items.
        adapterHelper = QuickAdapterHelper.Builder(commentAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvCommentManage.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // The helper's combined adapter is installed, not commentAdapter itself, so the footer
            // appears below the list.
            adapter = adapterHelper.adapter
            // This enables the adapter's state view, such as an empty view when the list has no
            // items.
            commentAdapter.isStateViewEnable = true
        }
    }

    override fun initData() {
        activityPresenter.getCommentData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getCommentData(RequestType.FIRST_LOAD_DATA)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        commentAdapter.addOnItemChildClickListener(R.id.tv_delete, this)
    }

    override fun onRefresh() {
        // The page is reset before the request, so the refresh asks for the first page.
        pageInfo.resetPage()
        activityPresenter.getCommentData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // This undoes the increment from the failed attempt, so onLoad requests the same page
        // again: if page 3 failed, the page drops to 2 and onLoad raises it back to 3.
        pageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // The page is advanced before the request, so the presenter sees the page to fetch.
        pageInfo.nextPage()
        activityPresenter.getCommentData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while the refresh spinner is showing, so a refresh and a page
        // increment do not run together.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CommentManageBean.ListBean, *>, view: View, position: Int) {
        // Only tv_delete is registered in addListener, and this check keeps any other child view
        // from deleting.
        if (view.id == R.id.tv_delete) {
            // The adapter position is passed on as-is, and the item is looked up from it.
            activityPresenter.deleteComment(position)
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getCommentManageRecyclerView(): RecyclerView {
        return binding.rvCommentManage
    }

    override fun getPageInfo(): PageInfo {
        return pageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getCommentManageAdapter(): CommentManageAdapter {
        return commentAdapter
    }
}
