/*
 * Shows one massagist's detail page: it reads the massagist id from the launching intent's
 * "bundle_data" bundle, asks MassagistDetailPresenter to load the data, and the presenter then
 * fills the page through the MassagistDetailView setters below. A photo/video banner and a list of
 * service items each send taps to other screens. On first use the page also offers the location
 * permission. Location and login events from the event bus either reload the data or close the
 * page.
 */
package com.solsadex.client.ui.home.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityMassagistDetailBinding
import com.solsadex.client.enevt.LocationPermissionOpenMessageEvent
import com.solsadex.client.enevt.LocationUpdateMessageEvent
import com.solsadex.client.enevt.LoginSuccessMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.startToActivity
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.adapter.MassagistDetailPhotoAdapter
import com.solsadex.client.ui.home.adapter.MassagistDetailServiceAdapter
import com.solsadex.client.ui.home.bean.MassagistDetailPhotoBean
import com.solsadex.client.ui.home.bean.DiscountProjectBean
import com.solsadex.client.ui.home.presenter.MassagistDetailPresenter
import com.solsadex.client.ui.home.view.MassagistDetailView
import com.solsadex.client.ui.order.activity.OrderSettlementActivity
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.utils.PreviewImageUtil
import com.solsadex.client.ui.video.VideoActivity
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

