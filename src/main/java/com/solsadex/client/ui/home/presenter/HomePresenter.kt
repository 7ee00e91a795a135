/*
 * Drives the home screen's location and banner flow. startLocation chooses between a manual city
 * picker, a permission dialog, a cached location and a live map fix, and each of these paths that
 * reaches loadData first has a LocationDataBean in CacheUtil. loadData reads that cache back to
 * label the location, then fetches the banners. A live fix is resolved to a backend city by
 * getCityId; an unopened city, a failed fix or a refused permission falls back to getDefaultData.
 * CacheUtil.isFirstRequestLocationPermission is shared state: once a dialog path clears it, later
 * startLocation calls skip the channel branch.
 */
package com.solsadex.client.ui.home.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.bean.MapLocationDataBean
import com.solsadex.client.enevt.LocationUpdateMessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.hide
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.show
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.ui.home.activity.SelectCityActivity
import com.solsadex.client.ui.home.bean.BannerBean
import com.solsadex.client.ui.home.fragment.HomeFragment
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ChannelUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.utils.MapUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.TimeUtil

/**
 * @type 主Presenter
 */
class HomePresenter : BasePresenter<HomeFragment>() {
    /** 轮播数据缓存参数 */
    private lateinit var bannerBean: BannerBean

    /**
     * 获取轮播消息
     *
     */
    fun getBannerData() {
        // The map holds a single entry, slide_type "12", and goes through encrypt before the
        // request; the service list presenter calls the same endpoint with "10".
        val params = mutableMapOf("slide_type" to "12").encrypt()
        // Only the success callback does work; when data is null nothing on screen changes, so the
        // banner and title keep what was shown before.
        model.getBannerData(params, view).subscribeDefault(activity, { data ->
            if (data != null) {
                bannerBean = data
                val lists = data.lists
                if (!lists.isNullOrEmpty()) {
                    // 获取所有图片 URL
                    val images = mutableListOf<String>().apply {
                        // Each entry adds exactly one string, with image_url passed through
                        // formatNullString, so a null URL still takes a slot and the image list
                        // stays aligned with lists.
                        lists.forEach { bean ->
                            add(bean.image_url.formatNullString())
                        }
                    }
                    // 设置图片的 URL 给轮播控件
                    if (images.isNotEmpty()) {
                        // Since lists was checked non-empty and every entry adds one item, this
                        // check always passes here.
                        view.setBannerData(images)
                    }
                    // 设置轮播标题
                    view.setContentData(lists[0].title.formatNullString())
                } else {
                    // 设置轮播标题
                    view.setContentData("")
                }
            }
        }, { code, msg ->

        })
    }

    /**
     * 开始定位
     *
     */
    fun startLocation() {
        // 展示等待提示框
        view.setLocationAddressText(R.string.locating.stringResToString())
        // 判断之前是否进行过获取位置权限的申请，从未申请过则弹框申请
        if (!CacheUtil.isFirstRequestLocationPermission) {
            // 不是首次申请，则直接判断定位权限进行数据加载
            checkLocationPermission()
            // Returning here means a non-first call never reaches the channel check below, even on
            // that channel with nothing cached.
            return
        }
        // 首次申请则判断需不需要先走华为自定义定位处理
        // 1.华为渠道则不走定位权限申请直接跳手动选城页面处理
        // 2.非华为渠道判断定位权限进行数据加载
        when {
            // 华为渠道
            ChannelUtil.isHuaweiChannel() && CacheUtil.getLocationData() == null -> {
                // Taken only on the first request, on that channel, with no cached location: the
                // user picks a city by hand instead of seeing the permission dialog, and this path
                // does not clear the first-request flag, so a later call comes back here while the
                // cache is still empty.
                huaweiLocation()
            }

            else -> {
                // Any other channel, or that channel with a cached location, goes through the
                // permission check, which clears the first-request flag.
                checkLocationPermission()
            }
        }
    }

