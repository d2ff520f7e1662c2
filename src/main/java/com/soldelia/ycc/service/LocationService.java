package com.soldelia.ycc.service;

import com.amap.api.location.AMapLocation;

/**
 * The last successful location fix, kept for the screens that need it.
 */
public class LocationService {
    public static String city;
    public static String latitudestr;
    public static String longitudestr;
    public static AMapLocation mAmapLocation;
}
