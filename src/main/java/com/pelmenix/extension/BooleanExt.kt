/*
 * Nullable Boolean checks where null counts as neither true nor false.
 */
package com.pelmenix.extension

fun Boolean?.isTrue() : Boolean = this == true
fun Boolean?.isFalse() : Boolean = this == false
