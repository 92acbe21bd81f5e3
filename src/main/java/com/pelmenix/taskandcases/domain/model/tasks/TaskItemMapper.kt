/*
 * Turns task and case records into display-ready list items, and recomputes an existing item's
 * status visuals after an edit. fromTaskList and fromCaseList send each record through the same
 * steps. They resolve labels and parse the created date into display text and a sort key. They
 * pick the read flag for the user's role, check overdue state through AssignmentIsOverdueUseCase,
 * and derive the icon, bold font, colors and read indicator from status plus overdue.
 * updateTaskStatus and updateCaseStatus reuse the overdue flag stored on the item instead of
 * checking again, so only the new status and the read data change the visuals.
 */
package com.pelmenix.taskandcases.domain.model.tasks

import com.pelmenix.data.model.caseitem.CaseItem
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.data.model.userrole.UserRole.ASM
import com.pelmenix.data.model.userrole.UserRole.SALESCENTER
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.extension.orHyphen
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.CallCenterItems
import com.pelmenix.taskandcases.domain.model.common.ReadState
import com.pelmenix.taskandcases.domain.model.common.ReadState.NOT_VISIBLE
import com.pelmenix.taskandcases.domain.model.common.ReadState.SHOW_ICON_WITH_DOT
import com.pelmenix.taskandcases.domain.model.common.ReadState.SHOW_ICON_WITH_WARNING
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.Status.Companion.getImageResource
import com.pelmenix.taskandcases.domain.model.common.Status.Companion.getNotchColor
import com.pelmenix.taskandcases.domain.model.common.Status.Companion.getStatusColor
import com.pelmenix.taskandcases.domain.model.common.Status.Companion.isBoldFont
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.usecase.AssignmentIsOverdueUseCase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TaskItemMapper {
    /**
     * Sort key stored when the created date is missing or fails to parse, so such items sort below
     * any timestamp at or after the epoch.
     */
    private const val INVALID_DATE_TIME = -1L
    /**
     * Shared by every mapped item for the displayed created date; the fixed English locale keeps
     * this output independent of the device locale.
     */
    private val taskDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)


    /**
     * Builds one adapter item per task, in input order. The role flags decide which read field
     * counts: isASMRoleUser wins over isSMRoleUser when both are set, and with neither the generic
     * isRead is used. Task group and task type fall back to "OTHER" when not found in their pick
     * lists.
     */
    fun fromTaskList(
        tasks: List<TaskItem>,
        groupPickList: List<PickListItem>,
        typePickList: List<PickListItem>,
        assignmentType: AssignmentType,
        dataSource: TaskAndCaseAdapterItem.DataSource,
        isASMRoleUser: Boolean = false,
        isSMRoleUser: Boolean = false,
        userRole: String? = null
    ) =
        AssignmentIsOverdueUseCase().run {
            tasks.map { taskItem ->
                val taskGroup = getPickListLabel(taskItem.taskGroup, groupPickList)
                val taskType = getPickListLabel(taskItem.taskType, typePickList)
                val createdDate = getDateFromString(taskItem.createdDate)
                val status = Status.fromTextValue(taskItem.status)
                // Tasks are judged overdue by their activity date, via isOverdue from the use case
                // that run puts in scope.
                val isOverDue = isOverdue(taskItem.activityDate)
                val isRead = when {
                    isASMRoleUser -> taskItem.isReadASM
                    isSMRoleUser -> taskItem.isReadSM
                    else -> taskItem.isRead
                }.isTrue()
                // An empty user role is treated like a power user
                val readStatus = getTaskReadStatus(status, isRead, isOverDue, userRole?.isEmpty().isTrue())
                // Arguments up to isOverDue are positional, so their order must match the
                // TaskAndCaseAdapterItem constructor. The created date is passed twice: once as
                // yyyy-MM-dd text and once as epoch millis, or -1 for sorting.
                TaskAndCaseAdapterItem(
                    taskItem.id,
                    taskItem.what?.name.makeRTLSupported(),
                    taskGroup.makeRTLSupported(),
                    taskType.makeRTLSupported(),
                    convertDateToString(createdDate),
                    createdDate?.time ?: INVALID_DATE_TIME,
                    assignmentType,
                    status,
                    getImageResource(status, isOverDue),
                    isBoldFont(status, isOverDue),
                    getStatusColor(status, isOverDue),
                    getNotchColor(status, isOverDue),
                    readStatus,
                    dataSource,
                    isRead,
                    isOverDue,
                    completedDateTime = taskItem.completedDateTime,
                    groupPickList = groupPickList,
                    typePickList = typePickList,
                    description = taskItem.description,
                    whatId = taskItem.whatId,
                    priority = taskItem.priority,
                    activityDate = taskItem.activityDate,
                    ownerId = taskItem.ownerId,
                    closedBy = taskItem.closedBy,
                    closingComment = taskItem.closingComment.orHyphen()
                )
            }
        }

    /**
     * Returns a copy with the edited fields and freshly derived status visuals; other fields keep
     * their values. The read flag is inferred from the current readState: an item showing no
     * indicator counts as read, so once cleared a dot or warning never comes back here. closedBy
     * is set to loginUserName on every update, whatever the new status.
     */
    fun updateTaskStatus(
        taskItem: TaskAndCaseAdapterItem,
        taskItemStatus: Status,
        taskGroupLabel: String,
        taskTypeLabel: String,
        priority: String,
        description: String,
        activityDate: String,
        loginUserName: String,
        isPowerUser: Boolean
    ): TaskAndCaseAdapterItem {
        // Overdue is not rechecked: the flag captured when the item was built is reused, and the
        // new activityDate does not affect it.
        val isOverDueSource = taskItem.isOverDueSource
        val readStatus =
            getTaskReadStatus(
                taskItemStatus,
                isRead = taskItem.readState == ReadState.NOT_VISIBLE,
                isOverDueSource,
                isPowerUser
            )

        return taskItem.copy(
            title = taskGroupLabel.makeRTLSupported(),
            subTitle = taskTypeLabel.makeRTLSupported(),
            status = taskItemStatus,
            statusImage = getImageResource(taskItemStatus, isOverDueSource),
            isStatusTextBold = isBoldFont(taskItemStatus, isOverDueSource),
            statusColor = getStatusColor(taskItemStatus, isOverDueSource),
            notchColor = getNotchColor(taskItemStatus, isOverDueSource),
            readState = readStatus,
            description = description,
            priority = priority,
            activityDate = activityDate,
            closedBy = loginUserName
        )
    }

    /**
     * Builds one adapter item per case, in input order, with a subject chosen by country and
     * record type. An empty userRole hides the read indicator just as for power users. The raw
     * case fields are also copied into CallCenterItems.
     */
    fun fromCaseList(
        cases: List<CaseItem>,
        assignmentType: AssignmentType,
        dataSource: TaskAndCaseAdapterItem.DataSource,
        userRole: String,
        userCountry: String
    ) = AssignmentIsOverdueUseCase().run {
        cases.map { caseItem ->
            val isOverDue = isOverdue(caseItem.level2EscalationDate)
            val status = Status.fromTextValue(caseItem.status)
            val createdDate = getDateFromString(caseItem.createdDate)
            // ASM is checked before SALESCENTER, so a role that passes both checks uses
            // isReadByAsm.
            val isRead = when {
                ASM.check(userRole) -> caseItem.isReadByAsm
                SALESCENTER.check(userRole) -> caseItem.isReadBySm
                else -> caseItem.isRead
            }.isTrue()
            val readStatus = getCaseReadStatus(status, isRead, isOverDue, userRole.isEmpty())
            // Branch order matters: a TR user always gets the raw subject, even for record types
            // that would match a later branch. Missing parts become empty strings, so a case with
            // neither complaint type nor main category gets the subject " - ".
            val subject = when {
                userCountry.equals("TR", true) -> caseItem.subject ?: ""
                caseItem.isRecordTypeUZCustomerConsumerPro() -> {
                    // The first text is used when the device language is Russian and the English
                    // text otherwise; either one is then joined to the main category with " - ".
                    val promoText = when (isRussianLanguage()) {
                        true -> "\u041f\u0440\u043e\u043c\u043e-\u0430\u043a\u0446\u0438\u044f \u043a\u043b\u0438\u0435\u043d\u0442/\u043f\u043e\u0442\u0440\u0435\u0431\u0438\u0442\u0435\u043b\u044c"
                        false -> "Customer/Consumer Promo"
                    }
                    "$promoText - ${caseItem.mainCategory ?: ""}"
                }

                caseItem.isProductOrFieldSalesComplaint() -> {
                    "${caseItem.department ?: ""} - ${caseItem.complaintType ?: ""}"
                }

                caseItem.isKZDistributorEquipment() -> {
                    "${caseItem.department ?: ""} - ${caseItem.mainCategory ?: ""}"
                }

                else -> "${caseItem.complaintType ?: ""} - ${caseItem.mainCategory ?: ""}"
            }.makeRTLSupported()
            // Fills the same positional slots as fromTaskList, with the account name in place of
            // the related record name, null in place of the task group and the subject in place of
            // the task type.
            TaskAndCaseAdapterItem(
                caseItem.id,
                caseItem.accountName.makeRTLSupported(),
                null,
                subject,
                convertDateToString(createdDate),
                createdDate?.time ?: INVALID_DATE_TIME,
                assignmentType,
                status,
                getImageResource(status, isOverDue),
                isBoldFont(status, isOverDue),
                getStatusColor(status, isOverDue),
                getNotchColor(status, isOverDue),
                readStatus,
                dataSource,
                isRead,
                isOverDue,
                description = caseItem.description,
                recordType = caseItem.recordType,
                callCenterItems = CallCenterItems(
                    caseItem.accountCode,
                    caseItem.caseNumber,
                    caseItem.subject,
                    caseItem.preseller,
                    caseItem.location,
                    caseItem.kiiFormul,
                    caseItem.callerNo,
                    caseItem.personName,
                    caseItem.mobileNumber,
                    caseItem.cityKz,
                    caseItem.areaKz,
                    caseItem.accountName,
                    caseItem.channel,
                    caseItem.complaintType,
                    caseItem.mainCategory,
                    caseItem.category,
                    caseItem.address,
                    caseItem.brand1,
                    caseItem.package2,
                    caseItem.packageSize2,
                    caseItem.taste,
                    caseItem.productSampleAvailability,
                    caseItem.sampleQuantity,
                    caseItem.productSample,
                    caseItem.typeOfComplaint,
                    caseItem.city,
                    caseItem.area2,
                    caseItem.department,
                    caseItem.barcode,
                    caseItem.subCategoryForAsia
                )
            )
        }
    }

    /**
     * Unlike updateTaskStatus, this takes the read flag from the stored isReadSource rather than
     * the current readState. The new-case dot can therefore reappear when an unread, not overdue
     * case goes back to New.
     */
    fun updateCaseStatus(
        caseItem: TaskAndCaseAdapterItem,
        caseItemStatus: Status,
        isPowerUser: Boolean
    ): TaskAndCaseAdapterItem {
        val isOverDueSource = caseItem.isOverDueSource
        val readStatus =
            getCaseReadStatus(caseItemStatus, caseItem.isReadSource, isOverDueSource, isPowerUser)
        return caseItem.copy(
            status = caseItemStatus,
            statusImage = getImageResource(caseItemStatus, isOverDueSource),
            isStatusTextBold = isBoldFont(caseItemStatus, isOverDueSource),
            statusColor = getStatusColor(caseItemStatus, isOverDueSource),
            notchColor = getNotchColor(caseItemStatus, isOverDueSource),
            readState = readStatus
        )
    }


    /**
     * Bound references to this case's own checks; any stops at the first one returning true, so
     * later checks are not invoked.
     */
    private fun CaseItem.isProductOrFieldSalesComplaint() =
        listOf(
            ::isRecordTypeUZProductComplaints,
            ::isRecordTypeUZDistributorProductComplaints,
            ::isRecordTypeKGProductComplaints,
            ::isRecordTypeKZFieldSalesFieldExecution,
        ).any { it.invoke() }

    /**
     * True only when the KZ distributor equipment check passes; it selects the subject branch that
     * pairs department with main category.
     */
    private fun CaseItem.isKZDistributorEquipment() =
        listOf(
            ::isRecordTypeKZDistributorEquipment,
        ).any { it.invoke() }


    private fun getDateFromString(
        rawDate: String?
    ): Date? {
        if (rawDate == null) return null

        // A new formatter is built per call using the device locale. The pattern needs
        // milliseconds and a zone offset after the seconds, such as ".000+0000".
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        return try {
            sdf.parse(
                rawDate
            )
        } catch (e: Throwable) {
            // Any other shape or parse error yields null, which callers turn into no display date
            // and the -1 sort key.
            null
        }
    }

    /**
     * Keeps only the text before the first "T" of rawDate, appends time after a space and parses
     * the result as dd/MM/yyyy HH:mm:ss in English. It returns epoch millis, or null when rawDate
     * is null or parsing fails, so the date part must already use day/month/year with slashes.
     */
    fun getDateFromStringSorting(rawDate: String?, time: String): Long? {
        if (rawDate == null) return null
        return try {
            val date = rawDate.split("T").firstOrNull() ?: return null
            val newDate = "$date $time"
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
            sdf.parse(newDate)?.time
        } catch (e: Throwable) {
            null
        }
    }

    private fun convertDateToString(date: Date?) =
        if (date != null) {
            taskDateFormat.format(date)
        } else {
            null
        }

    /**
     * The first pick-list entry whose value equals the raw value supplies the label; a null value,
     * no match or a null label all give "OTHER".
     */
    private fun getPickListLabel(
        value: String?,
        pickList: List<PickListItem>
    ) = value?.let { pickList.find { item -> item.value == it }?.label } ?: "OTHER"

    /**
     * Cases only ever show a dot: a New case that is unread and not overdue gets
     * SHOW_ICON_WITH_DOT, while an unread New case that is overdue shows nothing. Power users
     * never see an indicator.
     */
    private fun getCaseReadStatus(
        caseStatus: Status,
        isRead: Boolean,
        isOverDue: Boolean,
        isPowerUser: Boolean
    ): ReadState = when {
        isPowerUser -> NOT_VISIBLE
        caseStatus == Status.New && !isRead && !isOverDue -> SHOW_ICON_WITH_DOT
        else -> NOT_VISIBLE
    }

    /**
     * For unread Open tasks, overdue picks the warning icon and not overdue picks the dot. For
     * example, Open, unread and overdue gives SHOW_ICON_WITH_WARNING, while the same task once
     * read gives NOT_VISIBLE. Any other status shows nothing.
     */
    private fun getTaskReadStatus(
        taskStatus: Status,
        isRead: Boolean,
        isOverDue: Boolean,
        isPowerUser: Boolean
    ): ReadState = when {
        isPowerUser -> NOT_VISIBLE
        taskStatus == Status.Open && !isRead && isOverDue ->
            SHOW_ICON_WITH_WARNING

        taskStatus == Status.Open && !isRead ->
            SHOW_ICON_WITH_DOT

        else -> NOT_VISIBLE
    }

    private fun isRussianLanguage(): Boolean {
        // This matches any locale whose language is "ru", with or without a region such as
        // "ru-RU".
        return Locale.getDefault().language.lowercase(Locale.ROOT) == "ru"
    }
}
