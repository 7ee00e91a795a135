/*
 * Shows a list of service entries and opens a comprehensive service detail screen when one is
 * tapped. Nothing loads on creation. A HomeLoadDataMessageEvent asks the presenter for data, and
 * setServiceData, part of HomeServiceView, replaces the adapter's list.
 */
package com.solsadex.client.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.databinding.FragmentHomeServiceBinding
import com.solsadex.client.enevt.HomeLoadDataMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.ui.home.activity.ComprehensiveServiceDetailActivity
import com.solsadex.client.ui.home.adapter.DomesticCleaningAdapter
import com.solsadex.client.ui.home.bean.DomesticCleaningBean
import com.solsadex.client.ui.home.presenter.HomeServicePresenter
import com.solsadex.client.ui.home.view.HomeServiceView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class HomeServiceFragment : BaseMvpFragment<HomeServicePresenter,
        FragmentHomeServiceBinding>(), HomeServiceView,
    BaseQuickAdapter.OnItemClickListener<DomesticCleaningBean> {
    private val domesticCleaningAdapter: DomesticCleaningAdapter by lazy {
        DomesticCleaningAdapter()
    }

    companion object {
        fun newInstance(): Fragment = HomeServiceFragment()
    }

    override fun getViewBinding(): FragmentHomeServiceBinding =
        FragmentHomeServiceBinding.inflate(layoutInflater)

    /**
     * The presenter receives this fragment as its view before it is returned.
     */
    override fun getPresenter(): HomeServicePresenter = HomeServicePresenter()
        .apply { setView(this@HomeServiceFragment) }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The RecyclerView is configured here rather than in initView, which is left empty.
     */
    override fun initData() {
        with(binding.rvService) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8, R.color.transparent
                )
            )
            adapter = domesticCleaningAdapter
        }
    }

    override fun addListener() {
        super.addListener()
        domesticCleaningAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<DomesticCleaningBean, *>,
        view: View,
        position: Int
    ) {
        // The tapped entry's index and id are placed in a nested bundle, which is passed under
        // bundle_data.
        domesticCleaningAdapter.getItem(position)?.also {
            Bundle().apply {
                putString("index", it.index)
                putString("id", it.id)
            }.also {
                val intent = Intent(context, ComprehensiveServiceDetailActivity::class.java)
                intent.putExtra("bundle_data", it)
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    /**
     * 设置服务信息数据
     */
    override fun setServiceData(list: List<DomesticCleaningBean>) {
        // Each call replaces the whole list rather than appending to it, so every reload shows
        // only the latest result.
        domesticCleaningAdapter.submitList(list)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent) {
            is HomeLoadDataMessageEvent -> {
                // Every load event, whatever its request type, triggers a fresh service request;
                // this fragment keeps no paging.
                fragmentPresenter.getServiceData(messageEvent.requestType)
            }
        }
    }
}
