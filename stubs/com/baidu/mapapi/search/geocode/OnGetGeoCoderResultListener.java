// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.geocode), which no registry here serves: the
// listener GeoCoder answers through.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
