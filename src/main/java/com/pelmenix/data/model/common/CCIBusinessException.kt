/*
 * Exception type whose message, which may be null, is passed straight to the base Exception.
 */
package com.pelmenix.data.model.common

class CCIBusinessException(message: String?) : Exception(message)
