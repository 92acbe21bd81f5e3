/*
 * Fetches a task's comment-history image and maps each emitted response to its base64 string, or
 * null.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.utils.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCommentHistoryImageUseCase {
    suspend operator fun invoke(taskId: String, apiService: ApiService): Flow<String?> {
        return apiService.getTaskCommentHistoryImage(taskId).map { it?.base64 }
    }
}
