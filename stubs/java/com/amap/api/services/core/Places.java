// Stand-in for AMap's place data (search server): the places the search stand-ins answer from.
package com.amap.api.services.core;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class Places {
    public static final List<PoiItem> ALL = Arrays.asList(
            new PoiItem("杭州东站", "天城路1号", "浙江省", "杭州市", "0571", "上城区", 30.2906, 120.2127),
            new PoiItem("武林广场", "武林广场1号", "浙江省", "杭州市", "0571", "拱墅区", 30.2743, 120.1632),
            new PoiItem("西湖文化广场", "中山北路580号", "浙江省", "杭州市", "0571", "拱墅区", 30.2770, 120.1648),
            new PoiItem("杭州市民中心", "解放东路18号", "浙江省", "杭州市", "0571", "上城区", 30.2450, 120.2106),
            new PoiItem("人民广场", "人民大道120号", "上海市", "上海市", "021", "黄浦区", 31.2304, 121.4737),
            new PoiItem("天安门", "东长安街1号", "北京市", "北京市", "010", "东城区", 39.9087, 116.3975));

    public static float distance(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    public static void sortByDistance(List<PoiItem> places, LatLonPoint from) {
        places.sort(Comparator.comparingDouble(place -> distance(from, place.getLatLonPoint())));
    }

    public static List<PoiItem> near(LatLonPoint point, double radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : ALL) {
            if (distance(point, place.getLatLonPoint()) <= radius) {
                found.add(place);
            }
        }
        sortByDistance(found, point);
        return found;
    }
}
