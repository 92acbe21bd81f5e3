/*
 * Wraps a location response whose fields are all nullable and default to null.
 */
package com.zalnoria.fmtmanagers.android.model

data class UserSdLocationModel(
    val `error` : ErrorModel? = null,
    val isSuccessful : Boolean? = null,
    val message : String? = null,
    val data : List<UserLocationItem>? = null
)
