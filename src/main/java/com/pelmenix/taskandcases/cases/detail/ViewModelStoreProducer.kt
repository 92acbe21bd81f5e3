/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on first invoke.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
