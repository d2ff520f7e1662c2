// Stand-in for AMap's marker (renderer): pinned to a screen pixel; the map shows its info window.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final AMap map;
    private final Point pixel = new Point();

    public Marker(AMap map) {
        this.map = map;
    }

    public void setPositionByPixels(int x, int y) {
        pixel.set(x, y);
    }

    public LatLng getPosition() {
        return map.getProjection().fromScreenLocation(pixel);
    }

    public void setZIndex(float zIndex) {
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }
}
