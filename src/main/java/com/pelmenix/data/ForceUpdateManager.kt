/*
 * Holds the latest AppUsabilityState, which starts as Pending, and pushes each update to one
 * callback. Registering replaces any earlier callback and replays the current state at once.
 */
package com.pelmenix.data

object ForceUpdateManager {

    var currentState: AppUsabilityState = AppUsabilityState.Pending

    private var forceUpdateCallBack: ForceUpdateCallBack? = null

    fun updateState(state: AppUsabilityState) {
        currentState = state
        forceUpdateCallBack?.getAppUsabilityState(state)
    }

    fun getCallBackState(forceUpdateCallBack: ForceUpdateCallBack) {
        this.forceUpdateCallBack = forceUpdateCallBack
        forceUpdateCallBack.getAppUsabilityState(currentState)
    }

}
