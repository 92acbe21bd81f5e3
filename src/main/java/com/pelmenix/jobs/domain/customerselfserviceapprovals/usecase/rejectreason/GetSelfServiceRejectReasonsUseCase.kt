package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.rejectreason

import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem
import com.pelmenix.utils.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Loads the reject reasons in the user's language as unselected UI items.
 */
class GetSelfServiceRejectReasonsUseCase {
    suspend operator fun invoke(
        apiService: ApiService,
        language: String?
    ): Flow<List<RejectReasonUIItem>> {
        return apiService.getSelfServiceRejectReasons(language.orEmpty()).map { reasons ->
            reasons.map { RejectReasonUIItem(id = it.id, value = it.value) }
        }
    }
}
