/*
 * Shows a merchant's certificate images in a vertical list and opens a full-screen preview when
 * one is tapped. initData reads the merchant id from the "bundle_data" extra and, when it is
 * present, calls getMerchantCertData. That method sends the id as an encrypted "supplier_id" map
 * and turns the returned supplier info into list items for certAdapter. The status layout's retry
 * button reruns the same request with the stored merchantId, so that field has to be set before
 * any request is made.
 */
package com.solsadex.client.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityMerchantCertificationBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.adapter.CertAdapter
import com.solsadex.client.ui.home.bean.CertItemBean
import com.solsadex.client.ui.home.bean.MerchantCertBean
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.utils.PreviewImageUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * Serves as its own item click listener for certAdapter; addListener registers it.
 */
class MerchantCertificationActivity : BaseActivity<ActivityMerchantCertificationBinding>(),
    BaseQuickAdapter.OnItemClickListener<CertItemBean> {

    private var merchantId: String = "" // 商家id

    private val certAdapter: CertAdapter by lazy {
        CertAdapter()
    }

    override fun getViewBinding() = ActivityMerchantCertificationBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.merchant_certification

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCert.run {
            layoutManager = LinearLayoutManager(context)
            // Separates list items with a gap of the dp_8 dimension drawn in transparent colour.
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = certAdapter
        }
    }

    @Suppress("DEPRECATION")
    override fun initData() {
        // A missing bundle and a blank id both lead to the same data error dialog, and in those
        // cases no request is sent.
        intent.getBundleExtra("bundle_data")?.run {
            merchantId = getString("id", "")
            if (merchantId.isNotBlank()) {
                getMerchantCertData()
            } else {
                DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        // Retries with the merchantId that initData stored, not by rereading the intent.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getMerchantCertData()
        }
        certAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<CertItemBean, *>, view: View, position: Int) {
        mutableListOf<PreviewImageBean>().run {
            // Builds the preview list from the adapter's current items and skips any whose url is
            // empty; the tapped position is passed on unchanged as the starting index.
            certAdapter.items.forEach {
                if (it.url.isNotEmpty()) {
                    add(PreviewImageBean(it.url))
                }
            }
            PreviewImageUtil.startPreviewImage(
                this@MerchantCertificationActivity,
                this as ArrayList<PreviewImageBean>,
                position
            )
        }
    }

    private fun getMerchantCertData() {
        mutableMapOf(
            "supplier_id" to merchantId
        ).encrypt().let {
            NetworkModel.getMerchantCertData(
                it,
                this@MerchantCertificationActivity
            ).subscribeMultipleStatusLayoutIntactly(getActivity(), binding.multipleStatusLayout, onSuccess = { data: MerchantCertBean? ->
                if (data != null) {
                    // If data or supplierInfo is null, the adapter keeps whatever it already
                    // showed; otherwise the list is rebuilt from scratch.
                    data.supplierInfo?.let { merchantInfo ->
                        mutableListOf<CertItemBean>().run {
                            if (!merchantInfo.license_url.isNullOrBlank()) {
                                add(
                                    CertItemBean(
                                        formatNullString(merchantInfo.license_url),
                                        name = if (!merchantInfo.license_name.isNullOrBlank()) formatNullString(merchantInfo.license_name) else stringResToString(
                                            R.string.business_license
                                        )
                                    )
                                )
                            }
                            // Submits at most one item; a blank license_url submits an empty list,
                            // which clears any item shown earlier.
                            certAdapter.submitList(this)
                        }
                    }
                }
            })
        }
    }
}
