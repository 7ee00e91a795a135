// Not part of the Baidu SDK: the small place list behind the stand-ins for the Baidu location and map search SDKs
// (LocationClient, GeoCoder, PoiSearch), which stand for a device and a map server. The first place of each city is
// its centre; Beijing's is the app's own default position. Codes are the administrative division codes.
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name, province, city, cityCode, district, adCode, street, streetNumber;
        public final LatLng location;

        Place(String name, String province, String city, String cityCode, String district, String adCode,
              String street, String streetNumber, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.street = street;
            this.streetNumber = streetNumber;
            this.location = new LatLng(latitude, longitude);
        }

        /** The address without the city, as a place list shows it. */
        public String address() {
            return district + street + streetNumber;
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address();
            info.location = location;
            return info;
        }
    }

    public static final List<Place> PLACES = List.of(
        new Place("天安门广场", "北京市", "北京市", "110100", "东城区", "110101", "东长安街", "", 39.915119, 116.403963),
        new Place("王府井步行街", "北京市", "北京市", "110100", "东城区", "110101", "王府井大街", "", 39.914700, 116.417400),
        new Place("北京站", "北京市", "北京市", "110100", "东城区", "110101", "毛家湾胡同", "甲13号", 39.909500, 116.434800),
        new Place("国贸商城", "北京市", "北京市", "110100", "朝阳区", "110105", "建国门外大街", "1号", 39.915300, 116.466400),
        new Place("三里屯太古里", "北京市", "北京市", "110100", "朝阳区", "110105", "三里屯路", "19号", 39.939100, 116.461200),
        new Place("中关村广场", "北京市", "北京市", "110100", "海淀区", "110108", "中关村大街", "", 39.988300, 116.316600),
        new Place("人民广场", "上海市", "上海市", "310100", "黄浦区", "310101", "人民大道", "", 31.238700, 121.481100),
        new Place("外滩", "上海市", "上海市", "310100", "黄浦区", "310101", "中山东一路", "", 31.245300, 121.496700),
        new Place("陆家嘴", "上海市", "上海市", "310100", "浦东新区", "310115", "陆家嘴环路", "", 31.241500, 121.506800),
        new Place("徐家汇", "上海市", "上海市", "310100", "徐汇区", "310104", "虹桥路", "", 31.199600, 121.443500),
        new Place("天河体育中心", "广东省", "广州市", "440100", "天河区", "440106", "天河路", "", 23.142300, 113.329800),
        new Place("北京路步行街", "广东省", "广州市", "440100", "越秀区", "440104", "北京路", "", 23.128600, 113.274700),
        new Place("广州塔", "广东省", "广州市", "440100", "海珠区", "440105", "阅江西路", "222号", 23.112300, 113.331300),
        new Place("市民中心", "广东省", "深圳市", "440300", "福田区", "440304", "福中三路", "", 22.549100, 114.064600),
        new Place("深圳湾公园", "广东省", "深圳市", "440300", "南山区", "440305", "滨海大道", "", 22.509500, 113.956300),
        new Place("东门老街", "广东省", "深圳市", "440300", "罗湖区", "440303", "解放路", "", 22.551300, 114.126400),
        new Place("武林广场", "浙江省", "杭州市", "330100", "拱墅区", "330105", "体育场路", "", 30.278500, 120.170300),
        new Place("西湖", "浙江省", "杭州市", "330100", "西湖区", "330106", "龙井路", "1号", 30.249400, 120.155000),
        new Place("杭州东站", "浙江省", "杭州市", "330100", "上城区", "330102", "天城路", "1号", 30.296600, 120.218700),
        new Place("新街口", "江苏省", "南京市", "320100", "玄武区", "320102", "中山南路", "", 32.041500, 118.784100)
    );

    private PlaceList() {
    }

    /** A city name without a trailing "市", so that "北京" and "北京市" match. */
    private static String shortCity(String city) {
        String name = city == null ? "" : city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The places of the city, centre first; empty for a city not in the list. */
    public static List<Place> inCity(String city) {
        String key = shortCity(city);
        List<Place> result = new ArrayList<>();
        for (Place place : PLACES) {
            if (!key.isEmpty() && shortCity(place.city).equals(key)) {
                result.add(place);
            }
        }
        return result;
    }

    /** The places of the city nearest to the position, nearest first. */
    public static List<Place> near(LatLng position) {
        Comparator<Place> byDistance = Comparator.comparingDouble(place -> distance(place.location, position));
        Place nearest = PLACES.stream().min(byDistance).get();
        List<Place> result = inCity(nearest.city);
        result.sort(byDistance);
        return result;
    }

    private static double distance(LatLng a, LatLng b) {
        double dLat = a.latitude - b.latitude;
        double dLng = (a.longitude - b.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        return dLat * dLat + dLng * dLng;
    }
}
