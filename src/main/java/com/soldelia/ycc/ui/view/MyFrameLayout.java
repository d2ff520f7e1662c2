/*
 * FrameLayout subclass that adds no behaviour. It has only the constructor the layout inflater
 * uses for XML attributes.
 */
package com.soldelia.ycc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