    /**
     * 华为渠道定位
     *
     */
    private fun huaweiLocation() {
        // The picker opens after a 500 ms delay through TimeUtil.delay bound to view; its result
        // is delivered to the launcher the view owns.
        TimeUtil.delay(view, 500) {
            // 开始手动选城
            view.showOpenLocationDialog()
            val bundle = Bundle().apply {
                // start_source tells the picker which screen launched it; it travels nested inside
                // the intent under bundle_data, not as a top-level extra.
                putString("start_source", "HomeFragment")
            }
            val intent = Intent(view.context, SelectCityActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(view.activity)
            view.getStartSelectCityActivityForResult().launch(intent)
        }
    }

    /**
     * 检测定位权限
     *
     */
    private fun checkLocationPermission() {
        // 有定位权限，隐藏等待提示框，直接启动定位
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            // 还原“定位中”动画
            view.hideOpenLocationDialog()
            // With permission already granted the flow goes straight to a live fix;
            // startMapLocation still checks the system location switch itself.
            startMapLocation()
            return
        }
        // 再判断有没有定位缓存数据，如果有就直接加载数据
        if (CacheUtil.getLocationData() != null) {
            // 展示等待定位提示框
            view.showOpenLocationDialog()
            // 展示列表
            view.swipeRefreshLayout.show()
            // 加载接口数据
            loadData()
            // A cached location is reused as it is, with no new fix and no dialog, so the label
            // and banners come from the previous location.
            return
        }
        // 上述判断都不是，则请求权限
        TimeUtil.delay(view, 600) {
            // 再弹出申请权限弹框
            DialogUtil.showNormalDialog(
                context,
                R.string.request_location_dialog_title.stringResToString(),
                R.string.request_location_dialog_tips_content.stringResToString(),
                cancelable = false,
                cancelText = R.string.refuse.stringResToString(),
                confirmText = R.string.allow_use.stringResToString(),
                cancelClickListener = {
                    // 打开等待定位提示框
                    view.showOpenLocationDialog()
                    // 展示列表
                    view.swipeRefreshLayout.show()
                    // 取消则当做定位失败处理--不刷新数据
                    getDefaultData()
                },
                confirmClickListener = {
                    // 点击确定则请求权限
                    PermissionsUtil.requestPermissions(
                        view,
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { success, _, _ ->
                        // 如果用户授予了权限，立即开始定位
                        if (success) {
                            // On grant the fix starts at once; refusing here and pressing the
                            // dialog's cancel button share the same fallback of showing the list
                            // and loading the default city.
                            startMapLocation()
                        } else { // 取消则当做定位失败处理
                            // 打开等待定位提示框
                            view.showOpenLocationDialog()
                            // 展示列表
                            view.swipeRefreshLayout.show()
                            // 取消则当做定位失败处理
                            getDefaultData()
                        }
                    }
                }
            )
        }
        // 无论用户点击不点击正常弹框我们都认为已经是第一次请求权限的操作了
        CacheUtil.isFirstRequestLocationPermission = false
    }

    /**
     * 加载去内部的默认定位的北京城市数据
     * 定位失败，定位界面用户点击取消
     *
     */
    fun getDefaultData() {
        // 默认定位成北京
        setLocationData("\u5317\u4eac", "7", "39.915119", "116.403963")
        // 刷新数据
        loadData()
    }

    /**
     * 设置定位参数缓存
     *
     * @param cityName 城市名称
     * @param cityId 城市ID
     * @param addressName PoiName
     * @param address 详细地址
     * @param latitude 纬度
     * @param longitude 经度
     */
    private fun setLocationData(
        cityName: String = "",
        cityId: String = "",
        latitude: String = "",
        longitude: String = "",
        address: String = "",
        addressName: String = ""
    ) {
        // Arguments map by position onto LocationDataBean as city id, city name, latitude,
        // longitude, address, address name; getDefaultData passes only the first four named
        // values, so address and addressName stay empty.
        CacheUtil.setLocationData(LocationDataBean(cityId, cityName, latitude, longitude, address,
            addressName))
    }

    /**
     * 加载数据
     *
     */
    fun loadData() {
        // Reads back what setLocationData or getCityId stored last; an empty cache gives a null
        // bean, and the label then shows formatNullString applied to null.
        val bean = CacheUtil.getLocationData()
        // The address name wins when present, else the city name: the default city has an empty
        // addressName, so the label shows its city name, while a live fix stores poiName as
        // addressName and shows that.
        view.setLocationAddressText(
            if (bean?.addressName?.isNotEmpty() == true)
                bean.addressName.formatNullString()
            else
                bean?.cityName.formatNullString()
        )
        // 获取轮播数据
        getBannerData()
    }

    /**
     * 开始地图定位
     *
     */
    fun startMapLocation() {
        // 如果在Android28或更高，请检查位置服务是否打开，如果没有打开，则打开位置服务
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isLocationEnabled exists only from API 28, so older devices skip the switch check and go
        // straight to the map SDK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            !locationManager.isLocationEnabled) {
            // 关闭等待提示框
            view.swipeRefreshLayout.hide()
            // 去开启定位服务
            view.toOpenLocationServiceSwitch()
            // No fix is requested and nothing is cached on this path; the list stays hidden.
            return
        }
        // 调用定位SDK
        MapUtil.getLocationData(context) { locationData ->
            if (locationData.locationSuccess) {
                LogUtil.d(locationData.toString())
                // A successful fix is not cached directly; its city and district are first
                // resolved to a backend city id.
                getCityId(locationData)
            } else {
                // 定位失败
                locationFailed()
            }
        }
    }

