// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), which stands for the device's
// position: start() hands one BDLocation to the registered listeners on the main thread. The position comes from the
// system property "baidu.location": unset gives the default (Beijing, the app's own default point), "lat,lng" gives
// that position (bd09ll) with the address of the nearest place in com.baidu.mapapi.PlaceList, and "off" (or any text
// that is no position) gives a failure (locType 62); "lat,lng,city,district,address" gives that position reporting
// the given city, district and address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceList;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The setting naming the device's position. */
    public static final String PROPERTY = "baidu.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Options are ignored here, so a scan span never gives repeated fixes as it does in the SDK.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation locate() {
        String setting = System.getProperty(PROPERTY, "").trim();
        if (setting.isEmpty()) {
            return BDLocation.at(PlaceList.PLACES.get(0).location);
        }
        String[] parts = setting.split(",", 5);
        try {
            if (parts.length == 2 || parts.length == 5) {
                LatLng position = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
                return parts.length == 2 ? BDLocation.at(position)
                    : BDLocation.at(position, parts[2].trim(), parts[3].trim(), parts[4].trim());
            }
        } catch (NumberFormatException e) {
            // not a position: like "off", location is unavailable
        }
        return BDLocation.failed();
    }
}
