/*
 * Holds the state of a task detail dialog: a UI state flow the screen observes, plus a private
 * TaskUpdateValues draft that each setter replaces with an edited copy. Construction presets the
 * due date one week ahead. onClickSave runs the forbidden-word check first, then the task group
 * and type validation, and hands the draft to the registered listener only when both pass. The
 * screen clears the dialog flags that these checks raise through onErrorDialogShow and
 * onShowForbiddenDialog. Two loaders fetch comment history and its image, show progress around
 * each fetch and store the results in the UI state.
 */
package com.pelmenix.taskandcases.tasks.detail

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.toFormattedDate
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.feature.core.utils.StringResolver
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.tasks.TaskUpdateValues
import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import com.pelmenix.taskandcases.domain.usecase.task.GetCommentHistoryImageUseCase
import com.pelmenix.taskandcases.domain.usecase.task.GetCommentHistoryUseCase
import com.pelmenix.tasksandcases.R
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.DateFormatType
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class TaskDetailDialogViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(TaskDetailUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * The draft is handed to the listener on save and is never exposed directly.
     */
    private var updateValues = TaskUpdateValues()
    var taskUpdateListener: TaskUpdateListener? = null

    init {
        setInitialDueDate()
    }

    /**
     * The UI state keeps the date in slash display form, while the draft gets the same date
     * converted to the hyphenated year-month-day form using Locale.US.
     */
    private fun setInitialDueDate() {
        _uiState.update { it.copy(selectedDueDate = getDateOneWeekLater()) }
        updateValues = updateValues.copy(dueDate = getDateOneWeekLater().toFormattedDate(DateFormatType.YYYYMMDDWithHyphen, Locale.US))
    }

    /**
     * Adding one WEEK_OF_YEAR adds seven days and lets Calendar roll over months and years, so 28
     * Dec becomes 4 Jan of the next year.
     */
    private fun getDateOneWeekLater(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val format = SimpleDateFormat(DateFormatType.DDMMYYYYWithSlash.pattern, Locale.getDefault())
        return format.format(calendar.time)
    }

    /**
     * The given string is shown as is and converted for the draft in the same way as
     * setInitialDueDate does.
     */
    fun updateDueDate(dueDate: String) {
        _uiState.update { it.copy(selectedDueDate = dueDate) }
        updateValues = updateValues.copy(dueDate = dueDate.toFormattedDate(DateFormatType.YYYYMMDDWithHyphen, Locale.US))
    }
    fun updateStatus(viewTextValueList: List<String>) {
        updateValues = updateValues.copy(status = viewTextValueList)
    }
    fun updatePriority(priorityText: String) {
        updateValues = updateValues.copy(priority = priorityText)
    }

    fun updateTaskGroup(taskGroupText : String) {
        updateValues = updateValues.copy(taskGroup = taskGroupText)
    }
    fun updateTaskType(taskTypeText: String) {
        updateValues = updateValues.copy(taskType = taskTypeText)
    }

    fun updateDescription(description: String) {
        updateValues = updateValues.copy(description = description)
    }

    /**
     * Resets the flag after the screen has shown the dialog, so the next state emission does not
     * show it again.
     */
    fun onErrorDialogShow() {
        _uiState.update { it.copy(showErrorDialog = false) }
    }

    /**
     * If a forbidden word is found, validation is skipped, so the error dialog flag and
     * isDismissDialog stay as they were. A null manager sends a null country to the check.
     */
    fun onClickSave(salesForceManager: SalesForceManager?) {
        if (checkForbiddenWord(salesForceManager).isTrue()) return
        if (handleValidations().isFalse()) return
        taskUpdateListener?.onclickSave(updateValues)
    }

    /**
     * A group or type counts as unselected when its text equals the resolved placeholder string.
     * If either is unselected, showErrorDialog becomes true and isDismissDialog becomes false.
     * Otherwise the reverse is set.
     */
    private fun handleValidations(): Boolean {
        val selectTaskGroupText = StringResolver.provider.resolve(R.string.tasks_and_cases_select_task_group)
        val selectTaskTypeText = StringResolver.provider.resolve(R.string.tasks_and_cases_select_task_type)
        val isTaskGroupUnselected = updateValues.taskGroup == selectTaskGroupText
        val isTaskTypeUnselected = updateValues.taskType == selectTaskTypeText
        val isValidForTaskDetailUI = !isTaskGroupUnselected && !isTaskTypeUnselected

        _uiState.update {
            it.copy(
                showErrorDialog = isValidForTaskDetailUI.not(),
                isDismissDialog = isValidForTaskDetailUI
            )
        }
        return isValidForTaskDetailUI
    }


    /**
     * A missing description is checked as an empty string. The dialog flag is written on every
     * call, so a clean check also clears an earlier true.
     */
    private fun checkForbiddenWord(salesForceManager: SalesForceManager?): Boolean {
        val currentDescription = updateValues.description.orEmpty()
        val isForbiddenWordFound = ForbiddenWordManager.hasForbiddenWord(currentDescription, salesForceManager?.getPrefSelectedCountry())
        _uiState.update { it.copy(showForbiddenWordDialog = isForbiddenWordFound) }
        return isForbiddenWordFound
    }

    fun onShowForbiddenDialog() {
        _uiState.update { it.copy(showForbiddenWordDialog = false) }
    }

    /**
     * Returns the launched Job and does nothing if either dependency is null. onCompletion hides
     * progress on both success and failure, and the catch placed after it sends errors to
     * notifyError.
     */
    fun getCommentHistory(apiService : ApiService?, viewManager: ViewManager?, taskId: String) = viewModelScope.launch {
        if (apiService == null || viewManager == null) return@launch

        val getCommentHistoryUseCase = GetCommentHistoryUseCase()
        getCommentHistoryUseCase(taskId = taskId, apiService).onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch { exception ->
            notifyError(exception.asErrorState(false))
        }.collect { commentHistoryList ->
            _uiState.update { it.copy(commentHistoryList = commentHistoryList) }
        }
    }

    /**
     * Follows the same progress and error flow as getCommentHistory, but stores the result in
     * commentHistoryImage.
     */
    fun getCommentHistoryImage(apiService : ApiService?, viewManager: ViewManager?, taskId: String) = viewModelScope.launch {
        if (apiService == null || viewManager == null) return@launch

        val getCommentHistoryImageUseCase = GetCommentHistoryImageUseCase()
        getCommentHistoryImageUseCase(taskId = taskId, apiService).onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch { exception ->
            notifyError(exception.asErrorState(false))
        }.collect { commentHistoryImage ->
            _uiState.update { it.copy(commentHistoryImage = commentHistoryImage) }
        }
    }

   @Parcelize
    data class TaskDetailParams(val selectedItem: TaskAndCaseAdapterItem) : Parcelable

    @Parcelize
    enum class TaskDetailType : Parcelable {
        TASK_CREATE, TASK_UPDATE
    }

    /**
     * onClickSave always passes the draft, so the nullable parameter receives a value from that
     * path.
     */
    interface TaskUpdateListener {
        fun onclickSave(filter: TaskUpdateValues?)
    }
}
