/*
 * Runs a two-step form in child fragments: a reason step, then a close step, where each step's
 * listener opens the next one. When the close step finishes, the fragment checks connectivity,
 * reads the list item from its arguments, and starts location tracking. On the first non-null
 * location it computes the distance from the item's GPS point and passes both step states and that
 * distance to the view model. The view model's uiState is collected for the view's lifetime, and
 * once it reports isCompleted the fragment pops the parent back stack. The reason step's state is
 * kept only in the close step's listener closure until completion.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.appBridge
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.viewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.feature.core.utils.CCILocationManager
import com.pelmenix.feature.core.utils.DeviceUtils
import com.pelmenix.jobs.R
import com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonStepFragment
import com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.suppress.NonPurchasingCustomerValidationCloseStepFragment
import com.pelmenix.jobs.databinding.FragmentNonPurchasingCustomerValidationFormBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.close.NonPurchasingCustomerValidationCloseUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationFormFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException through the
     * !! operator.
     */
    private var _binding: FragmentNonPurchasingCustomerValidationFormBinding? = null
    private val binding get() = _binding!!
    internal val viewModel: NonPurchasingCustomerValidationFormViewModel by viewModels()
    /**
     * Created on first use, so a single tracker serves every completeSteps call of this fragment
     * instance.
     */
    internal val locationManager: CCILocationManager by lazy { CCILocationManager() }

    companion object {
        private const val ARG_KEY_ITEM = "item"

        /**
         * A null item is stored as is; getItem then returns null and completeSteps stops without
         * showing progress.
         */
        fun newInstance(item: NonPurchasingCustomerValidationListItem?) =
            NonPurchasingCustomerValidationFormFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_KEY_ITEM, item) }
            }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNonPurchasingCustomerValidationFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Steps kept from an earlier view have lost their listeners, so the form starts over.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        openReasonStep()
        listenUIState()
    }

    private fun listenUIState() {
        val uIStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running while the view is stopped, so a completion
            // that arrives in the background is still handled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                uIStateFlow.collect {
                    if (it.isCompleted) {
                        // Leave the form: pop everything above the first two back stack entries
                        repeat(parentFragmentManager.backStackEntryCount - 2) {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun openReasonStep() {
        val fragment = NonPurchasingCustomerValidationReasonStepFragment.newInstance().apply {
            setStepListener {
                openSuppressStep(it)
            }
        }
        // Both steps replace the same container and are added to the back stack, so pressing back
        // on the close step returns to the reason step.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .addToBackStack("NonPurchasingCustomerValidationReasonStepFragment")
            .commit()
    }

    private fun openSuppressStep(reasonUIState: NonPurchasingCustomerValidationReasonUIState) {
        val fragment = NonPurchasingCustomerValidationCloseStepFragment.newInstance().apply {
            setStepListener {
                // reasonUIState is captured here so the first step's answer reaches completeSteps
                // together with the close step's state.
                completeSteps(reasonUIState, it)
            }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .addToBackStack("NonPurchasingCustomerValidationCloseStepFragment")
            .commit()
    }

    private fun completeSteps(
        reasonUIState: NonPurchasingCustomerValidationReasonUIState,
        closeUIState: NonPurchasingCustomerValidationCloseUIState
    ) {
        // Without a connection, a dialog is shown and the method returns before progress or
        // location tracking starts.
        if (DeviceUtils.isInternetAvailable(requireContext()).isFalse()) {
            showGPSWarningDialog()
            return
        }
        val item = getItem() ?: return
        viewManager?.showProgress()
        locationManager.starLocationTracking(requireContext())
        // filterNotNull skips null states until a real location arrives. onCompletion stops
        // tracking also when collection is cancelled, for example when the view is destroyed
        // before a location is found.
        val currentLocationFlow = locationManager.locationState.filterNotNull()
            .onCompletion { locationManager.stopLocationTracking() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                currentLocationFlow.collect { currentLocation ->
                    val distance = CCILocationManager.getDistance(
                        item.gpsLocation.latitude, item.gpsLocation.longitude,
                        currentLocation.latitude, currentLocation.longitude,
                    )
                    // The distance goes to the view model as its toString text, along with the
                    // item id and both step states.
                    viewModel.completeSteps(appBridge, item.id, reasonUIState, closeUIState, distance.toString())
                    locationManager.stopLocationTracking()
                    // Only the first known location is needed
                    this@repeatOnLifecycle.cancel()
                }
            }
        }
    }

    /**
     * On API 33 and later the typed getParcelable is used. Older versions read an untyped
     * Parcelable and cast it with as?, which yields null for a missing key or a different type.
     */
    private fun getItem(): NonPurchasingCustomerValidationListItem? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_KEY_ITEM, NonPurchasingCustomerValidationListItem::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_KEY_ITEM) as? NonPurchasingCustomerValidationListItem
            }
        }
    }

    private fun showGPSWarningDialog() {
        // The dialog is shown on childFragmentManager, so it belongs to this form fragment.
        CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(com.pelmenix.feature.core.R.string.warning),
            message = getString(R.string.non_purchasing_customer_validation_outlet_gps_warning),
            positiveButtonText = getString(com.pelmenix.feature.core.R.string.ok)
        )
    }
}
