package com.solsadex.client.ui.home.view

import com.solsadex.client.ui.home.bean.ServiceDetailBean
import com.solsadex.client.widget.MultipleStatusLayout

/**
 * 服务项目详情页面
 */
interface ServiceDetailView {

    /**
     * 获取多状态视图
     */
    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * 获取服务id
     */
    fun getServiceId():String

    /**
     * 获取开始来源
     */
    fun getStartSource():String

    /**
     * 设置服务主图
     */
    fun setServiceImage(url:String)

    /**
     * 设置服务名称
     */
    fun setServiceName(name:String)

    /**
     * 设置服务时间
     */
    fun setServiceTime(time:String)

    /**
     * 设置服务价格
     */
    fun setServicePrice(text:CharSequence)
    /**
     * 设置原价格
     */
    fun setServiceOriginalPrice(text:CharSequence)

    /**
     * 设置服务功效描述
     */
    fun setServiceEfficacyData(content:String)

    /**
     *  设置项目详情页面数据
     */
    fun setServiceDetailData(bean: ServiceDetailBean?)
    /**
     *  初始化选项卡
     *   selectPosition 默认选择选项卡
     */
    fun initServiceDetailTab(selectPosition:Int)
}
