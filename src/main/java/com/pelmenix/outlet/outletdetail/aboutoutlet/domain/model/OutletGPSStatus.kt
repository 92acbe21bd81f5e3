/*
 * Gives each outlet GPS outcome an integer status code, and several outcomes share code 0 or 2.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.domain.model

enum class OutletGPSStatus(val statusCode: Int) {
    INSIDE(1), OUTSIDE(2), GPS_DISABLED(0), INTERNET_NOT_AVAILABLE(0),
    OUTLET_GPS_DATA_NOT_FOUND(2), OTHER(0)
}
