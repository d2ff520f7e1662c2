package com.soldelia.ycc.util;

import android.content.Context;
import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class AdUtils {

    /**
     * Returns {title, desc} for a reverse-geocoded point: the POI of the address nearest to the
     * point when it has any, else the street part of the formatted address. desc names the city
     * and district, and the POI's address when there is one.
     */
    public static String[] getTitle(Context context, RegeocodeAddress address, LatLonPoint point) {
        String desc = address.getCity() + " " + address.getDistrict();
        PoiItem nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (PoiItem poi : address.getPois()) {
            Location.distanceBetween(point.getLatitude(), point.getLongitude(),
                    poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), distance);
            if (distance[0] < nearestDistance) {
                nearestDistance = distance[0];
                nearest = poi;
            }
        }
        if (nearest != null) {
            return new String[]{nearest.getTitle(), desc + " " + nearest.getSnippet()};
        }
        String street = address.getFormatAddress().replace(address.getProvince(), "")
                .replace(address.getCity(), "").replace(address.getDistrict(), "");
        return new String[]{street, desc};
    }
}
