/*
 * Implements ApiService by turning each call into a request named by a Constant service id and
 * sending it through one of two transports. Callback methods build a ClientListener that casts the
 * untyped response to the expected model and forwards it, or the error, to the caller's Result.
 * They then start a CCiServiceClient with positional string arguments. The suspend and Flow
 * methods hand a Context, a service id and a positional parameter list to NetworkRequester, then
 * reshape the returned Flow, for example replacing null lists with empty ones or mapping case
 * models. Every request takes its Context from baseActivityProvider at call time, and two pick
 * lists are cached in fields until clearCachedPickList clears them.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.announcements.AnnouncementDetailFragment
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
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateRequest
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse
import com.pelmenix.data.model.customerselfserviceapprovals.JobItem
import com.pelmenix.data.model.customerselfserviceapprovals.RejectReasonResponse
import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.pelmenix.data.model.notificationcount.NotificationEvrekaCountResponse
import com.pelmenix.data.model.notificationcount.NotificationPicaCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSAPMdgCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse
import com.pelmenix.data.model.outlet.OutletDistanceResponse
import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse
import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.data.model.task.TaskCommentHistoryModel
import com.pelmenix.data.model.task.TaskCommentImageResponse
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.data.nonpurchasingcustomervalidation.CloseNonPurchasingCustomerValidationRequest
import com.pelmenix.data.task.UpdateTaskRequest
import com.pelmenix.newcustomervalidation.NewCustomerValidationDetailFragment
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.Result
import com.google.gson.Gson
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * baseActivityProvider is a function rather than a stored activity, so each request asks it for
 * the activity at that moment. That activity also supplies the accountManager and configManager
 * values used as parameters.
 */
class ApiServiceImpl(val baseActivityProvider: () -> BaseActivity) : ApiService {

    /**
     * Holds the last task-type pick list emitted by the network flow in getTaskTypePickList; null
     * means it has not been loaded yet or was cleared. Internal visibility lets other code in the
     * module read or set it directly.
     */
    internal var taskTypePickListCache: List<PickListItem>? = null
    /**
     * Counterpart of taskTypePickListCache for getTaskGroupPickList, cleared by the same
     * clearCachedPickList call.
     */
    internal var taskGroupPickListCache: List<PickListItem>? = null

    override fun getAnnouncements(result: com.pelmenix.utils.Result<GetAnnouncementsModel>) {
        val taskListener = object : ClientListener {
            override fun onResponse(call: retrofit2.Call<*>?, response: Any, serviceId: Int) {
                // The cast is unchecked at compile time, so a response of another type throws
                // ClassCastException inside onResponse and never reaches result.onFailure.
                result.onSuccess(response as GetAnnouncementsModel)
            }

            override fun onFailure(call: retrofit2.Call<*>?, error: Throwable, serviceId: Int) {
                result.onFailure(error)
            }
        }
        // The fourth argument is true here and in every other callback request in this class; only
        // getAnnouncementsPopup passes false.
        val task = CCiServiceClient(
            baseActivityProvider(), taskListener,
            Constant.GET_ANNOUNCEMENTS,
            true
        )
        // No parameters are sent for this service id.
        task.execute()
    }

    override fun getAnnouncementsPopup(result: com.pelmenix.utils.Result<GetAnnouncementsPopupModel>) {
        val taskListener = object : ClientListener {
            override fun onResponse(call: retrofit2.Call<*>?, response: Any, serviceId: Int) {
                result.onSuccess(response as GetAnnouncementsPopupModel)
            }

            override fun onFailure(call: retrofit2.Call<*>?, error: Throwable, serviceId: Int) {
                result.onFailure(error)
            }
        }
        val task = CCiServiceClient(
            baseActivityProvider(),
            taskListener,
            Constant.GET_ANNOUNCEMENTS_POPUP,
            false
        )
        task.execute()
    }

