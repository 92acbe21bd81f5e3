/*
 * Nullable holder for a success flag, message, string data and an untyped error.
 */
package com.pelmenix.data.model

data class AnnouncementsReadModel(

    val error: Any? = null,

    val isSuccessful: Boolean? = null,

    val message: String? = null,

    val data: String? = null
)
