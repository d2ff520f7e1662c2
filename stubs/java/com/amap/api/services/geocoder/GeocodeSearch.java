// Stand-in for AMap's geocoding (search server): city name to point, point to nearest address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the fixed Places table and always reports code 1000, AMap's success code, even
     * when no place is found, unlike a network lookup.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = getAddress(query);
        handler.post(() -> listener.onRegeocodeSearched(new RegeocodeResult(address), 1000));
    }

    public static RegeocodeAddress getAddress(RegeocodeQuery query) {
        List<PoiItem> near = Places.near(query.point, 50000);
        return near.isEmpty() ? null : new RegeocodeAddress(near.get(0), Places.near(query.point, query.radius));
    }

    /**
     * Only city names starting with the text match, at most one point comes back, and the query's
     * city argument is ignored.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (PoiItem place : Places.ALL) {
            if (place.getCityName().startsWith(query.locationName)) {
                found.add(new GeocodeAddress(place.getLatLonPoint()));
                break;
            }
        }
        handler.post(() -> listener.onGeocodeSearched(new GeocodeResult(found), 1000));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
