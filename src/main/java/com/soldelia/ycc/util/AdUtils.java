/*
 * Turns a reverse-geocode result into a title and a description line for a picked point.
 */
package com.soldelia.ycc.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class AdUtils {

    /**
     * {title, desc}: the nearest POI (the first) if any, else the street; desc names the district.
     */
    public static String[] getTitle(Context context, RegeocodeAddress address, LatLonPoint point) {
        String desc = address.getCity() + " " + address.getDistrict();
        if (!address.getPois().isEmpty()) {
            PoiItem poi = address.getPois().get(0);
            return new String[]{poi.getTitle(), desc + " " + poi.getSnippet()};
        }
        // Removes the province, city and district names from the formatted address to leave the
        // street part. Example: province P, city C, district D and address "PCD road 5" give "road
        // 5"; String.replace also drops any later repeat of those names.
        String street = address.getFormatAddress().replace(address.getProvince(), "")
                .replace(address.getCity(), "").replace(address.getDistrict(), "");
        return new String[]{street, desc};
    }
}
