/*
 * Wraps an owner-producing function, calling it again on every invoke without caching its result.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
