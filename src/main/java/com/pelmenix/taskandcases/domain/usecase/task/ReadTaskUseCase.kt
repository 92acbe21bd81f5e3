/*
 * Marks a task as read for the given user role by returning the readTask flow unchanged.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.utils.ApiService
import kotlinx.coroutines.flow.Flow

class ReadTaskUseCase {
    suspend operator fun invoke(apiService: ApiService, taskId: String, userRole: String): Flow<Unit> {
        return apiService.readTask(taskId, userRole)
    }

}
