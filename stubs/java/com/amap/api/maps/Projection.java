// Stand-in for AMap's screen projection (renderer): linear around the camera at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double centerX;
    private final double centerY;
    private final double pixelsPerDegree;
    private final LatLng target;

    Projection(View mapView, CameraPosition camera) {
        centerX = mapView.getWidth() / 2.0;
        centerY = mapView.getHeight() / 2.0;
        // Maps degrees linearly on both axes at 256·2^zoom/360 pixels per degree; AMap uses a
        // Mercator projection, so vertical positions differ.
        pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        target = camera.target;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(centerX + (latLng.longitude - target.longitude) * pixelsPerDegree),
                (int) Math.round(centerY - (latLng.latitude - target.latitude) * pixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - centerY) / pixelsPerDegree,
                target.longitude + (point.x - centerX) / pixelsPerDegree);
    }
}
