/*
 * Shows a paged list of massagists with a trailing load-more footer, and opens a detail screen
 * when a row is tapped. A HomeLoadDataMessageEvent resets paging and starts a fresh request.
 * Reaching the footer requests the next page, and a failed footer load is retried on the same
 * page. The presenter receives this fragment through setView, and HomeMassagistView exposes the
 * paging info, adapters, RecyclerView, type, positions and loading flag to it. adapterHelper is
 * lateinit and is assigned only in initView, so getQuickAdapterHelper throws if it is called
 * before then.
 */
package com.solsadex.client.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.solsadex.client.R
import com.solsadex.client.adapter.LoadMoreAdapter
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.databinding.FragmentHomeMassagistBinding
import com.solsadex.client.enevt.HomeLoadDataMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.home.activity.MassagistDetailActivity
import com.solsadex.client.ui.home.adapter.HomeMassagistAdapter
import com.solsadex.client.ui.home.bean.HomeMassagistBean
import com.solsadex.client.ui.home.presenter.HomeMassagistPresenter
import com.solsadex.client.ui.home.view.HomeMassagistView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class HomeMassagistFragment : BaseMvpFragment<HomeMassagistPresenter,
        FragmentHomeMassagistBinding>(), HomeMassagistView, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<HomeMassagistBean.ListBean> {
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Handed to the trailing load adapter through isAllowLoading; setAllowLoading from the view
     * interface is the only place that changes it.
     */
    private var allowLoading: Boolean = true
    /**
     * Updated on every HomeLoadDataMessageEvent, unlike position, which is read once from the
     * arguments.
     */
    private var currentPosition: Int = 0

    private val recyclerViewPageInfo: PageInfo by lazy {
        PageInfo()
    }

    private val homeMassagistRecyclerViewAdapter: HomeMassagistAdapter by lazy {
        HomeMassagistAdapter()
    }

    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    companion object {
        /**
         * Stores type and position in the arguments so they survive fragment recreation; initData
         * reads them back under the same keys.
         */
        fun newInstance(type: String, position: Int): Fragment {
            val fragment = HomeMassagistFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type: String = ""

    private var position: Int = 0

    override fun getViewBinding(): FragmentHomeMassagistBinding =
        FragmentHomeMassagistBinding.inflate(layoutInflater)

    override fun getPresenter(): HomeMassagistPresenter =
        HomeMassagistPresenter().apply {
            this.setView(this@HomeMassagistFragment)
        }

    override fun initView(savedInstanceState: Bundle?) {
        initMassagistRecyclerView()
    }

    private fun initMassagistRecyclerView() {
        // The helper joins the list adapter and the load-more adapter into one adapter, and the
        // RecyclerView must receive that joined adapter for the footer to appear below the rows.
        adapterHelper = QuickAdapterHelper.Builder(homeMassagistRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        with(binding.rvMassagist) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8, R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show its state view, such as an empty view, in place of rows.
        homeMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        type = formatNullString(arguments?.getString("type", ""))

        // A missing argument bundle or a missing key falls back to 0.
        position = arguments?.getInt("position", 0) ?: 0
    }

    override fun addListener() {
        super.addListener()
        loadMoreAdapter.setOnLoadMoreListener(this@HomeMassagistFragment)
        homeMassagistRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onFailRetry() {
        // Steps the page back to offset the nextPage call inside onLoad, so the retry asks for the
        // page that failed rather than the one after it.
        recyclerViewPageInfo.subtractPage()
        onLoad()
    }

    override fun onLoad() {
        // Paging is advanced before the request, so getPageInfo already holds the page to fetch
        // when the presenter is called.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getHomeMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean = allowLoading

    override fun onClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // Inside this method, position is the tapped row index and shadows the fragment's position
        // field.
        homeMassagistRecyclerViewAdapter.getItem(position)?.also {
            Bundle().apply {
                // The detail screen receives the massagist id inside a nested bundle stored under
                // bundle_data.
                putString("id", formatNullString(it.massage_id))
            }.also {
                val intent = Intent(context, MassagistDetailActivity::class.java)
                intent.putExtra("bundle_data", it)
                // The soft keyboard is closed before the new screen starts, so it does not stay
                // open over it.
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    override fun getType(): String = type

    override fun getPosition(): Int = position

    override fun getCurrentPosition(): Int = currentPosition

    override fun setAllowLoading(allowLoading: Boolean) {
        this.allowLoading = allowLoading
    }

    override fun getMassagistRecyclerView(): RecyclerView = with(binding) {
        rvMassagist
    }

    override fun getPageInfo(): PageInfo = recyclerViewPageInfo

    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getMassagistAdapter(): HomeMassagistAdapter = homeMassagistRecyclerViewAdapter

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is HomeLoadDataMessageEvent -> {
                // Each event starts over from the first page: the event's position is recorded and
                // paging is reset before a request whose type comes from the event.
                currentPosition = messageEvent.position
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getHomeMassagistData(messageEvent.requestType)
            }
        }
    }
}
