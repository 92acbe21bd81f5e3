/*
 * Keeps one pending error in a StateFlow for the UI to observe. Subclasses report errors through
 * notifyError, and the UI calls clearSavedError once it has handled one so it is not delivered
 * again.
 */
package com.pelmenix.feature.core.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 *  Base ViewModel with Error handlings
 *
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * A StateFlow holds only the latest value, so a newer error replaces one that has not been
     * handled yet.
     */
    private val _errorEvent = MutableStateFlow<ErrorState?>(null)
    val errorEvent: StateFlow<ErrorState?> = _errorEvent

    fun notifyError(error: ErrorState) {
        _errorEvent.update {
            error
        }
    }

    fun clearSavedError() {
        _errorEvent.update {
            null
        }
    }

    fun Throwable.asErrorState(
        goBack: Boolean = true
    ) = ErrorState(this, goBack)


}
