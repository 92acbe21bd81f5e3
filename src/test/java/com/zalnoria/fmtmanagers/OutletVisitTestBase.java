package com.zalnoria.fmtmanagers;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;


import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;

import org.junit.Before;

import io.realm.Realm;

/** The steps of the tests that work on an outlet: the device at the SD's outlets, a clean visit queue, an outlet opened from the home screen. */
public abstract class OutletVisitTestBase extends AppTestBase {

    @Before
    public void placeTheDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.0101);
        here.setLongitude(28.9701);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        freshProcess();
        startWorkManager();
    }

    /** The sandbox keeps static state between tests; a new process would start without the last test's visit and queue. */
    private void freshProcess() {
        try {
            for (String[] f : new String[][]{{"com.salesforce.androidsdk.config.SessionConfigManager", "sessionConfigManager"},
                    {"com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave", "instance"}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        com.zalnoria.fmtmanagers.android.GlobalValues.isPendingIntentRunning = false;
        com.zalnoria.fmtmanagers.android.GlobalValues.isVisitActive = false;
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.delete(PendingRequestModel.class);
            r.delete(com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo.class);
            r.delete(com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline.class);
        });
    }

    /** Home "Outlet" tile, "search this area" on the map, then the outlet at the position: its detail tabs. */
    protected MarketVisitCustomerFragment openOutlet(MainMenuActivity home, int position) {
        click(home, R.id.btn_menu_outlet, "the outlet list", () -> shown(home, OutletListFragment.class) != null);
        ListView list = home.findViewById(R.id.listview_outlet);
        if (list.getAdapter().getCount() <= position) {
            click(home, R.id.search_area_button, "outlets in the area", () -> list.getAdapter().getCount() > position);
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        waitUntil("the outlet detail", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        return shown(home, MarketVisitCustomerFragment.class);
    }
}
