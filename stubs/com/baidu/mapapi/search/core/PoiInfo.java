// Stand-in for the Baidu map search SDK's place (com.baidu.mapapi.search.core.PoiInfo): name, address and position,
// the fields the app reads.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}
