/*
 * One row for MenuAdapter; a null notificationCountState shows no badge, and data-class equality
 * drives the adapter's content diff.
 */
package com.pelmenix.feature.core.ui.adapter.menu

import androidx.annotation.DrawableRes
import com.pelmenix.data.notificationcount.NotificationCountState
import com.pelmenix.feature.core.ui.base.UiText

data class MenuItem(
    @DrawableRes val iconRes: Int,
    val text: UiText.StringResource,
    val notificationCountState: NotificationCountState? = null,
    val tag: String? = null
)
