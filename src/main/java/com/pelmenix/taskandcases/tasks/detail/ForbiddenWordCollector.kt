/*
 * Turns each emission of a Boolean flow into a call to the fragment's showForbiddenWordDialog, and
 * the Boolean value itself is not read.
 */
package com.pelmenix.taskandcases.tasks.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ForbiddenWordCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailDialogFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.showForbiddenWordDialog()
    }
}
