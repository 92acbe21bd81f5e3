package com.pelmenix.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launches in the owner's lifecycleScope and returns that Job; the collection itself only runs
 * while the owner is at least lifecycleState.
 */
inline fun <T> Flow<T>.collectOnState(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline action: suspend CoroutineScope.(T) -> Unit,
) = lifecycleOwner.lifecycleScope.launch {
    // Starts collecting each time the owner reaches the state and cancels it when the owner drops
    // below, so a cold flow restarts from scratch.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        collect {
            // The receiver is the repeatOnLifecycle scope, so coroutines that action launches are
            // cancelled along with it.
            action.invoke(this, it)
        }
    }
}

inline fun <T> Flow<T>.collectLatestOnState(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline action: suspend CoroutineScope.(T) -> Unit,
) = lifecycleOwner.lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // A new value cancels any action still running for the previous value.
        collectLatest {
            action.invoke(this, it)
        }
    }
}
