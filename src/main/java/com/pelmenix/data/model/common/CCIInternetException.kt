/*
 * Throwable subclass with no message or cause; it extends Throwable directly, not Exception.
 */
package com.pelmenix.data.model.common

class CCIInternetException : Throwable()
