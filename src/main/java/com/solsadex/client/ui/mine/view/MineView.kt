/*
 * Contract for the personal page. The presenter fills in user name, avatar and login hint, picks
 * which massagist section to show, supplies the common tools list and feeds two massagist
 * adapters; clicks from either list come back through separate callbacks.
 */
package com.solsadex.client.ui.mine.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.ui.home.adapter.MineMassagistAdapter
import com.solsadex.client.ui.mine.bean.CommonUseToolsBean
import com.solsadex.client.ui.home.bean.HomeMassagistBean

interface MineView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getHotMassagistAdapter(): MineMassagistAdapter

    fun getBrowsingHistoryMassagistAdapter(): MineMassagistAdapter

    fun setUserName(name: String)

    /**
     * The avatar is passed as an Int, not as an image URL string.
     */
    fun setUserAvatar(avatar: Int)

    fun setUserLoginTextTips(text: String, color: Int)

    fun setMassagistLayout(showHotMassagistLayout: Boolean)

    fun hideBrowsingHistoryMassagistLayout()

    fun hideHotMassagistLayout()

    fun setCommonUseToolsData(list: List<CommonUseToolsBean>)

    /**
     * The parameters match a BaseQuickAdapter item click listener, so this method can be attached
     * to the hot list as a method reference; the browsing-history callback below works the same
     * way.
     */
    fun onHotMassagistClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    )

    fun onBrowsingHistoryMassagistClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    )

}
