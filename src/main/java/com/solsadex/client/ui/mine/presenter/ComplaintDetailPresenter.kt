/*
 * Loads one complaint by the id the activity supplies and fills the detail screen.
 * getComplaintDetailData sends the encrypted id and lets the multiple-status layout track loading
 * and failure. A non-null response goes to composeComplaintDetailData, which writes the text
 * fields and then builds the attachment list.
 */
package com.solsadex.client.ui.mine.presenter

import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.mine.activity.ComplaintDetailActivity
import com.solsadex.client.ui.mine.bean.ComplaintDetailBean
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean

/**
 * @desc 投诉详情业务处理类
 *
 */
class ComplaintDetailPresenter : BasePresenter<ComplaintDetailActivity>() {

    /**
     * 获取投诉详情数据
     */
    fun getComplaintDetailData() {
        val map = mutableMapOf(
            "id" to view.getComplaintId()
        )
        model.getComplaintDetailData(encrypt(map), view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(),
            onSuccess = {
            it?.let {
                // A null response body skips every setter, so the view keeps whatever it already
                // showed.
                composeComplaintDetailData(it)
            }
        })
    }

    /**
     * 投诉详情数据赋值
     * @param bean 投诉详情服务端返回数据
     */
    private fun composeComplaintDetailData(bean: ComplaintDetailBean) {
        // When complaintInfo is null none of these text setters run, yet the attachment list below
        // is still built and set.
        bean.complaintInfo?.let {
            view.setOrderNumber(formatNullString(it.order_sn))
            view.setMerchantName(formatNullString(it.supplier_name))
            // The massagist row shows only when order_category equals "1"; any other value,
            // including null, hides it.
            view.setMassagistViewVisibility(it.order_category == "1")
            view.setMassagistName(formatNullString(it.massage_name))
            view.setComplaintTime(formatNullString(it.add_time_text))
            view.setComplaintReason(formatNullString(it.type_name))
            view.setComplaintContent(formatNullString(it.desc))
            view.setProcessingTime(formatNullString(it.reply_time_text))
            view.setReplyContent(formatNullString(it.reply_opinion))
        }

        // 组装投诉附件
        val complaintFiles = mutableListOf<ComplaintFilesItemBean>()

        // A non-empty video always goes first, followed by images in the order the server sent
        // them; for example an empty video_url with two images yields a two-item list of images
        // only.
        bean.video_url?.let {

            if (it.isNotEmpty()) {

                complaintFiles.add(
                    ComplaintFilesItemBean(
                        url = bean.video_url,
                        fileType = "video",
                        videoCoverUrl = formatNullString(bean.video_cover)
                    )
                )
            }
        }

        bean.imageLists?.let {

            it.forEach { complaintFile ->

                complaintFiles.add(
                    ComplaintFilesItemBean(
                        url = formatNullString(complaintFile.image_url),
                        urlBig = formatNullString(complaintFile.image_url_big),
                        fileType = "image"
                    )
                )
            }
        }

        // The list is passed even when it holds no items.
        view.setComplaintFilesData(complaintFiles)
    }
}
