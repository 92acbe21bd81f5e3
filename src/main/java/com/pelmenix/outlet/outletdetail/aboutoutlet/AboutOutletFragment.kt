/*
 * Shows the selected outlet's details with an outlet picker, a data grid, a GPS verification icon
 * and visit start, end and cancel controls. After registering connectivity and location-provider
 * broadcast receivers and asking the view model to load visit data, onViewCreated collects uiState
 * twice. One collector drives the title, picker and grid; the other combines uiState with the
 * location flow to drive the GPS icon and the visit buttons. The GPS logic compares the distance
 * from the outlet to the current fix against visitDistance, picks an icon and writes status,
 * distance and coordinates into salesForceManager preferences. Visit actions go to
 * aboutOutletCompatController and then to the view model. Location tracking runs from onCreate to
 * onDestroy, and the receivers run from onViewCreated to onDestroyView.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.getAppBridge
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.getViewManager
import com.pelmenix.extension.hideKeyboard
import com.pelmenix.extension.scrollToPosition
import com.pelmenix.feature.core.ui.adapter.datagrid.DataGridAdapter
import com.pelmenix.feature.core.ui.adapter.datagrid.DataGridItem
import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextAdapter2
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.ui.decoration.DividerItemDecoration
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.utils.CCILocationManager
import com.pelmenix.feature.core.utils.DeviceUtils
import com.pelmenix.outlet.R
import com.pelmenix.outlet.databinding.FragmentAboutOutletBinding
import com.pelmenix.outlet.outletdetail.aboutoutlet.dialog.AboutOutletCancelDialog
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.AboutOutletUIState
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.model.OutletGPSStatus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AboutOutletFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window, so code that can run later, such as the broadcast handler, checks the view first.
     */
    private var _binding: FragmentAboutOutletBinding? = null
    private val binding get() = _binding!!

    internal val viewModel: AboutOutletViewModel by viewModels()

    /**
     * Created on first access in onCreate and tracking until onDestroy, so it outlives the view
     * and its locationState may already hold a fix when a new view is created.
     */
    internal val locationManager: CCILocationManager by lazy { CCILocationManager() }

    private val viewManager by lazy { getViewManager() }
    private val apiService by lazy { getApiService() }

    private val salesForceManager by lazy { getSalesForceManager() }

    /**
     * Null when getAppBridge returns null; every use goes through a safe call, so the visit and
     * preseller actions then reach only the view model.
     */
    private val aboutOutletCompatController by lazy {
        getAppBridge()?.aboutOutletCompatController
    }

    override fun provideViewModel(): AboutOutletViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with stopLocationTracking in onDestroy.
        locationManager.starLocationTracking(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAboutOutletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view and unregistered in onDestroyView, so a recreated view does not
        // register the receivers twice.
        registerDeviceSettingUpdates()
        initViews()
        viewModel.loadVisitData(
            viewManager = viewManager,
            apiService = apiService,
        )
        listenUIState()
        listenUIAndLocationState()
    }

    private fun initViews() {
        with(binding) {
            rvAboutOutlet.itemAnimator = null // disable default animation
        }
    }

    private fun listenUIState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so binding reads inside it stay within the valid window.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    loadToolbarTitle(it)
                    loadOutletSelection(it)
                    loadDetails(it)
                }
            }
        }
    }

    private fun listenUIAndLocationState() {
        // combine emits once each flow has a value, then again whenever either changes, so the GPS
        // UI refreshes both on a new state and on a new fix.
        val uiAndLocationFlows = combine(
            viewModel.uiState,
            locationManager.locationState
        ) { aboutOutletUiState, locationState ->
            aboutOutletUiState to locationState
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiAndLocationFlows.collect { (uiState, locationState) ->
                    loadLocationRelatedUI(
                        uiState = uiState,
                        locationState = locationState
                    )
                }
            }
        }
    }

    @VisibleForTesting
    internal fun loadToolbarTitle(uiState: AboutOutletUIState) {
        getToolbar()?.setTitle(uiState.selectedOutletName)
    }

    @VisibleForTesting
    internal fun loadOutletSelection(uiState: AboutOutletUIState) {

        // With no selected outlet the picker is left as it was; no adapter or listeners are set.
        if (uiState.selectedOutletName == null) return

        with(binding.actvOutletSelection) {
            // Hide outlet drop down if SD user have active visit
            visibility = if (uiState.hasSDRoleAndActiveVisit) View.GONE else View.VISIBLE
            setTextEllipsized(uiState.selectedOutletText)
            // The lambda captures this emission's uiState. It finds the entry whose value equals
            // the selected text and falls back to 0 when the list is null or has no match.
            // Example: values ["North", "South"] with "South" selected gives 1; with "East" it
            // gives 0.
            onShowDropdownInvoked = {
                // Scroll to currently selected outlet when showing drop down
                val index = uiState.selectionsKeyValue?.indexOfFirst { outletKeyValue ->
                    outletKeyValue.value == uiState.selectedOutletText
                }?.takeIf { index -> index != -1 } ?: 0
                scrollToPosition(index)
            }
            // Set adapter
            val adapter = CCIAutoCompleteTextAdapter2(
                context = requireContext(),
                items = uiState.selectionsKeyValue ?: emptyList(),
                textSelector = { kvModels: KeyValuePair<String, String> -> kvModels.value },
                searchFilter = {
                    viewModel.getFilteredList(it)
                },
                layoutResource = com.pelmenix.feature.core.R.layout.component_cci_auto_complete_textview,
                textResource = com.pelmenix.feature.core.R.id.tvAutoComplete,
                selectedText = uiState.selectedOutletText,
                notFoundItem = KeyValuePair(getString(R.string.about_outlet_not_found_outlet), getString(R.string.about_outlet_not_found_outlet))
            )
            // A new adapter is built and set on every uiState emission with that state's list and
            // selected text. Typed text is filtered through viewModel.getFilteredList, and
            // notFoundItem uses the same string as both key and value.
            setAdapter(adapter)
            // Filtering starts after one typed character.
            threshold = 1
            // The clicked item's key is passed on as the outlet number; items that do not cast to
            // KeyValuePair are ignored.
            setOnItemClickListener { parent, view, position, _ ->
                (adapter.getItem(position) as? KeyValuePair<String, String>)?.key?.let {
                    onOutletDetailChanged(it)
                }
            }
            setOnDismissListener {
                onOutletSelectionDismissListener()
            }
        }
    }

    private fun onOutletSelectionDismissListener() {
        // If the text left in the field does not pass the view model's check, it is reset to the
        // view model's selectedOutletText, so a half-typed search is not left showing as the
        // outlet.
        val originalTextForValidation = binding.actvOutletSelection.getOriginalTextForValidation()
        if (!viewModel.isValidOutletText(originalTextForValidation)) {
            binding.actvOutletSelection.setText(viewModel.selectedOutletText)
        }
        binding.actvOutletSelection.clearFocus()
        hideKeyboard()
    }

    private fun onOutletDetailChanged(outletNumber: String) {
        // changeCurrentOutlet reports whether the outlet actually changed, and only a change
        // reaches the compat controller; picking the current outlet again still clears focus and
        // hides the keyboard.
        val isOutletChanged = viewModel.changeCurrentOutlet(outletNumber, salesForceManager)
        if (isOutletChanged) {
            // Notify the compat controller if outlet changed.
            aboutOutletCompatController?.onOutletChanged(this)
        }
        binding.actvOutletSelection.clearFocus()
        hideKeyboard()
    }

    @VisibleForTesting
    internal fun loadDetails(uiState: AboutOutletUIState) {
        // getAdapter creates and attaches the adapter on first use, so the grid is set up lazily
        // on the first state.
        getAdapter().submitList(uiState.details)
    }

    @VisibleForTesting
    internal fun loadLocationRelatedUI(
        uiState: AboutOutletUIState,
        locationState: CCILocationManager.LocationData?
    ) {
        // When visitDistance is null, nothing here runs, and the icon and visit buttons keep their
        // previous state. The branches are checked in order. Missing internet, disabled GPS or no
        // fix give a black icon and save nothing. Missing outlet coordinates give a red icon, save
        // OUTLET_GPS_DATA_NOT_FOUND with distance -9999.0 and the current fix, and set the
        // outlet-GPS-null flag.
        if (uiState.visitDistance != null) {
            val isInternetAvailable = DeviceUtils.isInternetAvailable(requireContext())
            val isGpsEnabled = DeviceUtils.isGPSEnabled(requireContext())
            val selectedOutletGPS = uiState.selectedOutletGPS
            when {
                !isInternetAvailable -> {
                    updateGPSVerificationIcon(ICON_GPS_VERIFICATION_BLACK)
                }

                !isGpsEnabled -> {
                    updateGPSVerificationIcon(ICON_GPS_VERIFICATION_BLACK)
                }

                locationState == null -> {
                    updateGPSVerificationIcon(ICON_GPS_VERIFICATION_BLACK)
                }

                selectedOutletGPS == null -> {
                    updateGPSVerificationIcon(ICON_GPS_VERIFICATION_RED)
                    saveGpsInformationToPref(
                        gpsLocation = locationState,
                        distance = null,
                        gpsStatus = OutletGPSStatus.OUTLET_GPS_DATA_NOT_FOUND
                    )
                    salesForceManager?.setPrefIsOutletGpsNull(true)
                }

                else -> {
                    showGPSLayoutForDistance(uiState, selectedOutletGPS, locationState)
                }
            }
            // Runs after every branch, so the visit buttons update even when the icon is black.
            prepareVisitButton()
        }
    }

    private fun showGPSLayoutForDistance(
        uiState: AboutOutletUIState,
        outletGPS: OutletDetailItem.OutletGPS,
        locationState: CCILocationManager.LocationData
    ) {
        // The caller has already checked visitDistance for null; the let only unwraps it.
        uiState.visitDistance?.let { visitDistance ->
            val distance = CCILocationManager.getDistance(
                outletGPS.latitude,
                outletGPS.longitude,
                locationState.latitude,
                locationState.longitude
            )
            // The comparison is strict: with visitDistance 100 a distance of 99.5 is INSIDE, while
            // exactly 100 is OUTSIDE. Both values use whatever unit getDistance returns.
            val gpsStatus = if (visitDistance > distance) OutletGPSStatus.INSIDE else OutletGPSStatus.OUTSIDE
            // Only INSIDE writes the kill status, distance and device coordinates. OUTSIDE writes
            // only the outlet's own coordinates to the kill preferences. Both cases then save the
            // visit status below.
            if (visitDistance > distance) {
                updateGPSVerificationIcon(ICON_GPS_VERIFICATION_GREEN)
                // Kill status is stored separately from the visit status.
                setGpsInformationWithKillStatus(
                    gpsLocation = locationState,
                    distance = distance,
                    gpsStatus = gpsStatus
                )
            } else {
                updateGPSVerificationIcon(ICON_GPS_VERIFICATION_RED)
                salesForceManager?.setPrefKillOutletLatitude(outletGPS.latitude)
                salesForceManager?.setPrefKillOutletLongitude(outletGPS.longitude)
            }
            saveGpsInformationToPref(
                gpsLocation = locationState,
                distance = distance,
                gpsStatus = gpsStatus
            )
        }
    }

    private fun prepareVisitButton() {
        // With no salesForceManager the visit controller keeps its previous visibility; otherwise
        // it is shown only to users for whom isLoginUserSD is true.
        salesForceManager?.let { manager ->
            val hasValidRole = manager.isLoginUserSD()
            if (hasValidRole) {
                showVisitController()
            } else {
                hideVisitController()
            }
        }
    }

    private fun showVisitController() {
        salesForceManager?.let { manager ->
            val isPrefVisitStarted = manager.getIsPrefVisitStarted()
            val globalOutletId = manager.getGlobalValueOutletId()
            val prefLastVisitOutlet = manager.getPrefLastVisitedOutletId()
            // Active controls show only when a visit is started and the last visited outlet equals
            // the current global outlet. The null check stops two null ids from counting as a
            // match, so a visit started at another outlet shows Start instead.
            if (isPrefVisitStarted && globalOutletId == prefLastVisitOutlet && globalOutletId != null) {
                showActiveVisitController()
            } else {
                showStartVisitController()
            }
        }
    }

    private fun showActiveVisitController() {
        // The caution action is added for an active visit and removed for the start state, so the
        // toolbar follows whichever controller is showing.
        getToolbar()?.setSecondAction(AppToolbarAction.Caution)
        binding.layoutVisitController.apply {
            // Listeners are set again on every location or state update; each call replaces the
            // previous listener.
            btnEndVisit.setOnClickListener { onEndVisitClicked() }
            btnCancelVisit.setOnClickListener { onCancelVisitClicked() }
            btnStartVisit.isVisible = false
            containerActiveVisit.isVisible = true
            containerVisitController.isVisible = true
        }
    }

    private fun showStartVisitController() {
        getToolbar()?.removeAction(AppToolbarActionType.CAUTION)
        binding.layoutVisitController.apply {
            btnStartVisit.setOnClickListener { onStartVisitClicked() }
            btnStartVisit.isVisible = true
            containerVisitController.isVisible = true
            containerActiveVisit.isVisible = false
        }
    }

    private fun hideVisitController() {
        binding.layoutVisitController.containerVisitController.isVisible = false
    }

    private fun getAdapter(): DataGridAdapter {
        // The existing adapter is reused when present. Decorations are added only when the list
        // has none, so a second adapter on the same RecyclerView does not stack dividers or bottom
        // space. The bottom gap is the sum of the two margin dimensions.
        return (binding.rvAboutOutlet.adapter as? DataGridAdapter) ?: run {
            val adapter = DataGridAdapter(::onDetailRowClicked)
            binding.rvAboutOutlet.adapter = adapter
            if (binding.rvAboutOutlet.itemDecorationCount == 0) {
                binding.rvAboutOutlet.addItemDecoration(DividerItemDecoration(requireContext()))
                val gapSpace =
                    resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_xxx_large) +
                            resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_xx_large)
                binding.rvAboutOutlet.addItemDecoration(
                    BottomSpaceItemDecoration(spaceHeight = gapSpace)
                )
            }
            adapter
        }
    }

    @VisibleForTesting
    internal fun onDetailRowClicked(dataGridItem: DataGridItem) {
        // Matches the row by its displayed header, so the comparison uses the current locale's
        // strings on both sides.
        if (dataGridItem.header.asString(requireContext()) == getString(R.string.about_outlet_preseller)) {
            aboutOutletCompatController?.onPresellerRowClicked(this)
        }
    }

    private fun updateGPSVerificationIcon(@DrawableRes iconRes: Int) {
        binding.layoutVisitController.ivGpsStatus.setImageResource(iconRes)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads initial data from the current
        // preferences.
        viewModel.loadInitialData(
            salesForceManager = getSalesForceManager()
        )
    }

    override fun onDestroyView() {
        // Receivers are unregistered before the binding is cleared, so no broadcast handler can
        // run against a null binding.
        unregisterDeviceSettingUpdates()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        locationManager.stopLocationTracking()
        super.onDestroy()
    }

    private fun unregisterDeviceSettingUpdates() {
        // Unregisters the same receiver instances that registerDeviceSettingUpdates registered.
        activity?.unregisterReceiver(gpsChangeReceiver)
        activity?.unregisterReceiver(networkChangeReceiver)
    }

    private fun saveGpsInformationToPref(
        gpsLocation: CCILocationManager.LocationData?,
        distance: Double?,
        gpsStatus: OutletGPSStatus
    ) {
        // Writes the four visit values. A null distance is stored as -9999.0, and a null location
        // stores 0.0 for both latitude and longitude.
        salesForceManager?.apply {
            setPrefVisitGpsStatus(gpsStatus.statusCode)
            setPrefVisitGpsDistance(distance ?: INVALID_DISTANCE_VALUE)
            setPrefVisitGpsLatitude(gpsLocation?.latitude ?: INVALID_GPS_LAT_LNG_VALUE)
            setPrefVisitGpsLongitude(gpsLocation?.longitude ?: INVALID_GPS_LAT_LNG_VALUE)
        }
    }

    private fun setGpsInformationWithKillStatus(
        gpsLocation: CCILocationManager.LocationData?,
        distance: Double?,
        gpsStatus: OutletGPSStatus
    ) {
        salesForceManager?.apply {
            // Same defaults as the visit values, but written to the kill preferences; the code
            // here calls it only for INSIDE.
            setPrefKillGpsStatus(gpsStatus.statusCode)
            setPrefKillGpsDistance(distance ?: INVALID_DISTANCE_VALUE)
            setPrefKillGpsLatitude(gpsLocation?.latitude ?: INVALID_GPS_LAT_LNG_VALUE)
            setPrefKillGpsLongitude(gpsLocation?.longitude ?: INVALID_GPS_LAT_LNG_VALUE)
        }
    }

    private fun onEndVisitClicked() {
        // Does nothing without a manager or a current fix; the fix read here supplies the
        // coordinates sent to endVisit.
        val salesForceManager = salesForceManager ?: return
        val locationData = locationManager.locationState.value ?: return
        // Tracking is stopped while the status and distance are computed and reported, then
        // started again.
        locationManager.stopLocationTracking()
        // Status and distance come from the view model using the device state at tap time together
        // with the current fix.
        val isGPSEnabled = DeviceUtils.isGPSEnabled(requireContext())
        val isInternetAvailable = DeviceUtils.isInternetAvailable(requireContext())
        val currentGPSStatus = viewModel.getCurrentGPSStatus(
            isGPSEnabled = isGPSEnabled,
            isInternetAvailable = isInternetAvailable,
            location = locationManager.locationState.value
        )
        val currentDistance = viewModel.getCurrentDistance(
            isGPSEnabled = isGPSEnabled,
            isInternetAvailable = isInternetAvailable,
            location = locationManager.locationState.value
        )
        aboutOutletCompatController?.endVisit(
            fragment = this,
            salesForceManager = salesForceManager,
            gpsStatus = currentGPSStatus.statusCode,
            distance = currentDistance,
            gpsLatitude = locationData.latitude,
            gpsLongitude = locationData.longitude,
        )
        // Restarts the tracking stopped above, after endVisit has been called.
        locationManager.starLocationTracking(requireContext())
        // Called after the compat controller so the view model sees the visit status the
        // controller produced.
        viewModel.onActiveVisitStatusUpdated(salesForceManager)
    }

    /**
     * Unlike ending, starting needs no fix; a null location goes to getCurrentGPSStatus unchanged.
     */
    private fun onStartVisitClicked() {
        val salesForceManager = salesForceManager ?: return
        val isGPSEnabled = DeviceUtils.isGPSEnabled(requireContext())
        val isInternetAvailable = DeviceUtils.isInternetAvailable(requireContext())
        val currentGPSStatus = viewModel.getCurrentGPSStatus(
            isGPSEnabled = isGPSEnabled,
            isInternetAvailable = isInternetAvailable,
            location = locationManager.locationState.value
        )
        aboutOutletCompatController?.startVisit(
            fragment = this,
            salesForceManager = salesForceManager,
            gpsStatus = currentGPSStatus.statusCode
        )
        viewModel.onActiveVisitStatusUpdated(salesForceManager)
    }

    private fun onCancelVisitClicked() {
        val salesForceManager = salesForceManager ?: return
        // Cancellation happens only if the dialog calls onVisitCancelled with a note; the manager
        // captured at tap time is the one passed to cancelVisit.
        AboutOutletCancelDialog.show(
            fragmentManager = childFragmentManager,
            listener = object : AboutOutletCancelDialog.OnVisitCancelListener {
                override fun onVisitCancelled(note: String) {
                    aboutOutletCompatController?.cancelVisit(
                        fragment = this@AboutOutletFragment,
                        salesForceManager = salesForceManager,
                        note = note
                    )
                    viewModel.onActiveVisitStatusUpdated(salesForceManager)
                }
            }
        )
    }

    private fun registerDeviceSettingUpdates() {
        // Both broadcasts are registered on the host activity and lead to the same handler,
        // onDeviceSettingUpdated.
        val networkFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        activity?.registerReceiver(networkChangeReceiver, networkFilter)
        val gpsFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        activity?.registerReceiver(gpsChangeReceiver, gpsFilter)
    }

    /**
     * Kept as fields so the same instances are passed to registerReceiver and unregisterReceiver.
     */
    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDeviceSettingUpdated()
        }
    }

    private val gpsChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDeviceSettingUpdated()
        }
    }

    private fun onDeviceSettingUpdated() {
        // ignore event if view detached.
        if (this.view == null) return
        // Run when the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Reads the current snapshot values instead of collecting, and
                // loadLocationRelatedUI re-reads internet and GPS state itself, so the icon
                // reflects the settings as they are now.
                val currentUIState = viewModel.uiState.value
                val locationState = locationManager.locationState.value
                loadLocationRelatedUI(
                    uiState = currentUIState,
                    locationState = locationState
                )
            }
        }
    }

    companion object {
        /**
         * Stored in preferences when no distance or location exists. Green marks inside the visit
         * distance, red marks outside or missing outlet coordinates, and black marks missing
         * internet, GPS or fix.
         */
        private const val INVALID_DISTANCE_VALUE: Double = -9999.0
        private const val INVALID_GPS_LAT_LNG_VALUE: Double = 0.0
        private val ICON_GPS_VERIFICATION_GREEN: Int = R.drawable.ic_gps_enter
        private val ICON_GPS_VERIFICATION_RED: Int = R.drawable.ic_gps_exit
        private val ICON_GPS_VERIFICATION_BLACK: Int = R.drawable.ic_gps_passive
    }
}
