/*
 * Contract for the home screen: setters for content, location text and banner, and click callbacks
 * for the new and hot project lists. It also gives access to the massagist ViewPager2 and its page
 * position, a launcher for the city selection screen, and show and hide calls for an open-location
 * dialog.
 */
package com.solsadex.client.ui.home.view

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.ui.home.bean.HomeDomesticCleaningBean

interface HomeView {

    fun setContentData(content: String)

    fun getLocationStartSource():String

    /**
     * Pairs with getLocationStartSource, so a caller can reset the stored source after reading it.
     */
    fun clearLocationStartSource()

    fun setLocationAddressText(text:CharSequence)

    val swipeRefreshLayout: SwipeRefreshLayout

    fun setBannerData(data:MutableList<String>)

    fun onNewProjectClick(adapter: BaseQuickAdapter<HomeDomesticCleaningBean, *>, view: View, position: Int)

    fun onHotProjectClick(adapter: BaseQuickAdapter<HomeDomesticCleaningBean, *>, view: View, position: Int)

    fun getMassagistViewPager():ViewPager2

    fun getMassagistPagePosition():Int

    fun getStartSelectCityActivityForResult():ActivityResultLauncher<Intent>

    fun showOpenLocationDialog()

    fun hideOpenLocationDialog()
}
