/*
 * Base for activities that host an AMap map view next to fragments. onCreate first inflates and
 * binds the layout through the parent. It then forwards the saved state to the subclass's map
 * view, stores that view's map in aMap and calls initMapLoad, so aMap is usable from that hook
 * onward. changeFragment keeps one fragment visible at a time in a container. onDestroy releases
 * the map view and unregisters from the default EventBus.
 */
package com.soldelia.ycc.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.niexg.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMapActivity extends BaseActivity {
    protected AMap aMap;
    private final List<Fragment> fragments = new ArrayList<>();

    protected abstract MapView getTextureMapView();

    protected abstract void initMapLoad();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent runs first so the layout exists before the map view is used.
        super.onCreate(savedInstanceState);
        getTextureMapView().onCreate(savedInstanceState);
        aMap = getTextureMapView().getMap();
        initMapLoad();
    }

    protected void setMapUiSetting() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    protected void moveToCamera(LatLng latLng) {
        // The zoom level is fixed at 17, and the camera animates to the point rather than jumping
        // there.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    /**
     * Adds the fragment to the container the first time, shows it and hides the others added here.
     */
    protected void changeFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The list remembers every fragment added through this method. A repeat call for the same
        // fragment therefore only shows it again and does not add it a second time.
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            transaction.add(containerId, fragment);
        }
        for (Fragment other : fragments) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that the switch may be missing after a restore.
        transaction.show(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getTextureMapView().onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
