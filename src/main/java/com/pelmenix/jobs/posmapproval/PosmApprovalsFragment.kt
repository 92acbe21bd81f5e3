/*
 * Shows a list of POSM approval requests held by an activity-scoped view model, and turns flags in
 * its UI state into warning, success and error dialogs. Each time the view is created, the
 * fragment asks the view model to fetch requests, sets up the toolbar and starts collectors. The
 * list is sent to a lazily attached adapter while the fragment is resumed. Dialog buttons call
 * back into the view model to update approvals, and each dialog resets the flag that opened it.
 * The shared state is cleared only when the activity finishes or this fragment is removed.
 */
package com.pelmenix.jobs.posmapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.appBridge as fragmentAppBridge
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.viewManager
import com.pelmenix.feature.core.R as CoreR
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.RecyclerViewDataObserver
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.FragmentPosmApprovalsBinding
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import com.pelmenix.jobs.posmapproval.adapter.PosmApprovalsAdapter
import com.pelmenix.jobs.posmapproval.materials.PosmApprovalsMaterialsFragment
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PosmApprovalsFragment : BaseFragment() {
    private var _binding: FragmentPosmApprovalsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FragmentPosmApprovalsBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so the state outlives both this view and this fragment
     * instance.
     */
    private val viewModel: PosmApprovalsViewModel by activityViewModels()

    private val appBridge: AppBridge by lazy {
        fragmentAppBridge
    }

    /**
     * Holds the pending auto-dismiss so that a repeated success flag does not open a second
     * dialog.
     */
    private var successDialogJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPosmApprovalsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so requests are
        // fetched again each time.
        viewModel.fetchPosmApprovals(appBridge)
        prepareToolbar()
        listenUIState()
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(R.string.jobs_menu_posm_approvals))
            setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, which submits the current list
            // again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect {
                    loadUIState(it)
                }
            }
        }

        // Dialog flags are collected while the view is at least created
        val warningFlow = viewModel.uiState.map { it.showWarningDialog }.filter {
            it.isTrue()
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                warningFlow.collect { showWarningDialog() }
            }
        }
        val successFlow = viewModel.uiState.map { it.showSuccessDialog }.filter {
            it.isTrue()
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                successFlow.collect { showSuccessDialog() }
            }
        }
        val errorFlow = viewModel.uiState.map { it.showErrorDialog }.filter {
            it.isTrue()
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                errorFlow.collect { showErrorDialog() }
            }
        }
    }

    private fun loadUIState(uiState: PosmApprovalsUIState) {
        getAdapter().submitList(uiState.requests)
    }

    private fun getAdapter(): PosmApprovalsAdapter {
        // The adapter is looked up on the current RecyclerView, so a recreated view gets a new
        // adapter while later calls reuse it.
        return ((binding.rvPosmApprovals.adapter as? PosmApprovalsAdapter) ?: PosmApprovalsAdapter(
            onItemClicked = ::onItemClicked,
            onUpdateRequestClicked = ::onUpdateRequestClicked
        ).also {
            binding.rvPosmApprovals.adapter = it
            // Registered only when the adapter is created, so the observer is never added twice to
            // one adapter.
            it.registerAdapterDataObserver(
                RecyclerViewDataObserver(
                    binding.rvPosmApprovals
                )
            )
        })
    }

    private fun onItemClicked(item: PosmApprovalUIListItem) {
        // Items without a request id ignore the click.
        item.requestId?.let {
            // The view model receives the request id before the materials screen is placed in the
            // content.
            viewModel.setMaterials(it)
            viewManager?.putFragmentToContent(PosmApprovalsMaterialsFragment.newInstance(requestId = it))
        }
    }

    private fun onUpdateRequestClicked(item: PosmApprovalUIListItem) {
        viewModel.onUpdateRequestClicked(appBridge, item)
    }

    private fun showWarningDialog() {
        // Declared as a var before show so the button lambdas can dismiss the dialog that show
        // returns.
        var dialog: CCIDialog? = null
        dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(CoreR.string.warning),
            message = getString(R.string.posm_approvals_confirmation_message),
            positiveButtonText = getString(CoreR.string.yes),
            negativeButtonText = getString(CoreR.string.cancel),
            positiveButtonAction = {
                viewModel.updatePosmApprovals(appBridge)
                dialog?.dismiss()
            },
            negativeButtonAction = {
                dialog?.dismiss()
            },
            cancelable = false,
        )
        // The flag is reset right after showing. Because cancelable is false, the user must pick
        // one of the buttons to close the dialog.
        viewModel.onWarningDialogShowed()
    }

    private fun showSuccessDialog() {
        // The flag stays true until the timer ends, so emissions that arrive during those two
        // seconds stop here.
        if (successDialogJob?.isActive == true) return
        val dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.posm_approvals_success),
            message = getString(R.string.posm_approvals_success_message),
            positiveButtonText = null,
        )
        // Dismisses the success dialog automatically after two seconds
        successDialogJob = viewLifecycleOwner.lifecycleScope.launch {
            // If the view is destroyed first, this job is cancelled along with the view scope and
            // the flag stays set. The dialog then shows again when a new view starts collecting.
            delay(2000L)
            dialog.dismiss()
            viewModel.onSuccessDialogShowed()
        }
    }

    private fun showErrorDialog() {
        var dialog: CCIDialog? = null
        dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.posm_approvals_error),
            message = getString(R.string.posm_approvals_error_message),
            positiveButtonText = getString(CoreR.string.try_again),
            negativeButtonText = getString(CoreR.string.Cancel),
            positiveButtonAction = {
                viewModel.updatePosmApprovals(appBridge)
                dialog?.dismiss()
            },
            negativeButtonAction = {
                dialog?.dismiss()
            },
        )
        // Unlike the warning dialog, this one keeps the default cancel behaviour, and its flag is
        // reset the same way.
        viewModel.onErrorDialogShowed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the activity is not finishing and the fragment is not being
        // removed, so the state survives recreation.
        if (requireActivity().isFinishing || isRemoving) {
            viewModel.clearState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop holding the
        // destroyed views.
        _binding = null
    }

    override fun provideViewModel(): PosmApprovalsViewModel {
        return viewModel
    }
}
