/*
 * Shows one list item's summary (name, total price and counts) above a list, and lets the user
 * sort that list or open one of its rows. The item comes from the fragment arguments when present;
 * otherwise the view model loads the data through appBridge. UI state is collected on the view
 * lifecycle, and each state that has items rewrites the header views and sends `sgses` to the list
 * adapter. Taps on the sort headers and on list rows are passed straight to the view model. The
 * binding exists only from onCreateView until onDestroyView.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.asm

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.pelmenix.extension.appBridge as fragmentAppBridge
import com.pelmenix.extension.orHyphen
import com.pelmenix.extension.viewManager as fragmentViewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.R
import com.pelmenix.jobs.customerselfserviceapprovals.asm.adapter.CustomerSelfServiceApprovalsCustomersSdAdapter
import com.pelmenix.jobs.databinding.FragmentCustomerSelfServiceApprovalsAsmBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.ViewManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

class CustomerSelfServiceApprovalsAsmFragment : BaseFragment() {

    companion object {
        private const val ARG_ITEM = "item"

        /**
         * The item is stored in the arguments under ARG_ITEM, and onViewCreated reads it back with
         * getParcelable, so AsmsUIListItem must be Parcelable.
         */
        fun newInstance(item: AsmsUIListItem): CustomerSelfServiceApprovalsAsmFragment {
            return CustomerSelfServiceApprovalsAsmFragment().apply {
                arguments = bundleOf(ARG_ITEM to item)
            }
        }
    }

    private var _binding: FragmentCustomerSelfServiceApprovalsAsmBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: CustomerSelfServiceApprovalsAsmViewModel by viewModels()

    private val appBridge: AppBridge by lazy { fragmentAppBridge }
    private val viewManager: ViewManager by lazy { fragmentViewManager }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomerSelfServiceApprovalsAsmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed getParcelable is used; older versions use the untyped call
        // with a safe cast, so a value of another type becomes null.
        val item = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ITEM, AsmsUIListItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_ITEM) as? AsmsUIListItem
            }
        }
        // A non-null item seeds the view model directly; missing arguments, or a value of the
        // wrong type, fall back to loading through appBridge.
        if (item != null) {
            viewModel.initialSetItem(item)
        } else {
            viewModel.loadCustomerSelfServiceApprovalsAsm(appBridge)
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
        val stateFlow = viewModel.uiState

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so handleUIState is not called for a destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // States whose items are null are dropped, so the header views are never rewritten
                // from a state that has no items.
                stateFlow
                    .filter { it.items != null }
                    .collect { handleUIState(it) }
            }
        }
    }

    private fun handleUIState(state: CustomerSelfServiceApprovalsAsmUIState) {
        binding.ivCustomer.setImageResource(com.pelmenix.feature.core.R.drawable.ic_customer)
        binding.tvAsmName.text = orHyphen(state.items?.asmName)
        binding.tvTotalPrice.text = orHyphen(state.items?.formattedTotalPrice)
        // The three counts fill the format arguments in order: sgsCount, then supplierCount, then
        // customerCount.
        binding.tvSupplierCustomerRequests.text = orHyphen(
            getString(
                R.string.customer_self_service_approvals_fse_supplier_customers,
                state.items?.sgsCount, state.items?.supplierCount, state.items?.customerCount
            )
        )
        getAdapter().submitList(state.sgses)
    }

    /**
     * The adapter is created on the first state and reused for later states, so the list keeps a
     * single adapter; each row click passes viewManager and the clicked row to the view model.
     */
    private fun getAdapter(): CustomerSelfServiceApprovalsCustomersSdAdapter {
        return binding.rvSds.adapter as? CustomerSelfServiceApprovalsCustomersSdAdapter
            ?: CustomerSelfServiceApprovalsCustomersSdAdapter(onItemClicked = {
                viewModel.onSelectedItem(viewManager, it)
            }).apply {
                this@CustomerSelfServiceApprovalsAsmFragment.binding.rvSds.adapter = this
                // Setting the item animator to null turns off change animations for rows that
                // submitList updates.
                this@CustomerSelfServiceApprovalsAsmFragment.binding.rvSds.itemAnimator = null
            }
    }

    private fun setListeners() {
        binding.layoutSort.apply {
            clFseNameContainer.setOnClickListener { viewModel.onSortFseNameClicked() }
            clTotalAmountContainer.setOnClickListener { viewModel.onSortTotalAmountClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Gives BaseFragment the same fragment-scoped view model instance that this fragment uses.
     */
    override fun provideViewModel(): CustomerSelfServiceApprovalsAsmViewModel {
        return viewModel
    }
}
