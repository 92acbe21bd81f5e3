/*
 * Copies the four material fields into a MaterialUIListItem; it is the innermost mapper reached
 * from CustomersMapper and maps no nested lists.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper

import com.pelmenix.data.model.customerselfserviceapprovals.Material
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.MaterialUIListItem

internal class MaterialMapper {

    fun map(material: Material): MaterialUIListItem = MaterialUIListItem(
        materialName = material.materialName,
        price = material.price,
        totalPrice = material.totalPrice,
        amount = material.amount,
    )
}
