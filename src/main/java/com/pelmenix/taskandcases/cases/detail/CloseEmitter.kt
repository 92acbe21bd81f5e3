/*
 * Turns each value from the close flow into a message dialog on the case detail fragment.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.tasksandcases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CloseEmitter(
    private val coroutineScope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment,
) : FlowCollector<Boolean> {
    /**
     * The value is not read, so true and false both show the dialog.
     */
    override suspend fun emit(value: Boolean) {
        fragment.showMessageDialog(R.string.tasks_and_cases_close_clicked_message)
    }
}
