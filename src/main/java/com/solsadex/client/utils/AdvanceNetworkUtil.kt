/*
 * Loads and shows the contact-us information and fetches post-payment follow info, with CacheUtil
 * as the store between network calls and dialogs. showContactUsDialog checks the cache first. On a
 * miss it requests the data with a loading indicator and shows the dialog once the result is
 * cached. getContactUsData without the dialog flag only refreshes the cache and ignores failures.
 * getPaySuccessInfoData writes the follow QR code URL into the cache for later reads.
 */
package com.solsadex.client.utils

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.solsadex.client.R
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoading

object AdvanceNetworkUtil {

    /**
     * 显示联系我们dialog，本地无数据则先网络请求再显示
     */
    fun showContactUsDialog(activity: RxAppCompatActivity) {
        // A cached value is shown as is, with no network refresh.
        if (CacheUtil.contactUsData != null) {
            getContactUsDialog(activity)
        } else {
            getContactUsData(activity, true)
        }
    }

    /**
     * 网络请求联系我们
     */
    fun getContactUsData(activity: RxAppCompatActivity, isShowDialog: Boolean = false) {
        // One request is built, then subscribed either with a loading indicator or silently.
        val call = NetworkModel.getContactUsData(activity)

        if (isShowDialog) {
            // The result is cached before the dialog is built because getContactUsDialog reads it
            // back from CacheUtil; a null result is stored and leads to the failure dialog.
            call.subscribeLoading(activity, onSuccess = {
                CacheUtil.contactUsData = it
                getContactUsDialog(activity)
            }, onFailed = { _, errorMsg ->
                DialogUtil.showErrorDialog(activity, errorMsg)
            })
        } else {
            // Silent refresh: a failure leaves the cache as it was, while a null success
            // overwrites it with null.
            call.subscribeDefault(activity, onSuccess = {
                CacheUtil.contactUsData = it
            }, onFailed = { _, _ -> })
        }
    }

    /**
     * 显示联系我们dialog
     */
    private fun getContactUsDialog(activity: RxAppCompatActivity) {
        // Joins the lists entries with newlines and no leading break, so ["a", "b"] becomes
        // "a\nb"; the confirm button opens the dialer with customer_tel.
        CacheUtil.contactUsData.let {
            if (it != null) {
                val strBuilder = StringBuilder()

                it.lists?.forEachIndexed { index, s ->
                    strBuilder.append(if (index == 0) "$s" else "\n$s")
                }

                DialogUtil.showNormalDialog(
                    activity,
                    stringResToString(R.string.friendly_reminder),
                    secondTipsText = strBuilder.toString(),
                    confirmText = stringResToString(R.string.contact_customer_service),
                    confirmClickListener = {
                        CommonUtil.startToDial(activity, formatNullString(it.customer_tel))
                    })
            } else {
                // Reached only when the cached value is null at the time of the call.
                DialogUtil.showErrorDialog(activity, "获取失败")
            }
        }
    }

    /**
     * 获取支付成功后的信息，例如关注二维码
     */
    fun getPaySuccessInfoData(activity: RxAppCompatActivity) {
        val call = NetworkModel.getPaySuccessInfoData(activity)

        // A missing followInfo or QR code is stored after passing through formatNullString.
        call.subscribeDefault(activity, onSuccess = {
            CacheUtil.paySuccessQcCodeUrl =
                formatNullString(it?.followInfo?.follow_qrcode)
        }, onFailed = { _, _ -> })
    }
}
