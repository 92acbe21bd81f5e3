/*
 * Groups optional update values for a task, each defaulting to null.
 */
package com.pelmenix.taskandcases.domain.model.tasks

/**
 * Unlike the single-string fields, status holds a list of strings.
 */
data class TaskUpdateValues(
    val dueDate: String? = null,
    val status: List<String>? = null,
    val priority: String? = null,
    val taskGroup: String? = null,
    val taskType: String? = null,
    val description: String? = null,
)
