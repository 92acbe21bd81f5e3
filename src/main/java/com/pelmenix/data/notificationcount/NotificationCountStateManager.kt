/*
 * Keeps the job menu's notification badge counts in one StateFlow and refreshes them from several
 * backend endpoints. loadNotificationCount first resets the state synchronously, marking each
 * count Loading or Nothing from the user's role and screen permissions. It then launches four
 * independent coroutines in GlobalScope, each collecting one endpoint's flow and writing only its
 * own fields. All writes go through update with copy, so the coroutines can finish in any order
 * without wiping each other's fields. A failed flow sets its fields to Failed, while Nothing marks
 * a count this user is not shown.
 */
package com.pelmenix.data.notificationcount

import com.pelmenix.data.model.notificationcount.NotificationSAPMdgCountResponse
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse
import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.orZero
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

object NotificationCountStateManager {

    /**
     * Only this object writes the state; observers get the read-only view below.
     */
    private val _jobMenuState = MutableStateFlow(JobMenuNotificationCount())
    val jobMenuState = _jobMenuState as StateFlow<JobMenuNotificationCount>
    /**
     * Jobs launched here are not tied to any screen or lifecycle, so they keep running and writing
     * state after the caller is gone.
     */
    private val coroutineScope get() = GlobalScope

    /**
     * The reset runs before any coroutine is launched, so the Loading markers are in place before
     * results start arriving.
     */
    fun loadNotificationCount(apiService: ApiService, salesForceManager: SalesForceManager) {
        loadDefaultCounts(salesForceManager)
        loadSFDCCount(apiService, salesForceManager)
        loadSAPMDGCount(apiService, salesForceManager)
        loadPicaCount(apiService, salesForceManager)
        loadPosmApprovalsCount(apiService, salesForceManager)
    }

    private fun loadDefaultCounts(salesForceManager: SalesForceManager) {
        val ncvCount = shouldIncludeNewCustomerValidationCount(salesForceManager)
        val sapMdgCount = shouldIncludeSAPMDGCount(salesForceManager)
        val contractsCount = shouldIncludeContractsCount(salesForceManager)
        // This builds a whole new object rather than a copy, so cases, tasks and
        // customerSelfServiceApprovals return to the constructor defaults.
        _jobMenuState.update {
            JobMenuNotificationCount(
                newCustomerValidation = if (ncvCount) NotificationCountState.Loading else NotificationCountState.Nothing,
                sapMDG = if (sapMdgCount) NotificationCountState.Loading else NotificationCountState.Nothing,
                nonPurchasingCustomerValidation = NotificationCountState.Loading,
                contracts = if (contractsCount) NotificationCountState.Loading else NotificationCountState.Nothing,
                posmApprovals = if (salesForceManager.isLoginUserASM() || salesForceManager.isLoginUserSM()) NotificationCountState.Loading else NotificationCountState.Nothing
            )
        }
    }

    /**
     * One SFDC response feeds four fields: cases, tasks, new-customer validation and
     * non-purchasing validation.
     */
    private fun loadSFDCCount(apiService: ApiService, salesForceManager: SalesForceManager) =
        coroutineScope.launch {
            val includeNcvCount = shouldIncludeNewCustomerValidationCount(salesForceManager)
            apiService.getNotificationCountForSFDC(salesForceManager.getStoredUserId().orEmpty())
                .catch {
                    _jobMenuState.update {
                        it.copy(
                            cases = NotificationCountState.Failed,
                            tasks = NotificationCountState.Failed,
                            newCustomerValidation = if (includeNcvCount) NotificationCountState.Failed else NotificationCountState.Nothing,
                            nonPurchasingCustomerValidation = NotificationCountState.Failed
                        )
                    }
                }.collect { result: NotificationSFDCCountResponse ->
                    _jobMenuState.update {
                        // Missing counts become 0 through orZero, so a null taskCount shows as
                        // Loaded(0), not Failed.
                        it.copy(
                            cases = getCasesCount(result, salesForceManager),
                            tasks = NotificationCountState.Loaded(
                                result.taskCount.orZero()
                            ),
                            newCustomerValidation = if (includeNcvCount) NotificationCountState.Loaded(
                                result.newCustomerValidationTaskCount.orZero()
                            ) else NotificationCountState.Nothing,
                            nonPurchasingCustomerValidation = NotificationCountState.Loaded(result.nonPurchasingCustomerValidationTaskCount.orZero())
                        )
                    }
                }
        }

