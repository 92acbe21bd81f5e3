/*
 * Tracks the device position through the fused location provider and hands out the latest
 * non-mocked coordinates. startLocationTracking must run first. Without location permission it
 * does nothing, and when both GPS and network are off it only shows a settings dialog. Otherwise
 * it registers this object as the callback on the main looper. onLocationResult keeps the newest
 * fix, and the getters copy it into cached fields. They return 0.1 while no fix is available and
 * show or hide a blocking progress dialog to match.
 */
package com.zalnoria.fmtmanagers.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.pelmenix.zoom.android.mobile.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity

class GpsFusedLocationService(private var activity:Activity,private var context: Context,private val timeInterval:Long,private val minimalDistance: Float) :
    LocationCallback() {
    /**
     * Cached coordinates stay null until a getter reads a non-mocked fix, and keep their value
     * when later fixes are mocked.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var locationClient: FusedLocationProviderClient
    private var lastLocation: Location? = null
    private var alertDialog: AlertDialog? = null
    private var request: LocationRequest
    private var progressDialog: CustomProgressDialog? = null

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        request = createRequest()

        progressDialog = CustomProgressDialog(context, R.style.ProgressTheme)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Requests high-accuracy updates every timeInterval, only after the device has moved
     * minimalDistance meters. Precision is capped at the granted permission level, and the first
     * update may wait briefly for an accurate fix.
     */
    private fun createRequest(): LocationRequest {
        val builder = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, timeInterval
        )
        builder.setMinUpdateDistanceMeters(minimalDistance)
        builder.setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        builder.setWaitForAccurateLocation(true)
        return builder.build()
    }

    fun startLocationTracking() {

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        if (!isLocationEnabled(context)) {
            showGpsNotEnabledDialog()
        } else  {
            locationClient.requestLocationUpdates(request, this, Looper.getMainLooper())
        }
    }

    /**
     * Asks the client to deliver any batched fixes, then unregisters this callback.
     */
    fun stopLocationTracking() {
        locationClient.flushLocations()
        locationClient.removeLocationUpdates(this)
    }

    // 0.1 stands for "no fix yet"; a progress dialog is shown until a real value arrives
    fun getLatitude(): Double {
        // The dialog decision uses the value cached before this call, so a fix copied below only
        // dismisses the dialog on the next call. For example, a first call with a fix already
        // available shows the dialog yet returns the real latitude.
        if (latitude != 0.1 && latitude != null) progressDismiss() else progressShow()

        // Mocked locations are ignored, which leaves the previous cached value or 0.1.
        if (lastLocation!=null && !lastLocation!!.isLocationMocked()){
            latitude = lastLocation?.latitude
        }
        return latitude ?: 0.1
    }

    fun getLongitude(): Double {
        // Works like getLatitude but with its own cached field, so either getter alone can show or
        // dismiss the shared dialog.
        if (longitude != 0.1 && longitude != null) progressDismiss() else progressShow()

        if (lastLocation!=null && !lastLocation!!.isLocationMocked()){
            longitude = lastLocation?.longitude
        }
        return longitude ?: 0.1
    }

    override fun onLocationResult(location: LocationResult) {
        val _lastLoc = location.lastLocation
        if (_lastLoc != null) {
            lastLocation = _lastLoc
        }
    }

    /**
     * Either provider being on counts as enabled, so network-only positioning does not trigger the
     * dialog.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun showGpsNotEnabledDialog() {
        // Returns early while an earlier dialog is still showing, so repeated start calls do not
        // stack dialogs.
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                return
            }
        }
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
        builder.setCancelable(false)
        builder.setTitle(builder.context.getString(R.string.Error))
        builder.setMessage(builder.context.getString(R.string.gpsEnabled))
        builder.setCancelable(false)
        // This button only opens system location settings and does not start tracking, so
        // startLocationTracking must be called again afterwards.
        builder.setPositiveButton(builder.context.getString(R.string.Settings)) { dialog, which ->
            val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            builder.context.startActivity(callGPSSettingIntent)
        }

        builder.setNeutralButton(builder.context.getString(R.string.Cancel)) { dialog, which ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog?.show()

        // Buttons are styled after show() because getButton returns null before the dialog is
        // shown.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false

        alertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false

        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.argb(255, 199, 0, 17))
        alertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(Color.argb(255, 68, 170, 68))
    }

    private fun progressShow() {
        // Nothing is shown once the activity is finishing. Both show and dismiss are posted to the
        // UI thread, so the getters can be called from other threads.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            if (!activity.isFinishing) {
                activity.runOnUiThread { progressDialog?.show() }
            }
        }
    }

    private fun progressDismiss() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            activity.runOnUiThread { progressDialog?.dismiss() }
        }
    }

    /**
     * Only alert dialogs built after this call use the new context; the progress dialog and the
     * location client keep the ones from construction.
     */
    fun updateContexts(mActivity: BaseActivity, mContext: Context) {
        activity = mActivity
        context = mContext
    }

    private fun Location.isLocationMocked(): Boolean {
        // Uses isMock on Android 12 and later and isFromMockProvider on older releases.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock else isFromMockProvider
    }
}
