/*
 * Wraps a network outcome as Success with data or Error with an exception, optionally with data.
 */
package com.pelmenix.utils

sealed class NetworkResult<out T> constructor(
        val data: T? = null,
        val exception: Throwable? = null
) {
    class Success<out T>(data: T)
        : NetworkResult<T>(data)

    class Error<out T>(exception: Throwable, data: T? = null)
        : NetworkResult<T>(data, exception)

    /**
     * Branches on non-null data, not on subclass: an Error carrying data calls onSuccess, and
     * missing exception becomes a bare Exception.
     */
    fun fold(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        if (data != null) {
            onSuccess(data)
        } else {
            onFailure(this.exception ?: Exception())
        }
    }
}
