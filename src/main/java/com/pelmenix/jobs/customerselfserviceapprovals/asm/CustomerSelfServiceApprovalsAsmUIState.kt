/*
 * Holds the state of the ASM customer self-service approvals screen: the loaded items, the sgses
 * list and the chosen sort order, each null until it is set.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.asm

import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsAsmUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem

data class CustomerSelfServiceApprovalsAsmUIState(
    val items: CustomerSelfServiceApprovalsAsmUIListItem? = null,
    val sgses: List<SgsesUIListItem>? = null,
    val order: Order? = null
) {
    /**
     * Every sort option carries its direction, and Default is always ascending, so isAsc can be
     * read without checking which option is active.
     */
    sealed class Order {
        abstract val isAsc: Boolean
        data class TotalAmount(override val isAsc: Boolean) : Order()
        data class FseName(override val isAsc: Boolean) : Order()
        data object Default : Order() {
            override val isAsc: Boolean = true
        }
    }
}
