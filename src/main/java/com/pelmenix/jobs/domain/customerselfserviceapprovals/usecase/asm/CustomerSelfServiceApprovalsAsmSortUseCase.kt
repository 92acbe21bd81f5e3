/*
 * Sorts the state's sgses list by FSE name or total amount and returns a copy of the state
 * carrying the sorted list and the new order. Sorting the same column again flips its direction,
 * so each result should be fed back in as the next currentUIState.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.asm

import com.pelmenix.jobs.customerselfserviceapprovals.asm.CustomerSelfServiceApprovalsAsmUIState
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem

object CustomerSelfServiceApprovalsAsmSortUseCase {

    enum class OrderRequestType {
        FSE_NAME,
        TOTAL_AMOUNT
    }

    fun execute(
        orderRequestType: OrderRequestType,
        currentUIState: CustomerSelfServiceApprovalsAsmUIState
    ): CustomerSelfServiceApprovalsAsmUIState {
        // A null list sorts as empty, so the returned state then holds an empty list rather than
        // null.
        val sgses = currentUIState.sgses ?: emptyList()

        val (sortFunction, sortOrder) = when (orderRequestType) {
            // The safe cast yields null when the current order belongs to the other column, so
            // switching columns falls back to defaultAscending, here false, giving an ascending
            // name sort and FseName(true); ties on name put the higher totalPrice first in both
            // directions.
            OrderRequestType.FSE_NAME ->
                createSortFunctionAndOrder(
                    currentOrder = currentUIState.order as? CustomerSelfServiceApprovalsAsmUIState.Order.FseName,
                    ascendingSort = {
                        sgses.sortedWith(compareBy<SgsesUIListItem> { it.sgsName }.thenByDescending { it.totalPrice })
                    },
                    descendingSort = {
                        sgses.sortedWith(compareByDescending<SgsesUIListItem> { it.sgsName }.thenByDescending { it.totalPrice })
                    },
                    defaultAscending = false,
                    orderFactory = CustomerSelfServiceApprovalsAsmUIState.Order::FseName
                )

            // Default true means the first sort on this column, for example while the order is
            // FseName(true), goes descending with the highest amount first and stores
            // TotalAmount(false); ties on amount are ordered by name descending.
            OrderRequestType.TOTAL_AMOUNT -> {
                createSortFunctionAndOrder(
                    currentOrder = currentUIState.order as? CustomerSelfServiceApprovalsAsmUIState.Order.TotalAmount,
                    ascendingSort = {
                        sgses.sortedWith(compareBy<SgsesUIListItem> { it.totalPrice }.thenByDescending { it.sgsName })
                    },
                    descendingSort = {
                        sgses.sortedWith(compareByDescending<SgsesUIListItem> { it.totalPrice }.thenByDescending { it.sgsName })
                    },
                    defaultAscending = true,
                    orderFactory = CustomerSelfServiceApprovalsAsmUIState.Order::TotalAmount
                )
            }
        }

        // The chosen sort lambda runs only here, after the direction has been decided.
        return currentUIState.copy(
            sgses = sortFunction(),
            order = sortOrder
        )
    }

    // Toggles the direction: a currently ascending order (or the default when none is set) becomes descending.
    private fun <T : CustomerSelfServiceApprovalsAsmUIState.Order> createSortFunctionAndOrder(
        currentOrder: T?,
        ascendingSort: () -> List<SgsesUIListItem>,
        descendingSort: () -> List<SgsesUIListItem>,
        defaultAscending: Boolean,
        orderFactory: (Boolean) -> T
    ): Pair<() -> List<SgsesUIListItem>, T> {
        val isCurrentOrderAscending = currentOrder?.isAsc ?: defaultAscending

        return if (isCurrentOrderAscending) {
            descendingSort to orderFactory(false)
        } else {
            ascendingSort to orderFactory(true)
        }
    }
}
