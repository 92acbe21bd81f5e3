/*
 * Optional error code and message, nested in the response models.
 */
package com.zalnoria.fmtmanagers.android.model

data class ErrorModel(
    val errorCode:String? = null,
    val errorMessage:String? = null
)