//    技师详情页面
class MassagistDetailActivity :
    BaseMvpActivity<MassagistDetailPresenter, ActivityMassagistDetailBinding>(),
    MassagistDetailView,
    OnBannerListener<MassagistDetailPhotoBean>,
    BaseQuickAdapter.OnItemClickListener<DiscountProjectBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<DiscountProjectBean.ListBean> {
    /**
     * Empty until initData reads the bundle; the presenter reads it back through getMassagistId,
     * so it must be set before any load request.
     */
    private var massagistId = ""
    /**
     * Filled only when the presenter calls setMassagistMerchantName, so a merchant tap before the
     * data arrives passes an empty id.
     */
    private var merchantId = ""
    private val photoAdapter by lazy {
        MassagistDetailPhotoAdapter()
    }
    private val serviceAdapter by lazy {
        MassagistDetailServiceAdapter()
    }
    /**
     * Chosen by the presenter through setMultipleStatusLayoutClickType; true makes the status
     * layout's retry button reload, false makes it close the page.
     */
    private var isRetryClick = true

    override fun getViewBinding() = ActivityMassagistDetailBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.massagist_detail

    /**
     * The presenter gets this activity as its view before it is returned, so its callbacks can
     * reach the setters at once.
     */
    override fun getPresenter() = MassagistDetailPresenter().also {
        it.setView(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceAdapter
        }
        initPhotoBanner()
    }

    private fun initPhotoBanner() {
        // Binding the banner to this lifecycle lets the banner follow the activity's lifecycle,
        // and the same activity receives banner taps through OnBannerClick.
        binding.bannerPhoto.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(photoAdapter)
            .setIndicator(CircleIndicator(context))//指示器
            .setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(45f)))
            .setOnBannerListener(this)//点击事件
    }

    override fun initData() {
        // Both failure paths show the same error dialog: a missing bundle through the elvis
        // branch, and a blank id inside it. Only a non-blank id starts the first load.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            bundle.getString("id", "").let {
                massagistId = it
                if (it.isNotBlank()) {
                    activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
                } else {
                    DialogUtil.showErrorDialog(
                        activity,
                        stringResToString(R.string.data_error),
                        executeDefaultConfirmOperation = true
                    )
                }
            }
        } ?: DialogUtil.showErrorDialog(
            activity,
            stringResToString(R.string.data_error),
            executeDefaultConfirmOperation = true
        )
        // The location prompt runs whether or not the id was valid.
        if (CacheUtil.isFirstRequestLocationPermission()) {
            // Inside this block `it` is the activity itself, and the permission request needs it
            // cast to FragmentActivity.
            this.let {
                DialogUtil.showNormalDialog(
                    context,
                    stringResToString(R.string.request_location_dialog_title),
                    stringResToString(R.string.request_location_dialog_tips_content),
                    cancelable = true,
                    cancelText = stringResToString(R.string.refuse),
                    confirmText = stringResToString(R.string.allow_use)
                ) {
                    // The system permission request runs only if the user confirms the app's own
                    // dialog. Refusing or cancelling skips it.
                    PermissionsUtil.requestPermissions(
                        it as FragmentActivity,
                        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                    { allGranted, _, _ ->
                        if (allGranted) {
                            // The event goes out only when both location permissions are granted,
                            // and it carries this class name as its tag.
                            sendMessageEvent(LocationPermissionOpenMessageEvent("MassagistDetailActivity"))
                        }
                    }
                }
            }
            // The flag is cleared as soon as the dialog is shown, not when the user answers, so
            // the prompt appears only once even if it is dismissed.
            CacheUtil.setFirstRequestLocationPermission(false)
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // ImmersionBar's titleBar offsets the layout's own title view for the status bar; the base
        // title bar is hidden by isHideTitleBar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // Whether a retry reloads or closes the page depends on isRetryClick, which the presenter
        // last chose.
        binding.multipleStatusLayout.setOnRetryClickListener {
            if (isRetryClick) {
                activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
            } else back()
        }
        setOnClickListener(
            binding.ivBack,
            binding.llMerchantView,
            binding.tvQualityCertification,
            binding.llOrderNoticeView,
            listener = this@MassagistDetailActivity
        )
        // The whole-row click leads to order settlement, the service image to the service detail.
        serviceAdapter.setOnItemClickListener(this@MassagistDetailActivity)
        // riv_service_image is the only child view registered, so onItemClick only ever receives
        // that id.
        serviceAdapter.addOnItemChildClickListener(R.id.riv_service_image, this@MassagistDetailActivity)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            R.id.ll_merchant_view -> {
                Bundle().apply {
                    // Sends the merchant id captured from the loaded data; see merchantId.
                    putString("id", merchantId)
                }.let { bundle ->
                    startToActivity(MerchantCertificationActivity::class.java, bundle = bundle)
                }
            }
            R.id.tv_quality_certification -> {
                Bundle().apply {
                    putString("id", massagistId)
                }.let { bundle ->
                    startToActivity(MassagistCertificationActivity::class.java, bundle = bundle)
                }
            }
            R.id.ll_order_notice_view -> {
                Bundle().apply {
                    putString("title", stringResToString(R.string.order_notice))
                    // Passes a fixed article code together with the localized title, so the web
                    // page can show the order notice.
                    putString("article_code", "33DJ_Order_Notice")
                }.let { bundle ->
                    startToActivity(WebViewActivity::class.java, bundle = bundle)
                }
            }
        }
    }

    /**
     * A row tap first goes through the login check; the settlement screen opens only from its
     * callback. It receives both the massagist id and the tapped service's goods id.
     */
    override fun onClick(adapter: BaseQuickAdapter<DiscountProjectBean.ListBean, *>, view: View, position: Int) {
        serviceAdapter.getItem(position)?.let { data ->
            LoginUtil.isLoginStatus(activity) {
                Bundle().apply {
                    putString("massagist_id", massagistId)
                    // formatNullString normalizes a possibly null goods id before it goes into the
                    // bundle.
                    putString("service_id", data.goods_id.formatNullString())
                }.let {
                    startToActivity(OrderSettlementActivity::class.java, bundle = it)
                }
            }
        }
    }

    /**
     * The item is looked up by position first, so a position with no item does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<DiscountProjectBean.ListBean, *>, view: View, position: Int) {
        serviceAdapter.getItem(position)?.let { data ->
            when (view.id) {
                R.id.riv_service_image -> {
                    Bundle().apply {
                        putString("id", data.goods_id.formatNullString())
                    }.let { bundle ->
                        startToActivity(ServiceDetailActivity::class.java, bundle = bundle)
                    }
                }
            }
        }
    }

    /**
     * Only the types "image" and "video" are handled; a null item or any other type does nothing.
     */
    override fun OnBannerClick(data: MassagistDetailPhotoBean?, position: Int) {
        data?.let { itemData ->
            when (itemData.type) {
                "image" -> {
                    val imageList = mutableListOf<PreviewImageBean>()
                    // The preview list is rebuilt from every image item in the banner, and videos
                    // are left out, so swiping in the preview moves only between images.
                    photoAdapter.getItems().filter {
                        "image" == it.type
                    }.forEach {
                        imageList.add(
                            PreviewImageBean(
                                it.imageUrlBig.ifBlank { it.imageUrl },
                                isNeedWatermarkCover = true
                            )
                        )
                    }
                    // The start index comes from the item's own index, not the banner position.
                    // With banner items [video, A, B], the preview list holds only A and B, so
                    // banner position 2 would be out of range there.
                    PreviewImageUtil.startPreviewImage(this@MassagistDetailActivity, imageList, itemData.index)
                }
                "video" -> {
                    Bundle().apply {
                        putString("url", itemData.videoUrl.formatNullString())
                    }.let { bundle ->
                        startToActivity(VideoActivity::class.java, bundle = bundle)
                    }
                }
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getMassagistId() = massagistId

    override fun setMultipleStatusLayoutClickType(isRetryClick: Boolean) {
        this.isRetryClick = isRetryClick
    }

    override fun setPhotoData(photos: MutableList<MassagistDetailPhotoBean>) {
        // Replaces the banner content with the given list; OnBannerClick later reads the same
        // items back from photoAdapter.
        binding.bannerPhoto.setDatas(photos)
    }

    override fun setMassagistSimilarity(similarity: String) {
        binding.tvMassagistSimilarity.text = similarity
    }

    override fun setMassagistDistance(distance: String) {
        binding.tvMassagistDistance.text = distance
    }

    override fun setMassagistMerchantName(name: String, id: String) {
        binding.tvMerchant.text = name
        // Stores the id alongside the displayed name so the merchant row can open that merchant's
        // certification page.
        this.merchantId = id
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistAge(age: String) {
        // A blank age hides the view entirely instead of showing empty text.
        if (age.isBlank()) {
            binding.tvMassagistAge.gone()
        } else {
            binding.tvMassagistAge.visible()
            binding.tvMassagistAge.text = age
        }
    }

    override fun setMassagistSex(icon: Int) {
        binding.ivMassagistSex.setImageResource(icon)
    }

    override fun setMassagistExperience(experience: String) {
        binding.tvMassagistExperience.text = experience
    }

    override fun setMassagistDaytimeFareType(type: String) {
        binding.tvMassagistDaytimeFareType.text = type
    }

    override fun setMassagistCertVisibility(visibility: Boolean) {
        // Shows or hides the certification link, which opens MassagistCertificationActivity with
        // massagistId.
        if (visibility) {
            binding.tvQualityCertification.visible()
        } else {
            binding.tvQualityCertification.gone()
        }
    }

    override fun setMassagistIntro(intro: CharSequence) {
        binding.tvMassagistIntro.text = intro
    }

    override fun setServiceProjectData(list: List<DiscountProjectBean.ListBean>?) {
        // A null or empty list hides the recycler view and shows the no-service text instead. Any
        // items the adapter already holds are left in place.
        if (list.isNullOrEmpty()) {
            binding.rvServiceProject.gone()
            binding.tvNoService.visible()
        } else {
            binding.rvServiceProject.visible()
            binding.tvNoService.gone()
            serviceAdapter.submitList(list)
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Events of other types are ignored.
        when (messageEvent) {
            is LocationUpdateMessageEvent -> {
                when (messageEvent.locationEvent) {
                    "LocationSuccess" -> {
                        // If the located city changed, the page is closed after the error dialog
                        // rather than reloaded. Otherwise the same massagist is fetched again as a
                        // first load.
                        if (messageEvent.changeCity) {
                            DialogUtil.showErrorDialog(
                                activity,
                                "您的定位位置已更新，请重新选择技师"
                            ) {
                                back()
                            }
                        } else {
                            activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
                        }
                    }
                    "LocationFailed", "CityNoOpen" -> {
                        // Failed location or a city that is not open closes the page without a
                        // dialog.
                        back()
                    }
                }
            }
            is LoginSuccessMessageEvent -> {
                // After login the data is fetched again with DEFAULT_REQUEST_DATA instead of
                // FIRST_LOAD_DATA, and the browsing history upload is requested.
                activityPresenter.getMassagistDetailData(RequestType.DEFAULT_REQUEST_DATA)
                activityPresenter.uploadMassagistBrowsingHistory()
            }
        }
    }

    /**
     * The layout draws its own title view, clTitleView, so the base title bar is hidden.
     */
    override fun isHideTitleBar() = true
}
