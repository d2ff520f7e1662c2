/*
 * Static holder of the latest successful location, with its city and its coordinates as text,
 * written by LocationHelper. The fields stay null until the first good fix.
 */
package com.soldelia.ycc.service;

import com.amap.api.location.AMapLocation;

public class LocationService {
    public static String city;
    public static String latitudestr;
    public static String longitudestr;
    public static AMapLocation mAmapLocation;
}
