// Stand-in for the Baidu map search SDK's geocode answer (com.baidu.mapapi.search.geocode.GeoCodeResult): the
// position found, or null when the place list has none.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {

    private final LatLng location;

    GeoCodeResult(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
