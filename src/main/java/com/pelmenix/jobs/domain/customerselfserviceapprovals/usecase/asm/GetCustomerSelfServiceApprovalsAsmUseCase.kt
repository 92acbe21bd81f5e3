/*
 * Turns each ASM approvals response from the API into a UI list item, copying the scalar fields
 * and mapping nested sgses through SgsesMapper.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.asm

import com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper.SgsesMapper
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsAsmUIListItem
import com.pelmenix.utils.ApiService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCustomerSelfServiceApprovalsAsmUseCase {
    /**
     * The mapping is lazy and runs for each response only once the returned flow is collected.
     */
    suspend operator fun invoke(apiService: ApiService): Flow<CustomerSelfServiceApprovalsAsmUIListItem> {
        // Each response the API flow emits becomes one list item.
        return apiService.getCustomerSelfServiceApprovalsAsm().map { response ->
            response.run {
                // A null sgses stays null instead of becoming an empty list; otherwise every
                // element goes through a fresh SgsesMapper.
                CustomerSelfServiceApprovalsAsmUIListItem(
                    asmId = asmId,
                    asmName = asmName,
                    totalPrice = totalPrice,
                    priceUnit = priceUnit,
                    sgsCount = sgsCount,
                    supplierCount = supplierCount,
                    customerCount = customerCount,
                    sgses = sgses?.map { SgsesMapper().map(it) },

                    )
            }
        }
    }
}
