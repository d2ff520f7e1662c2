// Stand-in for AMap's reverse geocoded address (search server): the nearest place's address.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final PoiItem place;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItem place, List<PoiItem> pois) {
        this.place = place;
        this.pois = pois;
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getCityCode() {
        return place.getCityCode();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    /**
     * Joined here from the place's fields; AMap returns the address text its service sends.
     */
    public String getFormatAddress() {
        return getProvince() + getCity() + getDistrict() + place.getSnippet();
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
