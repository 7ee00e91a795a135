package com.solsadex.client.ui.home.view

import androidx.annotation.DrawableRes
import com.solsadex.client.ui.home.bean.MassagistDetailPhotoBean
import com.solsadex.client.ui.home.bean.DiscountProjectBean
import com.solsadex.client.widget.MultipleStatusLayout

/**
 * 技师详情页面
 */
interface MassagistDetailView {

    /**
     * 获取技师id
     */
    fun getMassagistId():String

    /**
     * 获取多状态视图
     */
    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * 设置多状态视图点击事件
     */
    fun setMultipleStatusLayoutClickType(isRetryClick:Boolean)

    /**
     * 设置技师照片数据
     */
    fun setPhotoData(photos:MutableList<MassagistDetailPhotoBean>)

    /**
     * 设置服务项目数据
     */
    fun setServiceProjectData(list: List<DiscountProjectBean.ListBean>?)


    /**
     * 设置技师性别
     */
    fun setMassagistSex(@DrawableRes icon:Int)

    /**
     * 设置技师名称
     */
    fun setMassagistName(name:String)
    /**
     * 设置技师认证信息是否显示
     */
    fun setMassagistCertVisibility(visibility:Boolean)
    /**
     * 设置技师年龄
     */
    fun setMassagistAge(age:String)
    /**
     * 设置技师相似度
     */
    fun setMassagistSimilarity(similarity:String)
    /**
     * 设置技师距离
     */
    fun setMassagistDistance(distance:String)
    /**
     * 设置技师工作年数
     */
    fun setMassagistExperience(experience:String)

    /**
     * 设置技师简介
     */
    fun setMassagistIntro(intro:CharSequence)

    /**
     * 设置技师所属商家名称
     */
    fun setMassagistMerchantName(name:String,merchantId:String)
    /**
     * 设置技师白天上门服务费类型
     */
    fun setMassagistDaytimeFareType(type:String)

}
