/*
 * Receives AppUsabilityState values pushed by ForceUpdateManager through its single method.
 */
package com.pelmenix.data

interface ForceUpdateCallBack {
    fun getAppUsabilityState(state: AppUsabilityState)
}
