/*
 * Maps an approvals response to its UI item, copying ids, counts and date as they are. Each
 * material goes through a fresh MaterialMapper, so the role lookups run once per material; null
 * materials stay null.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper

import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem
import com.pelmenix.utils.SalesForceManager

class PosmApprovalMapper {
    fun map(
        posmApproval: PosmApprovalsResponse,
        salesForceManager: SalesForceManager
    ): PosmApprovalUIListItem {
        return PosmApprovalUIListItem(
            posmApproval.requestId,
            posmApproval.requestName,
            posmApproval.materialCount,
            posmApproval.dealerCount,
            posmApproval.materials?.map { MaterialMapper().map(it, salesForceManager) },
            posmApproval.date
        )
    }
}
