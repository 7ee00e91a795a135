// Stand-in for the Baidu map search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), which stands for a map
// server: answers from com.baidu.mapapi.PlaceList on the main thread. geocode gives the place named by the address,
// else the centre of the city named; reverseGeoCode gives the places of the nearest city, nearest first.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceList;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        LatLng found = null;
        for (PlaceList.Place place : PlaceList.PLACES) {
            if (place.name.equals(option.address)) {
                found = place.location;
                break;
            }
        }
        if (found == null) {
            List<PlaceList.Place> city = PlaceList.inCity(option.city);
            if (city.isEmpty()) {
                city = PlaceList.inCity(option.address);
            }
            if (!city.isEmpty()) {
                found = city.get(0).location;
            }
        }
        GeoCodeResult result = new GeoCodeResult(found);
        post(() -> listener.onGetGeoCodeResult(result));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> pois = new ArrayList<>();
        if (option.location != null) {
            for (PlaceList.Place place : PlaceList.near(option.location)) {
                pois.add(place.toPoiInfo());
            }
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(pois);
        post(() -> listener.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** Answers later on the main thread, as the SDK does; nothing after destroy(). */
    private void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                answer.run();
            }
        });
    }
}
