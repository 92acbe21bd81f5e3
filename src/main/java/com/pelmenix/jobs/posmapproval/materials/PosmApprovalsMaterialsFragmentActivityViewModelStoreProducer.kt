package com.pelmenix.jobs.posmapproval.materials

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's hosting activity, so that the
 * ViewModel instances are shared with the activity.
 */
class PosmApprovalsMaterialsFragmentActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if called before the fragment is attached to an
     * activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
