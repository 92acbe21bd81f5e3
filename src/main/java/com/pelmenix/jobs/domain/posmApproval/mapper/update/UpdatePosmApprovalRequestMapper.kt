/*
 * Top of the update chain: rebuilds the whole approval request from its UI item, mapping the
 * materials and, through them, the dealers. materialCount and dealerCount are copied as they are,
 * not recounted from the lists.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper.update

import com.pelmenix.data.approvals.UpdatePosmApprovalsRequest
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem

class UpdatePosmApprovalRequestMapper {
    fun map(requestItem: PosmApprovalUIListItem): UpdatePosmApprovalsRequest {
        return UpdatePosmApprovalsRequest(
            requestItem.materials?.map { UpdatePosmApprovalMaterialMapper().map(it) },
            requestItem.requestId,
            requestItem.requestName,
            requestItem.date,
            requestItem.materialCount,
            requestItem.dealerCount
        )
    }
}
