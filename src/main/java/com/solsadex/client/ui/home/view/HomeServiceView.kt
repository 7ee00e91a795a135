/*
 * Receives the full list of service entries in one call.
 */
package com.solsadex.client.ui.home.view

import com.solsadex.client.ui.home.bean.DomesticCleaningBean

interface HomeServiceView {

    /**
     * 设置服务数据
     */
    fun setServiceData(list: List<DomesticCleaningBean>)
}
