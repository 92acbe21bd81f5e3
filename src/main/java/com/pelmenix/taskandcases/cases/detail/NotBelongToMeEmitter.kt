/*
 * Turns each value from the not-belong-to-me flow into a message dialog on the case detail
 * fragment.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.tasksandcases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NotBelongToMeEmitter(
    private val coroutineScope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment,
) : FlowCollector<Boolean> {
    /**
     * The value is not read, so true and false both show the dialog.
     */
    override suspend fun emit(value: Boolean) {
        fragment.showMessageDialog(R.string.tasks_and_cases_not_belong_to_me_clicked_message)
    }
}
