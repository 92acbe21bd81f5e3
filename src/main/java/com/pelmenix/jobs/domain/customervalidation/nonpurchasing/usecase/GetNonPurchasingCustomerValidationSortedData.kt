/*
 * Re-sorts the non-purchasing customer validation list when a column sort is requested and returns
 * a copy of the UI state with the reordered items and the new Order. For each column, execute
 * builds an ascending sorter, a descending sorter and an Order factory. It passes them to
 * createSortFunctionAndOrder, which picks the direction from the current order, and then runs only
 * the chosen sorter.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.usecase

import com.pelmenix.extension.isTrue
import com.pelmenix.extension.normalizeText
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState.Order
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState.Order.LastInvoiceDate
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState.Order.Location
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState.Order.Outlet

object GetNonPurchasingCustomerValidationSortedData {
    fun execute(
        orderRequestType: OrderRequestType,
        currentUIState: NonPurchasingCustomerValidationUIState,
    ): NonPurchasingCustomerValidationUIState {
        // A null item list becomes empty, so the returned state then holds an empty list rather
        // than null.
        val items = currentUIState.items.orEmpty()
        // The sorters are lambdas, so only the chosen one runs, when the copy is built at the end.
        val (sortedItem, order) = when (orderRequestType) {
            // The safe cast yields null when the current order belongs to another column, so
            // switching columns falls back to defaultAscending, which is false here and makes the
            // first request ascending. Ties go to the most recently created item in both
            // directions, and compareBy ranks a null status before any value, so those items lead
            // when ascending and trail when descending.
            OrderRequestType.STATUS -> createSortFunctionAndOrder(
                order = currentUIState.order as? Order.Status,
                ascendingSort = {
                    items
                        .sortedWith(compareBy<NonPurchasingCustomerValidationListItem> { it.status?.orderValue }.thenByDescending { it.createdDateAsMillis })
                },
                descendingSort = {
                    items
                        .sortedWith(compareByDescending<NonPurchasingCustomerValidationListItem> { it.status?.orderValue }.thenByDescending { it.createdDateAsMillis })
                },
                defaultAscending = false,
                orderFactory = { Order.Status(it) }
            )

            // Account names are compared after normalizeText, with the same newest-created
            // tie-break.
            OrderRequestType.OUTLET -> createSortFunctionAndOrder(
                order = currentUIState.order as? Outlet,
                ascendingSort = {
                    items.sortedWith(compareBy<NonPurchasingCustomerValidationListItem> { it.accountName.normalizeText() }.thenByDescending { it.createdDateAsMillis })
                },
                descendingSort = {
                    items.sortedWith(compareByDescending<NonPurchasingCustomerValidationListItem> { it.accountName.normalizeText() }.thenByDescending { it.createdDateAsMillis })
                },
                defaultAscending = false,
                orderFactory = { Outlet(isAsc = it) }
            )

            // Location text is compared after normalizeText, with the same newest-created
            // tie-break.
            OrderRequestType.LOCATION -> createSortFunctionAndOrder(
                order = currentUIState.order as? Location,
                ascendingSort = {
                    items.sortedWith(compareBy<NonPurchasingCustomerValidationListItem> { it.locationText.normalizeText() }.thenByDescending { it.createdDateAsMillis })
                },
                descendingSort = {
                    items.sortedWith(compareByDescending<NonPurchasingCustomerValidationListItem> { it.locationText.normalizeText() }.thenByDescending { it.createdDateAsMillis })
                },
                defaultAscending = false,
                orderFactory = { Location(isAsc = it) }
            )

            // defaultAscending is true here, so the first request on this column sorts by latest
            // invoice date first. There is no tie-break, and sortedBy is stable, so equal dates
            // keep their current relative order.
            OrderRequestType.LAST_INVOICE_DATE -> createSortFunctionAndOrder(
                order = currentUIState.order as? LastInvoiceDate,
                ascendingSort = {
                    items.sortedBy { it.lastInvoiceDataAsMillis }
                },
                descendingSort = {
                    items.sortedByDescending { it.lastInvoiceDataAsMillis }
                },
                defaultAscending = true,
                orderFactory = { LastInvoiceDate(isAsc = it) }
            )
        }
        return currentUIState.copy(items = sortedItem(), order = order)
    }

    // Flips the current direction: an ascending order becomes descending and vice versa.
    private fun <T : Order> createSortFunctionAndOrder(
        order: T?,
        ascendingSort: () -> List<NonPurchasingCustomerValidationListItem>,
        descendingSort: () -> List<NonPurchasingCustomerValidationListItem>,
        defaultAscending: Boolean,
        orderFactory: (Boolean) -> T
    ): Pair<() -> List<NonPurchasingCustomerValidationListItem>, T> {
        // Example: a current Outlet(isAsc = true) gives true, so the descending sorter and
        // Outlet(false) are returned. A Status order with LOCATION requested casts to null and
        // takes the default.
        val isCurrentlyAsc = order?.isAsc ?: defaultAscending
        return if (isCurrentlyAsc.isTrue()) descendingSort to orderFactory(false)
        else ascendingSort to orderFactory(true)
    }

    /**
     * Each value maps to one branch of the exhaustive when in execute, so adding a value requires
     * a new branch there.
     */
    enum class OrderRequestType { STATUS, OUTLET, LOCATION, LAST_INVOICE_DATE }
}
