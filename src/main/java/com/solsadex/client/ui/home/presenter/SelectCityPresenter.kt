/*
 * Fetches the open-city data and turns it into three lists for the select-city activity: hot
 * cities, a flat list of letter headers each followed by its cities, and the side index letters.
 * isHaveHotCity is set while the hot cities are built. It then decides whether a hot entry leads
 * the index list, so popularLists must be processed before charLists.
 */
package com.solsadex.client.ui.home.presenter

import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.activity.SelectCityActivity
import com.solsadex.client.ui.home.bean.OpenCityBean
import com.solsadex.client.ui.home.bean.OpenCityHotItemBean
import com.solsadex.client.ui.home.bean.OpenCityIndexBean
import com.solsadex.client.ui.home.bean.OpenCityItemBean

class SelectCityPresenter : BasePresenter<SelectCityActivity>() {
    /**
     * The flag is only ever set to true, so once a response has had hot cities it stays true for
     * this presenter.
     */
    private var isHaveHotCity = false

    fun getOpenCityData() {
        model.getOpenCityData(view)
            .subscribeMultipleStatusLayoutIntactly(activity,
                view.getMultipleStatusLayout(),
                onSuccess = {
                    it?.let(::composeOpenCityData)
                })
    }

    private fun composeOpenCityData(data: OpenCityBean) {
        // A non-null but empty popular list still sets the flag and adds the hot index entry.
        data.popularLists?.let {
            isHaveHotCity = true
            val list = mutableListOf<OpenCityHotItemBean>()
            it.forEach {
                list.add(
                    OpenCityHotItemBean(
                        it.city_id.formatNullString(), it.city_name.formatNullString(),
                        it.city_type.formatNullString()
                    )
                )
            }
            view.setHotCityData(list)
        }

        data.indexLists?.let {
            val list = mutableListOf<OpenCityItemBean>()
            it.forEach {
                // Each letter adds a header row (type 1) followed by its cities (type 2), and each
                // city carries the letter. For example, "A" with two cities gives three rows.
                list.add(OpenCityItemBean(itemType = 1, cityIndex = it.char.formatNullString()))
                it.children?.forEach { children ->
                    list.add(
                        OpenCityItemBean(
                            2, children.city_id.formatNullString(),
                            children.city_name.formatNullString(), it.char.formatNullString(),
                            children.city_type.formatNullString()
                        )
                    )
                }
            }
            view.setOpenCityData(list)
        }

        data.charLists?.let {
            val list = mutableListOf<OpenCityIndexBean>()
            it.forEach {
                list.add(OpenCityIndexBean(it.formatNullString()))
            }
            if (isHaveHotCity) {
                // The hot entry is inserted at position 0, so it comes before all letters and is
                // the one selected below.
                list.add(0, OpenCityIndexBean(R.string.city_index_hot.stringResToString()))
            }
            // The first index, when there is one, starts selected.
            list.firstOrNull()?.selected = true
            view.setCityIndexData(list)
        }
    }
}
