/*
 * Wraps an AMap location client. start begins locating. Each successful fix is copied into
 * LocationService's static fields, and every result is then passed to the optional callback. Other
 * code can read the last good city and coordinates from LocationService without holding this
 * object.
 */
package com.soldelia.ycc.service;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper implements AMapLocationListener {
    private final AMapLocationClient client;
    private LoacationCallBack callBack;

    public LocationHelper(Context context) {
        // The application context keeps the client from holding on to an activity.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(this);
    }

    public void setCallBack(LoacationCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a non-null fix with error code 0 updates the shared fields, so a failed fix leaves
        // the last good values in place. The callback still receives every result, including null
        // or failed ones, and must check it.
        if (location != null && location.getErrorCode() == 0) {
            LocationService.mAmapLocation = location;
            LocationService.city = location.getCity();
            // The doubles are stored as their decimal text; for example, 39.9 becomes "39.9".
            LocationService.latitudestr = "" + location.getLatitude();
            LocationService.longitudestr = "" + location.getLongitude();
        }
        if (callBack != null) {
            callBack.onLocation(location);
        }
    }

    public interface LoacationCallBack {
        void onLocation(AMapLocation aMapLocation);
    }
}
