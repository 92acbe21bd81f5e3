/*
 * Keeps the generic records-response type of comment history items available to Gson at runtime
 * despite erasure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskCommentHistoryModel
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

class TaskCommentHistoryListTypeToken :
    TypeToken<NetworkRequester.RawRecordsResponse<TaskCommentHistoryModel>>()
