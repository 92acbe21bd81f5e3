package com.pelmenix.extension

import androidx.fragment.app.Fragment
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager

/**
 * The host activity as [AppBridge]. Throws when the fragment is detached or its activity is not
 * an AppBridge; [getAppBridge] is the null-safe form.
 */
val Fragment.appBridge: AppBridge
    get() = activity as AppBridge

val Fragment.apiService: ApiService
    get() = appBridge.apiService

val Fragment.salesForceManager: SalesForceManager
    get() = appBridge.salesForceManager

/**
 * Throws when the bridge has no view manager.
 */
val Fragment.viewManager: ViewManager
    get() = checkNotNull(appBridge.viewManager)
