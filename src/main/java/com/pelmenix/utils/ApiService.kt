/*
 * Declares the remote operations behind notification counts, non-purchasing customer validation,
 * tasks with their pick lists and comments, customer self-service approvals, cases and POSM
 * approvals. Most operations hand back a Flow of the parsed response. A few take a Result
 * parameter and return nothing instead. Many task, case and approval calls are suspend functions
 * that still return a Flow, so a caller must be in a coroutine to get the flow and must then
 * collect it.
 */
package com.pelmenix.utils

import com.pelmenix.data.approvals.UpdatePosmApprovalsRequest
import com.pelmenix.data.case_.ReadCaseRequest
import com.pelmenix.data.case_.UpdateCaseRequest
import com.pelmenix.data.model.AnnouncementsReadModel
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.GetAnnouncementsModel
import com.pelmenix.data.model.GetAnnouncementsPopupModel
import com.pelmenix.data.model.caseitem.CaseItem
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsAsmResponse
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSdResponse
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSmResponse
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse
import com.pelmenix.data.model.customerselfserviceapprovals.RejectReasonResponse
import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.pelmenix.data.model.notificationcount.NotificationEvrekaCountResponse
import com.pelmenix.data.model.notificationcount.NotificationPicaCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSAPMdgCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse
import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse
import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.data.model.task.TaskCommentHistoryModel
import com.pelmenix.data.model.task.TaskCommentImageResponse
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.data.task.UpdateTaskRequest

import kotlinx.coroutines.flow.Flow

interface ApiService {

    //START_Non_Purchasing_Customer_Validation
    fun getNotificationCountForSAPMDG(
        language: String
    ): Flow<NotificationSAPMdgCountResponse>

    /**
     * Unlike the SAP MDG count, which is queried by language, this count is queried by country.
     */
    fun getNotificationCountForPica(
        country: String
    ): Flow<NotificationPicaCountResponse>

    fun getNotificationCountForEvreka(): Flow<NotificationEvrekaCountResponse>

    fun getNotificationCountForSFDC(
        userId: String
    ): Flow<NotificationSFDCCountResponse>

    fun getNonPurchasingCustomerValidationList(
        userId: String
    ): Flow<List<NonPurchasingCustomerValidationModel>>

    /**
     * Closes one validation task. The two Boolean flags record which button was pressed. The
     * rejection and suppression fields are nullable, while distance is always required as a
     * String.
     */
    fun closeNonPurchasingCustomerValidationTask(
        taskId: String,
        rejectionReason: String?,
        rejectionComment: String?,
        rejectionButtonClicked: Boolean,
        customerValidationButtonClicked: Boolean,
        suppressReason: String?,
        distance: String
    ): Flow<GenericResponseModel>

    /**
     * These return Unit rather than a Flow, so any outcome can only reach the caller through the
     * Result argument.
     */
    fun getTasksForNewCustomerValidation(result: Result<GenericResponseModel>)

    fun closeTaskForNewCustomerValidation(result: Result<GenericResponseModel>)

    fun getAnnouncements(result: Result<GetAnnouncementsModel>)

    fun getAnnouncementsPopup(result: Result<GetAnnouncementsPopupModel>)

    fun announcementsRead(result: Result<AnnouncementsReadModel>)

    /**
     * A Flow of Unit carries no data: it only signals that the work finished, or fails with an
     * exception.
     */
    suspend fun loadAndSaveVisitRecordId(): Flow<Unit>

    suspend fun getTaskTypePickList(): Flow<List<PickListItem>>

    suspend fun getTaskGroupPickList(): Flow<List<PickListItem>>

    suspend fun getCreatedByMeTasks(storedUserId: String): Flow<List<TaskItem>>

    suspend fun getTasksAssignedToUser(userId: String): Flow<List<TaskItem>>

    /**
     * Team tasks need the caller's role and contact id in addition to the stored user id that the
     * other task queries take.
     */
    suspend fun getTeamTasks(
        role: String,
        contactId: String,
        storedUserId: String
    ): Flow<List<TaskItem>>

    /**
     * Like readCase, this yields only Unit, so a caller learns only whether the call completed.
     */
    suspend fun readTask(taskId: String, userRole: String): Flow<Unit>

    suspend fun updateTask(
        updateTaskRequest: UpdateTaskRequest
    ): Flow<Unit>

    suspend fun getTaskCommentHistoryList(taskId: String): Flow<List<TaskCommentHistoryModel>>

    suspend fun getTaskCommentHistoryImage(taskId: String): Flow<TaskCommentImageResponse>

    fun clearCachedPickList()

    //START_Customer_Self_Service_Approvals_APIs

    suspend fun updateCustomerSelfServiceApprovals(
        actionType: Int?,
        jobItemId: Int?,
        note: String?
    ): Flow<CustomerSelfServiceApprovalsUpdateResponse>

    /**
     * Each role, SM, SD and ASM, has its own call and response type, so a caller must choose the
     * call that matches the user's role.
     */
    suspend fun getCustomerSelfServiceApprovalsSm(): Flow<CustomerSelfServiceApprovalsSmResponse>

    suspend fun getCustomerSelfServiceApprovalsSd(): Flow<CustomerSelfServiceApprovalsSdResponse>

    suspend fun getCustomerSelfServiceApprovalsAsm(): Flow<CustomerSelfServiceApprovalsAsmResponse>

    suspend fun getSelfServiceRejectReasons(language: String): Flow<List<RejectReasonResponse>>

    //END_Customer_Self_Service_Approvals_APIs

    //START_APIs_for_Case_Management

    suspend fun getCountryBasedDistance(): Flow<Double>

    suspend fun getUserCases(storedUserId: String): Flow<List<CaseItem>>

    /**
     * The date range is passed as two plain Strings, so nothing here checks their format.
     */
    suspend fun getClosedCases(
        storedUserId: String,
        startDate: String,
        endDate: String
    ): Flow<List<CaseItem>>

    suspend fun getTeamCases(storedUserId: String): Flow<List<CaseItem>>

    /**
     * Unlike readCase, this returns a GenericResponseModel that the caller can inspect.
     */
    suspend fun updateCase(updateCaseRequest: UpdateCaseRequest): Flow<GenericResponseModel>

    suspend fun readCase(readCaseRequest: ReadCaseRequest): Flow<Unit>

    //END_APIs_for_Case_Management

    //START_APIs_POSM_approvals

    suspend fun getPosmApprovals(): Flow<List<PosmApprovalsResponse>>

    /**
     * Sends one request object and gets back a single response, whereas getPosmApprovals returns a
     * list.
     */
    suspend fun updatePosmApprovals(
        requestItem: UpdatePosmApprovalsRequest
    ): Flow<PutPosmApprovalsResponse>

    //END_APIs_POSM_approvals

}
