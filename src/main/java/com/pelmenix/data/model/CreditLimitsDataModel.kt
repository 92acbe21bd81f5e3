/*
 * Groups an aging detail and a bank transfer detail, and either may be absent.
 */
package com.pelmenix.data.model

data class CreditLimitsDataModel(
    val agingDetail: AgingDetail? = null,
    val bankTransferDetail: BankTransferDetail? = null
)
