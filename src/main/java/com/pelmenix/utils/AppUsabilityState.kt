/*
 * Pending is ForceUpdateManager's starting state, and ForceUpdate carries the update link and the
 * dialog texts.
 */
package com.pelmenix.utils

//START_Force Update
sealed class AppUsabilityState {
    data class ForceUpdate(val versionURL : String,val dialogTitle : String,val dialogMessage : String, val dialogButtonText : String) : AppUsabilityState()
    object Ok : AppUsabilityState()
    object Pending : AppUsabilityState()
}
//END_Force Update
