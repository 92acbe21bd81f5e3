/*
 * An app is either Pending, Ok, or in ForceUpdate, which carries a version URL and the dialog
 * texts.
 */
package com.pelmenix.data

sealed class AppUsabilityState {

    object Pending : AppUsabilityState()

    object Ok : AppUsabilityState()

    data class ForceUpdate(
        val versionURL: String,
        val dialogTitle: String,
        val dialogMessage: String,
        val dialogButtonText: String,
    ) : AppUsabilityState()
}