    override fun announcementsRead(result: com.pelmenix.utils.Result<AnnouncementsReadModel>) {
        val taskListener = object : ClientListener {
            override fun onResponse(call: retrofit2.Call<*>?, response: Any, serviceId: Int) {
                result.onSuccess(response as AnnouncementsReadModel)
            }

            override fun onFailure(call: retrofit2.Call<*>?, error: Throwable, serviceId: Int) {
                result.onFailure(error)
            }
        }
        val task = CCiServiceClient(
            baseActivityProvider(),
            taskListener,
            Constant.POST_ANNOUNCEMENTS_READ,
            true
        )
        // The four parameters come from static members of AnnouncementDetailFragment rather than
        // from arguments, so the detail screen must have set them before this call. They are
        // passed in this positional order.
        task.execute(
            AnnouncementDetailFragment.parentId,
            AnnouncementDetailFragment.ownerId,
            AnnouncementDetailFragment.countryCode,
            AnnouncementDetailFragment.expirationDate
        )
    }

    override fun getTasksForNewCustomerValidation(result: Result<GenericResponseModel>) {
        val taskListener = object : ClientListener {
            override fun onResponse(call: retrofit2.Call<*>?, response: Any, serviceId: Int) {
                result.onSuccess(response as GenericResponseModel)
            }

            override fun onFailure(call: retrofit2.Call<*>?, error: Throwable, serviceId: Int) {
                result.onFailure(error)
            }
        }
        val task = CCiServiceClient(
            baseActivityProvider(),
            taskListener,
            Constant.GET_TASKS_FOR_NEW_CUSTOMER_VALIDATION,
            true
        )
        // The user id is read from the account manager of whichever activity the provider returns
        // at call time.
        task.execute(baseActivityProvider().accountManager.storedUserId)
    }

    override fun closeTaskForNewCustomerValidation(result: Result<GenericResponseModel>) {
        val taskListener = object : ClientListener {
            override fun onResponse(call: retrofit2.Call<*>?, response: Any, serviceId: Int) {
                result.onSuccess(response as GenericResponseModel)
            }

            override fun onFailure(call: retrofit2.Call<*>?, error: Throwable, serviceId: Int) {
                result.onFailure(error)
            }
        }
        val task = CCiServiceClient(
            baseActivityProvider(),
            taskListener,
            Constant.CLOSE_TASK_FOR_NEW_CUSTOMER_VALIDATION,
            true
        )
        // All four values are static members of NewCustomerValidationDetailFragment, so they hold
        // whatever the detail screen last stored there.
        val taskId = NewCustomerValidationDetailFragment.taskId
        val note = NewCustomerValidationDetailFragment.note
        val distance = NewCustomerValidationDetailFragment.distance
        val gson = Gson()
        val trueField: ArrayList<String>? = NewCustomerValidationDetailFragment.trueField
        // Gson serializes the list as a JSON array string, and a null list becomes the text null.
        val trueFieldJson = gson.toJson(trueField)
        // Arguments are positional: task id, note, distance, then the JSON field list.
        task.execute(taskId, note, distance, trueFieldJson)
    }

    override suspend fun getTasksAssignedToUser(userId: String): Flow<List<TaskItem>> {
        val context: Context = baseActivityProvider()
        // orEmpty turns a null list into an empty one, so collectors always get a non-null List
        // even when the response carries no data.
        return NetworkRequester.getGenericListResponseData<TaskItem>(context, Constant.GET_TASKS_ASSIGNED_TO_USER, listOf(userId))
            .map { tasks -> tasks.orEmpty() }
    }

    override suspend fun getTeamTasks(
        role: String,
        contactId: String,
        storedUserId: String
    ): Flow<List<TaskItem>> {
        val context: Context = baseActivityProvider()
        // Parameters are sent in role, contact id, user id order, matching the method signature.
        return NetworkRequester.getGenericListResponseData<TaskItem>(context, Constant.GET_TEAM_TASKS, listOf(role, contactId, storedUserId))
            .map { tasks -> tasks.orEmpty() }
    }

    override suspend fun getUserCases(storedUserId: String): Flow<List<CaseItem>> {
        val context: Context = baseActivityProvider()
        // Each CasesModel in the response is converted to a CaseItem by CaseItemMapper, and list
        // order is kept.
        return NetworkRequester.getResponse<List<com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel>>(context, Constant.GET_CASES, listOf(storedUserId))
            .map { cases -> cases.map(com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper::map) }
    }

