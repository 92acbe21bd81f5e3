/*
 * Gathers the API service, the four compat controllers, the view manager and the SalesForceManager
 * behind read-only properties, so one AppBridge instance gives access to all of them.
 */
package com.pelmenix.data

import com.pelmenix.compat.AboutOutletCompatController
import com.pelmenix.compat.AssignmentCompatController
import com.pelmenix.compat.JobsMenuCompatController
import com.pelmenix.compat.TeamMenuCompatController

interface AppBridge {
    val apiService: ApiService
    val assignmentCompatController: AssignmentCompatController
    val teamMenuCompatController: TeamMenuCompatController
    val jobsMenuCompatController: JobsMenuCompatController
    val aboutOutletCompatController: AboutOutletCompatController
    val viewManager: ViewManager
    val salesForceManager: SalesForceManager

}
