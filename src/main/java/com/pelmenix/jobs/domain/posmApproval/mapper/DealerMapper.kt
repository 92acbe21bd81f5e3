/*
 * Builds a dealer list row from a Dealer response. The SM amount starts at 0, the ASM amount is
 * forced to 0 when the user is an ASM, and the two role flags are copied onto the row.
 */
package com.pelmenix.jobs.domain.posmApproval.mapper

import com.pelmenix.data.model.posmapproval.Dealer
import com.pelmenix.extension.orZero
import com.pelmenix.jobs.domain.posmApproval.model.DealerUIListItem

class DealerMapper {
    fun map(dealer: Dealer, isUserAsm: Boolean, isUserSm: Boolean): DealerUIListItem {
        return DealerUIListItem(
            0,
            if (!isUserAsm) dealer.asmAmount.orZero() else 0,
            dealer.responseItemId,
            dealer.dealerId,
            dealer.dealerName,
            dealer.asmId,
            dealer.asmName,
            dealer.tmsAmount.orZero(),
            isUserAsm,
            isUserSm
        )
    }
}
