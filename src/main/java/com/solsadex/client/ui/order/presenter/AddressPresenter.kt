/*
 * Fills and edits the address list that AddressActivity shows through its adapter. Addresses load
 * either silently or through the multiple-status layout, and both paths feed composeAddressData.
 * Setting a default and deleting an address each send the item's address_id. On success they
 * change the adapter in place instead of reloading the list. The one exception is deleting the
 * default address, which triggers a silent reload.
 */
package com.solsadex.client.ui.order.presenter

import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.mine.bean.AddressBean
import com.solsadex.client.utils.DialogUtil

class AddressPresenter : BasePresenter<AddressActivity>() {

    /**
     * The request is built first. Request types other than the two handled here never subscribe to
     * it, which is why the Suppress annotation is there.
     */
    fun getAddressData(requestType: Int) {
        val addressData = model.getAddressData(view)
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                addressData.subscribeDefault(activity, onSuccess = { bean: AddressBean? ->
                    if (bean != null) {
                        composeAddressData(bean)
                    }
                })
            }
            RequestType.FIRST_LOAD_DATA -> {
                addressData.subscribeMultipleStatusLayoutIntactly(
                    activity,
                    view.getMultipleStatusLayout(),
                    onSuccess = { bean: AddressBean? ->
                        if (bean != null) {
                            composeAddressData(bean)
                        }
                    })
            }
        }
    }

    private fun composeAddressData(bean: AddressBean) {
        val addressAdapter = view.getAddressAdapter()
        val lists = bean.lists
        // Null and empty lists both submit null, so either one clears the adapter the same way.
        if (lists.isNullOrEmpty()) {
            addressAdapter.submitList(null)
        } else {
            addressAdapter.submitList(lists)
        }
    }

    fun setDefaultAddress(position: Int) {
        val addressAdapter = view.getAddressAdapter()
        // Captured before the request, so the success callback updates the list as it was when the
        // user tapped.
        val items = addressAdapter.items
        val selectItem = addressAdapter.getItem(position)
        val map = mutableMapOf<String, String>()
        map["address_id"] = formatNullString(selectItem?.address_id)
        // On success, exactly one item ends up with default "1". For example, tapping position 2
        // in a list of four sets "0", "0", "1", "0", and every row is redrawn.
        model.setDefaultAddress(encrypt(map), view).subscribeLoading(activity, onSuccess = {
            items.forEachIndexed { index, addressBean ->
                addressBean.default = if (index == position) "1" else "0"
                addressAdapter.notifyItemChanged(index)
            }
        }, onFailed = { _: Int, message: String ->
            DialogUtil.showErrorDialog(activity, message)
        })
    }

    fun deleteAddress(position: Int) {
        // The request is sent only after the user confirms. The position used is the one passed
        // when the dialog opened.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.delete_address_tips), confirmClickListener = {
            val addressAdapter = view.getAddressAdapter()
            val selectItem = addressAdapter.getItem(position)
            val map = mutableMapOf<String, String>()
            map["address_id"] = formatNullString(selectItem?.address_id)
            model.deleteAddress(encrypt(map), view).subscribeLoading(activity, onSuccess = {
                view.setDeleteId(formatNullString(selectItem?.address_id))
                val isDefault = "1" == selectItem?.default
                addressAdapter.removeAt(position)
                showToast(R.string.delete_success)
                if (isDefault) {
                    // isDefault is read before removeAt, because the item is gone afterwards.
                    // Deleting the default address reloads the list silently; deleting any other
                    // address only removes its row.
                    getAddressData(RequestType.DEFAULT_REQUEST_DATA)
                }
            }, onFailed = { _: Int, message: String ->
                DialogUtil.showErrorDialog(activity, message)
            })
        })
    }

}
