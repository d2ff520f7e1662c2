/*
 * Robolectric tests of the address picker. Each test opens MapSelectActivity with a chosen
 * last-known GPS fix and checks the map title, the list overlay, city picking, history and saving.
 * open clears LocationService's static fields and seeds Android's location manager, which the
 * location client reads. Coordinates are picked so that the lookup finds a place, only a street,
 * or nothing.
 */
package com.soldelia.ycc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.soldelia.user.R;
import com.soldelia.ycc.bean.OrderItem;
import com.soldelia.ycc.db.AdressModel;
import com.soldelia.ycc.service.LocationService;
import com.soldelia.ycc.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapSelectActivityTest {
    private static final double LAT = 30.2743, LON = 120.1632; // 武林广场 in the stand-in's places

    private MapSelectActivity open(double lat, double lon, Intent extras) {
        // LocationService keeps these values in statics across screens and tests, so each open
        // starts with no city and no fix.
        LocationService.city = LocationService.latitudestr = LocationService.longitudestr = null;
        LocationService.mAmapLocation = null;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The launch intent only supplies a target; the extras passed in, such as position or
        // data, choose what the screen edits.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras);
        MapSelectActivity activity = Robolectric.buildActivity(MapSelectActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    private MapSelectActivity open(double lat, double lon) {
        return open(lat, lon, new Intent());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String title(MapSelectActivity activity) {
        return text(activity.mapView, R.id.tv_name);
    }

    private static int overlay(MapSelectActivity activity) {
        return activity.fragmentLayout.getVisibility();
    }

    /** The list of the fragment added at index (0 the keyword search, 1 the history). */
    private static RecyclerView list(MapSelectActivity activity, int index) {
        return activity.fragmentLayout.getChildAt(index).findViewById(R.id.recyclerview);
    }

    private static void move(MapSelectActivity activity, double lat, double lon) {
        // This camera move reaches the activity's camera-change callback, which searches the new
        // centre.
        activity.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));
        idle();
    }

    @Test
    public void openNamesThePoiAtTheFixElseTheStreetElseNothing() {
        // At the fix the title is the nearest place. At 30.2800,120.1700 only a street is found,
        // and at 1,1 nothing is found, which gives the no-address text.
        MapSelectActivity activity = open(LAT, LON);
        assertTrue(activity.getApplication() instanceof App);
        assertEquals("武林广场", title(activity));
        assertEquals("杭州市 拱墅区  武林广场1号", text(activity.mapView, R.id.tv_desc));
        assertEquals(View.VISIBLE, overlay(activity));
        assertEquals("中山北路580号", title(open(30.2800, 120.1700)));
        assertEquals("暂无地址信息", title(open(1, 1)));
    }

    @Test
    public void cameraMoveSearchesTheNewCentre() {
        MapSelectActivity activity = open(LAT, LON);
        move(activity, 30.2906, 120.2127);
        assertEquals("杭州东站", title(activity));
    }

    @Test
    public void keywordListsTheCityPlacesNearestFirstAndATapMovesThere() {
        open(LAT, LON);
        // The city from the first open stays set; clearing only the longitude leaves the new
        // activity without a fix.
        LocationService.longitudestr = null;
        Robolectric.buildActivity(MapSelectActivity.class).create().get().etInput.setText("广场"); // before its fix
        idle();
        MapSelectActivity activity = Robolectric.buildActivity(MapSelectActivity.class).setup().get(); // cached city
        activity.etInput.setText("广场");
        idle();
        RecyclerView list = list(activity, 0);
        // Two places in the city match the keyword, nearest first. Tapping the second moves the
        // map there and hides the list.
        assertEquals(2, list.getChildCount());
        assertEquals("武林广场", text(list.getChildAt(0), R.id.tv_name));
        click(list.getChildAt(1));
        assertEquals("西湖文化广场", title(activity));
        assertEquals(View.GONE, overlay(activity));
    }

    @Test
    public void historyRowMovesTheMapAndFillsTheFormAndMapRowClosesTheList() {
        // Confirming saves the address with the contact name. Reopened elsewhere, the history
        // lists it once, and tapping it restores the point and the name.
        MapSelectActivity first = open(LAT, LON);
        first.etPerson.setText("张三");
        click(first.tvConfirm);
        MapSelectActivity activity = open(30.2906, 120.2127);
        RecyclerView history = list(activity, 1);
        assertEquals(1, history.getChildCount());
        click(history.getChildAt(0));
        assertEquals("武林广场", title(activity));
        assertEquals("张三", activity.etPerson.getText().toString());
        assertEquals(View.GONE, overlay(activity));
        // Tapping the input reopens the list, and the list's map button closes it again.
        click(activity.etInput);
        click(((View) history.getParent()).findViewById(R.id.tv_map));
        assertEquals(View.GONE, overlay(activity));
    }

    @Test
    public void pickedCityMovesTheMapAndLocateNamesTheFixCity() {
        // Picking 上海市 sets the city label and moves the map to its centre. 广州市 gives the failure
        // toast. 点击定位, with no cached fix, locates again, and afterwards two 杭州市 rows are found.
        MapSelectActivity activity = open(LAT, LON);
        pick(activity, "上海市");
        assertEquals("上海市", activity.tvCity.getText().toString());
        assertEquals("人民广场", title(activity));
        pick(activity, "广州市");
        assertEquals("城市查询失败", ShadowToast.getTextOfLatestToast());
        LocationService.mAmapLocation = null;
        pick(activity, "点击定位");
        assertEquals(2, rows("杭州市").size());
    }

    private static void pick(MapSelectActivity activity, String city) {
        click(activity.tvCity);
        click(rows(city).get(0));
    }

    /**
     * Rows are searched in the latest dialog's window, where the city picker is shown.
     */
    private static List<View> rows(String text) {
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
        return rows;
    }

    @Test
    public void locateButtonReturnsToTheFix() {
        LocationService.longitudestr = null;
        click(Robolectric.buildActivity(MapSelectActivity.class).create().get().ivLoaction); // before its fix
        MapSelectActivity activity = open(LAT, LON);
        move(activity, 30.2906, 120.2127);
        click(activity.ivLoaction);
        // A 1e-9 tolerance means the camera must come back to the fix's latitude exactly.
        assertEquals(LAT, activity.mapView.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals("武林广场", title(activity));
    }

    @Test
    public void confirmKeepsOneOrderPerPositionAndEachAddressOnce() {
        // With no position extra, the second confirm replaces the first order, so the count stays
        // 1; the stored order is 杭州东站, with city 杭州. Position 1 adds a second order, and each
        // address is saved once, giving two. At 1,1 confirm toasts and the screen stays open.
        click(open(LAT, LON).tvConfirm);
        click(open(30.2906, 120.2127).tvConfirm);
        List<OrderItem> orders = SQLite.select().from(OrderItem.class).where().queryList();
        assertEquals(1, orders.size());
        assertEquals("杭州东站", orders.get(0).getAdTitle());
        assertEquals("杭州", orders.get(0).getCity());
        click(open(LAT, LON, new Intent().putExtra("position", 1)).tvConfirm);
        assertEquals(2, SQLite.select().from(OrderItem.class).where().queryList().size());
        assertEquals(2, SQLite.select().from(AdressModel.class).where().queryList().size());
        MapSelectActivity far = open(1, 1);
        click(far.tvConfirm);
        assertEquals("位置信息有误", ShadowToast.getTextOfLatestToast());
        assertFalse(far.isFinishing());
    }

    @Test
    public void editedOrderRestoresItsFormAndPoint() {
        // An order passed as data fills the phone and floor fields, moves the map to its point and
        // closes the list.
        OrderItem item = new OrderItem();
        item.setAdTitle("人民广场");
        item.setLat("31.2304");
        item.setLon("121.4737");
        item.setAdPhone("13900000000");
        item.setAdFloor("3楼");
        MapSelectActivity activity = open(LAT, LON, new Intent().putExtra("data", item));
        assertEquals("13900000000", activity.etPhone.getText().toString());
        assertEquals("3楼", activity.etFloor.getText().toString());
        assertEquals("人民广场", title(activity));
        assertEquals(View.GONE, overlay(activity));
    }

    @Test
    public void backClosesTheListThenTheScreen() {
        MapSelectActivity activity = open(LAT, LON);
        click(activity.findViewById(R.id.iv_back));
        assertEquals(View.GONE, overlay(activity));
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
