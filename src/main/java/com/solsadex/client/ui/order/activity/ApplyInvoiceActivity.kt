/*
 * Collects invoice details for an order and submits them. initData takes the order id from the
 * "bundle_data" extra and shows an error dialog if it is missing or blank. On submit, the three
 * fields are checked in order, the user confirms, and the encrypted map is sent through
 * NetworkModel.applyInvoice with a loading indicator. On success the screen returns RESULT_OK and
 * closes. On failure it shows the message from the server.
 */
package com.solsadex.client.ui.order.activity

import android.app.Activity
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityApplyInvoiceBinding
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.getTextString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil

class ApplyInvoiceActivity : BaseActivity<ActivityApplyInvoiceBinding>() {

    /**
     * Read once in initData and sent as "order_id". An empty value is what triggers the error
     * dialog.
     */
    private var orderId = ""

    override fun getViewBinding(): ActivityApplyInvoiceBinding {
        return ActivityApplyInvoiceBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.apply_invoice
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let {
            orderId = it.getString("id", "")
            if (orderId.isBlank()) {
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), null, 0, false, true)
            }
        } ?: run {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), null, 0, false, true)
        }
    }

    /**
     * Sets a white title bar and status bar on top of the base setup, with applySystemFits keeping
     * the content below the status bar.
     */
    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> {
                applyInvoice()
            }
        }
    }

    /**
     * Checks stop at the first failure and show one toast per problem. For example, a blank
     * company name is reported even if the email is also invalid.
     */
    private fun applyInvoice() {
        val companyName = binding.etCompanyName.getTextString()
        val taxpayersRegistrationNumber =
            binding.etTaxpayersRegistrationNumber.getTextString()
        val email = binding.etEmail.getTextString()
        when {
            companyName.isBlank() -> {
                R.string.company_name_tips.showToast()
                return
            }
            taxpayersRegistrationNumber.isBlank() -> {
                R.string.taxpayers_registration_number_tips.showToast()
                return
            }
            email.isBlank() -> {
                R.string.email_tips.showToast()
                return
            }
            // The email format is checked only after the blank check, so an empty field gets the
            // blank-field message rather than the format message.
            !CommonUtil.checkEmail(email) -> {
                R.string.email_error_tips.showToast()
                return
            }
            else -> {
                // The request map is built only after the user confirms, using the field values
                // read at the moment submit was tapped.
                DialogUtil.showNormalDialog(context, stringResToString(R.string.submit_tips), confirmClickListener = {
                    val map = mutableMapOf(
                        "order_id" to orderId,
                        "tax_number" to taxpayersRegistrationNumber,
                        "company_name" to companyName,
                        "email" to email
                    )
                    NetworkModel.applyInvoice(map.encrypt(), this).subscribeLoading(activity, onSuccess = {
                        R.string.apply_submit_succeed.showToast()
                        setResult(Activity.RESULT_OK)
                        this.back()
                    }, onFailed = { _, msg ->
                        DialogUtil.showErrorDialog(activity, msg)
                    })
                })
            }
        }
    }

}
