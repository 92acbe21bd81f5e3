/*
 * Contract for outlet-screen actions, each given the calling Fragment; starting, ending and
 * cancelling a visit also take a SalesForceManager, and ending adds GPS status, distance and
 * coordinates.
 */
package com.pelmenix.compat

import androidx.fragment.app.Fragment
import com.pelmenix.utils.SalesForceManager

interface AboutOutletCompatController {
    fun onOutletChanged(fragment: Fragment)
    fun onPresellerRowClicked(fragment: Fragment)
    fun startVisit(fragment: Fragment, salesForceManager: SalesForceManager, gpsStatus: Int)
    fun endVisit(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        gpsStatus: Int,
        distance: Double,
        gpsLatitude: Double,
        gpsLongitude: Double
    )

    fun cancelVisit(fragment: Fragment, salesForceManager: SalesForceManager, note: String)
}
