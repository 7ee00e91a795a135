// Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves: the listener that
// LocationClient hands each BDLocation to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
