/*
 * Converts a Material response into a list row. It reads the ASM and SM role flags from
 * SalesForceManager once per material and hands them to a new DealerMapper for each dealer; a null
 * dealer list stays null.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper

import com.pelmenix.data.model.posmapproval.Material
import com.pelmenix.extension.orZero
import com.pelmenix.jobs.domain.posmApproval.model.MaterialUIListItem
import com.pelmenix.utils.SalesForceManager

class MaterialMapper {
    fun map(material: Material, salesForceManager: SalesForceManager): MaterialUIListItem {
        val isUserAsm = salesForceManager.isLoginUserASM()
        val isUserSm = salesForceManager.isLoginUserSM()

        return MaterialUIListItem(
            material.materialId,
            material.materialName,
            material.totalTmsAmount.orZero(),
            if (isUserAsm) 0 else material.totalAsmAmount.orZero(),
            0,
            material.dealers?.map { DealerMapper().map(it, isUserAsm, isUserSm) },
            isUserAsm,
            isUserSm
        )
    }
}
