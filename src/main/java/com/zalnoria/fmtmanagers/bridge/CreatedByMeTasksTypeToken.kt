/*
 * Subclasses TypeToken so Gson sees the full generic response type with TaskItem records.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskItem
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

internal class CreatedByMeTasksTypeToken : TypeToken<NetworkRequester.RawRecordsResponse<TaskItem>>()
