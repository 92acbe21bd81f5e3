/*
 * Sorts the asms list of CustomerSelfServiceApprovalsSmUIState by name or by total amount, and
 * reverses the direction on each repeated request for the same column. execute chooses the
 * comparators for the requested column. createSortFunctionAndOrder uses the state's current order
 * to pick the next direction. execute then returns a copy of the state holding the sorted list and
 * the new order.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sm

import com.pelmenix.extension.isTrue
import com.pelmenix.jobs.customerselfserviceapprovals.sm.CustomerSelfServiceApprovalsSmUIState
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem

object CustomerSelfServiceApprovalsSmSortUseCase {

    enum class OrderRequestType {
        ASM_NAME, TOTAL_AMOUNT
    }

    fun execute(
        orderRequestType: OrderRequestType,
        currentUIState: CustomerSelfServiceApprovalsSmUIState
    ): CustomerSelfServiceApprovalsSmUIState {

        // A null asms list is sorted as empty, so the returned state then holds an empty list
        // instead of null.
        val list = currentUIState.asms ?: listOf()

        // The current order is cast to the requested column's type; if it belongs to the other
        // column the cast yields null, and that column's default direction decides.
        val (order, newOrder) = when (orderRequestType) {
            // With a default of false, the first name request, or one made after sorting by
            // amount, sorts ascending; ties on name put the highest total first in both
            // directions.
            OrderRequestType.ASM_NAME -> createSortFunctionAndOrder(
                currentOrder = currentUIState.order as? CustomerSelfServiceApprovalsSmUIState.Order.AsmName,
                ascendingSort = {
                    list.sortedWith(
                        compareBy<AsmsUIListItem> { it.asmName }
                            .thenByDescending { it.totalPrice },
                    )
                },
                descendingSort = {
                    list.sortedWith(
                        compareByDescending<AsmsUIListItem> { it.asmName }
                            .thenByDescending { it.totalPrice },
                    )
                },
                false
            ) {
                CustomerSelfServiceApprovalsSmUIState.Order.AsmName(it)
            }

            // With a default of true, the first amount request sorts descending, largest total
            // first; ties on amount fall back to name in reverse order.
            OrderRequestType.TOTAL_AMOUNT -> createSortFunctionAndOrder(
                currentOrder = currentUIState.order as? CustomerSelfServiceApprovalsSmUIState.Order.TotalAmount,
                ascendingSort = {
                    list.sortedWith(
                        compareBy<AsmsUIListItem> { it.totalPrice }
                            .thenByDescending { it.asmName },
                    )
                },
                descendingSort = {
                    list.sortedWith(
                        compareByDescending<AsmsUIListItem> { it.totalPrice }
                            .thenByDescending { it.asmName },
                    )
                },
                true
            ) {
                CustomerSelfServiceApprovalsSmUIState.Order.TotalAmount(it)
            }
        }

        // The chosen lambda is invoked only here, so only the sort for the selected direction
        // runs.
        return currentUIState.copy(
            asms = order(),
            order = newOrder
        )
    }

    /**
     * Returns the sort as an unevaluated lambda paired with the order to store, leaving it to the
     * caller to run the sort.
     */
    private fun <T : CustomerSelfServiceApprovalsSmUIState.Order> createSortFunctionAndOrder(
        currentOrder: T?,
        ascendingSort: () -> List<AsmsUIListItem>,
        descendingSort: () -> List<AsmsUIListItem>,
        defaultAscending: Boolean,
        orderFactory: (Boolean) -> T
    ): Pair<() -> List<AsmsUIListItem>, T> {

        // Toggles the current direction; without a current order the default decides.
        val isAscending = currentOrder?.isAsc ?: defaultAscending
        // For example, a current AsmName(true) yields the descending sort and AsmName(false), and
        // the next name request then yields ascending and AsmName(true).
        return if (isAscending.isTrue()) {
            descendingSort to orderFactory(false)
        } else {
            ascendingSort to orderFactory(true)
        }
    }
}
