/*
 * Copies a Customers data model field by field into a CustomersUIListItem, mapping each material
 * with a new MaterialMapper.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.mapper

import com.pelmenix.data.model.customerselfserviceapprovals.Customers
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomersUIListItem

internal class CustomersMapper {

    /**
     * Null materials stay null and an empty list maps to an empty list; element order is kept
     * because map preserves it.
     */
    fun map(customers: Customers): CustomersUIListItem = CustomersUIListItem(
        jobItemId = customers.jobItemId,
        supplierId = customers.supplierId,
        supplierName = customers.supplierName,
        customerName = customers.customerName,
        segment = customers.segment,
        date = customers.date,
        budgetType = customers.budgetType,
        totalPrice = customers.totalPrice,
        priceUnit = customers.priceUnit,
        materials = customers.materials?.map { MaterialMapper().map(it) },
    )
}
