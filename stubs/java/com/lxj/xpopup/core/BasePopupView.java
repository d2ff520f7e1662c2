// Stand-in for the XPopup library: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
    }
    protected int getImplLayoutId() { return 0; }
    protected void onCreate() {}
    protected int getMaxHeight() { return 0; }

    protected View createContent() {
        int id = getImplLayoutId();
        if (id == 0) return null;
        View v = LayoutInflater.from(getContext()).inflate(id, this, false);
        ((LayoutParams) v.getLayoutParams()).gravity = Gravity.BOTTOM;
        return v;
    }

    /**
     * Attaches straight to the activity's content view with no show animation, unlike XPopup, and
     * dismiss() only removes the view.
     */
    public BasePopupView show() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (getParent() == null && c instanceof Activity)
            ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(this, -1, -1);
        if (!created) {
            created = true;
            View v = createContent();
            if (v != null) addView(v);
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override protected void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        int max = getMaxHeight(), e = MeasureSpec.EXACTLY;
        View v = getChildAt(0);
        if (max > 0 && v != null && v.getMeasuredHeight() > max)
            v.measure(MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), e), MeasureSpec.makeMeasureSpec(max, e));
    }
}
