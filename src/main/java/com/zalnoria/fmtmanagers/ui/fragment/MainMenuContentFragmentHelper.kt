/*
 * Drives a menu badge from the notification count state. updateBadgeCount finds three badge views
 * (loading, failed and loaded text), then collects jobMenuState in the view tree owner's lifecycle
 * scope. On each emission it shows at most one badge, chosen by the total state. If the view has
 * no lifecycle owner, nothing is collected and the badges keep their layout state.
 */
package com.zalnoria.fmtmanagers.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelmenix.data.notificationcount.NotificationCountState
import com.pelmenix.data.notificationcount.NotificationCountStateManager
import com.pelmenix.zoom.android.mobile.R
import kotlinx.coroutines.launch

internal object MainMenuContentFragmentHelper {
    fun updateBadgeCount(
        notificationCountStateManager: NotificationCountStateManager,
        view: View
    ) {
        val containerBadgeLoading = view.findViewById<View>(R.id.containerBadgeLoading)
        val containerBadgeFailed = view.findViewById<View>(R.id.containerBadgeFailed)
        // Only the loaded badge is asserted non-null, so a missing view fails here at call time,
        // not later inside the collector.
        val containerBadgeLoaded = view.findViewById<TextView>(R.id.containerBadgeLoaded)!!
        // The collector runs until the owner's lifecycle scope is cancelled; each call launches
        // another collector on the same views.
        ViewTreeLifecycleOwner.get(view)?.lifecycleScope?.launch {
            notificationCountStateManager.jobMenuState.collect { data ->
                when (val totalState = data.total) {
                    // isInvisible uses INVISIBLE, not GONE, so the badge area keeps its size and
                    // the layout does not shift between states.
                    NotificationCountState.Nothing -> {
                        containerBadgeLoaded.isInvisible = true
                        containerBadgeFailed.isInvisible = true
                        containerBadgeLoading.isInvisible = true
                    }

                    NotificationCountState.Failed -> {
                        containerBadgeLoaded.isInvisible = true
                        containerBadgeLoading.isInvisible = true
                        containerBadgeFailed.isInvisible = false
                    }

                    NotificationCountState.Loading -> {
                        containerBadgeLoaded.isInvisible = true
                        containerBadgeFailed.isInvisible = true
                        containerBadgeLoading.isInvisible = false
                    }

                    is NotificationCountState.Loaded -> {
                        // A zero count hides everything, like Nothing. A count of 3 instead shows
                        // countAsPrettyText in the loaded badge.
                        if (totalState.badgeCount == 0) {
                            containerBadgeLoaded.isInvisible = true
                            containerBadgeFailed.isInvisible = true
                            containerBadgeLoading.isInvisible = true
                        } else {
                            containerBadgeLoading.isInvisible = true
                            containerBadgeFailed.isInvisible = true
                            // The text is set before the badge becomes visible, so old text is
                            // never shown.
                            containerBadgeLoaded.text = totalState.countAsPrettyText
                            containerBadgeLoaded.isInvisible = false
                        }
                    }
                }
            }
        }
    }
}
