/*
 * Declares the app's remote operations for announcements, tasks, pick lists, cases, notification
 * counts and customer validation. Answers arrive in one of two ways: some methods hand their
 * answer to a Result callback and return nothing, while the rest return a Flow that the caller
 * collects.
 */
package com.pelmenix.data

import com.pelmenix.data.case_.ReadCaseRequest
import com.pelmenix.data.case_.UpdateCaseRequest
import com.pelmenix.data.model.AnnouncementsReadModel
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.GetAnnouncementsModel
import com.pelmenix.data.model.GetAnnouncementsPopupModel
import com.pelmenix.data.model.caseitem.CaseItem
import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.pelmenix.data.model.notificationcount.NotificationPicaCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSAPMdgCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.data.task.UpdateTaskRequest

import kotlinx.coroutines.flow.Flow

interface ApiService {
    /**
     * The answer comes only through the onSuccess or onFailure of the given Result, not as a
     * return value.
     */
    fun getAnnouncementsPopup(result: Result<GetAnnouncementsPopupModel>)

    /**
     * This is a suspend function, so the Flow can only be obtained inside a coroutine, and
     * collecting it also needs one.
     */
    suspend fun getTasksAssignedToUser(
        userId: String
    ): Flow<List<TaskItem>>

    suspend fun getTeamTasks(
        role: String,
        contactId: String,
        storedUserId: String
    ): Flow<List<TaskItem>>

    suspend fun getCreatedByMeTasks(
        storedUserId: String
    ): Flow<List<TaskItem>>

    /**
     * A Flow of Unit carries no payload, so collectors learn only whether the call completed or
     * threw.
     */
    suspend fun readTask(
        taskId: String,
        userRole: String
    ): Flow<Unit>

    suspend fun loadAndSaveVisitRecordId(): Flow<Unit>

    suspend fun getTaskTypePickList(): Flow<List<PickListItem>>

    suspend fun getTaskGroupPickList(): Flow<List<PickListItem>>

    suspend fun updateTask(
        updateTaskRequest: UpdateTaskRequest
    ): Flow<Unit>

    fun clearCachedPickList()

    suspend fun getUserCases(
        storedUserId: String
    ): Flow<List<CaseItem>>

    /**
     * The date bounds are plain strings, and the type fixes no date format.
     */
    suspend fun getClosedCases(
        storedUserId: String,
        startDate: String,
        endDate: String
    ): Flow<List<CaseItem>>

    suspend fun getTeamCases(
        storedUserId: String
    ): Flow<List<CaseItem>>

    suspend fun readCase(
        readCaseRequest: ReadCaseRequest
    ): Flow<Unit>

    suspend fun updateCase(
        updateCaseRequest: UpdateCaseRequest
    ): Flow<GenericResponseModel>

    suspend fun getCountryBasedDistance(): Flow<Double>

    fun getAnnouncements(result: Result<GetAnnouncementsModel>)

    fun announcementsRead(result: Result<AnnouncementsReadModel>)

    /**
     * Unlike the suspend methods above, this returns its Flow directly, so no coroutine is needed
     * to obtain it, only to collect it.
     */
    fun getNotificationCountForPica(
        country: String
    ): Flow<NotificationPicaCountResponse>

    fun getNotificationCountForSAPMDG(
        language: String
    ): Flow<NotificationSAPMdgCountResponse>

    fun getNotificationCountForSFDC(
        userId: String
    ): Flow<NotificationSFDCCountResponse>

    fun getNonPurchasingCustomerValidationList(
        userId: String
    ): Flow<List<NonPurchasingCustomerValidationModel>>

    /**
     * The distance is passed as a String, while getCountryBasedDistance emits a Double, so callers
     * must convert between them.
     */
    fun closeNonPurchasingCustomerValidationTask(
        taskId: String,
        reasonOfNonPurchase: String,
        note: String,
        closeCustomer: Boolean,
        isOutletWorking: Boolean,
        suppressCode: String,
        distance: String
    ): Flow<GenericResponseModel>

    fun closeTaskForNewCustomerValidation(result: Result<GenericResponseModel>)

    fun getTasksForNewCustomerValidation(result: Result<GenericResponseModel>)
}
