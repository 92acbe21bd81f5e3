/*
 * One comment with its author and date, each a nullable string.
 */
package com.pelmenix.data.model.task

data class TaskCommentHistoryModel(
    val createdBy: String?,
    val createdDate: String?,
    val comment: String?)
