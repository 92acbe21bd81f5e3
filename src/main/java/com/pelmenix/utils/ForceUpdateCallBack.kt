package com.pelmenix.utils

//START_Force Update
interface ForceUpdateCallBack {

    /**
     * Called once with the current state when registered, then again on every later update.
     */
    fun getAppUsabilityState(state: AppUsabilityState)
}
//END_Force Update
