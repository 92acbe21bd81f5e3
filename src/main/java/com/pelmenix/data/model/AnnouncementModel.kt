/*
 * Gson binds the JSON keys "Announcement" and "UnRead" (a Long) to these nullable fields.
 */
package com.pelmenix.data.model

import com.google.gson.annotations.SerializedName

data class AnnouncementModel(

	@field:SerializedName("Announcement")
	val announcement: Announcement? = null,

	@field:SerializedName("UnRead")
	val unRead: Long? = null
)
