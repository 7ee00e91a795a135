/*
 * Loads one service item's detail and fills the ServiceDetailActivity from the result.
 * getServiceDetailsData builds a goods_id parameter map, encrypts it and subscribes to the model
 * call through a helper bound to the view's multiple-status layout. When the result is non-null,
 * composeServiceDetailsData hands the whole bean to the view and picks the starting tab from the
 * start source. It then formats image, name, duration, current and original price, and up to three
 * efficacy labels from goodsInfo. All work goes through the view and model members inherited from
 * BasePresenter.
 */
package com.solsadex.client.ui.home.presenter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.activity.ServiceDetailActivity
import com.solsadex.client.ui.home.bean.ServiceDetailBean

class ServiceDetailPresenter : BasePresenter<ServiceDetailActivity>() {

    /**
     * 获取服务项目详情数据
     */
    fun getServiceDetailsData(){
        // The service id is sent under the goods_id key, and the whole map is encrypted before the
        // request is made.
        val params = mutableMapOf<String,String>()
        params["goods_id"] = view.getServiceId()

        model.getServiceDetailData(encrypt(params),view)
            .subscribeMultipleStatusLayoutIntactly(
                activity = activity,
                multipleStatusLayout = view.getMultipleStatusLayout(),
                onSuccess = {
                    it?.let { composeServiceDetailsData(it) }
                }
            )
    }

    /**
     * 组装服务项目详情数据
     */
    private fun composeServiceDetailsData(bean: ServiceDetailBean){

        // The raw bean is handed over before any formatting, so the view gets it even when
        // goodsInfo is null and every field setter below is skipped.
        view.setServiceDetailData(bean)
        //初始化选项卡
        view.initServiceDetailTab(
            when(view.getStartSource()){
                "service_detail_massagist"->0
                "service_detail_project_introduce"->1
                else->1
            }
        )

        val goodsInfo = bean.goodsInfo
        goodsInfo?.let {
            view.setServiceImage(formatNullString(it.service_image_url))
            view.setServiceName(formatNullString(it.goods_name))
            view.setServiceTime("/${formatNullString(it.service_time)}${stringResToString(R.string.minute)}")
            // Drops the fractional part only when there is exactly one dot: "128.50" becomes
            // "128", while "128" and "1.2.3" pass through unchanged.
            val price = formatNullString(it.price).let { str->
                if (str.contains(".") && str.split(".").size == 2){
                    str.split(".")[0]
                }else{
                    str
                }
            }
            view.setServicePrice("\uffe5${price}".richOneTextSize(R.dimen.sp_11))

            // 商品类型为"2"时显示划线原价
            view.setServiceOriginalPrice(if ("2" == it.goods_type){
                // Uses the same truncation as the current price; only goods_type "2" gets a
                // struck-through original price, and every other type gets an empty string.
                val originalPrice = formatNullString(it.original_price).let { str->
                    if (str.contains(".") && str.split(".").size == 2){
                        str.split(".")[0]
                    }else{
                        str
                    }
                }

                SpannableString("\uffe5${originalPrice}").apply {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }else{
                ""
            })
            val effectiveness =  it.service_efficacy_lists
            val efficacyList = ArrayList<String>()
            // Keeps at most the first three efficacy entries; a null or empty list leaves the
            // label empty.
            effectiveness?.forEachIndexed { index, s ->
                if (index<3){
                    efficacyList.add(s)
                }
            }
            val efficacyText = if (efficacyList.isNotEmpty()){
                val sb = StringBuilder()
                // Items are joined with a spaced separator and none after the last, so three
                // entries give two separators.
                efficacyList.forEachIndexed { index, s ->
                    if (index == efficacyList.size-1){
                        sb.append(s)
                    }else{
                        sb.append("$s \u4e28 ")
                    }
                }
                sb.toString()
            }else{
                ""
            }
            view.setServiceEfficacyData(efficacyText)

        }

    }


}
