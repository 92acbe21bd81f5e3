package com.pelmenix.feature.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

private const val DEFAULT_INTERVAL_MILLIS = 5000L

class CCILocationManager(private val minUpdateDistanceMeters: Float = 0f, private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) {

    /**
     * A data class representing locationData with latitude and longitude.
     *
     * @property latitude The latitude coordinate.
     * @property longitude The longitude coordinate.
     */
    data class LocationData(val latitude: Double, val longitude: Double)

    companion object {

        /**
         * Calculates the distance between two geographical points.
         *
         * @param startLatitude  The latitude of the starting point.
         * @param startLongitude The longitude of the starting point.
         * @param endLatitude    The latitude of the ending point.
         * @param endLongitude   The longitude of the ending point.
         * @return The distance in meters between the two points.
         */
        fun getDistance(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double): Double {
            val locationA = Location("locationA").apply {
                latitude = startLatitude
                longitude = startLongitude
            }

            val locationB = Location("locationB").apply {
                latitude = endLatitude
                longitude = endLongitude
            }


            // The provider names are only labels. distanceTo returns meters as a Float, which is
            // widened here.
            return locationA.distanceTo(locationB).toDouble()
        }
    }


    private var locationClient: FusedLocationProviderClient? = null
    private val _locationState = MutableStateFlow<LocationData?>(null)
    val locationState: StateFlow<LocationData?> = _locationState

    private var isLocationTracking = false
    private var enableGPSAlertDialog: AlertDialog? = null


    /**
     * Starts tracking the device's location.
     *
     * @param context The context from which this function is called.
     */

    fun starLocationTracking(context: Context) {
        // The flag is set only once updates are requested. A call that stopped at the permission
        // or settings check can therefore be retried, and a second call while tracking never
        // registers the callback twice.
        if (isLocationTracking) return

        // The client is created once from the first context and reused on every later call.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
        }

        // Both fine and coarse must be granted. Otherwise the call returns quietly without
        // prompting, and tracking never starts.
        if (!hasLocationPermission(context)) {
            return
        }

        when (isLocationEnabled(context)) {
            true -> requestLocationUpdates()
            false -> showGpsNotEnabledDialog(context)
        }
    }

    /**
     * Requests location updates.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // The flag is set before the request, and it stays true until stopLocationTracking,
        // whatever the request's outcome.
        isLocationTracking = true
        // Results are delivered on the main looper, so the state update runs on the main thread.
        locationClient?.requestLocationUpdates(getLocationRequest(), locationCallback, Looper.getMainLooper())
    }


    /**
     * Stops tracking the device's location.
     */
    fun stopLocationTracking() {
        isLocationTracking = false
        // Asks for any batched locations to be delivered to the callback before it is
        // unregistered.
        locationClient?.flushLocations()
        locationClient?.removeLocationUpdates(locationCallback)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            // Mocked fixes are dropped without touching the state, so locationState keeps the last
            // real fix. Only the newest location of a batch is checked.
            val location = result.lastLocation?.takeIf { !it.isLocationMocked() } ?: return

            // StateFlow skips values equal to the current one, so a fix with unchanged coordinates
            // emits nothing.
            _locationState.update { LocationData(location.latitude, location.longitude) }
        }
    }

    /**
     * Checks if the given location is mocked.
     * Uses [Location.isMock] from [Build.VERSION_CODES.S] on and [Location.isFromMockProvider] before that.
     *
     * @return `true` if the location is mocked, `false` otherwise.
     */
    private fun Location.isLocationMocked(): Boolean {
         return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             isMock
         } else {
             isFromMockProvider
         }
    }


    /**
     * Generates a location request.
     *
     * @return The generated location request.
     */
    private fun getLocationRequest(): LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).apply {
        // With the default of 0 meters, updates follow the interval even when the device has not
        // moved.
        setMinUpdateDistanceMeters(minUpdateDistanceMeters)
        setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        // The first update may be held back until a high-accuracy fix is available.
        setWaitForAccurateLocation(true)
    }.build()

    /**
     * Checks if location permissions are granted.
     *
     * @param context The context used to check permissions.
     * @return `true` if permissions are granted, `false` otherwise.
     */
    private fun hasLocationPermission(context: Context): Boolean {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED)
    }

    /**
     * Checks if location services are enabled.
     *
     * @param context The context used to check location services.
     * @return `true` if location services are enabled, `false` otherwise.
     */
    private fun isLocationEnabled(context: Context): Boolean = context.getSystemService(Context.LOCATION_SERVICE).let {
        val manager = it as LocationManager
        // Either provider being on counts as enabled, so the dialog appears only when both are
        // off.
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun showGpsNotEnabledDialog(context: Context) {
        // Keeps repeated calls from stacking dialogs while one is still showing.
        if (enableGPSAlertDialog != null && enableGPSAlertDialog?.isShowing == true) {
            return
        }

        val alertDialogBuilder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).apply {
            setCancelable(false)
            setTitle(context.getString(com.pelmenix.feature.core.R.string.Error))
            setMessage(context.getString(com.pelmenix.feature.core.R.string.gpsEnabled))
            setCancelable(false)
            setPositiveButton(context.getString(com.pelmenix.feature.core.R.string.Settings)) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            setNeutralButton(context.getString(com.pelmenix.feature.core.R.string.Cancel)) { _, _ -> enableGPSAlertDialog?.dismiss() }
        }

        enableGPSAlertDialog = alertDialogBuilder.create()
        enableGPSAlertDialog?.show()

        // The dialog buttons only exist after show(), so styling has to come after it.
        enableGPSAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
        enableGPSAlertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false
        enableGPSAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(-0x38FFEF)
        enableGPSAlertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(-0xBB55BC)
    }
}
