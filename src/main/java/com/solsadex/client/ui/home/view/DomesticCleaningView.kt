/*
 * Lets a caller reach the status layout and hand over the full list of domestic cleaning entries
 * to show.
 */
package com.solsadex.client.ui.home.view

import com.solsadex.client.ui.home.bean.DomesticCleaningBean
import com.solsadex.client.widget.MultipleStatusLayout

interface DomesticCleaningView {

    /**
     * 获取多状态视图
     */
    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * 设置居家保洁数据
     */
    fun setDomesticCleaningData(list: List<DomesticCleaningBean>)
}
