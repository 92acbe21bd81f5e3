/*
 * Captures the full generic response type at runtime so Gson can deserialize the records.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskItem
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

internal class TasksAssignedToUserRecordsType :
    TypeToken<NetworkRequester.RawRecordsResponse<TaskItem>>()
