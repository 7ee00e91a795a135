/*
 * Shows one list of orders, chosen by the type string given to newInstance, in a paged
 * RecyclerView with pull-to-refresh and a trailing load-more footer. The fragment owns the
 * RecyclerView, the adapters and the PageInfo, while every data request and row action goes
 * through OrderPresenter, which gets this fragment as its view. The getter overrides hand those
 * objects out through the view contract. The refresh, load-more and retry handlers first move
 * PageInfo and then request data with a RequestType naming the kind of load. The list reloads from
 * the start on resume or when a parent event unhides it, and two flags check that both conditions
 * hold.
 */
package com.solsadex.client.ui.order.fragment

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
import com.solsadex.client.databinding.FragmentOrderChildBinding
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.enevt.OrderFragmentVisibleMessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.activity.CommentActivity
import com.solsadex.client.ui.order.activity.OrderDetailActivity
import com.solsadex.client.ui.order.activity.SelectPaymentPatternActivity
import com.solsadex.client.ui.order.adapter.OrderAdapter
import com.solsadex.client.ui.order.bean.OrderListBean
import com.solsadex.client.ui.order.presenter.OrderPresenter
import com.solsadex.client.ui.order.view.OrderView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class OrderChildFragment : BaseMvpFragment<OrderPresenter, FragmentOrderChildBinding>(), OrderView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<OrderListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<OrderListBean.ListBean> {

    /**
     * Overrides a supertype property and is set only in initData from the "type" argument, so it
     * stays empty until then.
     */
    override var type: String = ""
        private set
    /**
     * True between onResume and onPause, so an unhide event reloads the list only while the
     * fragment is resumed.
     */
    private var activityActive = false
    /**
     * Last hidden state received from OrderFragmentVisibleMessageEvent, so onResume skips
     * reloading while the parent hides this page.
     */
    private var superHidden = false
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val orderRecyclerViewAdapter by lazy { OrderAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): FragmentOrderChildBinding =
        FragmentOrderChildBinding.inflate(layoutInflater)

    /**
     * The presenter is wired back to this fragment here, so its callbacks reach this instance's
     * views and adapters.
     */
    override fun getPresenter(): OrderPresenter = OrderPresenter().apply { this.view = this@OrderChildFragment }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initOrderRecyclerView()
    }

    private fun initOrderRecyclerView() {
        // The helper joins the order adapter with the load-more footer adapter, and its combined
        // adapter is the one set on the RecyclerView.
        adapterHelper = QuickAdapterHelper.Builder(orderRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvOrder.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the order adapter show its state view when the list is empty.
        orderRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // A missing bundle and a blank type both end in the same error dialog, and type is left
        // empty in either case.
        if (arguments != null) {
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    override fun lazeLoadData() {
        fragmentPresenter.getOrderListData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.apply {
            // The retry button on the status layout repeats the first load rather than the failed
            // request.
            multipleStatusLayout.setOnRetryClickListener {
                fragmentPresenter.getOrderListData(RequestType.FIRST_LOAD_DATA)
            }
            swipeRefreshLayout.setOnRefreshListener(this@OrderChildFragment)
        }
        loadMoreAdapter.setOnLoadMoreListener(this)

        orderRecyclerViewAdapter.apply {
            setOnItemClickListener(this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_contact_merchant, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_friendly_reminder, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_evaluate, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_start_service, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_finish_service, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_wait_pay, this@OrderChildFragment)
            addOnItemChildClickListener(R.id.tv_add_clock, this@OrderChildFragment)
            // Each child view id listed here is handled in onItemClick, and taps on ids not
            // registered here never reach it.
            addOnItemChildClickListener(R.id.iv_delete, this@OrderChildFragment)
        }

    }


    override fun onRefresh() {
        // The page goes back to the start before the request, so a refresh after several
        // load-mores fetches the first page again.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getOrderListData(RequestType.REFRESH_DATA)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onFailRetry() {
        // The failed load-more had already advanced the page, so it is stepped back and onLoad
        // advances it again to request the same page.
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    /**
     * The page is advanced before the request. For example, a list showing page 2 moves PageInfo
     * to 3, and onFailRetry steps it back to 2 so this method can move it to 3 again.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getOrderListData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while pull-to-refresh is spinning, so the two kinds of load don't
        // run at the same time.
        return !binding.swipeRefreshLayout.isRefreshing
    }


    /**
     * Whole-row tap from OnItemClickListener. It opens the order detail screen with the order id
     * in a "bundle_data" bundle, and a null item at the position does nothing.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<OrderListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        orderRecyclerViewAdapter.getItem(position)?.let {
            val bundle = Bundle().apply { putString("id", it.order_id.formatNullString()) }
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    /**
     * Child-view tap from OnItemChildClickListener, dispatched on the tapped view's id. Evaluate
     * and pay open screens with the same "bundle_data" layout as the row tap, and the other ids go
     * to the presenter.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<OrderListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        val data = orderRecyclerViewAdapter.getItem(position)
        data?.apply {
            when (view.id) {
                R.id.tv_contact_merchant -> fragmentPresenter.contactMerchant(
                    order_id.formatNullString(),
                    mobile.formatNullString()
                )

                R.id.tv_friendly_reminder -> fragmentPresenter.getFriendlyReminderData()
                R.id.tv_evaluate -> {
                    //评价
                    val bundle =
                        Bundle().apply { putString("id", order_id.formatNullString()) }
                    val intent = Intent(context, CommentActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }

                R.id.tv_start_service -> fragmentPresenter.startService(order_id.formatNullString())
                R.id.tv_finish_service -> fragmentPresenter.finishService(order_id.formatNullString())
                R.id.tv_wait_pay -> {
                    //去支付
                    val bundle =
                        Bundle().apply { putString("id", order_id.formatNullString()) }
                    val intent = Intent(context, SelectPaymentPatternActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }

                R.id.tv_add_clock -> fragmentPresenter.getAddClockData(order_id.formatNullString())
                // Deletion passes the adapter position, not the order id, so the position must
                // still match the tapped row when the presenter uses it.
                R.id.iv_delete -> fragmentPresenter.deleteOrder(position)
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getPageInfo(): PageInfo = recyclerViewPageInfo
    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getOrderRecyclerView(): RecyclerView = binding.rvOrder

    override fun getOrderAdapter(): OrderAdapter = orderRecyclerViewAdapter

    override fun onResume() {
        // Reloads only after the first load has happened and while the parent has not hidden this
        // page, and it resets paging so the list restarts from the first page.
        if (loadedData) {
            if (!superHidden) {
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getOrderListData(RequestType.DEFAULT_REQUEST_DATA)
            }
        }
        super.onResume()
        activityActive = true
    }

    override fun onPause() {
        super.onPause()
        activityActive = false
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is OrderFragmentVisibleMessageEvent) {
            // The hidden flag is stored even while paused, so a later onResume respects it.
            this.superHidden = messageEvent.hidden
            if (!superHidden) {
                // An unhide while paused only updates the flag, and onResume does the reload
                // instead.
                if (activityActive) {
                    recyclerViewPageInfo.resetPage()
                    fragmentPresenter.getOrderListData(RequestType.DEFAULT_REQUEST_DATA)
                }
            }
        }
    }

    companion object {
        /**
         * The type is stored in the arguments bundle rather than a field, so Android restores it
         * when it recreates the fragment, and initData reads it from there.
         */
        fun newInstance(type: String): Fragment {
            val fragment = OrderChildFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
