package com.pelmenix.taskandcases.domain.usecase.cases

import com.pelmenix.data.case_.ReadCaseRequest
import com.pelmenix.utils.ApiService

class ReadCaseUseCase {
    /**
     * The action value is sent as the request's action field.
     */
    suspend fun invoke(
        apiService: ApiService,
        userId: String,
        caseId: String,
        action: String
    ) = apiService.readCase(
        readCaseRequest = ReadCaseRequest(
            userId = userId,
            caseId = caseId,
            action = action
        )
    )
}
