/*
 * Fetches a task's comment history and turns each entry into a TaskCommentHistoryItem holding the
 * author, the comment and a local-time date string.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import com.pelmenix.utils.ApiService
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCommentHistoryUseCase {
    suspend operator fun invoke(taskId: String, apiService: ApiService): Flow<List<TaskCommentHistoryItem>> {
        return apiService.getTaskCommentHistoryList(taskId).map { list ->
            list.map {
                TaskCommentHistoryItem(
                    commentHistoryName = it.createdBy,
                    commentHistoryDate = formatDateToLocalTime(it.createdDate),
                    commentHistoryComment = it.comment
                )
            }
        }
    }

    /**
     * Parses a UTC timestamp that must match the pattern exactly, with milliseconds and a literal
     * Z, and reformats it as day/month/year - hour:minute in the device time zone; null input or
     * any parse failure yields "-".
     */
    fun formatDateToLocalTime(inputDate: String?): String {
        if (inputDate == null)
            return "-"
        return kotlin.runCatching {
            // New formatters per call mean no SimpleDateFormat instance is shared between calls.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            val date = inputFormat.parse(inputDate)

            return@runCatching (outputFormat.format(date))
        }.getOrDefault("-")
    }
}
