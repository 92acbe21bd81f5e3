package com.pelmenix.feature.core.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager

object DeviceUtils {

    /**
     * True when the active network is connected. A null context gives false.
     */
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    fun isGPSEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The versionName of the installed app, or "" when it cannot be read.
     */
    fun findVersionName(context: Context?): String {
        context ?: return ""
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""
    }
}
