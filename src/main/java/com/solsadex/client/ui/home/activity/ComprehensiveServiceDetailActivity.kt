/*
 * Shows one service's details and lets the user order it. initData reads the id and index from the
 * launching intent's "bundle_data" Bundle. When the id is not blank, it asks the presenter to load
 * the details. The presenter reads both values back through getServiceId and getIndex, and pushes
 * results through the set* methods, which fill the text views and two list adapters. Ordering
 * hands the service id and DataManager's massagist id to OrderSettlementActivity.
 */
package com.solsadex.client.ui.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityComprehensiveServiceDetailBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.adapter.ComprehensiveServiceTipsAdapter
import com.solsadex.client.ui.home.adapter.ComprehensiveServiceToolAdapter
import com.solsadex.client.ui.home.presenter.ComprehensiveServiceDetailPresenter
import com.solsadex.client.ui.home.view.ComprehensiveServiceDetailView
import com.solsadex.client.ui.order.activity.OrderSettlementActivity
import com.solsadex.client.utils.DataManager
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalGridDecoration
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class ComprehensiveServiceDetailActivity :
    BaseMvpActivity<ComprehensiveServiceDetailPresenter, ActivityComprehensiveServiceDetailBinding>(),
    ComprehensiveServiceDetailView {

    /**
     * Stays empty until initData runs. A blank value means the detail request is never made and an
     * error dialog is shown instead.
     */
    private var serviceId: String = ""
    /**
     * Read from the launching bundle, defaulting to empty when absent. It is only used by handing
     * it to the presenter through getIndex.
     */
    private var index: String = ""
    /**
     * Created on first access in initView, then filled through setServiceToolData.
     */
    private val serviceToolAdapter: ComprehensiveServiceToolAdapter by lazy { ComprehensiveServiceToolAdapter() }
    private val otherTipsAdapter: ComprehensiveServiceTipsAdapter by lazy { ComprehensiveServiceTipsAdapter() }

    override fun getViewBinding(): ActivityComprehensiveServiceDetailBinding {
        return ActivityComprehensiveServiceDetailBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.project_detail
    }

    override fun getPresenter(): ComprehensiveServiceDetailPresenter {
        return ComprehensiveServiceDetailPresenter().also { it.setView(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tool entries flow left to right and wrap onto new rows, aligned to the start, with
        // transparent dp_4 gaps from the grid decoration.
        binding.rvServiceTool.apply {
            layoutManager =
                FlexboxLayoutManager(context).also {
                    it.flexWrap = FlexWrap.WRAP
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.FLEX_START
                    it.alignItems = AlignItems.FLEX_START
                }
            addItemDecoration(NormalGridDecoration(R.dimen.dp_4, R.color.transparent))
            adapter = serviceToolAdapter
        }

        binding.rvOtherTips.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_14, R.color.transparent, 0, false))
            adapter = otherTipsAdapter
        }
    }

    override fun initData() {
        // A missing bundle and a blank id end the same way: the same error dialog is shown and no
        // request is sent.
        val bundleData = this.intent?.getBundleExtra("bundle_data")
        if (bundleData != null) {
            serviceId = bundleData.getString("id", "")
            index = bundleData.getString("index", "")
            if (serviceId.isNotBlank()) {
                // The presenter pulls serviceId and index back through the view getters, so both
                // fields are assigned before this call.
                activityPresenter.getServiceDetailsData()
            } else {
                DialogUtil.showErrorDialog(
                    this.activity,
                    stringResToString(R.string.data_error),
                    null,
                    0,
                    false,
                    true,
                    null,
                    null
                )
            }
        } else {
            DialogUtil.showErrorDialog(
                this.activity,
                stringResToString(R.string.data_error),
                null,
                0,
                false,
                true,
                null,
                null
            )
        }
    }

    override fun addListener() {
        super.addListener()
        // The activity itself is registered as the listener, and the order button's id is matched
        // in onViewClick.
        binding.btnImmediatelyOrder.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_immediately_order -> {
                // The order screen is only opened from the callback given to
                // LoginUtil.isLoginStatus. It receives the massagist id and this serviceId under
                // the same "bundle_data" key this screen reads its own input from.
                LoginUtil.isLoginStatus(this.activity) {
                    val bundle = Bundle()
                    bundle.putString("massagist_id", DataManager.getComprehensiveMassagistId())
                    bundle.putString("service_id", serviceId)
                    val intent = Intent(this@ComprehensiveServiceDetailActivity, OrderSettlementActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(this@ComprehensiveServiceDetailActivity)
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getIndex(): String {
        return index
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceOrderNumber(orderNumber: String) {
        binding.tvServiceNumber.text = orderNumber
    }

    override fun setServiceToolData(list: List<String>) {
        serviceToolAdapter.submitList(list)
    }

    override fun setScopeOfServicesData(text: String) {
        binding.tvScopeOfServices.text = text
    }

    /**
     * Blank text hides the view rather than leaving it empty on screen. Any other text makes the
     * view visible again before setting it, so a view hidden by an earlier call is restored.
     */
    override fun setNonServiceScopeData(text: String) {
        if (text.isNotBlank()) {
            binding.tvNonServiceScope.visible()
            binding.tvNonServiceScope.text = text
        } else {
            binding.tvNonServiceScope.gone()
        }
    }

    override fun setOtherTipsData(list: List<String>) {
        otherTipsAdapter.submitList(list)
    }

}
