/*
 * Holds a call's outcome: data, an exception, or both.
 */
package com.pelmenix.data

sealed class NetworkResult<T>(
    data: T? = null,
    exception: Throwable? = null
) {
    val data = data
    val exception = exception

    class Success<T>(data: T) : NetworkResult<T>(data = data)

    class Error<T>(exception: Throwable, data: T? = null): NetworkResult<T>(data = data, exception = exception)

    /**
     * The success branch runs whenever data is non-null, even for an Error that carries data.
     * Otherwise onFailure gets the stored exception, or a new Exception if there is none.
     */
    inline fun fold(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        data?.let { onSuccess(it) } ?: onFailure(exception ?: Exception())
    }
}
