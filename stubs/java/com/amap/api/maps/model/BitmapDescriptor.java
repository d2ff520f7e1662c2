// Stand-in for AMap's marker image (renderer).
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
