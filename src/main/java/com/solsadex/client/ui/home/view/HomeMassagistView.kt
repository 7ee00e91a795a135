/*
 * Describes one massagist page on the home screen, identified by a position and a tab type string,
 * and exposes its adapter, RecyclerView, QuickAdapterHelper and PageInfo.
 */
package com.solsadex.client.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.home.adapter.HomeMassagistAdapter

interface HomeMassagistView {
    fun getPosition():Int

    /**
     * Lets the caller switch loading on or off for this page.
     */
    fun setAllowLoading(allowLoading: Boolean)

    fun getCurrentPosition():Int

    fun getQuickAdapterHelper():QuickAdapterHelper
    // tablayout tab类型
    fun getType():String

    fun getMassagistAdapter():HomeMassagistAdapter

    fun getMassagistRecyclerView():RecyclerView

    fun getPageInfo():PageInfo
}
