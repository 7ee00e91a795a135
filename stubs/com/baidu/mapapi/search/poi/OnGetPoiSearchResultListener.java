// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.poi), which no registry here serves: the listener
// PoiSearch answers through; SelectAddressActivity overrides all four.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    @Deprecated
    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
