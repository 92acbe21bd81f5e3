package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskItem
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

// Type token for the team tasks records response
internal class TeamTasksResponseType : TypeToken<NetworkRequester.RawRecordsResponse<TaskItem>>()
