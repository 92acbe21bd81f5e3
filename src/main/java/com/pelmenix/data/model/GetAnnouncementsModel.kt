/*
 * Wraps a list of announcements, but unlike the other wrappers its error field is untyped.
 */
package com.pelmenix.data.model

data class GetAnnouncementsModel(
    val error: Any? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val data: List<AnnouncementList>? = null
)
