/*
 * Turns each approval record emitted by apiService's flow into a UI list item by copying its
 * fields one to one and mapping its nested customers through CustomersMapper.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sd

import com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper.CustomersMapper
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsSdUIListItem
import com.pelmenix.utils.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCustomerSelfServiceApprovalsSdUseCase {
    suspend operator fun invoke(
            apiService: ApiService
    ): Flow<CustomerSelfServiceApprovalsSdUIListItem> =
            apiService.getCustomerSelfServiceApprovalsSd().map {
                CustomerSelfServiceApprovalsSdUIListItem(
                        sgsId = it.sgsId,
                        sgsName = it.sgsName,
                        totalPrice = it.totalPrice,
                        priceUnit = it.priceUnit,
                        supplierCount = it.supplierCount,
                        customerCount = it.customerCount,
                        customers = it.customers?.map { customer ->
                            CustomersMapper().map(customer)
                        },
                )
            }
}
