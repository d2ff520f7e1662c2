package com.soldelia.ycc.util;

import com.soldelia.ycc.service.LocationService;

public class Utils {

    /**
     * The city of the last location fix, or "" before there is one.
     */
    public static String getCity() {
        return LocationService.city == null ? "" : LocationService.city;
    }
}
