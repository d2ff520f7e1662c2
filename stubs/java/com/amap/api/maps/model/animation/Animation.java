// Stand-in for AMap's marker animation (renderer): this map draws no frames.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {

    public void setInterpolator(Interpolator interpolator) {
    }

    public void setDuration(long duration) {
    }
}