    override suspend fun getTeamCases(storedUserId: String): Flow<List<CaseItem>> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponse<List<com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel>>(context, Constant.GET_TEAM_CASES, listOf(storedUserId))
            .map { cases -> cases.map(com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper::map) }
    }

    override suspend fun getClosedCases(
        storedUserId: String,
        startDate: String,
        endDate: String
    ): Flow<List<CaseItem>> {
        val context: Context = baseActivityProvider()
        // The date strings follow the user id and are forwarded unchanged, so their format is
        // whatever the caller passes.
        return NetworkRequester.getResponse<List<com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel>>(context, Constant.GET_CLOSED_CASES, listOf(storedUserId, startDate, endDate))
            .map { cases -> cases.map(com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper::map) }
    }

    override suspend fun getCreatedByMeTasks(storedUserId: String): Flow<List<TaskItem>> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getGenericListResponseData<TaskItem>(context, Constant.GET_TASKS_CREATED_BY_USER, listOf(storedUserId))
            .map { tasks -> tasks.orEmpty() }
    }

    override suspend fun getTaskTypePickList(): Flow<List<PickListItem>> {
        // The cache is checked when the flow is collected, not when this function is called, so a
        // cache filled between the call and the collection is still used.
        return flow {
            taskTypePickListCache?.let {
                // A cached list is emitted once, and the flow completes without any network
                // request.
                emit(it)
                return@flow
            }

            // When configManager or the language preference is null, an empty string is sent. The
            // cache is not keyed by language, so a language change only shows up in results after
            // clearCachedPickList.
            val params = listOf(
                "Activity",
                "Task_Type__c",
                baseActivityProvider().configManager?.prefSelectedLanguage ?: ""
            )

            val context: Context = baseActivityProvider()
            // Results are cached until clearCachedPickList is called
            NetworkRequester.getResponse<List<PickListItem>>(context, Constant.GET_TASK_TYPE_NEW, params)
                .collect { items ->
                    taskTypePickListCache = items
                    // Each list the network flow emits overwrites the cache before it is passed
                    // on, so the cache holds the most recent one.
                    emit(items)
                }
        }
    }

    override suspend fun getTaskGroupPickList(): Flow<List<PickListItem>> {
        // Follows the same cache-then-network steps as getTaskTypePickList, using
        // taskGroupPickListCache and the Task_Group__c field.
        return flow {
            taskGroupPickListCache?.let {
                emit(it)
                return@flow
            }

            val params = listOf(
                "Activity",
                "Task_Group__c",
                baseActivityProvider().configManager?.prefSelectedLanguage ?: ""
            )

            val context: Context = baseActivityProvider()
            // Results are cached until clearCachedPickList is called
            NetworkRequester.getResponse<List<PickListItem>>(context, 204, params)
                .collect { items ->
                    taskGroupPickListCache = items
                    emit(items)
                }
        }
    }

    override suspend fun loadAndSaveVisitRecordId(): Flow<Unit> {
        val context: Context = baseActivityProvider()
        // Each response's own saveData is called and its Unit result is emitted, so the save only
        // happens when the flow is collected.
        return NetworkRequester.getGenericResponseData<VisitRecordTypeResponse>(context, Constant.GET_VISIT_RECORD_ID, emptyList())
            .map { response -> response.saveData() }
    }

    override suspend fun getCountryBasedDistance(): Flow<Double> {
        val context: Context = baseActivityProvider()
        // The country falls back to an empty string when configManager or the preference is null.
        val country = baseActivityProvider().configManager?.prefSelectedCountry ?: ""
        // The raw distance response flow is wrapped, together with this service, in
        // CountryBasedDistanceFlow, whose values the caller receives as Doubles.
        return CountryBasedDistanceFlow(
            NetworkRequester.getGenericResponseData<OutletDistanceResponse>(context, Constant.GET_COUNTRY_BASED_DISTANCE, listOf(country)), this)
    }

    /**
     * The notification count calls are plain functions rather than suspend ones, and each returns
     * the NetworkRequester flow unchanged.
     */
    override fun getNotificationCountForSFDC(userId: String): Flow<NotificationSFDCCountResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<NotificationSFDCCountResponse>(context, Constant.GET_NOTIFICATION_COUNT_FOR_SFDC, listOf(userId))
    }

    override fun getNotificationCountForSAPMDG(language: String): Flow<NotificationSAPMdgCountResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<NotificationSAPMdgCountResponse>(context, Constant.GET_NOTIFICATION_COUNT_FOR_SAP_MDG, listOf(language))
    }

    override fun getNotificationCountForPica(country: String): Flow<NotificationPicaCountResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<NotificationPicaCountResponse>(context, Constant.GET_NOTIFICATION_COUNT_FOR_PICA, listOf(country))
    }

    override suspend fun readTask(
        taskId: String,
        userRole: String
    ): Flow<Unit> {
        val context: Context = baseActivityProvider()
        // mapNotNull drops a null response, so a request that yields no data completes the flow
        // without emitting anything.
        return NetworkRequester.getGenericResponseData<Unit>(context, Constant.READ_TASK, listOf(taskId, userRole))
            .mapNotNull { it }
    }

    override suspend fun updateTask(
        updateTaskRequest: UpdateTaskRequest
    ): Flow<Unit> {
        val context: Context = baseActivityProvider()
        // The whole request object is serialized into one JSON string and sent as the only
        // parameter.
        val requestJson = Gson().toJson(updateTaskRequest)
        // response?.let { } evaluates to Unit for a non-null response and to null otherwise.
        // mapNotNull therefore turns each non-null GenericResponseModel into one Unit, drops null
        // ones and discards the response contents.
        return NetworkRequester.getResponse<GenericResponseModel>(context, Constant.UPDATE_TASK, listOf(requestJson))
            .mapNotNull { response -> response?.let { } }
    }

    override suspend fun readCase(readCaseRequest: ReadCaseRequest): Flow<Unit> {
        val context: Context = baseActivityProvider()
        // Missing values are sent as empty strings to keep parameter positions
        val params = listOf(
            readCaseRequest.userId,
            readCaseRequest.caseId,
            readCaseRequest.action
        ).map { it ?: "" }
        // As in updateTask, only the presence of a response matters to the collector, and its
        // contents are discarded.
        return NetworkRequester.getResponse<GenericResponseModel>(context, Constant.POST_UPDATE_CASE_READ, params)
            .mapNotNull { response -> response?.let { } }
    }

    override suspend fun updateCase(updateCaseRequest: UpdateCaseRequest): Flow<GenericResponseModel> {
        val context: Context = baseActivityProvider()
        // Missing values are sent as empty strings to keep parameter positions
        val params = listOf(
            updateCaseRequest.userId,
            updateCaseRequest.caseId,
            updateCaseRequest.description,
            updateCaseRequest.action,
            updateCaseRequest.status
        ).map { it ?: "" }
        // Unlike readCase, this returns the GenericResponseModel itself to the collector.
        return NetworkRequester.getResponse<GenericResponseModel>(context, Constant.POST_UPDATE_CASE, params)
    }

    override fun getNonPurchasingCustomerValidationList(userId: String): Flow<List<NonPurchasingCustomerValidationModel>> {
        val params = listOf(userId)
        val context: Context = baseActivityProvider()
        // The list flow is returned as NetworkRequester produces it, without the orEmpty step used
        // by the task list methods.
        return NetworkRequester.getGenericListResponseData<NonPurchasingCustomerValidationModel>(context, Constant.GET_NON_PURCHASING_CUSTOMER_VALIDATION_LIST, params)
    }

    override fun closeNonPurchasingCustomerValidationTask(
        taskId: String,
        rejectionReason: String?,
        rejectionComment: String?,
        rejectionButtonClicked: Boolean,
        customerValidationButtonClicked: Boolean,
        suppressReason: String?,
        distance: String
    ): Flow<GenericResponseModel> {
        val gson = Gson()
        // Constructor arguments are positional, and their order differs from this method's
        // parameter order: customerValidationButtonClicked comes second, before the rejection
        // fields.
        val request = CloseNonPurchasingCustomerValidationRequest(
            taskId,
            customerValidationButtonClicked,
            rejectionReason,
            rejectionComment,
            rejectionButtonClicked,
            suppressReason,
            distance
        )
        // The request goes out as one JSON parameter. A default Gson instance omits null fields,
        // so an absent rejectionReason, rejectionComment or suppressReason does not appear in the
        // JSON.
        val params = listOf(gson.toJson(request))
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponse<GenericResponseModel>(context, Constant.CLOSE_NON_PURCHASING_CUSTOMER_VALIDATION, params)
    }

    override suspend fun getTaskCommentHistoryList(taskId: String): Flow<List<TaskCommentHistoryModel>> {
        val params = listOf(taskId)
        val context: Context = baseActivityProvider()
        return NetworkRequester.getGenericListResponseData<TaskCommentHistoryModel>(context, Constant.GET_TASK_COMMENT_HISTORY_LIST, params)
    }

    override suspend fun getTaskCommentHistoryImage(taskId: String): Flow<TaskCommentImageResponse> {
        val params = listOf(taskId)
        val context: Context = baseActivityProvider()
        // mapNotNull drops null responses, so collectors only receive a TaskCommentImageResponse
        // when one was returned.
        return NetworkRequester.getGenericResponseData<TaskCommentImageResponse>(context, Constant.GET_TASK_COMMENT_HISTORY_IMAGE, params).mapNotNull { it }
    }

    override fun getNotificationCountForEvreka(): Flow<NotificationEvrekaCountResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<NotificationEvrekaCountResponse>(context, Constant.GET_NOTIFICATION_COUNT_FOR_EVREKA, emptyList())
    }

    override suspend fun getPosmApprovals(): Flow<List<PosmApprovalsResponse>> {
        val context: Context = baseActivityProvider()
        // This and the three customer self-service approval requests below are sent with an empty
        // parameter list.
        return NetworkRequester.getResponseWrapperData<List<PosmApprovalsResponse>>(context, Constant.GET_POSM_APPROVALS, emptyList())
    }

    override suspend fun getCustomerSelfServiceApprovalsSd(): Flow<CustomerSelfServiceApprovalsSdResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<CustomerSelfServiceApprovalsSdResponse>(context, Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_SD, emptyList())
    }

    override suspend fun getCustomerSelfServiceApprovalsAsm(): Flow<CustomerSelfServiceApprovalsAsmResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<CustomerSelfServiceApprovalsAsmResponse>(context, Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_ASM, emptyList())
    }

    override suspend fun getCustomerSelfServiceApprovalsSm(): Flow<CustomerSelfServiceApprovalsSmResponse> {
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<CustomerSelfServiceApprovalsSmResponse>(context, Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_SM, emptyList())
    }

    override suspend fun getSelfServiceRejectReasons(language: String): Flow<List<RejectReasonResponse>> {
        val context: Context = baseActivityProvider()
        // The language string is the only parameter and is forwarded as given.
        return NetworkRequester.getResponseWrapperData<List<RejectReasonResponse>>(context, Constant.GET_CUSTOMER_SELF_SERVICE_REJECT_REASON, listOf(language))
    }

    override suspend fun updateCustomerSelfServiceApprovals(
        actionType: Int?,
        jobItemId: Int?,
        note: String?
    ): Flow<CustomerSelfServiceApprovalsUpdateResponse> {
        val gson = Gson()
        // A single JobItem built from jobItemId and note is wrapped in a one-element list. Null
        // actionType, jobItemId or note values stay null and are left out of the JSON by the
        // default Gson.
        val updateRequest = CustomerSelfServiceApprovalsUpdateRequest(
            actionType,
            listOf(JobItem(jobItemId, note))
        )
        val requestParams = listOf(gson.toJson(updateRequest))

        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<CustomerSelfServiceApprovalsUpdateResponse>(context, Constant.PUT_CUSTOMER_SELF_SERVICE_APPROVALS_UPDATE, requestParams)
    }

    override suspend fun updatePosmApprovals(requestItem: UpdatePosmApprovalsRequest): Flow<PutPosmApprovalsResponse> {
        val gson = Gson()
        // The request object is serialized into one JSON string and sent as the only parameter.
        val params = listOf(gson.toJson(requestItem))
        val context: Context = baseActivityProvider()
        return NetworkRequester.getResponseWrapperData<PutPosmApprovalsResponse>(context, Constant.POST_POSM_APPROVALS, params)
    }

    /**
     * Clearing both caches makes the next collection of either pick-list flow fetch again. A flow
     * that has already passed its cache check keeps its network request and refills the cache when
     * it emits.
     */
    override fun clearCachedPickList() {
        taskGroupPickListCache = null
        taskTypePickListCache = null
    }
}
