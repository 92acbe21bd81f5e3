/*
 * Lists the team menu entries, each with an icon from the core module and a label from the team
 * module. It turns each entry into a MenuItem tagged with the enum name.
 * TeamMenuViewModel.onItemClicked matches that tag against the names, so renaming a constant
 * changes which tag it recognises.
 */
package com.pelmenix.team.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.UiText

enum class TeamMenuItem(@DrawableRes val iconRes: Int, @StringRes val textRes: Int) {
    LIVE_VIEW(R.drawable.ic_live_view, com.pelmenix.team.R.string.team_menu_live_view),
    PRESELLER_FIELD_TRACKING(R.drawable.ic_preseller_field_tracking, com.pelmenix.team.R.string.team_menu_preseller_field_tracking),
    SD_FIELD_TRACKING(R.drawable.ic_sd_field_tracking, com.pelmenix.team.R.string.team_menu_sd_field_tracking),
    START_COACHING(R.drawable.ic_start_coaching, com.pelmenix.team.R.string.team_menu_start_coaching),
    COACHING_ANALYTICS(R.drawable.ic_coaching_analytics, com.pelmenix.team.R.string.team_menu_coaching_analytics),
    SALES_DASHBOARD(R.drawable.ic_sales_dashboard, com.pelmenix.team.R.string.team_menu_sales_dashboard);

    fun toMenuItem(): MenuItem =
        MenuItem(iconRes, UiText.StringResource(textRes), tag = name)
}
