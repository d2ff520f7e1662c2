// Stand-in for AMap's location dot style (renderer): this map draws no dot.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
