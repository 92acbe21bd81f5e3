/*
 * One comment history entry whose fields all default to null; Parcelize generates its Parcelable
 * implementation.
 */
package com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskCommentHistoryItem(
    val commentHistoryName: String? = null,
    val commentHistoryDate: String? = null,
    val commentHistoryComment: String? = null,
) : Parcelable
