/*
 * Callbacks for the team menu's coaching entries, taking no arguments.
 */
package com.pelmenix.compat

interface TeamMenuCompatController {
    fun onCoachingAnalyticsClicked()
    fun onStartCoachingClicked()
}
