/*
 * Passes each emitted string to the fragment's handleCommentHistoryImage, running in the
 * collecting coroutine.
 */
package com.pelmenix.taskandcases.tasks.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CommentHistoryImageCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailDialogFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.handleCommentHistoryImage(value)
    }
}
