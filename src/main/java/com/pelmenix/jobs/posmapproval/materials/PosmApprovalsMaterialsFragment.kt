/*
 * Shows the materials of one POSM approval request, chosen by the request id in the fragment
 * arguments, and lets the user open a material's dealers or submit the request. The fragment
 * shares PosmApprovalsViewModel with its activity and redraws the header and list from its ui
 * state. Three more collectors watch the success, error and warning flags and each shows a dialog.
 * The dialog functions then call back into the view model to reset the flag, the success one only
 * after its delay. Create the fragment through newInstance so the request id argument is set.
 */
package com.pelmenix.jobs.posmapproval.materials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.appBridge
import com.pelmenix.extension.collectOnState
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.FragmentPosmApprovalsMaterialsBinding
import com.pelmenix.jobs.domain.posmApproval.model.MaterialUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import com.pelmenix.jobs.posmapproval.PosmApprovalsViewModel
import com.pelmenix.jobs.posmapproval.adapter.PosmApprovalsMaterialsAdapter
import com.pelmenix.jobs.posmapproval.dealers.PosmApprovalsDealersFragment
import com.pelmenix.utils.AppBridge
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PosmApprovalsMaterialsFragment : BaseFragment() {

    private var _binding: FragmentPosmApprovalsMaterialsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    internal val viewModel: PosmApprovalsViewModel by activityViewModels()

    override fun provideViewModel(): PosmApprovalsViewModel = viewModel

    private val bridge: AppBridge by lazy { appBridge }

    /**
     * Holds the delayed dismiss of the success dialog, so a repeated success flag while it runs
     * does not open a second dialog.
     */
    private var successDialogJob: Job? = null

    /**
     * When arguments is null the id is -1, which matches no request, so the header shows no name
     * and zero counts.
     */
    private val requestId: Int by lazy {
        arguments?.getInt(ARG_REQUEST_ID) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPosmApprovalsMaterialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenUIState()
        prepareToolbar()

        clickListener()
    }

    private fun prepareToolbar() {
        getToolbar()?.let {
            it.lockTitleMarginUpdate()
            it.setTitle(getString(R.string.jobs_menu_posm_approvals))
            it.setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            it.unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        // Header and list use RESUMED here, while the three dialog collectors below use
        // collectOnState's default state.
        viewModel.uiState.collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            loadUIState(it)
        }

        // Only true values pass the filter, so a flag turning false shows nothing.
        viewModel.uiState
            .map { it.showSuccessDialog }
            .filter { it }
            .collectOnState(viewLifecycleOwner) {
                showSuccessDialog()
            }

        viewModel.uiState
            .map { it.showErrorDialog }
            .filter { it }
            .collectOnState(viewLifecycleOwner) {
                showErrorDialog()
            }

        viewModel.uiState
            .map { it.showWarningDialog }
            .filter { it }
            .collectOnState(viewLifecycleOwner) {
                showWarningDialog()
            }
    }

    /**
     * Example: a matching request with materialCount 5 and dealerCount 2 fills the format with 5,
     * the products text, 2 and the distributors text. With no match, both counts become 0.
     */
    private fun loadUIState(state: PosmApprovalsUIState) {
        // update header
        val request = state.requests?.firstOrNull { it.requestId == requestId }
        binding.tvApprovals.text = request?.requestName
        binding.tvProductDistributorCount.text = getString(
            R.string.posm_approvals_info,
            request?.materialCount ?: 0,
            getString(R.string.posm_approvals_products),
            request?.dealerCount ?: 0,
            getString(R.string.posm_approvals_distributors)
        )

        // update materials list
        getAdapter().submitList(state.materials ?: emptyList())
    }

    /**
     * Reuses the adapter already on the RecyclerView. On the first call it creates one wired to
     * onItemClicked and attaches it.
     */
    private fun getAdapter(): PosmApprovalsMaterialsAdapter {
        return (binding.rvPosmApprovalsMaterials.adapter as? PosmApprovalsMaterialsAdapter)
            ?: PosmApprovalsMaterialsAdapter(onItemClicked = ::onItemClicked).also {
                binding.rvPosmApprovalsMaterials.adapter = it
            }
    }

    private fun onItemClicked(material: MaterialUIListItem) {
        // Materials without an id cannot be opened, so the click is ignored.
        val materialId = material.materialId ?: return

        // The view model gets the dealers and the seen flag before the dealers fragment is shown
        // for this request and material.
        viewModel.setDealers(materialId)
        viewModel.setMaterialIsSeen(requestId, materialId, true)

        PosmApprovalsDealersFragment.newInstance(requestId, materialId).show(
            parentFragmentManager, "PosmApprovalsDealersFragment"
        )
    }

    private fun clickListener() {
        binding.btnCheck.setOnClickListener {
            viewModel.onUpdateRequestClickedFromMaterialFragment(bridge, requestId)
        }
    }

    internal fun showWarningDialog() {
        // Declared before assignment so the button lambdas can capture it and dismiss this same
        // dialog.
        var dialog: CCIDialog? = null
        // Not cancelable, so the user must pick confirm or cancel; confirm starts
        // updatePosmApprovals.
        dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(com.pelmenix.feature.core.R.string.warning),
            message = getString(R.string.posm_approvals_confirmation_message),
            positiveButtonText = getString(com.pelmenix.feature.core.R.string.yes),
            negativeButtonText = getString(com.pelmenix.feature.core.R.string.cancel),
            positiveButtonAction = {
                viewModel.updatePosmApprovals(bridge)
                dialog?.dismiss()
            },
            negativeButtonAction = {
                dialog?.dismiss()
            },
            cancelable = false
        )

        // Resets the warning flag right after the dialog is shown, not when the user answers.
        viewModel.onWarningDialogShowed()
    }

    internal fun showSuccessDialog() {
        // Skips the call while an earlier success countdown is still running.
        if (successDialogJob?.isActive == true) return
        val dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.posm_approvals_success),
            message = getString(R.string.posm_approvals_success_message),
            positiveButtonText = null
        )

        // Launched in the view lifecycle scope, so destroying the view cancels the job; the
        // dismiss, back navigation and flag reset then do not run.
        successDialogJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3.seconds)

            // After three seconds the dialog closes, the screen navigates back, and only then is
            // the success flag cleared.
            dialog.dismiss()
            activity?.onBackPressedDispatcher?.onBackPressed()
            viewModel.onSuccessDialogShowed()
        }
    }

    internal fun showErrorDialog() {
        var dialog: CCIDialog? = null
        dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.posm_approvals_error),
            message = getString(R.string.posm_approvals_error_message),
            positiveButtonText = getString(com.pelmenix.feature.core.R.string.try_again),
            negativeButtonText = getString(com.pelmenix.feature.core.R.string.Cancel),
            positiveButtonAction = {
                viewModel.updatePosmApprovals(bridge)
                dialog?.dismiss()
            },
            negativeButtonAction = {
                dialog?.dismiss()
            }
        )

        // The error flag is reset as soon as the dialog is shown; try again calls
        // updatePosmApprovals once more.
        viewModel.onErrorDialogShowed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val ARG_REQUEST_ID = "arg_request_id"

        /**
         * Stores requestId under ARG_REQUEST_ID, which the lazy requestId property reads back.
         */
        fun newInstance(requestId: Int): PosmApprovalsMaterialsFragment {
            val fragment = PosmApprovalsMaterialsFragment()
            val bundle = Bundle().apply {
                putInt(ARG_REQUEST_ID, requestId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
