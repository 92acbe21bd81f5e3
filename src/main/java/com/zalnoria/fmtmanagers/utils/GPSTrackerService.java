package com.zalnoria.fmtmanagers.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * App-wide location provider built on LocationManager: it keeps the best last known fix of the
 * GPS and network providers and listens for updates while it is used. It is a context on the
 * application, so it can also be used where a Context is needed.
 */
public class GPSTrackerService extends Service implements LocationListener {

    /** Receives the next location found; set it to null to stop. */
    public interface LocationCallback {
        void onLocation(Location location);
    }

    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private static GPSTrackerService instance;

    private final LocationManager locationManager;
    private Location location;
    private double latitude;
    private double longitude;
    private boolean canGetLocation;
    private boolean listening;
    private LocationCallback locationCallback;

    private GPSTrackerService(Context context) {
        attachBaseContext(context.getApplicationContext());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    public static synchronized GPSTrackerService getInstance(Context context) {
        if (instance == null) {
            instance = new GPSTrackerService(context);
        }
        return instance;
    }

    /**
     * Refreshes the fix from the enabled providers (starting updates on first use) and returns it;
     * null while no provider is enabled, permission is missing or no fix is known yet. A fix found
     * here is also handed to the location callback.
     */
    public Location getLocation() {
        boolean permitted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean gpsEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = permitted && (gpsEnabled || networkEnabled);
        if (!canGetLocation) {
            return location;
        }
        try {
            if (!listening) {
                if (networkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                }
                if (gpsEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                }
                listening = true;
            }
            Location gpsLocation = gpsEnabled ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            Location networkLocation = networkEnabled ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
            Location best = newer(gpsLocation, networkLocation);
            if (best != null && (location == null || best.getTime() >= location.getTime())) {
                setLocation(best);
            }
        } catch (SecurityException e) {
            canGetLocation = false;
        }
        if (location != null && locationCallback != null) {
            locationCallback.onLocation(location);
        }
        return location;
    }

    private static Location newer(Location first, Location second) {
        if (first == null) return second;
        if (second == null) return first;
        return first.getTime() >= second.getTime() ? first : second;
    }

    private void setLocation(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
    }

    /** Latitude of the last fix, 0 when none is known. */
    public double getLatitude() {
        return latitude;
    }

    /** Longitude of the last fix, 0 when none is known. */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Whether a location provider is enabled and location permission is granted.
     */
    public boolean canGetLocation() {
        getLocation();
        return canGetLocation;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        setLocation(newLocation);
        if (locationCallback != null) {
            locationCallback.onLocation(newLocation);
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
