/*
 * Holds a popup announcement result: an error of any type, a success flag, a message and an
 * AnnouncementModel payload, all nullable.
 */
package com.pelmenix.data.model

data class GetAnnouncementsPopupModel(
    val error: Any? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val data: AnnouncementModel? = null
)
