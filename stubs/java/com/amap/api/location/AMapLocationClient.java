// Stand-in for AMap's location client (device): Android's last known fix, posted; none gives error 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the device's last known GPS or network fix, once, posted to the main looper; AMap's
     * client runs its own positioning instead.
     */
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        AMapLocation location = new AMapLocation(fix != null ? fix : new Location(LocationManager.GPS_PROVIDER));
        if (fix == null) {
            location.errorCode = 12;
            location.errorInfo = "no location fix";
        } else {
            RegeocodeAddress address = GeocodeSearch.getAddress(new RegeocodeQuery(
                    new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 0, GeocodeSearch.AMAP));
            if (address != null) {
                location.city = address.getCity();
                location.province = address.getProvince();
                location.cityCode = address.getCityCode();
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }
}
