/*
 * Holds the app-wide usability state and a single listener, which a new registration replaces.
 * Registering delivers the current state at once, and each later updateState call notifies that
 * listener.
 */
package com.pelmenix.utils

//START_Force Update
object ForceUpdateManager {
    private var forceUpdateCallBack: ForceUpdateCallBack? = null
    var currentState : AppUsabilityState = AppUsabilityState.Pending

    fun updateState(state: AppUsabilityState) {
        currentState = state
        forceUpdateCallBack?.getAppUsabilityState(currentState)
    }

    fun getCallBackState(forceUpdateCallBack: ForceUpdateCallBack) {
        this.forceUpdateCallBack = forceUpdateCallBack
        this.forceUpdateCallBack!!.getAppUsabilityState(currentState)
    }
}
//END_Force Update
