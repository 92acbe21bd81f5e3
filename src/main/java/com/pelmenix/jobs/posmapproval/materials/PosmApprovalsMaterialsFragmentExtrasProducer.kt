/*
 * Supplies view-model creation extras, preferring a caller-supplied producer over the hosting
 * activity's defaults.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PosmApprovalsMaterialsFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Must run while attached; requireActivity throws otherwise.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
