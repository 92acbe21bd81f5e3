/*
 * Nullable response wrapper whose data field is a Boolean result.
 */
package com.zalnoria.fmtmanagers.android.model

data class UpdateContactLocationModel(
    val error:ErrorModel? = null,
    val isSuccessful:Boolean? = null,
    val message:String? = null,
    val data: Boolean? = null
)