    /**
     * 根据定位的城市和区县查询前台城市ID
     *
     * @param locationData 地图定位数据
     */
    private fun getCityId(locationData: MapLocationDataBean) {
        // 展示列表
        view.swipeRefreshLayout.show()
        // Both names pass through formatNullString, so a fix lacking a city or district still
        // sends both keys.
        val params = mutableMapOf(
            "city_name" to locationData.city.formatNullString(),
            "district_name" to locationData.district.formatNullString()
        ).encrypt()
        // Three outcomes: city_exist "1" with cityInfo caches the location and reloads; any other
        // city_exist shows the not-open dialog; null data, missing cityInfo or a request error all
        // go to locationFailed.
        model.getCityIdData(params, view).subscribeDefault(activity, { data ->
            if (data != null) {
                // 根据 city_exist 来判断城市是否开启平台服务
                if ("1" == data.cityExist) {
                    // 开通平台服务的城市
                    // 判断定位成功是否切换城市
                    val cityInfo = data.cityInfo
                    if (cityInfo != null) {
                        // 获取历史定位
                        val historyLocationData = CacheUtil.getLocationData()
                        // The history is read first because this call overwrites it; the stored id
                        // and name come from the backend's cityInfo, while latitude, longitude,
                        // address and poiName come from the map fix.
                        CacheUtil.setLocationData(LocationDataBean(cityInfo.city_id
                            .formatNullString(),
                            cityInfo.city_name.formatNullString(),
                            locationData.latitude.toString(),
                            locationData.longitude.toString(),
                            locationData.address,
                            locationData.poiName
                        ))
                        // changeCity compares the cached backend city name with the map's raw city
                        // string: history "X" with fix city "Y" gives true, and equal strings give
                        // false. A missing or blank history sends the default false.
                        if (historyLocationData != null && historyLocationData.cityName.isNotBlank()) {
                            // 不为空，用户更新定位，所以需要判断历史定位城市和新的定位城市是不一样否
                            sendLocationUpdateMessageEvent("LocationSuccess",
                                historyLocationData.cityName != locationData.city)
                        } else {
                            // 为空，用户首次定位
                            sendLocationUpdateMessageEvent("LocationSuccess")
                        }
                        // Runs after the event is sent and reads the bean just cached for the
                        // label and banners.
                        loadData()
                    } else {
                        // 定位失败
                        locationFailed()
                    }
                } else {
                    // 城市没有开通，暂时没有服务
                    locationCityNoOpen()
                }
            } else {
                locationFailed()
            }
        }, { code, msg ->
            locationFailed()
        })
    }

    /**
     * 发送消息告诉主页定位结果，主要是用于通用页面的通用定位返回处理，以及切换定位的处理
     *
     * @param locationEvent 事件
     * @param changeCity 是否是切换城市
     */
    private fun sendLocationUpdateMessageEvent(locationEvent: String, changeCity: Boolean = false) {
        // Events go out only while the view holds a non-blank start source, and the source is
        // cleared right after, so at most one event is sent per source; a second result with no
        // new source sends nothing.
        if (view.getLocationStartSource().isNotBlank()) {
            LocationUpdateMessageEvent(view.getLocationStartSource(), locationEvent,
                changeCity).sendMessageEvent()
            view.clearLocationStartSource()
        }
    }

    /**
     * 定位失败
     *
     */
    private fun locationFailed() {
        // 关闭等待提示框
        view.swipeRefreshLayout.hide()
        // 定位失败弹出提示
        DialogUtil.showErrorDialog(activity, R.string.location_failed.stringResToString()) {
            // 展示列表
            view.swipeRefreshLayout.show()
            // 默认定位成北京
            getDefaultData()
        }
        // 发送消息告诉主页定位结果，主要是用于通用页面的通用定位返回处理
        sendLocationUpdateMessageEvent("LocationFailed")
    }

    /**
     * 城市没有开通
     *
     */
    private fun locationCityNoOpen() {
        // 关闭等待提示框
        view.swipeRefreshLayout.hide()
        // 城市未开通弹出提示
        DialogUtil.showErrorDialog(activity, R.string.location_city_no_open_tips.stringResToString()) {
            // 展示列表
            view.swipeRefreshLayout.show()
            // 默认定位成北京
            getDefaultData()
        }
        // 发送消息告诉主页定位结果，主要是用于通用页面的通用定位返回处理
        sendLocationUpdateMessageEvent("CityNoOpen")
    }

    /**
     * 申请权限
     *
     */
    fun requestLocationPermission() {
        // 再弹出申请权限弹框
        DialogUtil.showNormalDialog(context, R.string.request_location_dialog_title.stringResToString(),
            R.string.request_location_dialog_tips_content.stringResToString(),
            cancelable = false,
            cancelText = R.string.refuse.stringResToString(),
            confirmText = R.string.allow_use.stringResToString(),
            confirmClickListener = {
                // 点击确定则请求权限
                PermissionsUtil.requestPermissions(
                    view,
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) { success, _, _ ->
                    // 如果用户授予了权限，立即开始定位
                    if (success) {
                        // 还原“定位中”动画
                        view.hideOpenLocationDialog()
                        // The first-request flag is already cleared by now, so startLocation goes
                        // through checkLocationPermission, finds the permission granted and starts
                        // the map fix.
                        startLocation()
                    }
                }
            }
        )
        // 无论用户点击不点击正常弹框我们都认为已经是第一次请求权限的操作了
        CacheUtil.isFirstRequestLocationPermission = false
    }
}
