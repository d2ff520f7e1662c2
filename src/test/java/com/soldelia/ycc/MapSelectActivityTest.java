package com.soldelia.ycc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soldelia.user.R;
import com.soldelia.ycc.service.LocationService;
import com.soldelia.ycc.ui.activity.MapSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapSelectActivityTest {

    private MapSelectActivity open(double lat, double lon) {
        LocationService.city = LocationService.latitudestr = LocationService.longitudestr = null;
        LocationService.mAmapLocation = null;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MapSelectActivity activity = Robolectric.buildActivity(MapSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openShowsThePlaceAtTheFix() {
        MapSelectActivity activity = open(30.2743, 120.1632);
        View map = activity.findViewById(R.id.mapView);
        assertEquals("武林广场", text(map, R.id.tv_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_layout).getVisibility());
    }
}
