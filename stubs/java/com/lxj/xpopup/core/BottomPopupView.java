// Stand-in for the XPopup library: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }
}
