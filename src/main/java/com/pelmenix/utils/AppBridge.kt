/*
 * Lets a feature module reach the host app's shared objects through one interface.
 * TeamMenuViewModel uses its viewManager and teamMenuCompatController to act on menu taps.
 */
package com.pelmenix.utils

import com.pelmenix.compat.AboutOutletCompatController
import com.pelmenix.compat.JobsMenuCompatController
import com.pelmenix.compat.TeamMenuCompatController

/**
 * Facade that gives modules access to host-app components and controllers.
 */
interface AppBridge {
    val salesForceManager: SalesForceManager
    val apiService: ApiService
    val jobsMenuCompatController: JobsMenuCompatController
    val teamMenuCompatController: TeamMenuCompatController
    val aboutOutletCompatController: AboutOutletCompatController
    val viewManager: ViewManager
}
