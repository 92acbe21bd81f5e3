/*
 * Turns the API's stream of approval summaries into UI list items, one per emitted value, copying
 * the region, count and price fields in order and mapping the nested asms list.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sm

import com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper.AsmsMapper
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsSmUIListItem
import com.pelmenix.utils.ApiService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCustomerSelfServiceApprovalsSmUseCase {
    suspend operator fun invoke(
        apiService: ApiService,
    ): Flow<CustomerSelfServiceApprovalsSmUIListItem> {
        val flow = apiService.getCustomerSelfServiceApprovalsSm()
        return flow.map { value ->
            CustomerSelfServiceApprovalsSmUIListItem(
                value.regionId,
                value.regionName,
                value.asmCount,
                value.sgsCount,
                value.supplierCount,
                value.customerCount,
                value.totalPrice,
                value.priceUnit,
                value.asms?.map {
                    // A null asms list stays null, and a new AsmsMapper is built for each element.
                    AsmsMapper().map(it)
                }
            )
        }
    }
}
