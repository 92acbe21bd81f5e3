/*
 * Shows a bottom sheet where the user edits case filters: a status spinner, start and end dates,
 * and my-case and team-case checkboxes. Each control writes its change into a
 * CaseFilterDialogViewModel shared with the parent fragment, which holds a temporary UI state. The
 * fragment collects that state and writes it back into the views. Apply, Clear and Cancel each
 * call their view-model method and then dismiss. Every dismissal then reaches cancelChanges
 * through onDismiss, so applyChanges and clearFilters run before it.
 */
package com.pelmenix.taskandcases.cases.filter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckedTextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.CustomSpinnerAdapter
import com.pelmenix.taskandcases.domain.model.cases.filter.CaseFilterUIState
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.tasksandcases.R
import com.pelmenix.tasksandcases.databinding.FragmentCaseFilterDialogBinding
import com.pelmenix.utils.DateFormatType
import com.pelmenix.utils.SalesForceManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CaseFilterDialogFragment : BottomSheetDialogFragment() {
    private var adapterStatus: CustomSpinnerAdapter? = null

    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance whose state
     * outlives the sheet; requireParentFragment throws if the sheet was shown through an
     * activity's fragment manager instead of a fragment's child manager.
     */
    private val viewModel: CaseFilterDialogViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }

    private var _binding: FragmentCaseFilterDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var caseFilterListener: CaseFilterDialogViewModel.CaseFilterListener? = null

    companion object {
        private const val TAG = "CaseFilterDialogFragment"

        /**
         * Builds the sheet with the listener and queues it for showing under TAG, returning the
         * same instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            caseFilterListener: CaseFilterDialogViewModel.CaseFilterListener
        ): CaseFilterDialogFragment {
            val fragment = newInstance(caseFilterListener)
            fragment.show(fragmentManager, TAG)
            return fragment
        }

        private fun newInstance(
            caseFilterListener: CaseFilterDialogViewModel.CaseFilterListener
        ): CaseFilterDialogFragment {
            return CaseFilterDialogFragment().apply {
                // The listener is held only in this field, not in arguments, so an instance the
                // system recreates has it null and leaves the view model's listener as it was.
                this.caseFilterListener = caseFilterListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCaseFilterDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            com.pelmenix.feature.core.R.style.BottomSheetDialogRoundedTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the listener to the view model, which outlives this fragment instance.
        caseFilterListener?.let { viewModel.caseFilterListener = it }

        val tempUIState = viewModel.tempUIState

        // Collection runs only while the view is resumed and restarts on each resume, so the views
        // are refilled from the current state every time the sheet comes back to the front.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tempUIState.collect {
                    handleUIState(it)
                }
            }
        }

        initStatusSpinner()
        clickListener()
    }

    /**
     * selectedStatus is a position in the spinner's list, not a status value. Setting a checkbox
     * to a different value fires its listener from clickListener, which sends that same value back
     * to the view model.
     */
    internal fun handleUIState(state: CaseFilterUIState) {
        binding.spnStatus.setSelection(state.selectedStatus)
        binding.tvStartDatePicker.text = state.selectedStartDate
        binding.tvEndDatePicker.text = state.selectedEndDate
        binding.cbMyCase.isChecked = state.isCheckedMyCase
        binding.cbTeamCase.isChecked = state.isCheckTeamCase
    }

    private fun showDatePicker(dateType: CaseFilterDialogViewModel.DateType) {
        val calendar = Calendar.getInstance()
        val selectedDate = when (dateType) {
            CaseFilterDialogViewModel.DateType.START_DATE -> viewModel.tempUIState.value.selectedStartDate
            CaseFilterDialogViewModel.DateType.END_DATE -> viewModel.tempUIState.value.selectedEndDate
        }

        val sdf =
            SimpleDateFormat(DateFormatType.DDMMYYYYWithSlash.pattern, Locale.getDefault())
        // parse with a ParsePosition returns null instead of throwing, so an empty or unreadable
        // stored date opens the picker on today.
        calendar.time = sdf.parse(selectedDate, ParsePosition(0)) ?: Calendar.getInstance().time

        val initialDay = calendar.get(Calendar.DAY_OF_MONTH)
        val initialMonth = calendar.get(Calendar.MONTH)
        val initialYear = calendar.get(Calendar.YEAR)
        context?.let { context ->
            val datePickerDialog = DatePickerDialog(
                context, com.pelmenix.feature.core.R.style.CustomSpinnerDatePicker,
                { _, year, monthOfYear, dayOfMonth ->
                    val newCalendar = Calendar.getInstance()
                    // monthOfYear is zero-based, as Calendar expects: picking 5 March 2024 gives
                    // monthOfYear 2. Formatting uses the same pattern that parsing used above, so
                    // the next open starts on the picked day.
                    newCalendar.set(year, monthOfYear, dayOfMonth)
                    val formatter = SimpleDateFormat(
                        DateFormatType.DDMMYYYYWithSlash.pattern,
                        Locale.getDefault()
                    )
                    val date = formatter.format(newCalendar.time)
                    when (dateType) {
                        CaseFilterDialogViewModel.DateType.START_DATE -> viewModel.updateStartDate(
                            date
                        )

                        CaseFilterDialogViewModel.DateType.END_DATE -> viewModel.updateEndDate(date)
                    }
                },
                initialYear,
                initialMonth,
                initialDay
            )
            // Today is the latest selectable day.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
            // getButton returns null until the dialog has been shown, so colouring the buttons has
            // to come after show().
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                .setTextColor(datePickerDialog.context.getColor(R.color.tasks_and_cases_status_red))
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                .setTextColor(datePickerDialog.context.getColor(R.color.tasks_and_cases_status_red))
        }
    }

    private fun initStatusSpinner() {
        // Turkey gets a shorter status list without pending reply and solved
        val status = if (salesForceManager?.getPrefSelectedCountry()?.equals(
                "TR", ignoreCase = true
            ).isTrue()
        ) {
            arrayListOf(
                getString(com.pelmenix.feature.core.R.string.all),
                getString(R.string.tasks_and_cases_new),
                getString(R.string.tasks_and_cases_escalated),
                getString(R.string.tasks_and_cases_closed)
            )
        } else {
            arrayListOf(
                getString(com.pelmenix.feature.core.R.string.all),
                getString(R.string.tasks_and_cases_new),
                getString(R.string.tasks_and_cases_escalated),
                getString(R.string.tasks_and_cases_closed),
                getString(R.string.tasks_and_cases_pending_reply),
                getString(R.string.tasks_and_cases_solved)
            )
        }

        // Drop-down rows use the popup layout and highlight the row whose label equals the
        // spinner's current item; when nothing is selected, indexOf gives -1 and no row is
        // highlighted.
        adapterStatus = object :
            CustomSpinnerAdapter(requireContext(), com.pelmenix.feature.core.R.layout.item_spinner, status) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // convertView is reused when given, so both branches below set a background to
                // clear any highlight left from an earlier row.
                val view = convertView ?: LayoutInflater.from(context)
                    .inflate(com.pelmenix.feature.core.R.layout.item_spinner_popup, parent, false)
                val textView = view.findViewById<CheckedTextView>(com.pelmenix.feature.core.R.id.tv_spinner_text)
                textView.text = status.getOrNull(position).orEmpty()
                if (position == status.indexOf(binding.spnStatus.selectedItem)) {
                    textView.setBackgroundResource(com.pelmenix.feature.core.R.drawable.bg_selected_spinner_item)
                } else {
                    textView.setBackgroundResource(com.pelmenix.feature.core.R.drawable.bg_unselected_spinner_item)
                }
                return view
            }
        }

        // Turns the chosen label back into Status raw values by comparing it with the same string
        // resources used to build the list. All yields all five statuses even when the shorter
        // list is shown; any label not matched throws.
        binding.spnStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val string = parent?.getItemAtPosition(position)
                val statusArray = when {
                    string == getString(com.pelmenix.feature.core.R.string.all) -> arrayListOf(
                        Status.New.rawValue,
                        Status.Escalated.rawValue,
                        Status.Closed.rawValue,
                        Status.PendingReply.rawValue,
                        Status.Solved.rawValue
                    )

                    string == getString(R.string.tasks_and_cases_new) -> arrayListOf(Status.New.rawValue)
                    string == getString(R.string.tasks_and_cases_escalated) -> arrayListOf(Status.Escalated.rawValue)
                    string == getString(R.string.tasks_and_cases_closed) -> arrayListOf(Status.Closed.rawValue)
                    string == getString(R.string.tasks_and_cases_pending_reply) -> arrayListOf(
                        Status.PendingReply.rawValue
                    )

                    string == getString(R.string.tasks_and_cases_solved) -> arrayListOf(Status.Solved.rawValue)
                    else -> throw IllegalArgumentException("Unknown status")
                }
                // The position is kept as selectedStatus, which handleUIState later passes to
                // setSelection, so it must stay aligned with the order of the status list.
                viewModel.updateStatus(position, statusArray)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.spnStatus.adapter = adapterStatus
    }

    private fun clickListener() {
        // Each button dismisses the sheet, and onDismiss then calls cancelChanges, so the
        // view-model call in each handler has to come before dismiss().
        binding.clCancel.setOnClickListener {
            viewModel.cancelChanges()
            dismiss()
        }
        binding.clStartDatePicker.setOnClickListener {
            showDatePicker(CaseFilterDialogViewModel.DateType.START_DATE)
        }
        binding.clEndDatePicker.setOnClickListener {
            showDatePicker(CaseFilterDialogViewModel.DateType.END_DATE)
        }
        binding.btnApply.setOnClickListener {
            viewModel.applyChanges()
            dismiss()
        }
        binding.btnClear.setOnClickListener {
            viewModel.clearFilters()
            dismiss()
        }
        binding.cbMyCase.setOnCheckedChangeListener { _, value ->
            viewModel.updateMyCaseCheckBox(value)
        }
        binding.cbTeamCase.setOnCheckedChangeListener { _, value ->
            viewModel.updateTeamCaseCheckBox(value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also covers closing by swipe or outside tap. After Cancel it runs a second time, and
        // after Apply or Clear it follows their view-model call.
        viewModel.cancelChanges()
    }
}
