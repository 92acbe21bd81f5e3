/*
 * Holds the screen's data and its sort choice, where null means not yet set. Default always sorts
 * ascending; the other orders carry their own direction.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sm

import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsSmUIListItem

data class CustomerSelfServiceApprovalsSmUIState(
    val items: CustomerSelfServiceApprovalsSmUIListItem? = null,
    val asms: List<AsmsUIListItem>? = null,
    val order: Order? = null
) {
    /**
     * isAsc is open so that the subclasses can override it with their own constructor value.
     */
    sealed class Order(open val isAsc: Boolean) {
        data object Default : Order(isAsc = true)
        data class AsmName(override val isAsc: Boolean) : Order(isAsc = isAsc)
        data class TotalAmount(override val isAsc: Boolean) : Order(isAsc = isAsc)
    }
}
