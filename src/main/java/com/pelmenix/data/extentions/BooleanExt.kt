/*
 * Nullable Boolean checks where null is neither true nor false.
 */
package com.pelmenix.data.extentions

fun Boolean?.isTrue(): Boolean = this == true
fun Boolean?.isFalse(): Boolean = this == false
