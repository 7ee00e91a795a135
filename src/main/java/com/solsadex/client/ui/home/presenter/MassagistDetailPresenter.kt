/*
 * Loads one massagist's details with an encrypted request and shows them on the detail activity.
 * getMassagistDetailData builds its parameters from the view's id and the cached location. The
 * request type decides whether the response goes through the plain subscription or through the
 * multiple-status layout. On success, composeMassagistDetailData handles the result. If the
 * massagist does not exist, it shows an error layout. Otherwise it starts two follow-up requests,
 * builds the photo gallery, and fills the info fields and the intro text.
 */
package com.solsadex.client.ui.home.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.activity.MassagistDetailActivity
import com.solsadex.client.ui.home.bean.MassagistDetailBean
import com.solsadex.client.ui.home.bean.MassagistDetailPhotoBean
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.LoginUtil

class MassagistDetailPresenter : BasePresenter<MassagistDetailActivity>() {
    //技师详情数据
    fun getMassagistDetailData(requestType: Int) {
        // The cached location may be null; formatNullString then turns the missing lat and lng
        // into request values.
        val locationData = CacheUtil.getLocationData()
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId(),
            "lat" to locationData?.latitude.formatNullString(),
            "lng" to locationData?.longitude.formatNullString()
        ).encrypt()
        val deferred = model.getMassagistDetailData(params, view)
        // Only these two request types are handled. For any other value the deferred is built but
        // never subscribed.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                // The plain subscription updates the views without driving the status layout. A
                // null body is ignored.
                deferred.subscribeDefault(activity,
                    onSuccess = {
                        it?.let(::composeMassagistDetailData)
                    })
            }
            RequestType.FIRST_LOAD_DATA -> {
                // On first load, the multiple-status layout shows the loading, error and content
                // states around this request.
                deferred.subscribeMultipleStatusLayoutIntactly(
                    activity, view.getMultipleStatusLayout(),
                    onSuccess = {
                        it?.let(::composeMassagistDetailData)
                    }
                )
            }
        }
    }

    private fun composeMassagistDetailData(data: MassagistDetailBean) {
        // massageExist is compared as the string "1". Any other value, including null, takes the
        // not-found branch.
        if ("1" == data.massageExist) {
            // Both follow-up requests run only for a massagist that exists, and neither waits for
            // the other.
            uploadMassagistBrowsingHistory()
            getMassagistDetailServiceData()

            // The gallery order is fixed: the avatar first, then an optional video, then the
            // images in list order.
            val photoList = mutableListOf<MassagistDetailPhotoBean>()
            //头像
            val avatarUrl = MassagistDetailPhotoBean(
                data.massageInfo?.avatar_url.formatNullString(),
                data.massageInfo?.avatar_url_big.formatNullString(), type = "image"
            )
            // The avatar entry is always added, even when massageInfo is null, because its URLs
            // are passed through formatNullString.
            photoList.add(avatarUrl)
            //视频
            data.videoInfo?.let {
                // A video entry is added only when the video URL is non-empty. Its cover URL may
                // still be empty.
                if (!it.video.isNullOrEmpty()) {
                    val video = MassagistDetailPhotoBean(
                        videoUrl = it.video.formatNullString(),
                        videoCoverUrl = it.video_cover.formatNullString(), type = "video"
                    )
                    photoList.add(video)
                }
            }
            //图片
            data.imageLists?.forEachIndexed { index, it ->
                val tempPosition = index + 1
                // index is the list position plus one, so the first image in imageLists carries 1.
                // The avatar and video entries are built without an index.
                val image = MassagistDetailPhotoBean(
                    imageUrl = it.image_url.formatNullString(),
                    imageUrlBig = it.image_url_big.formatNullString(), type = "image",
                    index = tempPosition
                )
                photoList.add(image)
            }
            view.setPhotoData(photoList)

            // The info fields are set only when massageInfo is present. Otherwise these views are
            // not touched.
            data.massageInfo?.let {
                //相似度
                val similarity =
                    stringResToString(R.string.similarity) + it.similar_text.formatNullString()
                view.setMassagistSimilarity(similarity)
                //距离
                view.setMassagistDistance(it.distance_text.formatNullString())
                //商户名
                view.setMassagistMerchantName(
                    it.supplier_name.formatNullString(),
                    it.supplier_id.formatNullString()
                )
                //技师名
                view.setMassagistName(it.massage_name.formatNullString())
                //年龄
                view.setMassagistAge(it.age_label.formatNullString())
                //性别
                view.setMassagistSex(if ("1" == it.sex) R.drawable.ic_male else R.drawable.ic_female)
                //工作年限
                val experience =
                    it.experience.formatNullString() + stringResToString(R.string.year_experience)
                view.setMassagistExperience(experience)
                //日间交通类型
                view.setMassagistDaytimeFareType(stringResToString(R.string.daytime) + it.traffic_type_text.formatNullString())

                //上岗证
                view.setMassagistCertVisibility(!it.cert.isNullOrEmpty())
                //按摩描述
                var desc = it.desc.formatNullString()
                    .replace("按摩", "SPA").replace("推拿", "SPA")
                // Two tab characters are prepended. The first is later covered by the icon span,
                // and the second separates the icon from the text.
                desc = "\t\t$desc"
                val ss = SpannableStringBuilder(desc)
                // The intro icon is decoded at its resource size and then redrawn at a fixed size
                // below.
                val bitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_md_intro)
                val scaleWidth = dimenResToInt(R.dimen.dp_44)
                val scaleHeight = dimenResToInt(R.dimen.dp_10)
                // The target bitmap is dp_44 by dp_10 and uses the source bitmap's config.
                val scaleBitmap = Bitmap.createBitmap(
                    scaleWidth,
                    scaleHeight,
                    bitmap.config!!
                )
                val canvas = Canvas(scaleBitmap)
                val matrix = Matrix()
                // The scale factors map the source onto the target. For example, an 88×20 source
                // scales by 0.5 in both directions.
                matrix.setScale(
                    scaleWidth.toFloat() / bitmap.width,
                    scaleHeight.toFloat() / bitmap.height
                )
                val paint = Paint()
                canvas.drawBitmap(bitmap, matrix, paint)
                val imageSpan = ImageSpan(context!!, scaleBitmap, ImageSpan.ALIGN_BASELINE)
                // The span covers only index 0, the first tab. SPAN_EXCLUSIVE_INCLUSIVE means text
                // inserted at index 1 would also fall inside the span.
                ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                view.setMassagistIntro(ss)
            }


        } else {
            //技师不存在
            view.getMultipleStatusLayout().showCommonErrorView(R.layout.multiple_status_massagist_error)
            view.setMultipleStatusLayoutClickType(false)
        }
    }

    //项目详情
    private fun getMassagistDetailServiceData() {
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId()
        ).encrypt()
        // Only a non-null list reaches the view. Failures fall to subscribeDefault's own handling.
        model.getMassagistDetailServiceData(params, view)
            .subscribeDefault(activity,
                onSuccess = {
                    it?.lists?.let { lists ->
                        view.setServiceProjectData(lists)
                    }
                })
    }

    //上传技师浏览历史
    fun uploadMassagistBrowsingHistory() {
        // Browsing history is uploaded only while logged in; otherwise no request is made.
        if (LoginUtil.getLoginStatus()) {
            val params = mutableMapOf(
                "massage_id" to view.getMassagistId()
            ).encrypt()
            // Both callbacks are empty, so neither the result nor a failure of the upload affects
            // the screen.
            model.uploadMassagistBrowsingHistory(params, view)
                .subscribeDefault(activity,
                    onSuccess = {},
                    onFailed = { _, _ -> })
        }
    }
}
