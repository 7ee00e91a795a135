/*
 * Declares what a full-body package detail screen offers a caller: getters for the service id, the
 * list position and the status layout, plus setters for image, name, duration, price, order count,
 * service scope, tools, excluded scope and other tips. Price takes a CharSequence, so styled text
 * can be passed.
 */
package com.solsadex.client.ui.home.view

import com.solsadex.client.widget.MultipleStatusLayout

/**
 * 全身按摩套餐详情页面
 */
interface ComprehensiveServiceDetailView {

    /**
     * 获取服务项目id
     */
    fun getServiceId():String
    /**
     * 获取当前套餐详情在列表的位置位置
     */
    fun getIndex():String

    fun getMultipleStatusLayout(): MultipleStatusLayout
    /**
     * 设置服务图片url
     */
    fun setServiceImage(url:String)
    /**
     * 设置服务项目名称
     */
    fun setServiceName(name:String)
    /**
     * 设置服务时长
     */
    fun setServiceTime(time:String)
    /**
     * 设置服务现价
     */
    fun setServicePrice(price:CharSequence)
    /**
     * 设置下单人数
     */
    fun setServiceOrderNumber(orderNumber:String)
    /**
     * 设置服务范围数据
     */
    fun setScopeOfServicesData(content:String)
    /**
     * 设置服务工具数据
     */
    fun setServiceToolData(list: List<String>)
    /**
     * 设置非服务范围
     */
    fun setNonServiceScopeData(content:String)
    /**
     * 其他项目
     */
    fun setOtherTipsData(list: List<String>)


}
