/*
 * Gson binds the JSON keys "Announcement" and "Read" to these fields, and absent keys stay null.
 */
package com.pelmenix.data.model

import com.google.gson.annotations.SerializedName

data class AnnouncementList(

	@field:SerializedName("Announcement")
	val announcement: Announcement? = null,

	@field:SerializedName("Read")
	val read: Boolean? = null
)
