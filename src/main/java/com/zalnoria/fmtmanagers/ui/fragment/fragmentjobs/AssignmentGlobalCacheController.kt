/*
 * Stores case and task lists in the shared GlobalValues holders, so any screen that reads those
 * fields sees the latest data. Case lists are stored as given, null included. Task responses are
 * first parsed from a GenericResponseModel's JSON text into Task lists, and any failure along the
 * way yields an empty list instead of an exception.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs

import com.pelmenix.data.model.GenericResponseModel
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task
import org.json.JSONObject

object AssignmentGlobalCacheController {

    fun saveClosedCases(cases: List<CasesModel>?) {
        GlobalValues.sfUserData.closedCasesModels = cases
    }

    fun saveTeamCases(cases: List<CasesModel>?) {
        GlobalValues.teamCases = cases
    }

    fun  saveUserCases(cases: List<CasesModel>?){
        GlobalValues.sfUserData.casesModels = cases
    }

    fun saveAssignedUserTasks(response: Any) {

        GlobalValues.sfUserData.assignedTasks = getResponseAsTaskList(response)
    }

    fun saveTeamTasks(response: Any) {
        GlobalValues.sfUserData.teamTasks = getResponseAsTaskList(response)
    }

    fun saveCreatedByMeTasks(response: Any){
        GlobalValues.sfUserData.tasksCreatedByMe = getResponseAsTaskList(response)
    }

    /**
     * Takes the first component of the model as raw JSON text. A null or "{}" result, an argument
     * of another type, a missing "records" array or content that cannot be mapped all end in an
     * empty list.
     */
    private fun getResponseAsTaskList(response: Any?): List<Task> {
        return try {
            val (result) = response as GenericResponseModel
            if (result == null || result == "{}") emptyList<Task>()
            else {

                val array = JSONObject(result).getJSONArray("records")

                val objectMapper = ObjectMapper()
                // Unknown JSON fields are skipped, so extra server fields do not fail the mapping
                // into Task.
                objectMapper.configure(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    false
                )
                objectMapper.readValue(
                    JSONArrayInstrumentation.toString(
                        array
                    ),
                    object : TypeReference<List<Task>>() {}
                )
            }
        } catch (ignored: Throwable) {
            emptyList()
        }
    }
}
