/*
 * Shows a region summary header and a sortable list of ASM entries, all driven by the view model's
 * uiState. onViewCreated asks the view model to load data, sets up the toolbar, starts collecting
 * state and wires the two sort headers. Each collected state refills the header texts and hands
 * its asms list to an adapter that is created on first use. Item taps and sort clicks go back to
 * the view model, which emits the next state. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.appBridge as fragmentAppBridge
import com.pelmenix.extension.orHyphen
import com.pelmenix.extension.viewManager as fragmentViewManager
import com.pelmenix.feature.core.R as CoreR
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.R
import com.pelmenix.jobs.customerselfserviceapprovals.sm.adapter.CustomerSelfServiceApprovalsCustomersAsmAdapter
import com.pelmenix.jobs.databinding.FragmentCustomerSelfServiceApprovalsSmBinding
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsSmFragment :
    BaseFragment() {
    private var _binding: FragmentCustomerSelfServiceApprovalsSmBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so every
     * call must stay inside the view lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomerSelfServiceApprovalsSmViewModel by viewModels()

    private val appBridge: AppBridge by lazy {
        fragmentAppBridge
    }
    private val viewManager: ViewManager by lazy {
        fragmentViewManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomerSelfServiceApprovalsSmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun provideViewModel(): CustomerSelfServiceApprovalsSmViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack starts the load again.
        viewModel.loadCustomerSelfServiceApprovalsSm(appBridge)
        prepareToolbar()
        listenUIState()
        setListeners()
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            setTitle(this@CustomerSelfServiceApprovalsSmFragment.getString(R.string.jobs_menu_customer_self_service_approvals))
            setSecondNavAction(AppToolbarNavAction.Back) { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }

    private fun listenUIState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active while the view is at least CREATED, so states keep arriving
            // even when the fragment is stopped; it is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // States whose items are still null are skipped, which keeps the header from being
                // filled with empty or placeholder text before data arrives.
                viewModel.uiState
                    .filter { it.items != null }
                    .collect {
                        handleUIState(it)
                    }
            }
        }
    }

    private fun handleUIState(state: CustomerSelfServiceApprovalsSmUIState) {
        binding.ivCustomer.setImageResource(CoreR.drawable.ic_customer)
        binding.tvSmName.text = state.items?.regionName.orEmpty()
        binding.tvTotalPrice.text = state.items?.formattedTotalPrice.orHyphen()
        // The three counts fill the format arguments in order: ASM, supplier, then customer; a
        // null items leaves all three null.
        binding.tvSupplierCustomerRequests.text = getString(
            R.string.customer_self_service_approvals_asm_supplier_customers,
            state.items?.asmCount,
            state.items?.supplierCount,
            state.items?.customerCount,
        ).orHyphen()
        getAdapter().submitList(state.asms)
    }

    private fun getAdapter(): CustomerSelfServiceApprovalsCustomersAsmAdapter {
        // Reuses the adapter already attached to the list; a recreated view has a fresh
        // RecyclerView, so a new adapter is built once for each view.
        return (binding.rvAsms.adapter as? CustomerSelfServiceApprovalsCustomersAsmAdapter) ?: run {
            val adapter = CustomerSelfServiceApprovalsCustomersAsmAdapter { item ->
                viewModel.onSelectedItem(
                    viewManager = viewManager,
                    selectedItem = item
                )
            }

            binding.rvAsms.adapter = adapter
            // Removing the animator makes re-sorted lists redraw at once, without change
            // animations.
            binding.rvAsms.itemAnimator = null

            adapter
        }
    }

    private fun setListeners() {
        binding.layoutSort.apply {
            clAsmNameContainer.setOnClickListener { viewModel.onSortAsmNameClicked() }
            clTotalAmountContainer.setOnClickListener { viewModel.onSortTotalAmountClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any binding access after this point throws.
        _binding = null
    }
}
