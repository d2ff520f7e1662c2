// Stand-in for the XPopup library: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.*;
import android.widget.*;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.*;

/**
 * Builds plain text views in code instead of inflating the library's styled confirm layout.
 */
public class ConfirmPopupView extends BasePopupView {
    private final LinearLayout box;

    public ConfirmPopupView(Context c, CharSequence title, CharSequence msg, CharSequence no, CharSequence yes,
            OnConfirmListener okL, OnCancelListener noL, boolean hideCancel) {
        super(c);
        box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setLayoutParams(new LayoutParams(-2, -2, Gravity.CENTER));
        box.addView(text(title));
        box.addView(text(msg));
        LinearLayout row = new LinearLayout(c);
        TextView cancel = text(no), ok = text(yes);
        if (hideCancel) cancel.setVisibility(GONE);
        cancel.setOnClickListener(v -> { dismiss(); if (noL != null) noL.onCancel(); });
        ok.setOnClickListener(v -> { dismiss(); if (okL != null) okL.onConfirm(); });
        row.addView(cancel);
        row.addView(ok);
        box.addView(row);
    }

    @Override protected View createContent() { return box; }

    private TextView text(CharSequence s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        return t;
    }
}
