/*
 * Wraps the API's POSM approvals Flow so that callers receive UI list items, handing the
 * SalesForceManager to the mapper for every response.
 */
package com.pelmenix.jobs.domain.posmApproval.usecase

import com.pelmenix.jobs.domain.posmApproval.mapper.PosmApprovalMapper
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPosmApprovalsUseCase {
    /**
     * Flow.map is lazy, so the mapping runs only when the returned Flow is collected, and a new
     * mapper is built for each response.
     */
    suspend operator fun invoke(
        apiService: ApiService,
        salesForceManager: SalesForceManager
    ): Flow<List<PosmApprovalUIListItem>> {
        // Each emitted list of responses is mapped item by item to UI items
        return apiService.getPosmApprovals().map { responses ->
            responses.map { response ->
                PosmApprovalMapper().map(response, salesForceManager)
            }
        }
    }
}
