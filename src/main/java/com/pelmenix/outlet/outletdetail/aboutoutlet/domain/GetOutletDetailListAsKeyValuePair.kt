/*
 * Turns outlets into id/label pairs for a selection list. An optional search is matched against
 * each outlet's legal name, name or account number, and each label is built as "account number -
 * name".
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.domain

import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.extension.containsWithGivenSentence
import com.pelmenix.extension.makeRTLSupported

object GetOutletDetailListAsKeyValuePair {

    operator fun invoke(
        outlets: List<OutletDetailItem>,
        search: String?
    ): List<KeyValuePair<String, String>> {

        fun isInSearchFilter(item: OutletDetailItem): Boolean {
            // A null or blank query matches every outlet. A null field never matches.
            val query = search?.takeIf { it.isNotBlank() } ?: return true
            val matchesLegalName = item.legalName?.containsWithGivenSentence(query) == true
            val matchesName = item.name?.containsWithGivenSentence(query) == true
            val matchesAccountNumber = item.accountNumber?.containsWithGivenSentence(query) == true
            return matchesLegalName || matchesName || matchesAccountNumber
        }

        // Outlets that pass the filter are still dropped when their id, account number or name is
        // null, so the result can be shorter than the input while keeping its order.
        return outlets.mapNotNull { outlet ->
            if (!isInSearchFilter(outlet)) return@mapNotNull null
            val id = outlet.id ?: return@mapNotNull null
            val accountNumber = outlet.accountNumber ?: return@mapNotNull null
            val name = outlet.name ?: return@mapNotNull null
            KeyValuePair(
                key = id,
                value = "$accountNumber - $name".makeRTLSupported()
            )
        }
    }
}
