/*
 * Carries one task's fields as nullable strings, pairing the task group and task type with their
 * labels.
 */
package com.pelmenix.taskandcases.domain.model.tasks

/**
 * No property has a default, so every argument must be passed, though each accepts null, taskId
 * included.
 */
data class TaskUpdateItem(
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
    val taskGroupLabel: String?,
    val taskTypeLabel: String?,
)
