/*
 * A callback pair that reports either a successful value or a failure Throwable.
 */
package com.pelmenix.data

interface Result<T> {
    fun onSuccess(data: T)
    fun onFailure(exception: Throwable)
}
