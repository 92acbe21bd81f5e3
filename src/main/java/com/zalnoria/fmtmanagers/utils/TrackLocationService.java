package com.zalnoria.fmtmanagers.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;

import timber.log.Timber;

/**
 * This service will track the contact location based on a time and distance thresholds.
 */
public class TrackLocationService extends Service implements ClientListener, LocationListener {

    /**
     * Intent extra keys read back in onStartCommand; a caller must use
     * getTrackLocationServiceIntent so the keys match.
     */
    private static final String TIME_THRESHOLD_EXTRA = "TIME_THRESHOLD_EXTRA";
    private static final String DISTANCE_THRESHOLD_EXTRA = "DISTANCE_THRESHOLD_EXTRA";
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
     */
    public static final int MIN_LOCATION_TIME_DEFAULT = 1000 * 60 * 5;
    /**
     * Minimum movement in meters between location updates.
     */
    public static final float MIN_LOCATION_DISTANCE_DEFAULT= 10f;
    private CCiServiceClient cCiServiceClient;
    private LocationManager locationManager = null;
    private Location mLastLocation;
    private float MIN_LOCATION_DISTANCE;
    private int MIN_LOCATION_TIME;

    public static Intent getTrackLocationServiceIntent(final Context pContext,
                                                       int timeThreshold, float distanceThreshold) {
        Intent intent = new Intent(pContext, TrackLocationService.class);
        intent.putExtra(TIME_THRESHOLD_EXTRA, timeThreshold);
        intent.putExtra(DISTANCE_THRESHOLD_EXTRA, distanceThreshold);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent pIntent,
                              final int pFlags,
                              final int pStartId) {

        super.onStartCommand(pIntent, pFlags, pStartId);
        // Extras are optional; without them both thresholds keep their current values.
        if (pIntent.getExtras() != null) {
            MIN_LOCATION_TIME = pIntent.getExtras().getInt(TIME_THRESHOLD_EXTRA, MIN_LOCATION_TIME_DEFAULT);
            MIN_LOCATION_DISTANCE = pIntent.getExtras().getFloat(DISTANCE_THRESHOLD_EXTRA, MIN_LOCATION_DISTANCE_DEFAULT);
        }
        // If the process is killed, the system restarts the service with the last intent, so the
        // thresholds are read again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        initializeLocationManager();
        // Without fine or coarse location permission, nothing is registered and no location is
        // ever reported.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The passive provider only delivers fixes that other requesters obtain, so this service
        // never powers up GPS itself.
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                MIN_LOCATION_TIME, MIN_LOCATION_DISTANCE, this);

        if (locationManager != null) {
            mLastLocation = locationManager
                    .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (mLastLocation != null) {
                // The last cached fix is sent at once, so a location goes out before any new fix
                // arrives.
                postCustomReporting(mLastLocation);
                updateContactLocation(mLastLocation);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (GlobalValues.sfUserData != null &&
                GlobalValues.sfUserData.getLoginUserContactInfo() != null &&
                GlobalValues.isLoginUserSD()) {
            // Throttles on fix timestamps using the default, not MIN_LOCATION_TIME. A fix 299999
            // ms after the stored one is dropped, and one 300000 ms after it is sent.
            if (mLastLocation == null || (location.getTime() -
                    mLastLocation.getTime() >= MIN_LOCATION_TIME_DEFAULT)) {
                // A copy is stored so the time comparison uses this fix's own values.
                mLastLocation = new Location(location);
                postCustomReporting(location);
                updateContactLocation(location);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Stops callbacks into this listener once the service is gone.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private void initializeLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
        }
    }

    private void updateContactLocation(Location location) {
        JsonObject jsLocation = new JsonObject();
        // gpsTime is the device clock at send time, not location.getTime(), formatted with a
        // numeric zone offset such as +0300.
        jsLocation.addProperty("gpsTime", dateFormatter.format(System.currentTimeMillis()));
        jsLocation.addProperty("latitude", location.getLatitude());
        jsLocation.addProperty("longitude", location.getLongitude());
        try {
            // Service code 169 tags this request so onResponse and onFailure can recognise it.
            cCiServiceClient = new CCiServiceClient(getBaseContext(), this,
                    Constant.PATCH_UPDATE_CONTACT_LOCATION, false);
            AsyncTaskInstrumentation.execute(cCiServiceClient, jsLocation.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postCustomReporting(Location location) {
        JsonObject jsLocation = new JsonObject();
        jsLocation.addProperty("gpsTime", dateFormatter.format(System.currentTimeMillis()));
        jsLocation.addProperty("latitude", location.getLatitude());
        jsLocation.addProperty("longitude", location.getLongitude());
        jsLocation.addProperty("type", "MOBILE CHECKIN");
        jsLocation.addProperty("countryCode",
                SessionConfigManager.getInstance(this).getPrefSelectedCountry());
        try {
            // Service code 170 tags the check-in request, separate from the contact update.
            cCiServiceClient = new CCiServiceClient(getBaseContext(), this,
                    Constant.POST_CUSTOM_REPORTING, false);
            AsyncTaskInstrumentation.execute(cCiServiceClient, jsLocation.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Object obj, int serviceCode) {

        // Results of both location calls are only logged. Nothing is retried or stored.
        if (serviceCode == Constant.PATCH_UPDATE_CONTACT_LOCATION ||
                serviceCode == Constant.POST_CUSTOM_REPORTING) {
            Timber.d(obj.toString());
        }
    }

    @Override
    public void onFailure(Call call, Throwable th, int serviceCode) {
        if (serviceCode == Constant.PATCH_UPDATE_CONTACT_LOCATION ||
                serviceCode == Constant.POST_CUSTOM_REPORTING) {
            Timber.d(th.toString());
        }
    }
}
