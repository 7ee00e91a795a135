/*
 * Shows a paged list of massagists for one service and hands the list parts, the page counter and
 * the service id to ServiceDetailMassagistPresenter through the view getters at the end. initData
 * reads the service id and asks for the first page. Swipe refresh and the trailing load-more
 * footer call the same presenter method with a different request type, each after moving the
 * shared PageInfo first, so the presenter reads the page to fetch. Row taps go to order settlement
 * behind a login check, and taps on the merchant name or certification text open the matching
 * certification screen.
 */
package com.solsadex.client.ui.home.fragment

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
import com.solsadex.client.databinding.FragmentServiceDetailMassagistBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.ui.home.activity.MassagistCertificationActivity
import com.solsadex.client.ui.home.activity.MerchantCertificationActivity
import com.solsadex.client.ui.home.adapter.ServiceDetailMassagistAdapter
import com.solsadex.client.ui.home.bean.ServiceDetailMassagistBean
import com.solsadex.client.ui.home.presenter.ServiceDetailMassagistPresenter
import com.solsadex.client.ui.home.view.ServiceDetailMassagistView
import com.solsadex.client.ui.order.activity.OrderSettlementActivity
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * 项目详情里面的技师
 */
class ServiceDetailMassagistFragment : BaseMvpFragment<ServiceDetailMassagistPresenter, FragmentServiceDetailMassagistBinding>(), ServiceDetailMassagistView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ServiceDetailMassagistBean.ListBean>, BaseQuickAdapter.OnItemChildClickListener<ServiceDetailMassagistBean.ListBean> {

    companion object {
        /**
         * Stores the service id under the key "id", which initData reads back, so the two keys
         * must stay the same.
         */
        fun newInstance(serviceId: String): Fragment = ServiceDetailMassagistFragment().apply {
            arguments = Bundle().apply {
                putString("id", serviceId)   //服务id
            }
        }
    }

    /**
     * Page counter shared with the presenter through getPageInfo. onRefresh resets it, onLoad
     * advances it, and onFailRetry steps it back before advancing again.
     */
    private val recyclerViewPageInfo: PageInfo by lazy {
        PageInfo()
    }

    /**
     * Stays empty until initData runs. It is returned by getServiceId and put into the booking
     * bundle.
     */
    private var serviceId = ""

    private val serviceDetailMassagistRecyclerViewAdapter: ServiceDetailMassagistAdapter by lazy {
        ServiceDetailMassagistAdapter()
    }
    /**
     * Assigned only in initMassagistRecyclerView, so calling getQuickAdapterHelper before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    override fun getViewBinding(): FragmentServiceDetailMassagistBinding {
        return FragmentServiceDetailMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ServiceDetailMassagistPresenter {
        return ServiceDetailMassagistPresenter().apply {
            setView(this@ServiceDetailMassagistFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initMassagistRecyclerView()
    }

    /**
     * 技师列表
     */
    private fun initMassagistRecyclerView() {
        // The helper wraps the list adapter with the load-more footer. The RecyclerView is given
        // the helper's combined adapter rather than the list adapter, otherwise the footer would
        // not appear.
        adapterHelper = QuickAdapterHelper.Builder(serviceDetailMassagistRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        val rvMassagist = binding.rvMassagist
        rvMassagist.layoutManager = LinearLayoutManager(rvMassagist.context)
        rvMassagist.addItemDecoration(NormalLinearDecoration())
        rvMassagist.adapter = adapterHelper.adapter
        // Lets the list adapter show a state view, such as an empty view, in place of rows.
        serviceDetailMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        //这有可能会出现为空的情况
        serviceId = arguments?.getString("id", "").formatNullString()
        // The first load is requested only after serviceId is set, because getServiceId returns
        // that field.
        fragmentPresenter.getServiceDetailMassagistData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.run {
            swipeRefreshLayout.setOnRefreshListener(this@ServiceDetailMassagistFragment)
        }
        // The footer calls back into onLoad, onFailRetry and isAllowLoading on this fragment.
        loadMoreAdapter.setOnLoadMoreListener(this)
        // Whole-row taps arrive in onClick, the item-click callback. Taps on the two child ids
        // registered below arrive in onItemClick, the child-click callback.
        serviceDetailMassagistRecyclerViewAdapter.setOnItemClickListener(this)
        //商家名称
        serviceDetailMassagistRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_merchant_name, this)
        //资质认证
        serviceDetailMassagistRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_quality_certification, this)
    }

    override fun onRefresh() {
        // Moves back to the start page before asking, so a refresh from page 3 fetches the first
        // page and the presenter can treat it as a fresh list.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getServiceDetailMassagistData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // Steps the page back before onLoad, which moves the page forward again, so the failed page
        // is asked for again instead of being skipped.
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // Advances before the request, so from page 1 the presenter asks for page 2.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getServiceDetailMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while the refresh spinner shows, so a refresh and a load-more cannot
        // both move the page counter at once.
        return !binding.swipeRefreshLayout.isRefreshing()
    }

    /**
     * Booking passes through LoginUtil.isLoginStatus with the host activity. getItem returns null
     * for a position with no item, and then nothing opens.
     */
    override fun onClick(adapter: BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        //立即预约(需要判断是否登录)
        LoginUtil.isLoginStatus(activity) {
            serviceDetailMassagistRecyclerViewAdapter.getItem(position)?.let { item ->
                val bundle = Bundle().apply {
                    // OrderSettlementActivity gets a bundle under "bundle_data" holding
                    // "massagist_id" and "service_id", so it must read those same keys.
                    putString("massagist_id", item.massage_id.formatNullString()) //技师id
                    putString("service_id", serviceId) //服务id
                }
                val intent = Intent(context, OrderSettlementActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // The keyboard is closed before each new screen is started, both here and in
                // onItemClick.
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        // Only the two child ids registered in addListener have a branch. Any other view id does
        // nothing.
        serviceDetailMassagistRecyclerViewAdapter.getItem(position)?.let { item ->
            when (view.id) {
                //商家名称
                R.id.tv_merchant_name -> {
                    val bundle = Bundle().apply {
                        // The merchant screen gets the supplier id under "id".
                        putString("id", item.supplier_id.formatNullString()) //商家id
                    }
                    val intent = Intent(context, MerchantCertificationActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
                //资质认证/质量保证
                R.id.tv_quality_certification -> {
                    val bundle = Bundle().apply {
                        // The certification screen gets the massagist id under the same "id" key
                        // used for the merchant screen.
                        putString("id", item.massage_id.formatNullString())
                    }
                    val intent = Intent(context, MassagistCertificationActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * These getters are what the view interface exposes. They return the live binding views,
     * adapters, helper and page state, not copies.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMassagistRecyclerView(): RecyclerView {
        return binding.rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getServiceDetailMassagistAdapter(): ServiceDetailMassagistAdapter {
        return serviceDetailMassagistRecyclerViewAdapter
    }
}
