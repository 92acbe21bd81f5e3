/*
 * Shows one non-purchasing customer entry, passed in as a fragment argument, in status, outlet,
 * location, invoice date, day count and address views. It offers three actions: open a maps app
 * toward the customer's GPS point, open the form fragment when the customer still works, or close
 * the outlet. Closing runs through a confirmation dialog, a GPS check, an internet check and then
 * a single location fix. The distance from that fix to the customer point goes to the view model.
 * When the view model's uiState reports the outlet closed, the back stack is unwound toward the
 * main menu.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.appBridge
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.extension.openMaps
import com.pelmenix.extension.viewManager
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.CCILocationManager
import com.pelmenix.feature.core.utils.DeviceUtils
import com.pelmenix.jobs.customervalidation.nonpurchasing.form.NonPurchasingCustomerValidationFormFragment
import com.pelmenix.jobs.databinding.FragmentNonPurchasingCustomerValidationDetailBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationDetailFragment : BaseFragment() {
    companion object {

        /**
         * Key used both by newInstance and by the read in onViewCreated; the read uses
         * getParcelable, so the item must be stored as a Parcelable.
         */
        private const val ARG_ITEM = "item"

        /**
         * Passing the item through arguments rather than a constructor lets it survive the
         * fragment being re-created by the system.
         */
        fun newInstance(item: NonPurchasingCustomerValidationListItem): NonPurchasingCustomerValidationDetailFragment {
            return NonPurchasingCustomerValidationDetailFragment().apply {
                arguments = bundleOf(ARG_ITEM to item)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentNonPurchasingCustomerValidationDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so it outlives view re-creation; the same instance is handed to the
     * base class through provideViewModel.
     */
    internal val viewModel by viewModels<NonPurchasingCustomerValidationDetailViewModel>()
    internal val locationManager by lazy { CCILocationManager() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentNonPurchasingCustomerValidationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector starts before the views are filled, so a closed state can navigate away
        // regardless of what the item contains.
        listenUIState()

        // API 33 and above use the typed overload; older versions use the untyped call with a safe
        // cast, so a value of another type yields a null item.
        val item = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ITEM, NonPurchasingCustomerValidationListItem::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_ITEM) as? NonPurchasingCustomerValidationListItem
            }
        }

        // A null item or null status leaves the status text, icon and tint untouched.
        item?.status?.let { status ->
            binding.tvStatus.text = getString(status.textRes)
            binding.ivStatus.setImageResource(status.imageRes)
            binding.layoutStatus.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    status.primaryColor,
                ),
            )
        }

        binding.tvOutlet.text = item?.outletName.makeRTLSupported()
        binding.tvLocationTitle.text = getString(
            R.string.label_with_placeholder,
            getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_location),
        )
        binding.tvLocationText.text = item?.location.makeRTLSupported()
        binding.tvLastInvoiceDate.text = getString(
            R.string.label_with_placeholder,
            getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_last_invoice_date),
        )
        binding.tvLastInvoiceDateText.text = item?.lastInvoiceData.makeRTLSupported()
        binding.tvDayCountTitle.text = getString(
            R.string.label_with_placeholder,
            getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_day_count),
        )
        binding.tvDayCountText.text = item?.dayCount.toString().makeRTLSupported()
        binding.tvAddressTitle.text = getString(
            R.string.label_with_placeholder,
            getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_address),
        )
        // Only the address gets an empty-string fallback before the RTL conversion; the other
        // fields pass their nullable values straight through.
        binding.tvAddressText.text = (item?.address ?: "").makeRTLSupported()

        // Listeners are attached even for a null item; maps and the No button then do nothing,
        // while Yes still opens the form with null.
        setButtonClickListener(item)
        prepareToolbar()
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation))
            setSecondNavAction(AppToolbarNavAction.Back) {
                // Routing through the activity dispatcher makes this button behave like the system
                // back action.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        val state = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so it stops when the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                state.collect { state ->
                    if (state.isOutletClosed) {
                        goBackToMainMenu()
                    }
                }
            }
        }
    }

    private fun setButtonClickListener(item: NonPurchasingCustomerValidationListItem?) {
        binding.btnGoToCustomer.setOnClickListener {
            item?.gpsLocation?.let { gpsLocation ->
                requireContext().openMaps(
                    destinationLatitude = gpsLocation.latitude,
                    destinationLongitude = gpsLocation.longitude,
                    title = getString(R.string.title_choose_map_app),
                )
            }
        }

        binding.btnStillWorkingNo.setOnClickListener {
            showWarningDialog(item)
        }

        binding.btnStillWorkingYes.setOnClickListener {
            viewManager?.putFragmentToContent(
                NonPurchasingCustomerValidationFormFragment.newInstance(item),
            )
        }
    }

    private fun showWarningDialog(item: NonPurchasingCustomerValidationListItem?) {
        if (item == null) return
        // Declared before show so the positive lambda can reach the returned dialog. With
        // autoDismiss false, the dialog stays open until this code dismisses it.
        var dialog: CCIDialog? = null
        dialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.warning),
            message = getString(com.pelmenix.jobs.R.string.non_purchasing_customer_master_data_warning),
            positiveButtonText = getString(R.string.yes),
            negativeButtonText = getString(R.string.cancel),
            positiveButtonAction = {
                onCloseOutletTriggered(dialog, item)
            },
            negativeButtonAction = {
                dialog?.dismiss()
            },
            autoDismiss = false,
        )
    }

    private fun onCloseOutletTriggered(
        dialog: CCIDialog?,
        item: NonPurchasingCustomerValidationListItem,
    ) {
        // With GPS off, the confirmation stays open and a GPS warning appears over it, so the user
        // can enable GPS and press Yes again.
        val isGPSEnabled = DeviceUtils.isGPSEnabled(requireContext())
        if (isGPSEnabled) {
            // The confirmation is dismissed only when the close flow actually proceeds.
            dialog?.dismiss()
            getDistanceAndInvokeCloseOutlet(item)
        } else {
            showGPSWarningDialog()
        }
    }

    private fun showGPSWarningDialog() {
        CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.warning),
            message = getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_outlet_gps_warning),
            positiveButtonText = getString(R.string.ok),
        )
    }

    private fun getDistanceAndInvokeCloseOutlet(item: NonPurchasingCustomerValidationListItem) {
        // Lacking internet shows the same GPS warning; here the confirmation has already been
        // dismissed, so the user must start again from the No button.
        if (DeviceUtils.isInternetAvailable(requireContext()).isFalse()) {
            showGPSWarningDialog()
            return
        }
        viewManager?.showProgress()
        locationManager.starLocationTracking(context = requireContext())
        // Null states are dropped, so nothing happens until the manager delivers a real fix.
        val flow = locationManager.locationState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // item.gpsLocation is force-unwrapped here, so an item without a GPS point throws
                // on the first fix.
                flow.collect { data ->
                    val meter =
                        CCILocationManager.getDistance(
                            startLatitude = item.gpsLocation!!.latitude,
                            startLongitude = item.gpsLocation!!.longitude,
                            endLatitude = data.latitude,
                            endLongitude = data.longitude,
                        )
                    // The distance from the customer point to the device fix is sent to the view
                    // model as a string.
                    viewModel.closeOutlet(appBridge, item, meter.toString())
                    // Tracking is stopped before the coroutine is cancelled, so the manager does
                    // not keep producing fixes.
                    locationManager.stopLocationTracking()
                    // Only the first location fix is needed.
                    this.cancel()
                }
            }
        }
    }

    // Pops everything except the bottom two back stack entries.
    internal fun goBackToMainMenu() {
        // The count is read once before popping. With 5 entries, 3 pops run, leaving 2. With fewer
        // than 2 entries, the count is zero or negative and repeat does nothing.
        repeat(parentFragmentManager.backStackEntryCount - 2) { parentFragmentManager.popBackStack() }
    }

    override fun provideViewModel(): NonPurchasingCustomerValidationDetailViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tracking would otherwise keep running after its collector stops with the view.
        locationManager.stopLocationTracking()
        // Dropping the binding releases the view hierarchy, which the fragment itself may outlive.
        _binding = null
    }
}
