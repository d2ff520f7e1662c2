// Stand-in for the CityPicker library: only the members this app calls.
package com.zaaach.citypicker;

import android.app.*;
import android.widget.*;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.*;
import java.util.*;

public class CityPicker {
    private static final Map<Activity, CityPicker> OPEN = new WeakHashMap<>();
    private static final String[] CITIES = {"北京市,北京市,beijing,110100", "上海市,上海市,shanghai,310100",
            "杭州市,浙江省,hangzhou,330100", "广州市,广东省,guangzhou,440100"};
    private final Activity act;
    private LocatedCity located;
    private OnPickListener pick;
    private Dialog dialog;
    private LinearLayout list;

    private CityPicker(Activity a) { act = a; }
    public static CityPicker from(Activity a) { return new CityPicker(a); }
    /**
     * The flag is ignored; no animation is drawn.
     */
    public CityPicker enableAnimation(boolean b) { return this; }
    public CityPicker setLocatedCity(LocatedCity c) { located = c; return this; }
    public CityPicker setOnPickListener(OnPickListener l) { pick = l; return this; }

    /**
     * Lists only four fixed cities under the located row in a plain Dialog, with no search or
     * hot-city section as the library has.
     */
    public void show() {
        list = new LinearLayout(act);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row(located));
        for (String s : CITIES) {
            String[] f = s.split(",");
            list.addView(row(new City(f[0], f[1], f[2], f[3])));
        }
        dialog = new Dialog(act);
        dialog.setContentView(list);
        dialog.setOnCancelListener(d -> { if (pick != null) pick.onCancel(); });
        OPEN.put(act, this);
        dialog.show();
    }

    public void locateComplete(LocatedCity location, int state) {
        CityPicker p = OPEN.get(act);
        if (p == null || location == null || !p.dialog.isShowing()) return;
        p.list.removeViewAt(0);
        p.list.addView(p.row(location), 0);
    }

    private TextView row(City c) {
        TextView t = new TextView(act);
        t.setText(c == null ? "点击定位" : c.getName());
        t.setOnClickListener(v -> {
            if (c != null) dialog.dismiss();
            if (pick == null) return;
            if (c == null) pick.onLocate();
            else pick.onPick(list.indexOfChild(v), c);
        });
        return t;
    }
}
