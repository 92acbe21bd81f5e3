/*
 * Groups a task's fields into one value whose properties are all nullable.
 */
package com.pelmenix.data.task

/**
 * Even taskId may be null, so any subset can be left unset.
 */
data class UpdateTaskRequest(
    val taskId: String?,
    val subject: String?,
    val ownerId: String?,
    val taskGroup: String?,
    val taskType: String?,
    val status: String?,
    val activityDate: String?,
    val priority: String?,
    val description: String?,
    val whatId: String?,
    val isTeamTask: Boolean?,
    val closedBy: String?,
    val modifiedBy: String?,
)
