/*
 * Identifies each action kind; AppToolbar's removeAction and removeActions match slots by it.
 */
package com.pelmenix.feature.core.ui.toolbar

enum class AppToolbarActionType {
    GPS,
    TAKE_ORDER,
    SHARE,
    CAUTION,
    OPEN_WITH,
    ANNOUNCEMENT,
    DONE,
}
