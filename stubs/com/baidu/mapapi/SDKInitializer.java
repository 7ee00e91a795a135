// Stand-in for the Baidu map SDK's initialiser (com.baidu.mapapi.SDKInitializer), which no registry here serves:
// the map search stand-ins need no set-up, so both calls do nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
