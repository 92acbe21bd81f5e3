/*
 * Sorts task-and-case adapter items by the requested AssignmentOrder and wraps them in a
 * TaskAndCaseListUIState. sort chooses a comparator for each order subtype and passes reOrderBy a
 * lambda that builds the ascending list. reOrderBy reverses that list when the order is not
 * ascending. Then, unless grouping is turned off, it moves items with a closed-like status after
 * all the others. The object keeps no state, so calls do not affect each other.
 */
package com.pelmenix.taskandcases.domain.usecase

import com.pelmenix.extension.isFalse
import com.pelmenix.taskandcases.domain.model.common.AssignmentOrder
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState

internal object GroupAssignmentsByClosedListUseCase {
    /**
     * Each branch sorts by one primary key and breaks ties with status.orderValue, except Status
     * order, where the status is the only key. sortedWith is stable, so items that stay tied keep
     * their input order.
     */
    fun sort(
        items: List<TaskAndCaseAdapterItem>?,
        targetOrder: AssignmentOrder?,
        groupByClosed: Boolean = true
    ): TaskAndCaseListUIState {
        // Null or empty input returns an empty list with no currentOrder, whatever order was
        // requested.
        return when (items.isNullOrEmpty()) {
            false -> {
                when (targetOrder) {
                    is AssignmentOrder.Date -> {
                        reOrderBy(targetOrder, groupByClosed) {
                            // For example, two items with equal dateAsMillis and status
                            // orderValues 2 and 1 come out as the 1 and then the 2.
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.dateAsMillis
                            }.thenBy {
                                it.status.orderValue
                            })
                        }
                    }
                    is AssignmentOrder.Status -> {
                        reOrderBy(targetOrder, groupByClosed) {
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.status.orderValue
                            })
                        }
                    }
                    is AssignmentOrder.Type -> {
                        reOrderBy(targetOrder, groupByClosed) {
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.type.orderValue
                            }.thenBy {
                                it.status.orderValue
                            })
                        }
                    }
                    is AssignmentOrder.Group -> {
                        reOrderBy(targetOrder, groupByClosed) {
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.title
                            }.thenBy {
                                it.status.orderValue
                            })
                        }
                    }
                    is AssignmentOrder.OutletName -> {
                        reOrderBy(targetOrder, groupByClosed) {
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.outletName
                            }.thenBy {
                                it.status.orderValue
                            })
                        }
                    }
                    else -> {
                        // Reached when targetOrder is null or another subtype. It sorts like
                        // OutletName, but currentOrder keeps the value passed in.
                        reOrderBy(targetOrder, groupByClosed) {
                            items?.sortedWith(compareBy<TaskAndCaseAdapterItem> {
                                it.outletName
                            }.thenBy {
                                it.status.orderValue
                            })
                        }
                    }
                }
            }
            else -> {
                TaskAndCaseListUIState(listOf())
            }
        }
    }

    /**
     * The lambda is called at most once, inside the chosen branch.
     */
    private inline fun reOrderBy(
        currentOrder: AssignmentOrder?,
        groupByClosed: Boolean,
        ascending: () -> List<TaskAndCaseAdapterItem>?
    ): TaskAndCaseListUIState {
        return when {
            // A null order counts as ascending. A descending order reverses the whole sorted list,
            // tie-breakers included, so on equal dates the higher status orderValue comes first.
            currentOrder?.ascending ?: true -> ascending()
            else -> ascending()?.reversed()
        }.run {
            // With grouping off, the sorted or reversed list is returned as it is, and a null
            // result becomes an empty list.
            when (groupByClosed.isFalse()) {
                true -> {
                    TaskAndCaseListUIState(
                        items = this ?: listOf(),
                        currentOrder = currentOrder
                    )
                }
                else -> {
                    // Open items first, then the closed/finished ones
                    this?.groupBy {
                        listOf<Status>(
                            Status.Closed,
                            Status.Completed,
                            Status.NotDoneOther,
                            Status.NotDoneCustomerClosed,
                            Status.NotDoneCustomerMoved,
                            Status.Escalated
                        ).contains(it.status)
                    }.run {
                        val grouped = this
                        TaskAndCaseListUIState(
                            currentOrder = currentOrder,
                            items = buildList<TaskAndCaseAdapterItem> {
                                // A group with no items is absent from the map, so get returns
                                // null and an empty list is used instead. For example, [Closed A,
                                // B, Completed C], where B has an unlisted status, becomes [B, A,
                                // C].
                                addAll(grouped?.get(false) ?: listOf())
                                addAll(grouped?.get(true) ?: listOf())
                            }
                        )
                    }
                }
            }
        }
    }
}
