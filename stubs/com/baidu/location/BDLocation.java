// Stand-in for the Baidu location SDK's result (com.baidu.location.BDLocation): a position with the address of the
// nearest place in com.baidu.mapapi.PlaceList, or with a given city, district and address (locType 161), or a failure
// without position (locType 62).
package com.baidu.location;

import com.baidu.mapapi.PlaceList;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    static final int TYPE_SUCCESS = 161;
    static final int TYPE_FAILED = 62;

    private int locType = TYPE_FAILED;
    private double latitude;
    private double longitude;
    private Address address;
    private String country, province, city, district, street, cityCode, adCode;
    private final List<Poi> poiList = new ArrayList<>();

    static BDLocation failed() {
        return new BDLocation();
    }

    /** The position with the address of the nearest place; the nearby places of its city as the POI list. */
    static BDLocation at(LatLng position) {
        List<PlaceList.Place> near = PlaceList.near(position);
        PlaceList.Place place = near.get(0);
        BDLocation location = new BDLocation();
        location.locType = TYPE_SUCCESS;
        location.latitude = position.latitude;
        location.longitude = position.longitude;
        location.address = new Address(place.city + place.address(), place.streetNumber);
        // The country is fixed here, while the SDK reports the country of the position.
        location.country = "中国";
        location.province = place.province;
        location.city = place.city;
        location.district = place.district;
        location.street = place.street;
        location.cityCode = place.cityCode;
        location.adCode = place.adCode;
        for (PlaceList.Place poi : near) {
            location.poiList.add(new Poi(poi.name));
        }
        return location;
    }

    /** The position reporting the given city, district and address (the rest from the nearest place). */
    static BDLocation at(LatLng position, String city, String district, String address) {
        BDLocation location = at(position);
        location.city = city;
        location.district = district;
        location.address = new Address(address, "");
        return location;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
