/*
 * Maps an Sgses data model to an SgsesUIListItem by copying its scalar fields and sending each
 * customer through CustomersMapper, which in turn maps materials; null customers stay null.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper

import com.pelmenix.data.model.customerselfserviceapprovals.Sgses
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem

internal class SgsesMapper {

    fun map(sgses: Sgses): SgsesUIListItem = SgsesUIListItem(
        sgsId = sgses.sgsId,
        sgsName = sgses.sgsName,
        totalPrice = sgses.totalPrice,
        priceUnit = sgses.priceUnit,
        supplierCount = sgses.supplierCount,
        customerCount = sgses.customerCount,
        customers = sgses.customers?.map { CustomersMapper().map(it) }
    )
}
