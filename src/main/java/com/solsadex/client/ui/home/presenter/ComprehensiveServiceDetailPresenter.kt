/*
 * Loads one service's detail by goods id and pushes each piece into the activity through its
 * setters. The request is tied to the activity's multiple-status layout, and only a non-null
 * result reaches composeServiceDetailsData. The tool, scope and tip lists come from DataManager
 * keyed by the view's index, not from the response.
 */
package com.solsadex.client.ui.home.presenter

import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.activity.ComprehensiveServiceDetailActivity
import com.solsadex.client.ui.home.bean.ServiceDetailBean
import com.solsadex.client.utils.DataManager

class ComprehensiveServiceDetailPresenter : BasePresenter<ComprehensiveServiceDetailActivity>() {

    /**
     * 获取服务详情数据
     */
    fun getServiceDetailsData() {
        // The goods id comes from the activity, and the parameter map is encrypted before the
        // call.
        val params : MutableMap<String,Any> = mutableMapOf("goods_id" to view.getServiceId())
        model.getServiceDetailData(params.encrypt(),view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
                if (it != null) {
                    composeServiceDetailsData(it)
                }
            })
    }

    /**
     * 组装服务详情的数据
     */
    private fun composeServiceDetailsData(bean: ServiceDetailBean) {
        // If goodsInfo is null, no setter is called, so the screen keeps its previous contents.
        bean.goodsInfo?.apply {
            //设置图片
            view.setServiceImage(this.service_image_url.formatNullString());
            //设置名称
            view.setServiceName(this.goods_name.formatNullString());
            //设置时间
            view.setServiceTime("/"+this.service_time.formatNullString()+stringResToString(R.string.minute));
            //设置金额
            var formatNullString =this.price.formatNullString()
            // Drops the decimal part only when there is exactly one dot. "128.00" becomes "128",
            // while "128" and "1.2.3" are left as they are.
            if(formatNullString.contains(".")){
                val split : List<String> = formatNullString.split(".");
                if(split.size ==2){
                    formatNullString = split[0]
                }
            }
            // The yen sign is prefixed, and the text is styled through richOneTextSize with sp_12.
            view.setServicePrice(richOneTextSize("￥$formatNullString",R.dimen.sp_12))
            //设置已预约单数
            view.setServiceOrderNumber(this.order_count.formatNullString() + stringResToString(R.string.dan))

            //根据项目id 获取相关的服务工具
            val index = view.getIndex()
            // The same index, converted with toInt, selects the service tool, service scope and
            // non-service scope lists.
            view.setServiceToolData(DataManager.getServiceToolData(index.toInt()))
            //根据项目id 获取服务范围的工具
            view.setScopeOfServicesData(DataManager.getScopeOfServicesData(index.toInt()))
            //根据项目id 获取非服务范围的工具
            view.setNonServiceScopeData(DataManager.getNonServiceScopeData(index.toInt()))
            //其他项目的数据
            view.setOtherTipsData(DataManager.getOtherTipsData())
        }

    }
}
