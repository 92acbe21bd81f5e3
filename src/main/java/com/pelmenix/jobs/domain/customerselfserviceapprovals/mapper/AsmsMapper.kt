/*
 * Turns an Asms data model into its parcelable UI item by copying each field. Nested sgses go
 * through SgsesMapper, which maps further down, and a null list stays null rather than becoming
 * empty.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper

import com.pelmenix.data.model.customerselfserviceapprovals.Asms
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem

internal class AsmsMapper {

    fun map(asms: Asms): AsmsUIListItem = AsmsUIListItem(
        asmId = asms.asmId,
        asmName = asms.asmName,
        totalPrice = asms.totalPrice,
        priceUnit = asms.priceUnit,
        sgsCount = asms.sgsCount,
        supplierCount = asms.supplierCount,
        customerCount = asms.customerCount,
        sgses = asms.sgses?.map { SgsesMapper().map(it) }
    )
}
