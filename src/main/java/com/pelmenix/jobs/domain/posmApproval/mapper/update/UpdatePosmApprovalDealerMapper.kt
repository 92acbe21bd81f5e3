/*
 * Turns an edited dealer row back into an update request, copying the amounts and ids in order
 * while dropping the role flags and the amount-updated flags.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper.update

import com.pelmenix.data.approvals.UpdateDealerRequest
import com.pelmenix.jobs.domain.posmApproval.model.DealerUIListItem

class UpdatePosmApprovalDealerMapper {
    fun map(dealer: DealerUIListItem): UpdateDealerRequest {
        return UpdateDealerRequest(
            dealer.smAmount,
            dealer.asmAmount,
            dealer.responseItemId,
            dealer.dealerId,
            dealer.dealerName,
            dealer.asmId,
            dealer.asmName,
            dealer.tmsAmount
        )
    }
}
