/*
 * Shows a paged list of complaints for one type taken from the fragment arguments, with a
 * presenter doing the requests and getting the type, page counter, adapters and layouts through
 * the ComplaintManageView getters at the bottom. The first request comes from lazeLoadData.
 * Pull-to-refresh and the refresh event reset the page before asking. Load-more advances the page
 * first, and a failed load-more steps it back before retrying. Row taps open the complaint detail
 * screen, and taps on the revocation view ask the presenter to revoke that complaint.
 */
package com.solsadex.client.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.solsadex.client.R
import com.solsadex.client.adapter.LoadMoreAdapter
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.databinding.FragmentComplaintManageBinding
import com.solsadex.client.enevt.ComplaintRefreshMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.mine.activity.ComplaintDetailActivity
import com.solsadex.client.ui.mine.adapter.ComplaintManageAdapter
import com.solsadex.client.ui.mine.bean.ComplaintManageBean
import com.solsadex.client.ui.mine.presenter.ComplaintManagePresenter
import com.solsadex.client.ui.mine.view.ComplaintManageView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class ComplaintManageFragment : BaseMvpFragment<ComplaintManagePresenter, FragmentComplaintManageBinding>(),
    ComplaintManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ComplaintManageBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<ComplaintManageBean.ListBean> {

    /**
     * Single page counter shared with the presenter through getPageInfo; only this fragment moves
     * it forward, back or to the start.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }

    private val complaintManageRecyclerViewAdapter by lazy { ComplaintManageAdapter() }

    private val loadMoreAdapter by lazy { LoadMoreAdapter() }

    private var type: String = ""

    /**
     * Assigned in initComplaintManageRecyclerView, so calling getQuickAdapterHelper before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): FragmentComplaintManageBinding {
        return FragmentComplaintManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ComplaintManagePresenter {
        // Linking the view here lets the presenter's callbacks reach the getters below.
        return ComplaintManagePresenter().apply {
            setView(this@ComplaintManageFragment)
        }
    }

    companion object {
        /**
         * The type is stored under the "type" key that initData reads back.
         */
        fun newInstance(type: String): Fragment {
            return ComplaintManageFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        getBinding().swipeRefreshLayout.setCircularProgressColor()
        initComplaintManageRecyclerView()
    }

    private fun initComplaintManageRecyclerView() {
        // Chains the trailing load-more adapter after the list adapter, so the RecyclerView must
        // get the helper's combined adapter for the footer to appear.
        adapterHelper = QuickAdapterHelper.Builder(complaintManageRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter).build()
        getComplaintManageRecyclerView().apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show a state view when it has no items.
        complaintManageRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        if (arguments != null) {
            // With no "type" key the default gives an empty string, which the blank check then
            // reports just like a blank value.
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity, R.string.data_error.stringResToString(),
                    executeDefaultConfirmOperation = true
                )
            }
        } else {
            // Missing arguments get the same error dialog, and type stays empty.
            DialogUtil.showErrorDialog(
                activity, R.string.data_error.stringResToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun lazeLoadData() {
        getFragmentPresenter().getComplaintManageData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        // Retry from the status layout goes through the same first-load path as the initial
        // request.
        getBinding().multipleStatusLayout.setOnRetryClickListener {
            getFragmentPresenter().getComplaintManageData(RequestType.FIRST_LOAD_DATA)
        }
        getBinding().swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        complaintManageRecyclerViewAdapter.setOnItemClickListener(this)
        complaintManageRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_revocation_complaint, this)
    }

    override fun onRefresh() {
        // Resetting first makes a refresh always ask for the first page, whatever load-more had
        // reached.
        recyclerViewPageInfo.resetPage()
        getFragmentPresenter().getComplaintManageData(RequestType.REFRESH_DATA)
    }

    /**
     * Steps the page back and lets onLoad advance it once more and request with mode 3 again, so
     * the failed page is the one sent.
     */
    override fun onFailRetry() {
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // The page moves forward before the request, which is why onFailRetry must step it back
        // before calling here.
        recyclerViewPageInfo.nextPage()
        getFragmentPresenter().getComplaintManageData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while a pull-to-refresh is running, so the two cannot move the shared
        // page counter at the same time.
        return !getBinding().swipeRefreshLayout.isRefreshing
    }

    override fun onClick(adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>, view: View, position: Int) {
        // A position with no item returns null and the tap is ignored.
        complaintManageRecyclerViewAdapter.getItem(position)?.let { complaint ->
            Bundle().apply {
                putString("id", complaint.id.formatNullString())
            }.also {
                // The detail screen gets the id inside a bundle stored under the "bundle_data"
                // extra, not as a direct extra.
                val intent = Intent(context, ComplaintDetailActivity::class.java).also { intent ->
                    intent.putExtra("bundle_data", it)
                }
                // The keyboard is closed before the new screen starts.
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>, view: View, position: Int) {
        val item = complaintManageRecyclerViewAdapter.getItem(position)
        if (item != null) {
            // Registered only for the revocation view in addListener, and the id check makes sure
            // no other child view triggers a revoke.
            if (view.id == R.id.tv_revocation_complaint) {
                getFragmentPresenter().revocationComplaint(item.id.formatNullString())
            }
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return getBinding().swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return getBinding().multipleStatusLayout
    }

    override fun getComplaintManageRecyclerView(): RecyclerView {
        return getBinding().rvCommentManage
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

    override fun getComplaintManageAdapter(): ComplaintManageAdapter {
        return complaintManageRecyclerViewAdapter
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is ComplaintRefreshMessageEvent) {
            // Refreshes only after this page has loaded once; otherwise the regular first load
            // will fetch fresh data anyway.
            if (getLoadedData()) {
                // Starts again from the first page so the reloaded list replaces the pages already
                // shown.
                recyclerViewPageInfo.resetPage()
                getFragmentPresenter().getComplaintManageData(RequestType.DEFAULT_REQUEST_DATA)
            }
        }
    }


}
