/*
 * Shows one new-customer validation task, read from the "item" argument, as eight account fields
 * the user can mark, plus a yes/no choice and a free-text note, and then closes the task on the
 * server. Tapping a row toggles its flag and recomputes the request keys of the marked rows. Both
 * continue buttons check the note for forbidden words and then open a dialog whose complete button
 * calls onClickComplete. That method waits for one location fix, computes the distance to the
 * account's GPS point and calls closeTaskForNewCustomerValidation. The companion fields are all
 * set before that call, which itself takes only a callback.
 */
package com.pelmenix.newcustomervalidation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.NewCustomerInfoModel
import com.pelmenix.data.model.NewCustomerValidationTasksModel
import com.pelmenix.extension.apiService
import com.pelmenix.extension.hide
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.salesForceManager
import com.pelmenix.extension.show
import com.pelmenix.extension.getViewManager
import com.pelmenix.extension.viewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.navigation.NavigateToScreen
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.CCILocationManager
import com.pelmenix.newcustomervalidation.databinding.FragmentNewCustomerValidationDetailBinding
import com.pelmenix.utils.Result
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class NewCustomerValidationDetailFragment :
    BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if it is
     * read outside that window.
     */
    private var _binding: FragmentNewCustomerValidationDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by the radio group; isClickedYes decides in onClickComplete whether any field keys are
     * sent at all.
     */
    private var isClickedYes = false
    private var isClickedNo = false
    private val salesForceManager: SalesForceManager? by lazy { (this as Fragment).salesForceManager }
    /**
     * One tracker per fragment, started only when the user completes the dialog and stopped once a
     * fix is used or the job ends.
     */
    private val locationManager by lazy { CCILocationManager() }
    var newCustomerValidationTasksModel: NewCustomerValidationTasksModel? = null
    /**
     * Rows shown in the list; on every tap it is replaced by a new list rather than edited in
     * place.
     */
    private var newCustomerInfoList = ArrayList<NewCustomerInfoModel>()
    /**
     * Request keys of the rows marked since the screen opened; it starts empty even if the task
     * already flags some rows, and is rebuilt on each tap.
     */
    private var tempTrueFieldList:ArrayList<String> = ArrayList()
    /**
     * Companion fields are static, so their values outlive this fragment instance and are shared
     * by every instance.
     */
    companion object {
         var distance: String? = null
         var taskId: String? = null
         var note: String? = null
         var trueField:ArrayList<String>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable is used, with the untyped call and a safe cast
            // below that; a missing or mismatched "item" leaves the model null, so the list stays
            // empty and taskId is not set.
            newCustomerValidationTasksModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("item", NewCustomerValidationTasksModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("item") as? NewCustomerValidationTasksModel
            }
        }

        // The order here is the row order on screen; the last row, Subtrade_Channel__c, always
        // starts unchecked, whatever the task holds.
        newCustomerValidationTasksModel?.let {
            newCustomerInfoList.addAll(
                listOf(
                    NewCustomerInfoModel(
                        isChecked = it.outletNameC,
                        subTitle = getString(R.string.outletName),
                        detail = it.account?.name,
                        requestKey = "Outlet_Name__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.outletTradeNameC,
                        subTitle = getString(R.string.outletTradeName),
                        detail = it.account?.legalNameC,
                        requestKey = "Outlet_Trade_Name__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.contactPersonC,
                        subTitle = getString(R.string.contactPerson),
                        detail = it.account?.contactPersonC,
                        requestKey = "Contact_Person__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.taxOfficeNumberC,
                        subTitle = getString(R.string.fiscalOfficeNumber),
                        detail = it.account?.taxOfficeNumber,
                        requestKey = "Tax_Office_Number__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.phoneNumberC,
                        subTitle = getString(R.string.phoneNumber),
                        detail = it.account?.phone,
                        requestKey = "Phone_Number__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.mobileNumberC,
                        subTitle = getString(R.string.mobileNumber),
                        detail = it.account?.mobileC,
                        requestKey = "Mobile_Number__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = it.addressC,
                        subTitle = getString(R.string.address),
                        detail = it.account?.shippingAddress?.address,
                        requestKey = "Adress__c"
                    ),
                    NewCustomerInfoModel(
                        isChecked = false,
                        subTitle = getString(R.string.subtradeChannel),
                        detail = it.account?.subTradeChannelC,
                        requestKey = "Subtrade_Channel__c"
                    )
                )
            )
            taskId = it.id
            // Cleared so that a note typed for an earlier task, still held in the static field, is
            // not carried over to this one.
            note = null
        }
    }

    /**
     * No view model is used; all state lives in this fragment and its companion.
     */
    override fun provideViewModel(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewCustomerValidationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initUI must run before the listeners, because it attaches the adapter that row taps act on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUI()
        initListener()
        setKeyboardHeightListener()
    }

    override fun onDestroyView() {
        // The insets listener sits on the activity's decor view, which outlives this view, so it
        // is removed before the binding is released.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
        super.onDestroyView()
        _binding = null
    }

    private fun initToolbar() {
        getToolbar()?.run {
            setTitle(getString(R.string.customerInfo))
            // Goes through the activity's back dispatcher, just as btnBack does, so both back
            // paths behave the same.
            setSecondNavAction(AppToolbarNavAction.Back) {
                this@NewCustomerValidationDetailFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            removeActions(listOf(AppToolbarActionType.CAUTION))
        }
    }

    private fun initUI() {
        newCustomerValidationTasksModel?.run {
            binding.outletNumber.text = "${getString(R.string.outletNumber)}: "
            binding.txtOutletNumber.text = account?.accountNumber
            binding.txtOutletName.text = account?.name
        }
        // On first use the adapter getter finds no adapter on the RecyclerView and creates one;
        // once attached, every later read returns that instance.
        binding.recyclerViewInfoList.adapter = adapter
        adapter.submitList(newCustomerInfoList)
    }

    private val adapter: NewCustomerValidationInfoAdapter
        get() = (binding.recyclerViewInfoList.adapter as? NewCustomerValidationInfoAdapter)
            ?: object : NewCustomerValidationInfoAdapter() {
                override fun onClickedItem(newItem: NewCustomerInfoModel) {
                    // Rows are matched by equality, and each row has a distinct requestKey, so
                    // only the tapped row flips; a null flag counts as false and becomes true.
                    newCustomerInfoList =
                        newCustomerInfoList.map { newCustomerInfoModel ->
                            if (newCustomerInfoModel == newItem) newCustomerInfoModel.copy(
                                isChecked = !(newCustomerInfoModel.isChecked ?: false)
                            ) else newCustomerInfoModel
                        }.toCollection(ArrayList<NewCustomerInfoModel>())
                    adapter.submitList(newCustomerInfoList)
                    val selectedItems = newCustomerInfoList.filter { newCustomerInfoModel->
                        newCustomerInfoModel.isChecked == true }
                    // For example, marking the phone and address rows gives ["Phone_Number__c",
                    // "Adress__c"].
                    tempTrueFieldList = selectedItems.map { "${it.requestKey}" }.toCollection(ArrayList<String>())
                }
            }

    private fun initListener(){
        // The counter shows the note length against 255; for example, a 12-character note shows
        // "12/255".
        binding.txtCounter.text = "0/255"
        binding.editTextNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtCounter.text = "${s.toString().length}/255"
                // Every keystroke overwrites the static note, so it always holds the current text
                // of the field.
                note = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Yes shows the field details and the back/continue pair; No hides them and shows only the
        // second continue button.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbYes -> {
                    isClickedYes = true
                    isClickedNo = false
                    binding.btnContinueSecond.hide()
                    binding.detailsContainer.show()
                    binding.containerButtons.show()
                }

                R.id.rbNo -> {
                    isClickedYes = false
                    isClickedNo = true
                    binding.btnContinueSecond.show()
                    binding.detailsContainer.hide()
                    binding.containerButtons.hide()
                }
            }
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnContinueFirst.setOnClickListener {
            if (checkForbiddenWord().isTrue()) {
                ForbiddenWordManager.showForbiddenWordDialog(childFragmentManager)
            } else {
                // The message depends only on whether any row is marked now, not on which rows are
                // marked.
                val message = if(tempTrueFieldList.isNotEmpty()) getString(R.string.continueMessage) else
                    getString(R.string.allInformationIsCorrectMessage)
                showInfoDialog(message)
            }
        }

        binding.btnContinueSecond.setOnClickListener {
            if (checkForbiddenWord().isTrue()) {
                ForbiddenWordManager.showForbiddenWordDialog(childFragmentManager)
            } else {
                val message = getString(R.string.continueMessage)
                showInfoDialog(message)
            }
        }
    }

    /**
     * Only the negative button, labelled completeText, leads on to onClickComplete; the positive
     * button sends no request.
     */
    private fun showInfoDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.returnText)) { dialog, which ->
            builder.setOnDismissListener {
            }
        }
        builder.setNegativeButton(getString(R.string.completeText)) { dialog, id ->
             onClickComplete()
        }
        builder.show()
    }

    private fun onClickComplete() {
        // Copies the list, so adding the flags below does not change tempTrueFieldList between
        // attempts.
        val fieldList = ArrayList(tempTrueFieldList)
        if (isClickedYes) {
            fieldList.add("Does_Customer_Exist__c")
        } else {
            fieldList.clear()
        }
        // Example: Yes with two marked rows gives [A, B, Does_Customer_Exist__c,
        // Wrong_Master_Data__c]. Yes with none gives only [Does_Customer_Exist__c], and No gives
        // an empty list.
        if(isClickedYes && fieldList.size>1)
            fieldList.add("Wrong_Master_Data__c")
        trueField = fieldList
        viewManager?.showProgress()
        locationManager.starLocationTracking(requireContext())
        // Null states are skipped, so collection waits until a real fix arrives.
        val flow = locationManager.locationState.filterNotNull()


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed, and invokeOnCompletion then stops
            // tracking even if no fix ever came.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { data ->
                    newCustomerValidationTasksModel?.let {
                        // If the task has no account or no GPS point, no distance is computed, no
                        // request is sent and the progress is hidden.
                        it.account?.let { account ->
                            account.gPSC?.let { gpscInfoModel ->
                                distance =
                                    CCILocationManager.getDistance(
                                        startLatitude = gpscInfoModel.getLatitude,
                                        startLongitude = gpscInfoModel.getLongitude,
                                        endLatitude = data.latitude,
                                        endLongitude = data.longitude
                                    ).toString()
                                // distance and trueField are set above this call; on success the
                                // progress stays up while the activity navigates away.
                                apiService?.closeTaskForNewCustomerValidation(
                                        object :
                                            Result<GenericResponseModel> {
                                            override fun onSuccess(data: GenericResponseModel) {
                                                if(data.isSuccessful == true)
                                                {
                                                (activity as? NavigateToScreen)?.navigateToNewCustomerValidationSuccess()
                                                }
                                            else{
                                                getViewManager()?.hideProgress()
                                                showErrorToastMessage()
                                            }
                                            }

                                            override fun onFailure(exception: Throwable) {
                                                getViewManager()?.hideProgress()
                                                showErrorToastMessage()
                                            }
                                        })
                            }
                        }
                    } ?: viewManager?.hideProgress()
                    // Runs after the first fix whatever the outcome, and cancel() ends the
                    // collection, so each completion sends at most one request.
                    locationManager.stopLocationTracking()
                    cancel()
                }
            }
        }.invokeOnCompletion { locationManager.stopLocationTracking() }
    }

    fun showErrorToastMessage() {
        // The callback can arrive after the fragment is detached; in that case no toast is shown.
        val ctx = context ?: return
        Toast.makeText(
            ctx,
            ctx.getString(R.string.something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The bottom padding follows the keyboard height: for example, an 800 px keyboard gives 800 px
     * of padding and a scroll to the bottom, and a hidden keyboard resets it to 0.
     */
    private fun setKeyboardHeightListener() {
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val isKeyboardVisible = imeHeight > 0
            // Uses _binding because insets can be dispatched after the view is destroyed.
            _binding?.content?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, imeHeight)
                if (isKeyboardVisible) scrollToBottom()
            }
            // Returns the insets unconsumed, so other views still receive them.
            insets
        }
    }

    /**
     * Jumps to the bottom of the scroll view with smooth scrolling temporarily disabled.
     */
    private fun scrollToBottom() {
        // Posting runs the scroll after the new padding has been laid out; inside the runnable
        // _binding is read again, since the view may be gone by then.
        binding.scrollView?.apply {
            post {
                _binding?.scrollView?.setSmoothScrollingEnabled(false)
                _binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                _binding?.scrollView?.setSmoothScrollingEnabled(true)
            }
        }
    }

    /**
     * Checks the current note text against the list for the country saved in preferences; the
     * country is null when no SalesForceManager is available.
     */
    private fun checkForbiddenWord() = ForbiddenWordManager.hasForbiddenWord(
        comment = binding.editTextNote.text.toString(),
        countryCode = salesForceManager?.getPrefSelectedCountry()
    )
}
