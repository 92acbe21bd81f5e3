/*
 * Holds the POSM approval requests and the materials and dealers picked from them in one StateFlow
 * that the UI observes. Requests are fetched, and the selected request's materials, or the
 * selected material's dealers, are copied into their own state lists. Edits to dealer amounts flow
 * back up: the dealers list, then the material's totals, then the owning request's materials. To
 * submit, a request is selected and a warning is raised if any material is unseen; otherwise
 * amounts the user left untouched are filled in and the request is posted. The UI resets the
 * dialog flags through the callbacks once it has shown each dialog.
 */
package com.pelmenix.jobs.posmapproval

import androidx.lifecycle.viewModelScope
import com.pelmenix.extension.orZero
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.posmApproval.model.DealerUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.MaterialUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import com.pelmenix.jobs.domain.posmApproval.usecase.GetPosmApprovalsUseCase
import com.pelmenix.jobs.domain.posmApproval.usecase.PostPosmApprovalsUseCase
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PosmApprovalsViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(PosmApprovalsUIState())
    val uiState = _uiState.asStateFlow()

    fun fetchPosmApprovals(appBridge: AppBridge?) = viewModelScope.launch {
        // A non-empty list counts as already loaded, so repeated calls reuse it; a null or empty
        // list triggers a new fetch.
        if (uiState.value.requests?.isNotEmpty() == true) return@launch
        appBridge ?: return@launch
        val apiService = appBridge.apiService
        val viewManager = appBridge.viewManager
        val salesForceManager = appBridge.salesForceManager
        GetPosmApprovalsUseCase()
            .invoke(apiService, salesForceManager)
            .onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { notifyError(it.asErrorState(false)) }
            .collect { response ->
                _uiState.update { state ->
                    state.copy(requests = response)
                }
            }
    }

    /**
     * Reached through updatePosmApprovals with the amount-filled copy of the selected request; a
     * failed post only raises the error dialog flag.
     */
    private fun postPosmApprovals(appBridge: AppBridge?, requestItem: PosmApprovalUIListItem) = viewModelScope.launch {
        appBridge ?: return@launch
        val apiService = appBridge.apiService
        val viewManager = appBridge.viewManager
        PostPosmApprovalsUseCase()
            .invoke(apiService, requestItem)
            .onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { _uiState.update { state -> state.copy(showErrorDialog = true) } }
            .collect {
                // After a successful post, the request is removed from the list by requestId and
                // the selection is cleared, so it cannot be posted twice.
                _uiState.update { state ->
                    state.copy(
                        requests = state.requests?.filterNot { it.requestId == requestItem.requestId },
                        selectedRequest = null,
                        showSuccessDialog = true
                    )
                }
            }
    }

    /**
     * An unknown requestId, or a null request list, gives an empty list rather than null.
     */
    fun setMaterials(requestId: Int) {
        _uiState.update { state -> state.copy(materials = getMaterials(requestId)) }
    }

    /**
     * Searches the materials already in state, so setMaterials must run first; a null materialId
     * matches only a material whose id is also null.
     */
    fun setDealers(materialId: Int?) {
        _uiState.update { state -> state.copy(dealers = getDealers(materialId)) }
    }

    /**
     * Returns the first match, so with duplicate ids only the first request's materials are used.
     */
    private fun getMaterials(requestId: Int): List<MaterialUIListItem> {
        uiState.value.requests?.forEach { request ->
            if (request.requestId == requestId) return request.materials.orEmpty()
        }
        return emptyList()
    }

    private fun getDealers(materialId: Int?): List<DealerUIListItem> {
        uiState.value.materials?.forEach { material ->
            if (material.materialId == materialId) return material.dealers.orEmpty()
        }
        return emptyList()
    }

    /**
     * Returns null when no request has this id or the list is null.
     */
    fun getRequest(requestId: Int?): PosmApprovalUIListItem? {
        uiState.value.requests?.forEach { request ->
            if (request.requestId == requestId) return request
        }
        return null
    }

    /**
     * Only isSeen changes on the matching material; the new materials list is then written into
     * the request with requestId, so the unseen check at submit time sees it.
     */
    fun setMaterialIsSeen(requestId: Int, materialId: Int, isSeen: Boolean) {
        _uiState.update { state ->
            state.copy(materials = state.materials?.map { material ->
                if (material.materialId == materialId) {
                    material.copy(isSeen = isSeen)
                } else {
                    material
                }
            }).also { newState -> updateRequestList(requestId, newState.materials) }
        }
    }

    /**
     * A dealer matches only when both dealerId and asmId agree. isUserAsm is checked first, so a
     * user flagged as both ASM and SM only changes asmAmount. A user with neither flag changes
     * nothing.
     */
    fun updateDealerAmount(requestId: Int, materialId: Int, selectedDealer: DealerUIListItem, newAmount: Int) {
        _uiState.update { state ->
            val dealersUpdated = state.dealers?.map { dealer ->
                when {
                    dealer.dealerId == selectedDealer.dealerId && dealer.asmId == selectedDealer.asmId && selectedDealer.isUserAsm -> {
                        dealer.copy(asmAmount = newAmount, hasAsmAmountUpdated = true)
                    }
                    dealer.dealerId == selectedDealer.dealerId && dealer.asmId == selectedDealer.asmId && selectedDealer.isUserSm -> {
                        dealer.copy(smAmount = newAmount, hasSmAmountUpdated = true)
                    }
                    else -> dealer
                }
            }.orEmpty()

            // Totals are summed as Long and then capped. For example, two dealers at 600,000,000
            // each sum to 1,200,000,000, which is stored as 999,999,999.
            state.copy(dealers = dealersUpdated).also {
                updateMaterialList(
                    requestId,
                    materialId,
                    dealersUpdated,
                    getAmountWithMaxLimit(dealersUpdated.sumOf { dealer -> dealer.asmAmount.orZero().toLong() }),
                    getAmountWithMaxLimit(dealersUpdated.sumOf { dealer -> dealer.smAmount.orZero().toLong() })
                )
            }
        }
    }

    /**
     * Writes the edited dealers and both totals into the matching material and sets
     * hasTotalAmountUpdated. The new materials list is then mirrored into the request.
     */
    private fun updateMaterialList(
        requestId: Int,
        materialId: Int,
        dealers: List<DealerUIListItem>,
        totalAsmAmount: Int,
        totalSmAmount: Int
    ) {
        _uiState.update { state ->
            val materialsUpdated = state.materials?.map { material ->
                if (material.materialId == materialId) {
                    material.copy(
                        dealers = dealers,
                        totalAsmAmount = totalAsmAmount,
                        totalSmAmount = totalSmAmount,
                        hasTotalAmountUpdated = true
                    )
                } else {
                    material
                }
            }
            state.copy(materials = materialsUpdated).also {
                updateRequestList(requestId, materialsUpdated)
            }
        }
    }

    /**
     * A null request list stays null, and requests with other ids keep their materials.
     */
    private fun updateRequestList(requestId: Int, materials: List<MaterialUIListItem>?) {
        _uiState.update { state ->
            state.copy(
                requests = state.requests?.map { request ->
                    if (request.requestId == requestId) {
                        request.copy(materials = materials)
                    } else {
                        request
                    }
                }
            )
        }
    }

    fun onUpdateRequestClicked(appBridge: AppBridge?, requestItem: PosmApprovalUIListItem) {
        // Null materials count as having nothing unseen, so the request is posted straight away.
        val hasUnseenMaterial = requestItem.materials?.any { material -> !material.isSeen } == true
        // The selection is stored before branching so that confirming the warning can later call
        // updatePosmApprovals on the same request.
        _uiState.update { state -> state.copy(selectedRequest = requestItem) }
        if (hasUnseenMaterial) {
            _uiState.update { state -> state.copy(showWarningDialog = true) }
        } else {
            updatePosmApprovals(appBridge)
        }
    }

    fun onUpdateRequestClickedFromMaterialFragment(appBridge: AppBridge?, requestId: Int) {
        // If no request has this id, the selection becomes null and updatePosmApprovals returns
        // without posting.
        val request = getRequest(requestId)
        val hasUnseenMaterial = request?.materials?.any { material -> !material.isSeen } == true
        _uiState.update { state -> state.copy(selectedRequest = request) }
        if (hasUnseenMaterial) {
            _uiState.update { state -> state.copy(showWarningDialog = true) }
        } else {
            updatePosmApprovals(appBridge)
        }
    }

    fun updatePosmApprovals(appBridge: AppBridge?) {
        // Returns without posting when nothing is selected.
        val selectedRequest = uiState.value.selectedRequest ?: return
        postPosmApprovals(appBridge, checkEnteredAmounts(selectedRequest))
    }

    /**
     * Fills amounts the user's role did not edit: an untouched ASM amount takes tmsAmount, and an
     * untouched SM amount takes the dealer's incoming asmAmount, not the newly filled one. For
     * example, a dealer with both roles, no edits, tmsAmount 10 and asmAmount 7 is sent with
     * asmAmount 10 and smAmount 7.
     */
    private fun checkEnteredAmounts(requestItem: PosmApprovalUIListItem): PosmApprovalUIListItem {
        return requestItem.copy(materials = requestItem.materials?.map { material ->
            material.copy(dealers = material.dealers?.map { dealer ->
                val asmAmount = if (dealer.isUserAsm && !dealer.hasAsmAmountUpdated) {
                    dealer.tmsAmount
                } else {
                    dealer.asmAmount
                }
                val smAmount = if (dealer.isUserSm && !dealer.hasSmAmountUpdated) {
                    dealer.asmAmount
                } else {
                    dealer.smAmount
                }

                dealer.copy(smAmount = smAmount, asmAmount = asmAmount)
            })
        })
    }

    /**
     * Each dialog flag is one-shot; clearing it stops the dialog from showing again when the state
     * is collected again.
     */
    fun onWarningDialogShowed() {
        _uiState.update { state -> state.copy(showWarningDialog = false) }
    }

    fun onSuccessDialogShowed() {
        _uiState.update { state -> state.copy(showSuccessDialog = false) }
    }

    fun onErrorDialogShowed() {
        _uiState.update { state -> state.copy(showErrorDialog = false) }
    }

    // Caps summed amounts at 999,999,999 so they fit in an Int.
    private fun getAmountWithMaxLimit(amount: Long): Int {
        return amount.coerceAtMost(999999999L).toInt()
    }

    /**
     * Replaces the whole state with a fresh default instance, so requests, selections and dialog
     * flags are all discarded together.
     */
    fun clearState() {
        _uiState.update { PosmApprovalsUIState() }
    }
}
