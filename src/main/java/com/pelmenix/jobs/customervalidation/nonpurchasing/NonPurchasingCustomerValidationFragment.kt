/*
 * Shows a list of non-purchasing customer validation items and hands user actions to its view
 * model. When the view is created, it asks the view model to load data, sets up the toolbar,
 * starts collecting UI state, and attaches click handlers to the sort headers. Each emitted
 * state's items go to a list adapter, which is built the first time it is needed. Tapping an item
 * opens a detail fragment. The binding exists only between onCreateView and onDestroyView, and
 * every helper that uses it must run inside that window.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.getAppBridge
import com.pelmenix.extension.getViewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.RecyclerViewDataObserver
import com.pelmenix.jobs.R
import com.pelmenix.jobs.customervalidation.nonpurchasing.adapter.NonPurchasingCustomerValidationAdapter
import com.pelmenix.jobs.customervalidation.nonpurchasing.detail.NonPurchasingCustomerValidationDetailFragment
import com.pelmenix.jobs.customervalidation.nonpurchasing.util.NonPurchasingCustomerValidationItemDecoration
import com.pelmenix.jobs.databinding.FragmentNonPurchasingCustomerValidationBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationFragment : BaseFragment() {

    private val viewModel: NonPurchasingCustomerValidationViewModel by viewModels()

    private var _binding: FragmentNonPurchasingCustomerValidationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached, since the fragment's container adds it.
        _binding = FragmentNonPurchasingCustomerValidationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a view rebuilt from the back stack triggers another
        // load request.
        viewModel.loadInitialData(getAppBridge())

        prepareToolbar()
        listenUIState()
        setListeners()
    }

    private fun prepareToolbar() {
        // When there is no toolbar, nothing here runs and the screen has no back action.
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(R.string.non_purchasing_customer_validation))
            setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        // The view lifecycle owner is captured once, so the job is cancelled when this view is
        // destroyed and a new view starts its own collection.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the fragment is stopped, not only while it
            // is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    loadUIState(uiState)
                }
            }
        }
    }

    private fun setListeners() {
        binding.layoutSort.apply {
            // These handlers only notify the view model; any change to the list reaches the screen
            // through uiState.
            llStatus.setOnClickListener { viewModel.onStatusOrderClicked() }
            llOutlet.setOnClickListener { viewModel.onOutletClicked() }
            llLocation.setOnClickListener { viewModel.onLocationClicked() }
            llLasInvoiceDate.setOnClickListener { viewModel.onLastInvoiceClicked() }
        }
    }

    private fun loadUIState(uiState: NonPurchasingCustomerValidationUIState) {
        // Only the items are read from the state.
        getAdapter().submitList(uiState.items)
    }

    private fun getAdapter(): NonPurchasingCustomerValidationAdapter {
        // A recreated view has a RecyclerView with no adapter, so a new adapter is built; later
        // calls reuse the attached one.
        val existAdapter = binding.rvItems.adapter as? NonPurchasingCustomerValidationAdapter
        if (existAdapter != null) {
            return existAdapter
        } else {
            val adapter = NonPurchasingCustomerValidationAdapter(::onItemClicked)
            binding.rvItems.adapter = adapter
            // The one-time setup below runs only when the list has no decoration yet: adding the
            // decoration, disabling animations and registering the observer.
            if (binding.rvItems.itemDecorationCount == 0) {
                binding.rvItems.addItemDecoration(
                    NonPurchasingCustomerValidationItemDecoration(
                        requireContext()
                    )
                )
                // A null item animator turns off RecyclerView change and move animations.
                binding.rvItems.itemAnimator = null
                adapter.registerAdapterDataObserver(RecyclerViewDataObserver(binding.rvItems))
            }
            return adapter
        }
    }

    private fun onItemClicked(item: NonPurchasingCustomerValidationListItem) {
        // If no view manager is available, the click is ignored.
        getViewManager()?.putFragmentToContent(
            NonPurchasingCustomerValidationDetailFragment.newInstance(
                item
            )
        )
    }

    override fun provideViewModel(): NonPurchasingCustomerValidationViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the dead view hierarchy is not kept alive while the fragment sits
        // on the back stack.
        _binding = null
    }
}
