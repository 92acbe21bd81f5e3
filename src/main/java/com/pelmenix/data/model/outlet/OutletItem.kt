package com.pelmenix.data.model.outlet

/**
 * The getters below read only the Attr models, never the plain string fields.
 */
data class OutletItem(
    val id: String,
    val keyAccountExecutive: String?,
    val keyAccountManager: String?,
    val nationalAccountManager: String?,
    val keyAccountExecutiveAttr: OutletAttributeModel?,
    val keyAccountManagerAttr: OutletAttributeModel?,
    val nationalAccountManagerAttr: OutletAttributeModel?,
    val businessTypeExtentC: String?
) {

    /**
     * True if the business extent type is not `KA`, `KC`, or `LK`.
     * The account values below are only exposed for those three types.
     */
    private val isValidBusinessTypeExtent: Boolean = businessTypeExtentC !in listOf("KA", "KC", "LK")

    /**
     * Null unless businessTypeExtentC is KA, KC or LK; then a missing attribute or name yields an
     * empty string.
     */
    val accountExecutiveValue: String?
        get() = if (isValidBusinessTypeExtent) null else keyAccountExecutiveAttr?.name ?: ""

    val accountManagerValue: String?
        get() = if (isValidBusinessTypeExtent) null else keyAccountManagerAttr?.name ?: ""

    val nationalAccountManagerValue: String?
        get() = if (isValidBusinessTypeExtent) null else nationalAccountManagerAttr?.name ?: ""

    data class OutletAttributeModel(
        val id: String?,
        val name: String?
    )
}
