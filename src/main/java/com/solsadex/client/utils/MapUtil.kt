package com.solsadex.client.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.solsadex.client.bean.MapLocationDataBean
import com.solsadex.client.extension.formatNullString

/**
 * Runs a single Baidu location fix and hands the result to a caller-supplied function.
 * getLocationData creates a fresh LocationClient on the application context, registers a
 * MapLocationListener holding both the callback and that client, applies the options and starts
 * it. The listener turns the BDLocation into a MapLocationDataBean, or a default bean on failure.
 * It then stops the client and unregisters itself, so the client does not keep running after its
 * first result.
 */
object MapUtil {

    /**
     * 获取地址信息数据
     * @param context Context?
     * @param locationResultListener Function1<MapLocationDataBean, Unit>
     */
    fun getLocationData(
        context: Context?,
        locationResultListener: (map: MapLocationDataBean) -> Unit,
    ) {
        // With a null context no client is made and the callback never runs, so a caller waiting
        // on it gets no answer.
        context?.let { safeContext ->
            LocationClient.setAgreePrivacy(true)
            // The application context is used so the client, which lives on until the first
            // result, does not hold the caller's context.
            val locationClient = LocationClient(safeContext.applicationContext)
            val option = LocationClientOption()
            // The listener receives this same client so it can stop it and unregister itself once
            // a result arrives.
            locationClient.registerLocationListener(
                MapLocationListener(
                    locationResultListener = locationResultListener,
                    locationClient = locationClient
                )
            )
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            //可选，设置定位模式，默认高精度
// LocationMode.Hight_Accuracy：高精度;
// LocationMode. Battery_Saving：低功耗;
// LocationMode. Device_Sensors：仅使用设备;
            option.setCoorType("bd09ll");
            //可选，设置返回经纬度坐标类型，默认gcj02
// gcj02：国测局坐标；
// bd09ll：百度经纬度坐标；
// bd09：百度墨卡托坐标；
// 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setScanSpan(0);
            //可选，设置发起定位请求的间隔，int类型，单位ms
// 如果设置为0，则代表单次定位，即仅定位一次，默认为0
// 如果设置非0，需设置1000ms以上才有效
            option.setIsNeedAddress(true);
            //可选，设置是否需要地址信息，默认不需要
            option.setIsNeedLocationDescribe(true);
            //可选，设置是否需要地址描述
            option.setNeedDeviceDirect(true);
            //可选，设置是否需要设备方向结果
            option.setIgnoreKillProcess(true);
            //可选，定位SDK内部是一个service，并放到了独立进程。
// 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            option.setIsNeedLocationDescribe(true);
            //可选，是否需要地址描述
            option.setIsNeedLocationPoiList(true);
            //可选，是否需要周边POI信息，默认为不需要，如果开发者需要获得周边POI信息，此处必须为true
            option.SetIgnoreCacheException(false);
            //可选，是否收集Crash信息，默认收集，即参数为false
            option.setOpenGnss(true);
            //可选，默认false,设置是否使用gps
            locationClient.setLocOption(option)
            // start() returns at once; the result comes later through onReceiveLocation.
            locationClient.start()
        }
    }

    /**
     * 定位接口监听
     */
    private class MapLocationListener(
        private val locationResultListener: (map: MapLocationDataBean) -> Unit,
        private val locationClient: LocationClient,
    ) : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation?) {
            // A null location still produces a callback, with a default-constructed bean.
            if (location == null) {
                locationResultListener.invoke(MapLocationDataBean())
            } else {
                // These three locType codes are treated as failures and answered with a default
                // bean; every other code, including ones not listed here, is taken as a success.
                val locType = location.locType
                //根据locType判断定位结果
                if (locType == 167 || locType == 63 || locType == 62) {
                    locationResultListener.invoke(MapLocationDataBean())
                } else {
                    // Each string goes through formatNullString before being stored; poiName comes
                    // from the first POI, and a null or empty POI list feeds null into
                    // formatNullString.
                    val locData = MapLocationDataBean(
                        locationSuccess = true,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        address = location.address.address.formatNullString(),
                        country = location.country.formatNullString(),
                        province = location.province.formatNullString(),
                        city = location.city.formatNullString(),
                        district = location.district.formatNullString(),
                        street = location.street.formatNullString(),
                        streetNum = location.address.streetNumber.formatNullString(),
                        cityCode = location.cityCode.formatNullString(),
                        adCode = location.adCode.formatNullString(),
                        poiName = location.poiList?.firstOrNull()?.name.formatNullString()
                    )
                    locationResultListener.invoke(locData)
                }
            }
            // Stopping and unregistering run on every path, success or failure, so the client
            // shuts down after its first result.
            locationClient.stop()//销毁
            locationClient.unRegisterLocationListener(this)//解绑监听
        }
    }
}
