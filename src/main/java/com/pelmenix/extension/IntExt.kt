/*
 * Turns a nullable Int into 0 when it is null.
 */
package com.pelmenix.extension

fun Int?.orZero(): Int {
    return this ?: 0
}
