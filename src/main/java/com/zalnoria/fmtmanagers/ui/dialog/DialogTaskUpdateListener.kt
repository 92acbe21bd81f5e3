/*
 * Callback carrying a task's edited status, group, type, comment and priority as strings.
 */
package com.zalnoria.fmtmanagers.ui.dialog

interface DialogTaskUpdateListener {
    fun onTaskUpdate(
        status: String,
        taskGroupLabel: String,
        taskTypeLabel: String,
        comment: String,
        priority: String
    )
}
