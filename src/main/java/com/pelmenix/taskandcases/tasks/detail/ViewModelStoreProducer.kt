/*
 * Returns the view model store of the lazily resolved owner; the first call initializes the lazy
 * delegate.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
