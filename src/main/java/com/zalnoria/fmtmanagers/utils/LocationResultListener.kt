/*
 * Callback interface through which a Location result reaches its implementer.
 */
package com.zalnoria.fmtmanagers.utils

import android.location.Location

interface LocationResultListener {
    fun onLocationResult(location: Location)
}
