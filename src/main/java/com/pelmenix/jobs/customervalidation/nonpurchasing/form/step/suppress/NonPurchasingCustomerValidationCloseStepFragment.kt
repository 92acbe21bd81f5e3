/*
 * Runs one form step where the user answers a yes/no close question, may pick one of four checkbox
 * options, and then completes the step. Clicks go to the view model, and its uiState flow is
 * collected and drawn back onto the close buttons, the option group, the checkboxes and the
 * complete button, so the view mirrors state rather than holding it. Completing checks GPS first;
 * if GPS is off a warning dialog appears, otherwise the current state goes to the listener
 * registered through setStepListener. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.suppress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.DeviceUtils
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.FragmentNonPurchasingCustomerValidationCloseStepBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.close.NonPurchasingCustomerValidationCloseUIState
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationCloseStepFragment : BaseFragment() {

    private var _binding: FragmentNonPurchasingCustomerValidationCloseStepBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    private val viewModel: NonPurchasingCustomerValidationCloseStepViewModel by viewModels()

    /**
     * Stays null until setStepListener is called; a completion while it is null does nothing.
     */
    private var onStepCompletedListener: ((NonPurchasingCustomerValidationCloseUIState) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNonPurchasingCustomerValidationCloseStepBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOptionsRTLSupported()
        setButtonListeners()
        setOptionListeners()
        // Collection starts after the checkbox listeners are attached, so the first emission's
        // programmatic isChecked changes reach those listeners but are ignored because the boxes
        // are not pressed.
        listenUIState()
        prepareToolbar()
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(R.string.non_purchasing_customer_validation))
            setSecondNavAction(listener = {
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                }
            }, action = AppToolbarNavAction.Back)
            unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Tied to the view lifecycle from CREATED, so rendering continues while stopped and is
            // cancelled when the view is destroyed, before the binding is cleared.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    updateCloseButtons(uiState.closeCustomer)
                    updateSuppressContentVisibility(showSuppressQuestion = uiState.showSuppressQuestion)
                    updateSelectedSuppressIndex(selectedSuppressIndex = uiState.selectedSuppressIndex)
                    updateCompleteButtonEnabled(completeButtonEnabled = uiState.isCompleteButtonEnabled)
                }
            }
        }
    }

    private fun updateCompleteButtonEnabled(completeButtonEnabled: Boolean) {
        binding.btnComplete.isEnabled = completeButtonEnabled
    }

    /**
     * Boxes map to indexes 0 to 3 in order. For example, 2 checks only checkboxThird, while null
     * or any index outside 0..3 leaves all four unchecked.
     */
    private fun updateSelectedSuppressIndex(selectedSuppressIndex: Int?) {
        listOf(
            binding.checkboxFirst,
            binding.checkboxSecond,
            binding.checkboxThird,
            binding.checkboxForth
        ).forEachIndexed { index, checkbox ->
            checkbox.isChecked = selectedSuppressIndex != null && index == selectedSuppressIndex
        }
    }

    private fun updateSuppressContentVisibility(showSuppressQuestion: Boolean) {
        binding.groupSuppress.visibility = if (showSuppressQuestion) View.VISIBLE else View.GONE
    }

    /**
     * The chosen answer gets the primary background and the other the secondary one; an unanswered
     * null state shows both as secondary.
     */
    private fun updateCloseButtons(closeCustomer: Boolean?) {
        when (closeCustomer) {
            true -> {
                binding.btnCloseCustomerYes.setBackgroundResource(R.drawable.bg_button_non_purchasing_primary)
                binding.btnCloseCustomerNo.setBackgroundResource(R.drawable.bg_button_non_purchasing_secondary)
            }

            false -> {
                binding.btnCloseCustomerYes.setBackgroundResource(R.drawable.bg_button_non_purchasing_secondary)
                binding.btnCloseCustomerNo.setBackgroundResource(R.drawable.bg_button_non_purchasing_primary)
            }

            null -> {
                binding.btnCloseCustomerYes.setBackgroundResource(R.drawable.bg_button_non_purchasing_secondary)
                binding.btnCloseCustomerNo.setBackgroundResource(R.drawable.bg_button_non_purchasing_secondary)
            }
        }
    }

    private fun setButtonListeners() {
        binding.btnCloseCustomerYes.setOnClickListener {
            viewModel.updateCloseCustomer(true)
        }

        binding.btnCloseCustomerNo.setOnClickListener {
            viewModel.updateCloseCustomer(false)
        }

        binding.btnComplete.setOnClickListener {
            onCompleteButtonClicked()
        }
    }

    private fun onCompleteButtonClicked() {
        // GPS must be on for the step to complete; otherwise the state is not passed on.
        val isGPSEnabled: Boolean = DeviceUtils.isGPSEnabled(requireContext())
        if (!isGPSEnabled) {
            showGPSWarningDialog()
            return
        }

        // Sends the flow's value at click time, which may be newer than the last rendered
        // emission.
        onStepCompletedListener?.invoke(viewModel.uiState.value)
    }

    private fun setOptionListeners() {
        val checkboxes = listOf(
            binding.checkboxFirst,
            binding.checkboxSecond,
            binding.checkboxThird,
            binding.checkboxForth
        )

        checkboxes.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                // Check if the checkbox change is due to a manual user interaction and not programmatic change
                // Helps prevent the `isChecked` block from being unintentionally triggered by state changes made during UI updates or code execution.
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }

                // Checking one box clears the others here; their listeners fire unpressed and
                // return, so only the pressed box's index reaches the view model, keeping at most
                // one selection.
                if (isChecked) {
                    checkboxes.forEachIndexed { index, cb ->
                        if (cb == buttonView) {
                            viewModel.updateSelectedCloseIndex(index)
                        } else {
                            cb.isChecked = false
                        }
                    }
                } else {
                    // Unchecking the pressed box clears the selection to null.
                    viewModel.updateSelectedCloseIndex(null)
                }
            }
        }
    }

    private fun setOptionsRTLSupported() {
        val checkboxes = listOf(
            binding.checkboxFirst,
            binding.checkboxSecond,
            binding.checkboxThird,
            binding.checkboxForth
        )

        // Rewrites each option label once per view creation, before any state is rendered.
        checkboxes
            .forEach { checkbox ->
                checkbox.text = checkbox.text.toString().makeRTLSupported()
            }
    }

    private fun showGPSWarningDialog() {
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(com.pelmenix.feature.core.R.string.warning),
            message = getString(R.string.non_purchasing_customer_validation_outlet_gps_warning),
            positiveButtonText = getString(com.pelmenix.feature.core.R.string.ok)
        )
    }

    fun setStepListener(listener: (NonPurchasingCustomerValidationCloseUIState) -> Unit) {
        onStepCompletedListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not outlive the view; any later binding access throws.
        _binding = null
    }

    /**
     * Hands BaseFragment the same fragment-scoped instance that this class uses.
     */
    override fun provideViewModel(): NonPurchasingCustomerValidationCloseStepViewModel = viewModel

    companion object {
        /**
         * Takes no arguments; the completion listener has to be attached separately through
         * setStepListener.
         */
        fun newInstance(): NonPurchasingCustomerValidationCloseStepFragment =
            NonPurchasingCustomerValidationCloseStepFragment()
    }
}
