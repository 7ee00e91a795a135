/*
 * Shows a list of domestic cleaning entries and opens a detail screen when one is tapped. initData
 * asks the presenter for the data, and the presenter hands the list back through
 * setDomesticCleaningData, which loads it into the adapter that initView attached to the
 * RecyclerView. A tap bundles the entry's index and id and starts
 * ComprehensiveServiceDetailActivity with them.
 */
package com.solsadex.client.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityDomesticCleaningBinding
import com.solsadex.client.ui.home.adapter.DomesticCleaningAdapter
import com.solsadex.client.ui.home.bean.DomesticCleaningBean
import com.solsadex.client.ui.home.presenter.DomesticCleaningPresenter
import com.solsadex.client.ui.home.view.DomesticCleaningView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class DomesticCleaningActivity : BaseMvpActivity<DomesticCleaningPresenter, ActivityDomesticCleaningBinding>(),
    DomesticCleaningView, BaseQuickAdapter.OnItemClickListener<DomesticCleaningBean> {

    /**
     * Created on first use; initView, addListener, onClick and setDomesticCleaningData all reach
     * this one instance, so the list shown, the click listener and the lookup by position share
     * the same data.
     */
    private val domesticCleaningAdapter by lazy {
        DomesticCleaningAdapter()
    }

    override fun getViewBinding(): ActivityDomesticCleaningBinding {
        return ActivityDomesticCleaningBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.domestic_cleaning
    }

    /**
     * The presenter is given this activity as its view, which is how its result gets back into
     * setDomesticCleaningData.
     */
    override fun getPresenter(): DomesticCleaningPresenter {
        return DomesticCleaningPresenter().apply {
            setView(this@DomesticCleaningActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDomesticCleaning.layoutManager = LinearLayoutManager(binding.rvDomesticCleaning.context)
        binding.rvDomesticCleaning.addItemDecoration(
            NormalLinearDecoration(
                R.dimen.dp_8,
                R.color.transparent
            )
        )
        binding.rvDomesticCleaning.adapter = domesticCleaningAdapter
    }

    override fun initData() {
        // Nothing is returned here; the loaded list arrives later through setDomesticCleaningData.
        activityPresenter.getDomesticCleaningData()
    }

    override fun addListener() {
        super.addListener()
        domesticCleaningAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<DomesticCleaningBean, *>, view: View, position: Int) {
        // getItem gives null for a position outside the current list, and then the tap does
        // nothing.
        domesticCleaningAdapter.getItem(position)?.let { domesticCleaningDataBean ->
            Bundle().apply {
                // Both values go into one nested Bundle stored under the "bundle_data" extra, not
                // as separate top-level extras.
                putString("index", domesticCleaningDataBean.index)
                putString("id", domesticCleaningDataBean.id)
            }.also {
                val activity: Activity = this
                val intent = Intent(activity, ComprehensiveServiceDetailActivity::class.java)
                intent.putExtra("bundle_data", it)
                // The soft keyboard is closed before the next screen starts.
                KeyboardUtil.closeKeyBoard(activity)
                activity.startActivity(intent)
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    /**
     * submitList replaces the adapter's whole list with the one given.
     */
    override fun setDomesticCleaningData(list: List<DomesticCleaningBean>) =
        domesticCleaningAdapter.submitList(list)
}
