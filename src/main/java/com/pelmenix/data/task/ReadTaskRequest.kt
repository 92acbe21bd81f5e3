/*
 * Carries a required task id alongside a role that may be null.
 */
package com.pelmenix.data.task

data class ReadTaskRequest(
    val taskId: String,
    val role: String?,
)
