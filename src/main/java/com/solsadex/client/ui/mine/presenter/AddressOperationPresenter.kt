/*
 * Loads one saved address into AddressOperationActivity and later saves the edited fields back,
 * either as a new address or as an edit of the existing one. getAddressDetailData fetches the
 * address by the view's address id, and composeAddressData fills the form fields. addressOperation
 * reads the fields back, validates them, and routes to addAddress or editAddress depending on
 * whether that id is blank. The position field carries two address parts joined by "|", which
 * composeAddressData splits and addressOperation joins again. Both save paths set an OK result
 * with a "for_result_source" extra and close the screen on success.
 */
package com.solsadex.client.ui.mine.presenter

import android.app.Activity
import android.content.Intent
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.mine.activity.AddressOperationActivity
import com.solsadex.client.ui.mine.bean.AddressDetailBean
import com.solsadex.client.utils.DialogUtil

class AddressOperationPresenter : BasePresenter<AddressOperationActivity>() {

    fun getAddressDetailData() {
        val requestBody = encrypt(mutableMapOf("address_id" to view.getAddressId()))
        model.getAddressDetailData(requestBody, view)
            .subscribeMultipleStatusLayoutIntactly(
                activity,
                view.getMultipleStatusLayout(),
                onSuccess = {
                    if (it != null) {
                        composeAddressData(it)
                    }
                }
            )
    }

    /**
     * A null addressInfo leaves every field untouched; null strings are passed through
     * formatNullString before they reach the view.
     */
    private fun composeAddressData(addressDetailBean: AddressDetailBean) {
        val addressInfo = addressDetailBean.addressInfo
        addressInfo?.apply {
            view.setContacts(formatNullString(consignee))
            view.setContactsPhone(formatNullString(mobile))
            view.setDetailAddress(formatNullString(address))
            view.setLatLon(formatNullString(lat), formatNullString(lng))
            val position = position
            // Only the first two parts are used: "Tower A|5th Avenue" gives current address "Tower
            // A" and address "5th Avenue", while "a|b|c" drops "c". Without a "|" the whole
            // position fills both fields.
            if (position != null && position.contains("|")) {
                val split = position.split("|")
                if (split.size > 1) {
                    view.setCurrentAddress(split[0])
                    view.setAddress(split[1])
                } else {
                    view.setCurrentAddress(formatNullString(position))
                    view.setAddress(formatNullString(position))
                }
            } else {
                view.setCurrentAddress(formatNullString(this.position))
                view.setAddress(formatNullString(this.position))
            }
        }
    }

    fun addressOperation() {
        val id = view.getAddressId()
        val contacts = view.getContacts()
        val contactsPhone = view.getContactsPhone()
        val currentAddress = view.getCurrentAddress()
        val latitude = view.getLatitude()
        val longitude = view.getLongitude()
        val detailAddress = view.getDetailAddress()
        val address = view.getAddress()

        // Checks run in this order and stop at the first blank field, showing only its toast;
        // address, latitude and longitude are sent without being checked.
        if (contacts.isBlank()) return showToast(R.string.contacts_tips)
        if (contactsPhone.isBlank()) return showToast(R.string.contacts_phone_tips_2)
        if (currentAddress.isBlank()) return showToast(R.string.select_current_address_tips)
        if (detailAddress.isBlank()) return showToast(R.string.detail_address_tips)

        // position is rebuilt as "current|address", the same form composeAddressData splits, so an
        // empty address still yields a trailing "|".
        val parameterMap: MutableMap<String, String> = mutableMapOf(
            "consignee" to contacts,
            "mobile" to contactsPhone,
            "lat" to latitude,
            "lng" to longitude,
            "position" to "$currentAddress|$address",
            "address" to detailAddress
        )
        // A blank id means the screen was opened to add; otherwise the id is added under
        // "address_id" so the server edits that record.
        if (id.isBlank()) {
            addAddress(parameterMap)
        } else {
            parameterMap["address_id"] = id
            editAddress(parameterMap)
        }
    }

    private fun addAddress(parameterMap: MutableMap<String, String>) {
        val requestBody = encrypt(parameterMap)
        model.addAddress(requestBody, view)
            .subscribeLoading(activity, onSuccess = {
                showToast(R.string.add_success)
                view.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("for_result_source", "add_address")
                })
                view.back()
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    /**
     * Besides the source tag, the result carries the edited address_id so the caller can tell
     * which entry changed; failures show the message in an error dialog and keep the screen open.
     */
    private fun editAddress(parameterMap: MutableMap<String, String>) {
        val requestBody = encrypt(parameterMap)
        model.editAddress(requestBody, view)
            .subscribeLoading(activity, onSuccess = {
                showToast(R.string.modification_success)
                view.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("for_result_source", "edit_address")
                    putExtra("address_id", view.getAddressId())
                })
                view.back()
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }
}
