/*
 * Launches the coaching screens from a team menu. Both handlers start their activity for a result
 * with the same request code 1234, so the request code alone does not tell which screen returned.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs

import android.app.Activity
import android.content.Intent
import com.pelmenix.compat.TeamMenuCompatController
import com.zalnoria.fmtmanagers.ui.activity.CoachingAnalyticsActivityNew
import com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew

class TeamMenuController(private val activity: Activity) : TeamMenuCompatController {

    override fun onStartCoachingClicked() {
        val intent = Intent(activity, CoachingMainStepsActivityNew::class.java)
        activity.startActivityForResult(intent, 1234)
    }

    override fun onCoachingAnalyticsClicked() {
        val intent = Intent(activity, CoachingAnalyticsActivityNew::class.java)
        activity.startActivityForResult(intent, 1234)
    }
}
