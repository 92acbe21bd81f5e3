/*
 * Keeps two copies of the case filter dialog's state: a committed uiState and a working
 * tempUIState that the update methods edit while the dialog is open. Each is paired with a
 * CaseListFilter (filter and tempFilter), and the same calls keep each pair in step. applyChanges
 * commits the working pair and sends the filter to caseFilterListener, and cancelChanges copies
 * the committed pair back. Construction and clearFilters reset both pairs to today's date, status
 * index 0 and both checkboxes unchecked.
 */
package com.pelmenix.taskandcases.cases.filter

import com.pelmenix.extension.isFalse
import com.pelmenix.extension.toFormattedDate
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter
import com.pelmenix.taskandcases.domain.model.cases.filter.CaseFilterUIState
import com.pelmenix.utils.DateFormatType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CaseFilterDialogViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(CaseFilterUIState())
    val uiState: StateFlow<CaseFilterUIState> = _uiState.asStateFlow()

    private val _tempUIState = MutableStateFlow(CaseFilterUIState())
    val tempUIState: StateFlow<CaseFilterUIState> = _tempUIState.asStateFlow()

    private var filter = CaseListFilter()
    private var tempFilter = CaseListFilter()

    /**
     * Optional: with no listener, apply and clear still update state but notify nobody.
     */
    var caseFilterListener: CaseFilterListener? = null

    init {
        resetUIState()
    }

    private fun resetUIState() {
        val currentDate = getCurrentDate()
        val state = CaseFilterUIState(
            selectedStatus = 0,
            selectedStartDate = currentDate,
            selectedEndDate = currentDate,
            isCheckedMyCase = false,
            isCheckTeamCase = false
        )
        _uiState.value = state
        _tempUIState.value = state

        filter = CaseListFilter(startDate = currentDate, endDate = currentDate)
        // Sharing one instance is harmless because every change goes through copy and replaces
        // tempFilter.
        tempFilter = filter
    }

    private fun getCurrentDate(): String {
        // Formatted in the DDMMYYYYWithSlash pattern with the default locale; applyChanges
        // converts the dates before passing them on.
        val dateFormat = SimpleDateFormat(DateFormatType.DDMMYYYYWithSlash.pattern, Locale.getDefault())
        return dateFormat.format(Calendar.getInstance().time)
    }

    fun updateMyCaseCheckBox(isChecked: Boolean) {
        updateTempUIState { it.copy(isCheckedMyCase = isChecked) }
        // Both exclude flags are rebuilt from the checkbox states, and an unchecked box excludes
        // its group only while the other box is checked. With both boxes unchecked, nothing is excluded.
        tempFilter = tempFilter.copy(
            excludeMyCase = isChecked.isFalse() && _tempUIState.value.isCheckTeamCase,
            excludeTeamCase = _tempUIState.value.isCheckTeamCase.isFalse() && isChecked
        )
    }

    /**
     * Mirrors updateMyCaseCheckBox: with team checked and mine unchecked, excludeMyCase becomes
     * true and excludeTeamCase false.
     */
    fun updateTeamCaseCheckBox(isChecked: Boolean) {
        updateTempUIState { it.copy(isCheckTeamCase = isChecked) }
        tempFilter = tempFilter.copy(
            excludeMyCase = _tempUIState.value.isCheckedMyCase.isFalse() && isChecked,
            excludeTeamCase = isChecked.isFalse() && _tempUIState.value.isCheckedMyCase
        )
    }

    /**
     * The index drives the dialog's selection, while the filter stores viewTextValueList instead.
     */
    fun updateStatus(status: Int, viewTextValueList: List<String>) {
        updateTempUIState { it.copy(selectedStatus = status) }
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

    fun applyChanges() {
        // Both committed values are replaced by the working copies, so a later cancelChanges
        // reverts to this point.
        _uiState.value = _tempUIState.value
        filter = tempFilter

        // Dates are passed on in yyyy-MM-dd form
        caseFilterListener?.onClickedApply(
            tempFilter.copy(
                startDate = filter.startDate?.toFormattedDate(DateFormatType.YYYYMMDDWithHyphen, Locale.US),
                endDate = filter.endDate?.toFormattedDate(DateFormatType.YYYYMMDDWithHyphen, Locale.US)
            )
        )
    }

    fun clearFilters() {
        // Committed and working state are reset together, so cancelChanges cannot restore anything
        // from before the clear.
        resetUIState()

        caseFilterListener?.onClickClear()
    }

    fun cancelChanges() {
        // Discards unapplied edits by copying the committed state and filter back over the working
        // ones.
        _tempUIState.value = _uiState.value
        tempFilter = filter
    }

    private fun updateTempUIState(update: (CaseFilterUIState) -> CaseFilterUIState) {
        _tempUIState.update(update)
    }

    /**
     * onClickedApply gets the working filter with reformatted dates; onClickClear is called after
     * the reset.
     */
    interface CaseFilterListener {
        fun onClickedApply(filter: CaseListFilter?)
        fun onClickClear()
    }

    enum class DateType {
        START_DATE, END_DATE
    }
}
