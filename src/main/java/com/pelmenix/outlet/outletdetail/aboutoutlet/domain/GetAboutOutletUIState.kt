/*
 * Builds the "about outlet" screen state from the outlet currently selected in SalesForceManager,
 * merged into the state passed in. The customer list and its id/label pairs are loaded once and
 * then reused from the incoming state on later calls. The label pairs are sorted by outlet name.
 * The selected outlet's fields become a fixed sequence of grid rows, and three extra rows are
 * added only when the matching customer record has those values. If there is no manager or no
 * selected outlet, the result is a fresh default state.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.domain

import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.data.model.outlet.OutletItem
import com.pelmenix.extension.formatDateWithPattern
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.extension.orHyphen
import com.pelmenix.feature.core.ui.adapter.datagrid.DataGridItem
import com.pelmenix.feature.core.ui.base.UiText
import com.pelmenix.outlet.R
import com.pelmenix.utils.DateFormatType
import com.pelmenix.utils.SalesForceManager

object GetAboutOutletUIState {
    operator fun invoke(
        salesForceManager: SalesForceManager?,
        currentUIState: AboutOutletUIState
    ): AboutOutletUIState {
        // A non-null selections list in the current state is reused as is, even when it is empty.
        // Otherwise the manager's customer list is fetched, and a missing manager or list becomes
        // an empty list.
        val customers =
            currentUIState.selections ?: salesForceManager?.getCustomerDetailList().orEmpty()
        // This exit discards everything in currentUIState, including cached selections. After it,
        // salesForceManager is known to be non-null for the rest of the method.
        val selectedOutletDetail = salesForceManager?.getSelectedOutletDetail() ?: return AboutOutletUIState()
        // A null outlet id or an unknown customer leaves customerOutlet null, which suppresses the
        // KAEX, KAM and NAM rows further down.
        val customerOutlet = selectedOutletDetail.id?.let { salesForceManager.getCustomerById(it) }
        val title = selectedOutletDetail.name.orHyphen().makeRTLSupported()
        // Passing a null search to the converter keeps every customer that has an id, an account
        // number and a name.
        val selectableOutlets = currentUIState.selectionsKeyValue
            ?: GetOutletDetailListAsKeyValuePair(customers, null)
        // Sort by the part after the last " - " separator (the outlet name)
        val sortedSelections = selectableOutlets.sortedBy { it.value.split(" - ").lastOrNull() }
        // The subtitle pairs the account number with the name, while the title above holds the
        // name alone.
        val subtitle = "${selectedOutletDetail.accountNumber} - ${selectedOutletDetail.name}".makeRTLSupported()
        val gps = selectedOutletDetail.gps

        // Rows appear in the order they are added: 21 rows are always present, and up to 3 more
        // come from the customer record.
        val rowItems = buildList<DataGridItem> {

            // A missing rating is shown as 0 rather than a hyphen.
            add(
                DataGridItem.Rating(
                    rating = selectedOutletDetail.rating ?: 0,
                    header = UiText.StringResource(R.string.about_outlet_rating)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.accountNumber.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_outlet_code)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.name.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_outlet_title)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.legalName.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_trade_name)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.fullAddress.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_address)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.contactPerson.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_related_person)
                )
            )

            // The code and the name are joined by a space. trim removes the stray space when one
            // side is empty before the hyphen fallback is checked.
            add(
                DataGridItem.Text(
                    "${selectedOutletDetail.distributorCode} ${selectedOutletDetail.distributorName}".trim().orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_headquarter_name)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.suppressCode.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_suppress_code)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.taxOffice.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_tax_office)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.vatNo.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_tax_number)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.seller?.name.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_preseller)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.tradeGroup.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_trade_group)
                )
            )

            // Digits are grouped by getFormattedPhone before the hyphen fallback, so a null number
            // still shows the fallback.
            add(
                DataGridItem.Text(
                    selectedOutletDetail.mobileNumber?.getFormattedPhone().orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_mobile)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.vpo.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_segment)
                )
            )

            // Unlike the other text rows, this value does not go through orHyphen, so its empty
            // case depends on formatDateWithPattern.
            add(
                DataGridItem.Text(
                    selectedOutletDetail.openingDate.formatDateWithPattern(DateFormatType.YYYYYMMDD.pattern),
                    header = UiText.StringResource(R.string.about_outlet_opening_date)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.shopperProfileLabel.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_shopper_profile)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.businessType.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_sales_type)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.businessTypeExtent.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_sub_type)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.phoneNumber?.getFormattedPhone().orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_work_phone)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.mc.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_main_channel)
                )
            )

            add(
                DataGridItem.Text(
                    selectedOutletDetail.subTradeLabel.orHyphen(),
                    header = UiText.StringResource(R.string.about_outlet_sub_channel)
                )
            )

            // Each of these three rows is added only when its value is non-null. Their headers are
            // fixed literals rather than string resources.
            customerOutlet?.accountExecutiveValue?.let {
                add(
                    DataGridItem.Text(
                        it,
                        header = UiText.DynamicString("KAEX")
                    )
                )
            }

            customerOutlet?.accountManagerValue?.let {
                add(
                    DataGridItem.Text(
                        it,
                        header = UiText.DynamicString("KAM")
                    )
                )
            }

            customerOutlet?.nationalAccountManagerValue?.let {
                add(
                    DataGridItem.Text(
                        it,
                        header = UiText.DynamicString("NAM")
                    )
                )
            }
        }

        // copy keeps any other fields of the incoming state. Storing customers and
        // sortedSelections back lets the next call skip reloading and re-sorting.
        return currentUIState.copy(
            selectedOutletId = selectedOutletDetail.id,
            selectedOutletText = subtitle,
            details = rowItems,
            selections = customers,
            selectionsKeyValue = sortedSelections,
            selectedOutletName = title,
            selectedOutletGPS = gps,
            isSDLogin = salesForceManager.isLoginUserSD(),
            isVisitStarted = salesForceManager.getIsPrefVisitStarted()
        )
    }

    /**
     * Reformats the first run of seven or more digits, so "5321234567" becomes "(532) 123-4567".
     * Shorter digit runs come back unchanged, and null stays null.
     */
    private fun String?.getFormattedPhone(): String? {
        return this?.replaceFirst("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
    }
}
