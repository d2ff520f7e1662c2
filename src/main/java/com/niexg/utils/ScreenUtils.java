/*
 * Returns the screen height in pixels from the system display metrics, without needing a Context.
 */
package com.niexg.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
