/*
 * Shows a bottom sheet where the user picks a task status, a start and end date, and the task and
 * team-task checkboxes, staging these edits in a view model shared with the parent fragment. The
 * companion show method builds the fragment with parcelable params in its arguments and a listener
 * held in a field. onViewCreated hands that listener to the view model and renders every
 * tempUIState emission into the controls. It also watches uiState for error and dismiss flags.
 * Control changes go to the view model's update methods. Apply sends the params to applyChanges,
 * and every dismissal ends in cancelChanges through onDismiss.
 */
package com.pelmenix.taskandcases.tasks.filter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.hide
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.CustomSpinnerAdapter
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem.DataSource
import com.pelmenix.taskandcases.domain.model.tasks.filter.TaskFilterUIState
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogViewModel.DateType
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogViewModel.TaskFilterListener
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogViewModel.TaskFilterParams
import com.pelmenix.tasksandcases.R as TasksR
import com.pelmenix.tasksandcases.databinding.FragmentTaskFilterDialogBinding
import com.pelmenix.utils.DateFormatType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TaskFilterDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentTaskFilterDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so the dialog and its parent share one instance. The dialog
     * must therefore be shown through a fragment's child manager, or requireParentFragment throws.
     */
    private val viewModel: TaskFilterDialogViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var adapterStatus: CustomSpinnerAdapter
    /**
     * Set only by newInstance and never stored in arguments, so it is null when the system
     * recreates the fragment.
     */
    private var taskFilterListener: TaskFilterListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskFilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only overwrites when non-null, so a recreated fragment leaves in place the listener the
        // shared view model already holds.
        taskFilterListener?.let { viewModel.taskFilterListener = it }
        val params = arguments?.let {
            // On API 33 and up the typed getParcelable is used, and older releases use the
            // deprecated form. params stays null when there are no arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_KEY_TASK_FILTER_PARAMS, TaskFilterParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<TaskFilterParams>(ARG_KEY_TASK_FILTER_PARAMS)
            }
        }
        // Collect UI state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts only once the view is RESUMED and is cancelled when paused, then
            // re-collected on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.tempUIState.collect { uiState ->
                    handleUIState(uiState)
                }
            }
        }
        // Collect error state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each true showError opens the warning dialog, and showErrorDialog then calls
                // onShowErrorDialog.
                viewModel.uiState.map { it.showError }
                    .filter { it.isTrue() }
                    .collect { showErrorDialog() }
            }
        }
        // Collect dismiss event
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.map { it.isDismiss }
                    .filter { it.isTrue() }
                    .collect {
                        // dismiss triggers onDismiss, which calls cancelChanges before this
                        // collector reports the dismissal with onDismissDialog.
                        dismiss()
                        viewModel.onDismissDialog()
                    }
            }
        }
        // These run synchronously now, while the collectors above wait for RESUMED, so the spinner
        // adapter exists before handleUIState first calls setSelection.
        initUI(params)
        initStatusSpinner()
        clickListener(params)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun handleUIState(uiState: TaskFilterUIState) {
        // A change in selection can fire the spinner's onItemSelected, which writes the same
        // position back through updateStatus.
        binding.spnStatus.setSelection(uiState.selectedStatus)
        binding.tvStartDatePicker.text = uiState.selectedStartDate
        binding.tvEndDatePicker.text = uiState.selectedEndDate
        // The checkbox listeners fire only when the value actually changes, and then they push
        // that value back to the view model.
        binding.cbTask.isChecked = uiState.isCheckedTask
        binding.cbTeamTask.isChecked = uiState.isCheckTeamTask
    }

    private fun initUI(params: TaskFilterParams?) {
        val dataSource = params?.dataSource
        // With null params this check fails, so the type controls stay visible.
        if (dataSource == DataSource.CREATED_BY_ME_TASKS) {
            binding.tvSelectType.hide()
            binding.cbTask.hide()
            binding.cbTeamTask.hide()
        }
    }

    private fun showDatePicker(dateType: DateType) {
        // The picker opens on the staged date, parsed with the same pattern the callback writes. A
        // string that does not match the pattern makes parse throw.
        val calendar = Calendar.getInstance()
        val dateString = when (dateType) {
            DateType.START_DATE -> viewModel.tempUIState.value.selectedStartDate
            DateType.END_DATE -> viewModel.tempUIState.value.selectedEndDate
        }
        val date = SimpleDateFormat(
            DateFormatType.DDMMYYYYWithSlash.pattern,
            Locale.getDefault()
        ).parse(dateString)
        calendar.time = date ?: Calendar.getInstance().time
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Returns without showing anything if the fragment is already detached.
        val context = context ?: return
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.CustomSpinnerDatePicker,
            { _, selectedYear, monthOfYear, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                // Calendar and DatePicker both use zero-based months, so monthOfYear 0 means
                // January and needs no adjustment.
                selectedCalendar.set(selectedYear, monthOfYear, dayOfMonth)
                val formattedDate = SimpleDateFormat(
                    DateFormatType.DDMMYYYYWithSlash.pattern,
                    Locale.getDefault()
                ).format(selectedCalendar.time)
                when (dateType) {
                    DateType.START_DATE -> viewModel.updateStartDate(formattedDate)
                    DateType.END_DATE -> viewModel.updateEndDate(formattedDate)
                }
            },
            year,
            month,
            day
        )
        // Only past dates and today can be picked. No rule here keeps the start date before the
        // end date.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
        // getButton returns the buttons only after show(), which is why the colouring comes
        // afterwards.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(datePickerDialog.context.getColor(TasksR.color.tasks_and_cases_status_red))
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(datePickerDialog.context.getColor(TasksR.color.tasks_and_cases_status_red))
    }

    private fun initStatusSpinner() {
        // The order matters, because the spinner position goes to updateStatus and comes back
        // through setSelection. Position 0 is the all-statuses entry.
        val listStatus = arrayListOf(
            getString(R.string.all),
            getString(TasksR.string.tasks_and_cases_open),
            getString(TasksR.string.tasks_and_cases_completed),
            getString(TasksR.string.tasks_and_cases_not_done_customer_moved),
            getString(TasksR.string.tasks_and_cases_not_done_customer_closed),
            getString(TasksR.string.tasks_and_cases_not_done_other)
        )

        // Overrides the popup rows so the row matching the spinner's current item gets the
        // selected background.
        adapterStatus = object : CustomSpinnerAdapter(
            requireContext(),
            R.layout.item_spinner,
            listStatus
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // A recycled row is reused when available, and otherwise the popup layout is
                // inflated.
                val finalView =
                    convertView ?: LayoutInflater.from(context).inflate(
                        R.layout.item_spinner_popup,
                        parent,
                        false
                    )
                val itemTextView = finalView.findViewById<CheckedTextView>(R.id.tv_spinner_text)
                itemTextView.text = listStatus.getOrNull(position) ?: ""
                // Compares by label text, so with duplicate labels only the first matching index
                // would be highlighted.
                if (position == listStatus.indexOf(binding.spnStatus.selectedItem)) {
                    itemTextView.setBackgroundResource(R.drawable.bg_selected_spinner_item)
                } else {
                    itemTextView.setBackgroundResource(R.drawable.bg_unselected_spinner_item)
                }
                return finalView
            }
        }

        binding.spnStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected label is matched against the same strings that filled listStatus.
                // The all-statuses label maps to all five raw status values, and each other label
                // maps to its single value.
                val selectedItemStatus = parent?.getItemAtPosition(position)
                val statusQuery = when (selectedItemStatus) {
                    getString(R.string.all) -> arrayListOf(
                        Status.Open.rawValue,
                        Status.Completed.rawValue,
                        Status.NotDoneCustomerMoved.rawValue,
                        Status.NotDoneCustomerClosed.rawValue,
                        Status.NotDoneOther.rawValue
                    )
                    getString(TasksR.string.tasks_and_cases_open) -> arrayListOf(
                        Status.Open.rawValue
                    )
                    getString(TasksR.string.tasks_and_cases_completed) -> arrayListOf(
                        Status.Completed.rawValue
                    )
                    getString(TasksR.string.tasks_and_cases_not_done_customer_moved) -> arrayListOf(
                        Status.NotDoneCustomerMoved.rawValue
                    )
                    getString(TasksR.string.tasks_and_cases_not_done_customer_closed) -> arrayListOf(
                        Status.NotDoneCustomerClosed.rawValue
                    )
                    getString(TasksR.string.tasks_and_cases_not_done_other) -> arrayListOf(
                        Status.NotDoneOther.rawValue
                    )
                    else -> throw IllegalArgumentException("Unknown status")
                }
                // Both the position, used to restore the spinner, and the raw status list, used
                // for the query, are stored.
                viewModel.updateStatus(position, statusQuery)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // The listener is attached before the adapter. Setting the adapter makes the spinner
        // select position 0, and that initial selection usually reaches onItemSelected.
        binding.spnStatus.adapter = adapterStatus
    }

    private fun clickListener(params: TaskFilterParams?) {
        binding.clCancel.setOnClickListener {
            // Discards the staged edits, and onDismiss then calls cancelChanges a second time.
            viewModel.cancelChanges()
            dismiss()
        }
        binding.clStartDatePicker.setOnClickListener {
            showDatePicker(DateType.START_DATE)
        }
        binding.clEndDatePicker.setOnClickListener {
            showDatePicker(DateType.END_DATE)
        }
        binding.btnApply.setOnClickListener {
            // Apply does not dismiss here. The sheet closes only when the view model raises
            // isDismiss, or it stays open while the error dialog shows.
            viewModel.applyChanges(params)
        }
        binding.btnClear.setOnClickListener {
            // The sheet still goes through onDismiss, so cancelChanges runs after clearFilters.
            viewModel.clearFilters()
            dismiss()
        }
        binding.cbTask.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateTaskCheckBox(isChecked)
        }
        binding.cbTeamTask.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateTeamTaskCheckBox(isChecked)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every way of closing, including back press and swipe, ends here, so staged edits that
        // were not applied are discarded.
        viewModel.cancelChanges()
    }

    private fun showErrorDialog() {
        // The OK action is empty, so the dialog only closes itself.
        CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.warning),
            message = getString(TasksR.string.tasks_and_cases_unselected_message),
            positiveButtonText = getString(R.string.ok),
            positiveButtonAction = {
            }
        )
        // Called right after showing, so a later showError emission can open the dialog again.
        viewModel.onShowErrorDialog()
    }

    companion object {
        private const val TAG = "TaskFilterDialogFragment"
        private const val ARG_KEY_TASK_FILTER_PARAMS = "task_filter_params"

        fun show(
            fragmentManager: FragmentManager,
            taskFilterListener: TaskFilterListener,
            params: TaskFilterParams
        ): TaskFilterDialogFragment {
            val dialog = newInstance(params, taskFilterListener)
            // The TAG lets the fragment manager find this dialog by name.
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        private fun newInstance(params: TaskFilterParams, taskFilterListener: TaskFilterListener): TaskFilterDialogFragment {
            val fragment = TaskFilterDialogFragment()
            fragment.arguments = bundleOf(
                ARG_KEY_TASK_FILTER_PARAMS to params
            )
            // The listener is held only in memory and is not written into the bundle.
            fragment.taskFilterListener = taskFilterListener
            return fragment
        }
    }
}
