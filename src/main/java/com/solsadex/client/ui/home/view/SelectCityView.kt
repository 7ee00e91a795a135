/*
 * Contract for the city selection screen. The caller supplies letter index entries, the open-city
 * list and the hot-city list. The screen routes clicks from four lists (index, open cities, hot
 * cities and search results) to separate handlers, each taking the BaseQuickAdapter arguments of
 * adapter, clicked view and position.
 */
package com.solsadex.client.ui.home.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.ui.home.bean.OpenCityHotItemBean
import com.solsadex.client.ui.home.bean.OpenCityIndexBean
import com.solsadex.client.ui.home.bean.OpenCityItemBean
import com.solsadex.client.widget.MultipleStatusLayout

/**
 * Search results reuse OpenCityItemBean, so one item type backs both the open-city list and the
 * search results; no setter for search results is declared here.
 */
interface SelectCityView {
    //获取多状态视图
    fun getMultipleStatusLayout(): MultipleStatusLayout
    //设置字母提示数据
    fun setCityIndexData(indexData:List<OpenCityIndexBean>)
    //设置开通城市数据
    fun setOpenCityData(dataList:List<OpenCityItemBean>)
    //设置热门城市数据
    fun setHotCityData(dataList:List<OpenCityHotItemBean>)
    /**
     * 字母提示index的item点击
     */
    fun indexItemClickListener(adapter: BaseQuickAdapter<OpenCityIndexBean, *>,view:View,position:Int)
    /**
     * 开通城市的item点击
     */
    fun cityItemClickListener(adapter: BaseQuickAdapter<OpenCityItemBean, *>,view:View,position:Int)
    /**
     * 热门城市的item点击
     */
    fun hotCityItemClickListener(adapter: BaseQuickAdapter<OpenCityHotItemBean, *>,view:View,position:Int)
    /**
     * 搜索结果的item点击
     */
    fun searchResultItemClickListener(adapter: BaseQuickAdapter<OpenCityItemBean, *>,view:View,position:Int)

}
