/*
 * Holds the task filter dialog's state as two pairs: a committed uiState with its TaskListFilter,
 * and a temp state with its own filter that the dialog edits. Each update method changes only the
 * temp pair. applyChanges commits the temp pair and reports the filter to taskFilterListener,
 * cancelChanges copies the committed pair back over the temp one, and clearFilters resets both to
 * a default two-week window. uiState also carries the showError and isDismiss flags, which the
 * view clears through onShowErrorDialog and onDismissDialog once it has acted on them.
 */
package com.pelmenix.taskandcases.tasks.filter

import android.os.Parcelable
import com.pelmenix.extension.isFalse
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.tasks.TaskListFilter
import com.pelmenix.taskandcases.domain.model.tasks.filter.TaskFilterUIState
import com.pelmenix.utils.DateFormatType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

class TaskFilterDialogViewModel : BaseViewModel() {
    private val _uiState = MutableStateFlow(TaskFilterUIState())
    val uiState = _uiState.asStateFlow()

    private val _tempUIState = MutableStateFlow(TaskFilterUIState())
    val tempUIState = _tempUIState.asStateFlow()

    /**
     * The host must set this for applyChanges and clearFilters to report anything; while it is
     * null they only change state.
     */
    var taskFilterListener: TaskFilterListener? = null
    private var filter = TaskListFilter()
    private var tempFilter = TaskListFilter()

    init {
        // Both states start with status 0, both boxes unchecked, and the 14 days up to today.
        resetUIState()
    }

    private fun resetUIState() {
        val presentDate = getCurrentDate()
        val previousDate = getTwoWeeksAgoDate()
        val initialState = TaskFilterUIState(
            selectedStatus = 0,
            selectedStartDate = previousDate,
            selectedEndDate = presentDate,
            isCheckedTask = false,
            isCheckTeamTask = false
        )
        _uiState.value = initialState
        _tempUIState.value = initialState
        filter = TaskListFilter(startDate = previousDate, endDate = presentDate)
        // The update methods reassign tempFilter and never touch filter, so sharing the reference
        // here leaves the committed filter intact.
        tempFilter = filter
    }

    private fun getCurrentDate(): String {
        // Formatted with the default locale and time zone, so both dates follow the device
        // settings.
        val dateFormat = SimpleDateFormat(DateFormatType.DDMMYYYYWithSlash.pattern, Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        return dateFormat.format(currentDate)
    }
    private fun getTwoWeeksAgoDate(): String {
        val dateFormat = SimpleDateFormat(DateFormatType.DDMMYYYYWithSlash.pattern, Locale.getDefault())
        // Calendar.add carries across month and year boundaries when stepping back 14 days.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -14) }
        return dateFormat.format(calendar.time)
    }

    fun updateTaskCheckBox(isChecked: Boolean) {
        updateTempUIState { it.copy(isCheckedTask = isChecked) }
        // Filter flags are the inverse of the boxes: an unchecked box sets its flag to true while the
        // other box is checked. With both boxes unchecked, nothing is excluded. Both flags are
        // rewritten on every change.
        tempFilter = tempFilter.copy(
            excludeTask = isChecked.isFalse() && _tempUIState.value.isCheckTeamTask,
            excludeTeamTask = _tempUIState.value.isCheckTeamTask.isFalse() && isChecked
        )
    }

    fun updateTeamTaskCheckBox(isChecked: Boolean) {
        updateTempUIState { it.copy(isCheckTeamTask = isChecked) }
        // Example: with the task box checked and the team box now unchecked, excludeTask is false
        // and excludeTeamTask is true, so team tasks are filtered out.
        tempFilter = tempFilter.copy(
            excludeTask = _tempUIState.value.isCheckedTask.isFalse() && isChecked,
            excludeTeamTask = isChecked.isFalse() && _tempUIState.value.isCheckedTask
        )
    }

    fun updateStatus(status: Int, viewTextValueList: List<String>) {
        updateTempUIState { it.copy(selectedStatus = status) }
        // The UI state keeps the integer status, while the filter gets the list of strings passed
        // alongside it.
        tempFilter = tempFilter.copy(selectedStatus = viewTextValueList)
    }

    fun updateStartDate(startDate: String) {
        updateTempUIState { it.copy(selectedStartDate = startDate) }
        tempFilter = tempFilter.copy(startDate = startDate)
    }

    fun updateEndDate(endDate: String) {
        updateTempUIState { it.copy(selectedEndDate = endDate) }
        tempFilter = tempFilter.copy(endDate = endDate)
    }

    fun applyChanges(params: TaskFilterParams?) {
        // A null params does not count as the assigned tasks screen, so the check below is
        // skipped.
        val isScreenTask = params?.dataSource == TaskAndCaseAdapterItem.DataSource.ASSIGNED_USER_TASKS
        val isTaskUnchecked = _tempUIState.value.isCheckedTask.isFalse()
        val isTeamTaskUnchecked = _tempUIState.value.isCheckTeamTask.isFalse()
        // On the assigned tasks screen at least one task type has to stay selected
        if (isScreenTask && isTaskUnchecked && isTeamTaskUnchecked) {
            // On error the temp state and filter stay uncommitted, and isDismiss is not raised.
            _uiState.update { it.copy(showError = true) }
            return
        }
        // The filter is taken before isDismiss is raised, because the dismissal drops the temp
        // filter. Copying temp over uiState also resets showError to the temp value before
        // isDismiss is raised.
        filter = tempFilter
        _uiState.value = _tempUIState.value
        _uiState.update { it.copy(isDismiss = true) }
        // The listener receives the committed filter after isDismiss has been raised.
        taskFilterListener?.onClickedApply(filter)
    }

    fun clearFilters() {
        // Resets both states and both filters without raising isDismiss, so the dialog stays open
        // unless the view closes it.
        resetUIState()
        taskFilterListener?.onClickClear()
    }

    fun cancelChanges() {
        // The whole committed state, including its showError and isDismiss flags, replaces the
        // temp state.
        updateTempUIState { _uiState.value }
        tempFilter = filter
    }

    private inline fun updateTempUIState(update: (TaskFilterUIState) -> TaskFilterUIState) {
        _tempUIState.update { update(it) }
    }

    fun onShowErrorDialog() {
        // Cleared after the view shows the error, so the StateFlow does not replay it to the next
        // collector.
        _uiState.update { it.copy(showError = false) }
    }

    fun onDismissDialog() {
        // Cleared after the view closes the dialog, so a later collection does not dismiss it
        // again.
        _uiState.update { it.copy(isDismiss = false) }
    }

    interface TaskFilterListener {
        fun onClickedApply(filter: TaskListFilter?)
        fun onClickClear()
    }

    enum class DateType { START_DATE, END_DATE }

    /**
     * Parcelable so it can travel in a Bundle; dataSource decides whether applyChanges requires at
     * least one task type.
     */
    @Parcelize
    data class TaskFilterParams(val dataSource: TaskAndCaseAdapterItem.DataSource) : Parcelable
}
