// Stand-in for the Baidu map search SDK's PoiDetailSearchResult (com.baidu.mapapi.search.poi): named by the listener only; the
// stand-in never answers with it.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
