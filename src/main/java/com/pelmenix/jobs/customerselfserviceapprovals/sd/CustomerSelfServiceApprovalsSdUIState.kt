/*
 * Holds one immutable screen state: an item, a customer list, a sort order, the selected customer,
 * and flags for selection mode and the success and error dialogs. Every field defaults to null or
 * false.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sd

import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsSdUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomersUIListItem

data class CustomerSelfServiceApprovalsSdUIState(
    val sgsItem: CustomerSelfServiceApprovalsSdUIListItem? = null,
    val customers: List<CustomersUIListItem>? = null,
    val order: Order? = null,
    val isSelectingItem: Boolean = false,
    val selectedItem: CustomersUIListItem? = null,
    val showSuccessDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
) {

    /**
     * A sort order that carries its direction. Default is always ascending, and the other cases
     * take their direction from the caller.
     */
    sealed class Order(open val isAsc: Boolean) {
        data object Default : Order(true)

        data class Date(
            override val isAsc: Boolean,
        ) : Order(isAsc)

        data class CustomerName(
            override val isAsc: Boolean,
        ) : Order(isAsc)

        data class Amount(
            override val isAsc: Boolean,
        ) : Order(isAsc)
    }
}
