/*
 * Forwards an update request to the caller-supplied ApiService and returns its Flow; the class
 * keeps no state.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.data.task.UpdateTaskRequest
import com.pelmenix.utils.ApiService

import kotlinx.coroutines.flow.Flow

class UpdateTaskUseCase {
    suspend operator fun invoke(apiService: ApiService, updateTaskRequest: UpdateTaskRequest): Flow<Unit> =
        apiService.updateTask(updateTaskRequest)
}
