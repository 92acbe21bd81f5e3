/*
 * Sorts the task-and-case list for a chosen sort action and returns it together with the order now
 * in effect. sort picks a primary key and a date or status tie-breaker for each NewSortAction.
 * reOrderBy then works out the new direction from the previous order and reverses the sorted list
 * when that direction is descending. The previous AssignmentOrder is the only state carried
 * between calls, and repeating an action with the previous result's order flips its direction.
 */
package com.pelmenix.taskandcases.domain.usecase

import com.pelmenix.extension.isTrue
import com.pelmenix.extension.normalizeText
import com.pelmenix.feature.core.utils.StringResolver
import com.pelmenix.taskandcases.domain.model.common.AssignmentOrder
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState

object UpdateAssignmentsBySortActionUseCase {

    /**
     * Each action maps to one AssignmentOrder subtype in sort, and reOrderBy compares that subtype
     * with the previous order to tell a repeated action from a new one.
     */
    enum class NewSortAction {
        OUTLET, GROUP, TYPE, DATE, STATUS
    }

    fun sort(
        items: List<TaskAndCaseAdapterItem>?,
        currentOrder: AssignmentOrder?,
        newSortAction: NewSortAction
    ): TaskAndCaseListUIState {
        // A null or empty list returns an empty state built without an order argument, so no
        // direction is toggled.
        if (items.isNullOrEmpty()) {
            return TaskAndCaseListUIState(emptyList())
        }

        return when (newSortAction) {
            NewSortAction.OUTLET -> reOrderBy(
                currentOrder,
                { AssignmentOrder.OutletName(it) },
                {
                    // The lambda receives the previous order, not the new one. With no previous
                    // order, the new order is ascending, and the else branch gives names A to Z
                    // with newest dates first. With a previous ascending OutletName, the new order
                    // is descending, so names A to Z with oldest dates first is reversed into
                    // names Z to A with newest first. Either way, the date tie-break ends newest
                    // first.
                    if (it is AssignmentOrder.OutletName && it.ascending.isTrue()) {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.outletName.normalizeText() }
                                .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    } else {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.outletName.normalizeText() }
                                .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    }
                }
            )
            NewSortAction.GROUP -> reOrderBy(
                currentOrder,
                { AssignmentOrder.Group(it) },
                {
                    // Same scheme as the outlet sort, keyed on title. A null title compares below
                    // any text, so such items come first in the unreversed list and last after
                    // reversal.
                    if (it is AssignmentOrder.Group && it.ascending.isTrue()) {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.title?.normalizeText() }
                                .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    } else {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.title?.normalizeText() }
                                .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    }
                }
            )
            NewSortAction.TYPE -> reOrderBy(
                currentOrder,
                { AssignmentOrder.Type(it) },
                {
                    // Whether to sort by subTitle or by the resolved type text is decided from the
                    // first item alone, and that choice is then applied to every item.
                    if (items.firstOrNull()?.type?.assignmentTypeIsTask().isTrue()) {
                        if (it is AssignmentOrder.Type && it.ascending.isTrue()) {
                            items.sortedWith(
                                compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.subTitle?.normalizeText() }
                                    .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                            )
                        } else {
                            items.sortedWith(
                                compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.subTitle?.normalizeText() }
                                    .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                            )
                        }
                    } else {
                        if (it is AssignmentOrder.Type && it.ascending.isTrue()) {
                            // Orders by the text resolved from each item's type resource through
                            // StringResolver.provider, so the order follows that resolved wording.
                            items.sortedWith(
                                compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem ->
                                    StringResolver.provider.resolve(taskAndCaseAdapterItem.type.resource)
                                        .normalizeText()
                                }
                                    .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                            )
                        } else {
                            items.sortedWith(
                                compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem ->
                                    StringResolver.provider.resolve(taskAndCaseAdapterItem.type.resource)
                                        .normalizeText()
                                }
                                    .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                            )
                        }
                    }
                }
            )

            NewSortAction.DATE -> reOrderBy(
                currentOrder,
                { AssignmentOrder.Date(it) },
                {
                    // Here dateAsMillis is descending in both branches. On the first DATE choice,
                    // the result is newest first, with higher status orderValue first among equal
                    // dates. On the next choice, the list is sorted newest first with lower
                    // orderValue first, then reversed to oldest first with higher orderValue
                    // first.
                    if (it is AssignmentOrder.Date && it.ascending.isTrue()) {
                        items.sortedWith(
                            compareByDescending<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                                .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.status.orderValue }
                        )
                    } else {
                        items.sortedWith(
                            compareByDescending<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                                .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.status.orderValue }
                        )
                    }
                }
            )
            NewSortAction.STATUS -> reOrderBy(
                currentOrder,
                { AssignmentOrder.Status(it) },
                {
                    // Ranks statuses by their resolved viewTextRes text rather than by orderValue,
                    // with the same date tie-break scheme as the outlet sort.
                    if (it is AssignmentOrder.Status && it.ascending.isTrue()) {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem ->
                                StringResolver.provider.resolve(taskAndCaseAdapterItem.status.viewTextRes)
                                    .normalizeText()
                            }
                                .thenBy { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    } else {
                        items.sortedWith(
                            compareBy<TaskAndCaseAdapterItem> { taskAndCaseAdapterItem ->
                                StringResolver.provider.resolve(taskAndCaseAdapterItem.status.viewTextRes)
                                    .normalizeText()
                            }
                                .thenByDescending { taskAndCaseAdapterItem -> taskAndCaseAdapterItem.dateAsMillis }
                        )
                    }
                }
            )
        }
    }

    // Toggles the direction when the current order is already of type T, otherwise starts ascending
    private inline fun <reified T : AssignmentOrder> reOrderBy(
        currentOrder: AssignmentOrder?,
        createNewOrderType: (Boolean) -> T,
        sortAscending: (AssignmentOrder?) -> List<TaskAndCaseAdapterItem>?
    ): TaskAndCaseListUIState {
        // T must be reified so the is T check can test the runtime subtype of the previous order.
        val newOrder = createNewOrderType(
            when (currentOrder) {
                is T -> !currentOrder.ascending
                else -> true
            }
        )
        // sortAscending is always called with the previous order, and its result is reversed when
        // the new order is descending. sortedWith is stable, so items equal on both keys keep
        // their input order before reversal and the opposite order after it.
        val newList = when {
            newOrder.ascending -> {
                sortAscending(currentOrder)
            }
            else -> {
                sortAscending(currentOrder)?.reversed()
            }
        }
        // The new order is returned alongside the list so it can be passed back as currentOrder,
        // which lets the next call with the same action flip the direction.
        return TaskAndCaseListUIState(newList, newOrder)
    }
}
