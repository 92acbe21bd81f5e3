/*
 * Supplies the hosting activity's default view-model factory; requireActivity throws if the
 * fragment isn't attached when invoked.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PosmApprovalsMaterialsFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
