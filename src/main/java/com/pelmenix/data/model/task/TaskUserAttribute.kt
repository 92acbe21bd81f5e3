package com.pelmenix.data.model.task

import com.google.gson.annotations.SerializedName

/**
 * The Account or What relation of a task; only the name is read.
 */
data class TaskUserAttribute(
    @SerializedName("Name") val name: String?
)
