package com.pelmenix.jobs.customerselfserviceapprovals.sd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.appBridge as fragmentAppBridge
import com.pelmenix.extension.orHyphen
import com.pelmenix.extension.parcelable
import com.pelmenix.extension.show
import com.pelmenix.feature.core.R as CoreR
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.R
import com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonDialogFragment
import com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonViewModel.RejectReasonListener
import com.pelmenix.jobs.customerselfserviceapprovals.sd.adapter.CustomerSelfServiceApprovalsCustomersParentAdapter
import com.pelmenix.jobs.databinding.FragmentCustomerSelfServiceApprovalsSdBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Customers of one SD (sales developer) waiting for approval. Opened with an item from the ASM
 * screen, or without arguments for an SD user, whose own data is then loaded.
 */
class CustomerSelfServiceApprovalsSdFragment : BaseFragment() {

    companion object {
        private const val ARG_ITEM = "item"

        fun newInstance(item: SgsesUIListItem): CustomerSelfServiceApprovalsSdFragment {
            return CustomerSelfServiceApprovalsSdFragment().apply {
                arguments = bundleOf(ARG_ITEM to item)
            }
        }
    }

    private var _binding: FragmentCustomerSelfServiceApprovalsSdBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CustomerSelfServiceApprovalsSdViewModel by viewModels()

    private val appBridge: AppBridge by lazy { fragmentAppBridge }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomerSelfServiceApprovalsSdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.parcelable<SgsesUIListItem>(ARG_ITEM)
        if (item != null) {
            viewModel.initialSetItem(item)
        } else {
            viewModel.loadCustomerSelfServiceApprovalsSd(appBridge)
        }
        prepareToolbar()
        listenUIState()
        setListeners()
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            setTitle(getString(R.string.jobs_menu_customer_self_service_approvals))
            setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun listenUIState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED, so the result dialogs are never shown after the state is saved.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .filter { it.sgsItem != null }
                    .collect { handleUIState(it) }
            }
        }
        // The adapter keeps its own expanded/selected flags, so the list is resubmitted only when
        // the customers themselves change (load, sort, approve or reject), not on a selection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .map { it.customers }
                    .distinctUntilChanged()
                    .collect { getAdapter().submitList(it) }
            }
        }
    }

    private fun handleUIState(state: CustomerSelfServiceApprovalsSdUIState) {
        binding.ivCustomer.setImageResource(CoreR.drawable.ic_customer)
        binding.tvSdName.text = state.sgsItem?.sgsName.orHyphen()
        binding.tvTotalPrice.text = state.sgsItem?.formattedTotalPrice.orHyphen()
        binding.tvSupplierCustomerRequests.text = getString(
            R.string.customer_self_service_approvals_supplier_customer_v2,
            state.sgsItem?.supplierCount,
            state.sgsItem?.customerCount
        ).orHyphen()
        binding.layoutCustomersController.root.show(state.isSelectingItem)
        if (state.showSuccessDialog) {
            CCIDialog.show(
                fragmentManager = childFragmentManager,
                title = null,
                message = getString(R.string.customer_self_service_approvals_success_message),
                positiveButtonText = getString(CoreR.string.ok),
            )
            viewModel.onSuccessDialogShowed()
        }
        if (state.showErrorDialog) {
            CCIDialog.show(
                fragmentManager = childFragmentManager,
                title = getString(CoreR.string.Error),
                message = getString(R.string.customer_self_service_approvals_error_message),
                positiveButtonText = getString(CoreR.string.ok),
            )
            viewModel.onErrorDialogShowed()
        }
    }

    private fun getAdapter(): CustomerSelfServiceApprovalsCustomersParentAdapter {
        return binding.rvMaterials.adapter as? CustomerSelfServiceApprovalsCustomersParentAdapter
            ?: CustomerSelfServiceApprovalsCustomersParentAdapter(onItemClicked = {
                viewModel.onSelectedItem(it)
            }).also {
                binding.rvMaterials.adapter = it
                binding.rvMaterials.itemAnimator = null
            }
    }

    private fun setListeners() {
        binding.layoutSort.apply {
            clCustomerNameContainer.setOnClickListener { viewModel.onSortCustomerNameClicked() }
            clDateContainer.setOnClickListener { viewModel.onSortDateClicked() }
            clAmountContainer.setOnClickListener { viewModel.onSortAmountClicked() }
        }
        binding.layoutCustomersController.apply {
            btnApprove.setOnClickListener { viewModel.onApproveClicked(appBridge) }
            btnReject.setOnClickListener {
                CustomerSelfServiceApprovalsReasonDialogFragment.show(
                    childFragmentManager,
                    object : RejectReasonListener {
                        override fun onClickSave(reasonUIItem: RejectReasonUIItem?) {
                            viewModel.onSelectedRejectReason(appBridge, reasonUIItem)
                        }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun provideViewModel(): CustomerSelfServiceApprovalsSdViewModel {
        return viewModel
    }
}
