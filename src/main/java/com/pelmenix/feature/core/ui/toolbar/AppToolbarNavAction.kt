/*
 * Closed set of left-side navigation buttons, each bound to its own drawable icon.
 */
package com.pelmenix.feature.core.ui.toolbar

import androidx.annotation.DrawableRes
import com.pelmenix.feature.core.R

sealed class AppToolbarNavAction(@DrawableRes val iconRes: Int) {

    object DrawerMenu : AppToolbarNavAction(R.drawable.ic_toolbar_drawer)
    object Back : AppToolbarNavAction(R.drawable.ic_toolbar_back)
}
