/*
 * Converts one approval UI item into an update request, sends it through the API service and
 * returns the response Flow unchanged.
 */
package com.pelmenix.jobs.domain.posmApproval.usecase

import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse
import com.pelmenix.jobs.domain.posmApproval.mapper.update.UpdatePosmApprovalRequestMapper
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem
import com.pelmenix.utils.ApiService

import kotlinx.coroutines.flow.Flow

class PostPosmApprovalsUseCase {
    suspend operator fun invoke(
        apiService: ApiService,
        requestUIItem: PosmApprovalUIListItem
    ): Flow<PutPosmApprovalsResponse> {
        // The mapping runs eagerly as an argument during invoke, not when the Flow is collected.
        return apiService.updatePosmApprovals(
            UpdatePosmApprovalRequestMapper().map(
                requestUIItem
            )
        )
    }
}
