/*
 * Lists three states: icon with a dot, icon with a warning, or hidden.
 */
package com.pelmenix.taskandcases.domain.model.common

enum class ReadState {
    SHOW_ICON_WITH_DOT,
    SHOW_ICON_WITH_WARNING,
    NOT_VISIBLE
}
