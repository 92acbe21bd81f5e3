/*
 * Drives a case detail dialog. On creation it reads the selected item from the saved state, asks
 * GetCaseDialogItemsUseCase for the dialog's content and publishes it through a single
 * CaseDetailUIState flow. A button click either dismisses the dialog or must pass a comment check
 * and then a forbidden word check before it raises a confirmation dialog flag. When
 * invokeCaseUpdateListener is called, it sends the typed comment with the clicked button's action
 * and status to caseUpdateListener and then dismisses. The one-shot dialog flags are cleared only
 * by onErrorDialogShow and onShowForbiddenDialog.
 */
package com.pelmenix.taskandcases.cases.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isNotNullOrEmpty
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.taskandcases.domain.model.cases.CaseUpdateValues
import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.usecase.cases.GetCaseDialogItemsUseCase
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

class CaseDetailDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * This is null when the key is absent, and the init block then passes null on to the use case.
     */
    private val params = savedStateHandle.get<CaseDetailParams>("case_detail_params")

    private val _uiState = MutableStateFlow(CaseDetailUIState())
    var caseUpdateListener: CaseUpdateListener? = null
    val uiSate: StateFlow<CaseDetailUIState> = _uiState.asStateFlow()
    /**
     * Holds the comment as description; action and status are added only at send time in
     * invokeCaseUpdateListener.
     */
    private var updateValues: CaseUpdateValues = CaseUpdateValues()

    init {
        val items = GetCaseDialogItemsUseCase.dialogItems(params?.selectedItem)
        _uiState.update {
            it.copy(
                caseInformation = items.caseInformation,
                caseButtons = items.caseButtons,
                dialogTitle = items.dialogTitle,
                showCommentField = items.showCommentField,
                showCancelField = items.showCancelField
            )
        }
    }

    fun updateComment(comment: String) {
        _uiState.update { it.copy(comment = comment) }
        // Kept in step with the comment in the UI state so that the value sent later matches what
        // the user typed.
        updateValues = updateValues.copy(description = comment)
    }

    fun buttonClicked(item: CaseButtonType, salesForceManager: SalesForceManager?) {
        _uiState.update {
            // Stored before any check so that invokeCaseUpdateListener can later read which button
            // led to the confirmation.
            it.copy(caseButtonType = item)
        }
        if (item is CaseButtonType.Ok || item is CaseButtonType.Cancel) {
            dismissDialog()
            return
        }
        // An empty comment stops here, so the forbidden word check does not run and
        // showForbiddenDialog keeps its previous value.
        if (handleCommentField().isFalse()) return
        if (checkForbiddenWord(salesForceManager).isTrue()) return
        handleCaseActionButton(item)
    }

    private fun dismissDialog() {
        _uiState.update {
            it.copy(
                isDismissDialog = true
            )
        }
    }

    /**
     * Clears the empty-comment flag and every confirmation flag; showForbiddenDialog is cleared
     * separately by onShowForbiddenDialog.
     */
    fun onErrorDialogShow() {
        _uiState.update {
            it.copy(
                showEmptyMessageDialog = false,
                showCloseClickedDialog = false,
                showCompleteClickedDialog = false,
                showNotBelongToMeClickedDialog = false
            )
        }
    }

    // Returns true when a comment was entered; otherwise flags the comment error text.
    private fun handleCommentField(): Boolean {
        val showCommentErrorText = _uiState.value.comment.isNotNullOrEmpty().not()
        _uiState.update {
            it.copy(
                showEmptyMessageDialog = showCommentErrorText
            )
        }
        return showCommentErrorText.not()
    }

    private fun checkForbiddenWord(salesForceManager: SalesForceManager?): Boolean {
        // The comment is checked against the country read from salesForceManager; when the manager
        // is null, the country passed is null.
        val showForbiddenDialog = ForbiddenWordManager.hasForbiddenWord(
            _uiState.value.comment.orEmpty(),
            salesForceManager?.getPrefSelectedCountry()
        )
        _uiState.update {
            it.copy(
                showForbiddenDialog = showForbiddenDialog
            )
        }
        return showForbiddenDialog
    }

    private fun handleCaseActionButton(
        caseButtonType: CaseButtonType
    ) {
        // Only these four button types raise a dialog; any other type leaves the state as
        // buttonClicked set it, with no dialog flag raised.
        when (caseButtonType) {
            is CaseButtonType.NotBelongToMe -> showDialog(DialogAction.NotBelongToMe)
            is CaseButtonType.SendToNextLevel -> showDialog(DialogAction.SendToNextLevel)
            is CaseButtonType.Solve -> showDialog(DialogAction.Solve)
            is CaseButtonType.CloseCase -> showDialog(DialogAction.CloseCase)
            else -> {}
        }
    }

    /**
     * SendToNextLevel and Solve both fall into the else branch, so both raise
     * showCompleteClickedDialog.
     */
    private fun showDialog(action: DialogAction) {
        when (action) {
            DialogAction.NotBelongToMe -> _uiState.update { it.copy(showNotBelongToMeClickedDialog = true) }
            DialogAction.CloseCase -> _uiState.update { it.copy(showCloseClickedDialog = true) }
            else -> _uiState.update { it.copy(showCompleteClickedDialog = true) }
        }
    }

    /**
     * If no button was clicked before this call, caseButtonType is null and action and status are
     * sent as null. With no listener set, the dialog is only dismissed.
     */
    fun invokeCaseUpdateListener() {
        val caseButtonType = _uiState.value.caseButtonType
        caseUpdateListener?.onCaseStatusUpdated(
            updateValues.copy(
                action = caseButtonType?.action,
                status = caseButtonType?.status
            )
        )
        dismissDialog()
    }

    fun onShowForbiddenDialog() {
        _uiState.update {
            it.copy(
                showForbiddenDialog = false
            )
        }
    }

    @Parcelize
    data class CaseDetailParams(
        val selectedItem: TaskAndCaseAdapterItem
    ) : Parcelable

    fun interface CaseUpdateListener {
        fun onCaseStatusUpdated(updateValues: CaseUpdateValues?)
    }

    enum class DialogAction {
        NotBelongToMe,
        SendToNextLevel,
        Solve,
        CloseCase
    }
}
