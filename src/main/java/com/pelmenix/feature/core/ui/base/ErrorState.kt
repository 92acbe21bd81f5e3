package com.pelmenix.feature.core.ui.base

/**
 * Represents error state w/in the application.
 * When error occurs, [ErrorState] should be set to the value of the
 * encountered error. UI layer should observe such state.
 * Set [ErrorState] to null from UI after the proper actions are
 * taken for the said error (ie. navigating to the error screen).
 */
data class ErrorState(
    val error: Throwable? = null,
    val goBack: Boolean = true
)