    private fun loadSAPMDGCount(apiService: ApiService, salesForceManager: SalesForceManager) =
        coroutineScope.launch {
            // The permission is checked again here, so a user without SAP MDG access never
            // triggers the request and the field stays Nothing.
            if (!shouldIncludeSAPMDGCount(salesForceManager)) {
                _jobMenuState.update {
                    it.copy(
                        sapMDG = NotificationCountState.Nothing
                    )
                }
                return@launch
            }
            apiService.getNotificationCountForSAPMDG(
                language = salesForceManager.getPrefSelectedLanguage().orEmpty()
            ).catch {
                _jobMenuState.update {
                    it.copy(
                        sapMDG = NotificationCountState.Failed
                    )
                }
            }.collect { result: NotificationSAPMdgCountResponse ->
                _jobMenuState.update {
                    it.copy(
                        sapMDG = NotificationCountState.Loaded(result.sapMDGListCount.orZero())
                    )
                }
            }
        }


    private fun loadPicaCount(apiService: ApiService, salesForceManager: SalesForceManager) =
        coroutineScope.launch {
            // Contracts are fetched only when a contracts URL is configured, and the selected
            // country is sent with the request.
            if (!shouldIncludeContractsCount(salesForceManager)) {
                _jobMenuState.update {
                    it.copy(
                        contracts = NotificationCountState.Nothing
                    )
                }
                return@launch
            }
            apiService.getNotificationCountForPica(
                salesForceManager.getPrefSelectedCountry().orEmpty()
            ).catch {
                _jobMenuState.update {
                    it.copy(
                        contracts = NotificationCountState.Failed
                    )
                }
            }.collect {
                _jobMenuState.update { currentState ->
                    currentState.copy(
                        contracts = NotificationCountState.Loaded(
                            it.picaAwaitedApprovalCount.orZero()
                        )
                    )
                }
            }
        }

    /**
     * This endpoint is called for every user, whatever their role. An enabled result replaces
     * whatever the reset set for posmApprovals, including Nothing.
     */
    private fun loadPosmApprovalsCount(
        apiService: ApiService,
        salesForceManager: SalesForceManager
    ) = coroutineScope.launch {
        apiService.getNotificationCountForEvreka()
            .catch {
                // On failure the stored Evreka auth flag is cleared, so other code reading it
                // treats the user as not authorized.
                salesForceManager.setUserEvrekaAuth(false)
                _jobMenuState.update {
                    it.copy(
                        posmApprovals = NotificationCountState.Failed,
                        customerSelfServiceApprovals = NotificationCountState.Failed
                    )
                }
            }
            .collect {
                // The stored flag is set inside the update lambda, and update may rerun that
                // lambda under contention, so the setter can be called more than once with the
                // same value.
                _jobMenuState.update { currentState ->
                    salesForceManager.setUserEvrekaAuth(it.isEnabled)
                    currentState.copy(
                        posmApprovals = if (it.isEnabled.isTrue())
                            NotificationCountState.Loaded(it.distributorApprovalCount.orZero())
                        else
                            NotificationCountState.Nothing,
                        customerSelfServiceApprovals = if (it.isEnabled.isTrue())
                            NotificationCountState.Loaded(it.selfServisApprovalCount.orZero())
                        else
                            NotificationCountState.Nothing,
                    )
                }
            }
    }

    private fun getCasesCount(
        result: NotificationSFDCCountResponse,
        salesForceManager: SalesForceManager
    ): NotificationCountState {
        // The base count adds new personal and new team cases; for example, 3 new and 2 team cases
        // give 5.
        val caseCount = result.newCaseCount.orZero() + result.newTeamCaseCount.orZero()
        // These countries also count solved and waiting cases
        return if (salesForceManager.getPrefSelectedCountry() in listOf("KZ", "UZ", "KG")) {
            NotificationCountState.Loaded(
                caseCount + (result.solvedCaseCount.orZero() + result.waitingCaseCount.orZero())
            )
        } else {
            NotificationCountState.Loaded(caseCount)
        }
    }

    /**
     * These predicates are used both by the reset and by the loaders, so changing one changes both
     * the initial Loading or Nothing state and whether the fetch runs.
     */
    private fun shouldIncludeNewCustomerValidationCount(salesForceManager: SalesForceManager) =
        salesForceManager.isLoginUserSD()

    private fun shouldIncludeSAPMDGCount(salesForceManager: SalesForceManager) =
        salesForceManager.hasScreenAuth(ScreenAuth.SAP_MDG)

    private fun shouldIncludeContractsCount(salesForceManager: SalesForceManager) =
        salesForceManager.hasContractsUrl()

}
