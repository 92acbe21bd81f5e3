/*
 * Nullable response wrapper holding error details, success flag, message and string data.
 */
package com.zalnoria.fmtmanagers.android.model

data class CustomReportingModel(
    val error:ErrorModel? = null,
    val isSuccessful:Boolean? = null,
    val message:String? = null,
    val data: String? = null
)
