/*
 * Picks the role code and contact id sent with team-task requests, based on the logged-in user's
 * role, which is compared case-insensitively; unknown roles give null.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.utils.SalesForceManager

class TeamTaskRequestParamBuilderUseCase {
    data class TeamTaskRequestOptions(
        val role: String,
        val contactId: String,
        val storedUserId: String,
    )

    fun getRequestProperties(
        salesForceManager: SalesForceManager
    ): TeamTaskRequestOptions? {
        val userRole = salesForceManager.getLoginUserContactRole()
        val storedUserId = salesForceManager.getStoredUserId()
        var loginUserContactId = salesForceManager.getLoginUserContactId()

        return when {
            userRole.equals("ASM", true) -> {
                // The selected ASM comes first, then the login contact id; if both are null, the
                // whole method returns null.
                val selectedASM = salesForceManager.getPrefSelectedASM() ?: (loginUserContactId ?: return null)
                TeamTaskRequestOptions("ASM", selectedASM, storedUserId)
            }

            // SALESCENTER and SCM users are both sent as role SM.
            userRole.equals("SALESCENTER", true) || userRole.equals("SCM", true) -> {
                val selectedSalesCenter = salesForceManager.getPrefSelectedSalesCenter() ?: (loginUserContactId ?: return null)
                TeamTaskRequestOptions("SM", selectedSalesCenter, storedUserId)
            }

            userRole.equals("SD", true) -> {
                // Without a selected ASM, an SD sends its own contact id, or an empty string if it
                // has none; once an ASM is selected, a selected sales developer is required or the
                // result is null.
                if(salesForceManager.getPrefSelectedASM() == null){
                    TeamTaskRequestOptions("SD", loginUserContactId.orEmpty(), storedUserId)
                }else{
                    val selectedSDId = salesForceManager.getPrefSelectedSalesDeveloper() ?: return null
                    TeamTaskRequestOptions("SD", selectedSDId, storedUserId)
                }
            }

            else -> {
                null
            }
        }
    }
}
