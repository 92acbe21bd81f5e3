/*
 * Declares click handlers for closed, team and user cases. Each handler takes the same five
 * arguments: the host fragment, the case id, the stored user id, a ReadCaseAction and a listener.
 */
package com.pelmenix.compat

import androidx.fragment.app.Fragment

import com.pelmenix.data.model.updatecase.ReadCaseAction

interface AssignmentCompatController {

    /**
     * Implementations report results back through this listener, either a new status string or a
     * removal, each keyed by case id.
     */
    interface OnCaseUpdateListener {
        fun onCaseStatusUpdated(caseId: String, status: String)
        fun onCaseRemoved(caseId: String)
    }

    fun onClosedCaseClicked(
        fragment: Fragment,
        id: String,
        storedUserId: String,
        readCaseAction: ReadCaseAction,
        updateListener: OnCaseUpdateListener
    )

    fun onTeamCaseClicked(
        fragment: Fragment,
        id: String,
        storedUserId: String,
        readCaseAction: ReadCaseAction,
        updateListener: OnCaseUpdateListener
    )

    fun onUserCaseClicked(
        fragment: Fragment,
        id: String,
        storedUserId: String,
        readCaseAction: ReadCaseAction,
        updateListener: OnCaseUpdateListener
    )
}
