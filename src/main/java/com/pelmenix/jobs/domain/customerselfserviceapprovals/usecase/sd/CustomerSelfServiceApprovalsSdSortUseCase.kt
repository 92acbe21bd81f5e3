/*
 * Re-sorts the customer list in an approvals UI state when a column sort is requested, and returns
 * a copy holding the sorted list and the new order. execute picks the primary key and tie-break
 * for the requested column. createSortFunctionAndOrder picks the direction from the state's
 * current order, so repeated requests on one column toggle between ascending and descending. Only
 * the chosen sort lambda is ever run.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sd

import com.pelmenix.extension.isTrue
import com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdUIState
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomersUIListItem

object CustomerSelfServiceApprovalsSdSortUseCase {
    fun execute(
        orderRequestType: OrderRequestType,
        currentUIState: CustomerSelfServiceApprovalsSdUIState
    ): CustomerSelfServiceApprovalsSdUIState {
        // A null list is sorted as empty, so the returned state holds an empty list rather than
        // null.
        val customers = currentUIState.customers.orEmpty()
        val (sortFunction, order) = when (orderRequestType) {
            // Ties on name are broken by date, newest first, whichever direction the name sort
            // takes.
            OrderRequestType.CUSTOMER_NAME -> createSortFunctionAndOrder(
                currentOrder = (currentUIState.order as? CustomerSelfServiceApprovalsSdUIState.Order.CustomerName),
                { customers.sortedWith(compareBy(CustomersUIListItem::customerName).thenByDescending(CustomersUIListItem::date)) },
                { customers.sortedWith(compareByDescending(CustomersUIListItem::customerName).thenByDescending(CustomersUIListItem::date)) },
                defaultAscending = false
            ) { CustomerSelfServiceApprovalsSdUIState.Order.CustomerName(it) }

            // The safe cast yields null when the current order belongs to another column, so
            // switching columns starts from defaultAscending; ties break by totalPrice, highest
            // first.
            OrderRequestType.DATE -> createSortFunctionAndOrder(
                (currentUIState.order as? CustomerSelfServiceApprovalsSdUIState.Order.Date),
                { customers.sortedWith(compareBy(CustomersUIListItem::dateSorting).thenByDescending(CustomersUIListItem::totalPrice)) },
                { customers.sortedWith(compareByDescending(CustomersUIListItem::dateSorting).thenByDescending(CustomersUIListItem::totalPrice)) },
                defaultAscending = false,
            ) { CustomerSelfServiceApprovalsSdUIState.Order.Date(it) }

            // defaultAscending is true here, so a first request on amount sorts largest first,
            // while name and date start ascending.
            OrderRequestType.AMOUNT -> createSortFunctionAndOrder(
                (currentUIState.order as? CustomerSelfServiceApprovalsSdUIState.Order.Amount),
                { customers.sortedWith(compareBy(CustomersUIListItem::totalPrice).thenByDescending(CustomersUIListItem::date)) },
                { customers.sortedWith(compareByDescending(CustomersUIListItem::totalPrice).thenByDescending(CustomersUIListItem::date)) },
                defaultAscending = true
            ) { CustomerSelfServiceApprovalsSdUIState.Order.Amount(it) }
        }

        return currentUIState.copy(
            customers = sortFunction(),
            order = order
        )
    }

    // Flips the direction of the current order; without one, defaultAscending decides.
    private fun <T : CustomerSelfServiceApprovalsSdUIState.Order> createSortFunctionAndOrder(
        currentOrder: T?,
        ascendingSort: () -> List<CustomersUIListItem>,
        descendingSort: () -> List<CustomersUIListItem>,
        defaultAscending: Boolean,
        orderFactory: (Boolean) -> T
    ): Pair<() -> List<CustomersUIListItem>, T> {
        // Example: an Amount(true) order gives the descending sort and Amount(false); the next
        // request then gives the ascending sort and Amount(true).
        return if ((currentOrder?.isAsc ?: defaultAscending).isTrue()) {
            descendingSort to orderFactory(false)
        } else {
            ascendingSort to orderFactory(true)
        }
    }

    /**
     * Each value maps to one Order subtype in execute.
     */
    enum class OrderRequestType {
        CUSTOMER_NAME, DATE, AMOUNT
    }
}
