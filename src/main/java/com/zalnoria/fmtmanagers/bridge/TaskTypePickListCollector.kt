/*
 * Stores each emitted task type pick list in the ApiServiceImpl cache before passing it
 * downstream, so the cache already holds that list when the downstream collector receives it.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.PickListItem
import kotlinx.coroutines.flow.FlowCollector

internal class TaskTypePickListCollector(
    private val service: ApiServiceImpl,
    private val downstream: FlowCollector<List<@JvmSuppressWildcards PickListItem>>,
) : FlowCollector<List<@JvmSuppressWildcards PickListItem>> {

    override suspend fun emit(value: List<PickListItem>) {
        service.taskTypePickListCache = value
        downstream.emit(value)
    }
}
