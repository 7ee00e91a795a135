/*
 * Contract for an address list screen: it exposes its adapter and status layout and takes the id
 * of the entry to delete.
 */
package com.solsadex.client.ui.order.view

import com.solsadex.client.ui.mine.adapter.AddressAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface AddressView {

    fun getAddressAdapter(): AddressAdapter

    fun setDeleteId(id:String)

    fun getMultipleStatusLayout(): MultipleStatusLayout
}
