/*
 * Sealed set of toolbar actions, each pairing a drawable icon with its own AppToolbarActionType,
 * which AppToolbar uses to find and remove actions. Only Announcement takes a badge count; the
 * other kinds are singletons with no badge.
 */
package com.pelmenix.feature.core.ui.toolbar

import androidx.annotation.DrawableRes
import com.pelmenix.feature.core.R

sealed class AppToolbarAction(
    @DrawableRes val iconRes: Int,
    open val badgeCount: Int? = null,
    val type: AppToolbarActionType,
) {

    /**
     * As a data class, two Announcements are equal only when their badge counts match; the
     * override keeps the base property equal to the constructor argument.
     */
    data class Announcement(override val badgeCount: Int? = null) : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_announcement,
        badgeCount = badgeCount,
        type = AppToolbarActionType.ANNOUNCEMENT,
    ) {
        companion object {
            @JvmStatic
            fun getWithoutBadge() = Announcement(null)
        }
    }

    object Caution : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_walking_man,
        type = AppToolbarActionType.CAUTION,
    )

    object OpenWith : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_openwith,
        type = AppToolbarActionType.OPEN_WITH,
    )

    object Share : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_share,
        type = AppToolbarActionType.SHARE,
    )

    object TakeOrder : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_take_order,
        type = AppToolbarActionType.TAKE_ORDER,
    )

    object GPS : AppToolbarAction(
        iconRes = R.drawable.ic_toolbar_gps,
        type = AppToolbarActionType.GPS,
    )

    object Done : AppToolbarAction(
        iconRes = R.drawable.ic_done,
        type = AppToolbarActionType.DONE
    )

}
