/*
 * Forwards a ready-made update request to the API service's updateCase call and returns its result
 * unchanged.
 */
package com.pelmenix.taskandcases.domain.usecase.cases

import com.pelmenix.data.case_.UpdateCaseRequest
import com.pelmenix.utils.ApiService

class UpdateCaseUseCase {
    suspend fun invoke(
        apiService: ApiService,
        updateCaseRequest: UpdateCaseRequest
    ) = apiService.updateCase(updateCaseRequest)
}
