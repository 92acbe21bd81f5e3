/*
 * Wraps one base64 string, which defaults to null when not given.
 */
package com.pelmenix.data.model.task

data class TaskCommentImageResponse(
    val base64: String? = null
)
