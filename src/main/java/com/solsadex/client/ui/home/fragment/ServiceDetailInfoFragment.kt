/*
 * Shows the descriptive part of a service detail: a process text, four wrapping tag lists and a
 * list of taboos. The ServiceDetailBean given to newInstance is stored as a parcelable argument.
 * initView attaches each adapter to its RecyclerView. initData then fills the text and the four
 * tag adapters from the bean's goodsInfo. The taboo list is loaded separately from the network.
 */
package com.solsadex.client.ui.home.fragment

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solsadex.client.R
import com.solsadex.client.base.BaseFragment
import com.solsadex.client.databinding.FragmentServiceDetailInfoBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.ui.home.adapter.ServiceDetailServiceTabooAdapter
import com.solsadex.client.ui.home.adapter.ServiceDetailTagAdapter
import com.solsadex.client.ui.home.bean.ServiceDetailBean
import com.solsadex.client.widget.decoration.NormalGridDecoration
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class ServiceDetailInfoFragment : BaseFragment<FragmentServiceDetailInfoBinding>() {
    /**
     * The four tag lists share one adapter class but use separate instances, because each
     * RecyclerView needs its own adapter holding its own list.
     */
    private val serviceEfficacyAdapter: ServiceDetailTagAdapter by lazy {
        ServiceDetailTagAdapter()
    }

    private val serviceToolsAdapter: ServiceDetailTagAdapter by lazy {
        ServiceDetailTagAdapter()
    }

    private val suitableCandidateAdapter: ServiceDetailTagAdapter by lazy {
        ServiceDetailTagAdapter()
    }

    private val notSuitableCandidateAdapter: ServiceDetailTagAdapter by lazy {
        ServiceDetailTagAdapter()
    }

    private val serviceTabooAdapter: ServiceDetailServiceTabooAdapter by lazy {
        ServiceDetailServiceTabooAdapter()
    }

    companion object {
        /**
         * A null bean is accepted; initData then leaves the text and tag lists empty but still
         * loads the taboos.
         */
        fun newInstance(bean: ServiceDetailBean?): Fragment {
            val fragment = ServiceDetailInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("service_info", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentServiceDetailInfoBinding =
        FragmentServiceDetailInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        with(binding.rvServiceEfficacy) {
            initRecyclerView(this, serviceEfficacyAdapter)
        }
        with(binding.rvServiceTools) {
            initRecyclerView(this, serviceToolsAdapter)
        }
        with(binding.rvSuitableCandidate) {
            initRecyclerView(this, suitableCandidateAdapter)
        }
        with(binding.rvNotSuitableCandidate) {
            initRecyclerView(this, notSuitableCandidateAdapter)
        }
        with(binding.rvServiceTaboo) {
            // Taboos are shown one per row with wider spacing, unlike the tag lists, which wrap.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_16, R.color.transparent
                )
            )
            adapter = serviceTabooAdapter
            suppressLayout(false)
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView, adapter: ServiceDetailTagAdapter) {
        with(recyclerView) {
            // Flexbox lays out tags in rows starting from the left and wraps to a new row when the
            // width runs out, so short tags sit side by side.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            addItemDecoration(
                NormalGridDecoration(
                    R.dimen.dp_4, R.color.transparent
                )
            )
            this.adapter = adapter
            suppressLayout(false)
        }
    }

    override fun initData() {
        // On API 33 and above the typed getParcelable overload is used; older versions use the
        // untyped overload.
        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("service_info", ServiceDetailBean::class.java)
        } else {
            arguments?.getParcelable<ServiceDetailBean>("service_info")
        }
        // Either the argument bean or its goodsInfo may be null, and either case skips the text
        // and tag lists. Inside the inner block, bean refers to goodsInfo and shadows the outer
        // variable.
        bean?.also {
            (it.goodsInfo)?.also { bean ->
                binding.tvServiceProcess.text = formatNullString(bean.service_process)
                serviceEfficacyAdapter.submitList(bean.service_efficacy_lists)
                serviceToolsAdapter.submitList(bean.service_tool_lists)
                suitableCandidateAdapter.submitList(bean.apply_group_lists)
                notSuitableCandidateAdapter.submitList(bean.unfavorable_group_lists)
            }
        }
        // Runs whether or not a bean was passed, so the taboos load even when the detail fields
        // stay empty.
        getServiceTabooData()
    }

    private fun getServiceTabooData() {
        // On success, the response's items, or null if the response itself is null, are submitted
        // to the taboo adapter.
        NetworkModel.getServiceTabooData(this)
            .subscribeDefault(
                activity,
                onSuccess = { serviceTabooAdapter.submitList(it?.items) }
            )
    }
}
