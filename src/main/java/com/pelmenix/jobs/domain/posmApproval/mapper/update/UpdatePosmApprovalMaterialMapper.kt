/*
 * Builds the material part of an update request from a UI row, mapping each dealer row through
 * UpdatePosmApprovalDealerMapper. A null dealer list stays null, and the role flags are not
 * copied.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper.update

import com.pelmenix.data.approvals.UpdateMaterialRequest
import com.pelmenix.jobs.domain.posmApproval.model.MaterialUIListItem

class UpdatePosmApprovalMaterialMapper {
    fun map(material: MaterialUIListItem): UpdateMaterialRequest {
        return UpdateMaterialRequest(
            material.materialId,
            material.materialName,
            material.totalTmsAmount,
            material.totalAsmAmount,
            material.dealers?.map { UpdatePosmApprovalDealerMapper().map(it) }
        )
    }
}
