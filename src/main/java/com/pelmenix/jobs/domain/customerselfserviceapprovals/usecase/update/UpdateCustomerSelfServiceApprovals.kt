/*
 * Passes an approval update straight to the API service and returns its response flow unchanged.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.update

import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse
import com.pelmenix.utils.ApiService

import kotlinx.coroutines.flow.Flow

class UpdateCustomerSelfServiceApprovals {
    /**
     * All three nullable arguments are forwarded as given, with no checks or defaults.
     */
    suspend operator fun invoke(
        apiService: ApiService,
        actionType: Int?,
        jobItemId: Int?,
        note: String?
    ): Flow<CustomerSelfServiceApprovalsUpdateResponse> {
        return apiService.updateCustomerSelfServiceApprovals(actionType, jobItemId, note)
    }
}
