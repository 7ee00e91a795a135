/*
 * Carries one location fix: a success flag, coordinates as Doubles, and the address split from
 * country down to street number and POI/AOI names. Every field defaults to false, 0.0 or an empty
 * string, so a failed fix can be built from locationSuccess alone.
 */
package com.solsadex.client.bean

/**
 *  定位数据
 */
data class MapLocationDataBean(
    val locationSuccess: Boolean = false,//判断 定位是否成功
    var latitude: Double = 0.toDouble(), //纬度 lat
    val longitude: Double = 0.toDouble(), //经度 lng
    val address: String = "", //详细地址
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",//区信息
    val street: String = "", //街道
    val streetNum: String = "",//街道门牌号
    val cityCode: String = "",//城市代码
    val adCode: String = "",//地区编码  岳阳市：430600  岳阳楼区 ：430602
    val poiName: String = "",//兴趣点
    val aoiName: String = "" //兴趣区域
) {

    override fun toString(): String {
        // Replaces the data class's generated toString with a header followed by one "name =
        // value" line per field.
        return "定位数据：\n" +
                "locationSuccess = $locationSuccess\n" +
                "latitude = $latitude\n" +
                "longitude = $longitude\n" +
                "address = $address\n" +
                "country  = $country\n" +
                "province = $province\n" +
                "city = $city\n" +
                "district = $district\n" +
                "street = $street\n" +
                "streetNum = $streetNum\n" +
                "cityCode= $cityCode\n" +
                "adCode = $adCode\n" +
                "poiName = $poiName\n" +
                "aoiName = $aoiName\n"
    }
}
