/*
 * Converts a search-service LatLonPoint into the map's LatLng, keeping latitude and longitude.
 */
package com.soldelia.ycc.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class MapUtil {

    public static LatLng transLatlng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
