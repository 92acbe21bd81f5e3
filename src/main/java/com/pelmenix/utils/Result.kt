/*
 * Callback pair that receives either typed data or a failure.
 */
package com.pelmenix.utils

interface Result<T> {

	fun onSuccess(data: T)

	fun onFailure(exception: Throwable)
}
