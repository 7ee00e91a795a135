/*
 * Requests banner data under the activity's multiple-status layout with slide_type "10". The
 * success callback does not read the response; it passes DataManager's local domestic cleaning
 * data to the activity, so the request only drives the layout's loading state.
 */
package com.solsadex.client.ui.home.presenter

import com.solsadex.client.base.BasePresenter
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.activity.DomesticCleaningActivity
import com.solsadex.client.utils.DataManager

class DomesticCleaningPresenter : BasePresenter<DomesticCleaningActivity>() {


    fun getDomesticCleaningData() {

        val params : MutableMap<String,Any> = mutableMapOf("slide_type" to "10")
        model.getBannerData(params.encrypt(),view)
           .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
               val domesticCleaningData = DataManager.getDomesticCleaningData()
               view.setDomesticCleaningData(domesticCleaningData)
           })
    }
}
