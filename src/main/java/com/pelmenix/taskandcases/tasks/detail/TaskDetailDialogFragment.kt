/*
 * Shows a bottom-sheet form for creating or editing a task, with status, priority, group and type
 * spinners, a due-date picker and a comment field, and passes each edit to
 * TaskDetailDialogViewModel. The companion's show puts a Parcelable type and params into the
 * arguments and keeps the listener in a field. onViewCreated reads them back, subscribes to the
 * view model's uiState, then builds the spinners before initUI so the adapters it greys out
 * already exist. Picking a group rebuilds the type spinner from a group-to-types map, built from
 * salesForceManager pick lists on create or from the selected item's lists on update. Window-inset
 * listeners on the sheet container and on the activity decor view pad the content for the
 * keyboard, and onDestroyView removes the decor one.
 */
package com.pelmenix.taskandcases.tasks.detail

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.extension.collectOnState
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.getViewManager
import com.pelmenix.extension.hideKeyboard
import com.pelmenix.extension.isNotNullOrEmpty
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.removeRtlAndLtrMarks
import com.pelmenix.extension.show
import com.pelmenix.extension.toFormattedDate
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.CustomSpinnerAdapter
import com.pelmenix.feature.core.utils.StringResolver
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import com.pelmenix.taskandcases.tasks.detail.commenthistory.PhotoDialogFragment
import com.pelmenix.taskandcases.tasks.detail.commenthistory.TaskCommentHistoryFragment
import com.pelmenix.tasksandcases.databinding.FragmentTaskDetailDialogBinding
import com.pelmenix.utils.DateFormatType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Keeps the spinner adapters in fields so the disable helpers can reach them after the spinners
 * have been built.
 */
class TaskDetailDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentTaskDetailDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, so
     * callbacks that can fire late read _binding instead.
     */
    internal val binding get() = _binding!!

    /**
     * Set only by newInstance on a freshly built instance and not written into the arguments, so
     * an instance the system recreates has null here and onViewCreated leaves the view model's
     * listener as it is.
     */
    private var taskUpdateListener: TaskDetailDialogViewModel.TaskUpdateListener? = null
    /**
     * Scoped to this fragment, so uiState and the chosen values outlive configuration changes.
     */
    private val viewModel: TaskDetailDialogViewModel by viewModels()
    private var cciDialog: CCIDialog? = null
    private var adapterTaskType: CustomSpinnerAdapter? = null
    private var adapterTaskGroup: CustomSpinnerAdapter? = null
    private var adapterPriority: CustomSpinnerAdapter? = null
    private var adapterStatus: CustomSpinnerAdapter? = null
    /**
     * Lazy lookups resolved on first use; the ?. calls on salesForceManager below allow it to be
     * null, in which case create mode gets empty pick lists.
     */
    private val salesForceManager by lazy { getSalesForceManager() }
    private val apiService by lazy { getApiService() }
    private val viewManager by lazy { getViewManager() }
    /**
     * Reset in onViewCreated from savedInstanceState, so only a fresh instance starts true.
     */
    private var isFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog, because the dialog built there takes this
        // theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    /**
     * Runs on every start, so the sheet reopens fully expanded instead of resting at its peek
     * height.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous BottomSheetDialog subclass lets the inset handling be installed once the
        // sheet's container views are attached to a window.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                findViewById<View>(com.google.android.material.R.id.container)?.apply {
                    // With fitsSystemWindows off, the listener below alone decides the top margin
                    // and bottom padding.
                    fitsSystemWindows = false
                    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                        val keyboardInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        val topInset =
                            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

                        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // A top margin equal to the status-bar height keeps the expanded sheet
                            // below the status bar.
                            topMargin = topInset
                        }.also {
                            // Reassigning layoutParams makes the view take up the changed margin.
                            this.layoutParams = it
                        }
                        // Pads the root by the keyboard height, e.g. a 300 px keyboard gives 300
                        // px of bottom padding, dropping back to 0 when it closes.
                        binding.root.setPadding(
                            binding.root.paddingLeft,
                            binding.root.paddingTop,
                            binding.root.paddingRight,
                            keyboardInset
                        )
                        // Insets are returned unconsumed so child views still receive them.
                        insets
                    }
                }
                // The coordinator is also kept from applying system padding, for the same reason
                // as the container.
                findViewById<View>(com.google.android.material.R.id.coordinator)?.fitsSystemWindows =
                    false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the listener to the view model before any save can happen; skipped when the field
        // is null.
        taskUpdateListener?.let { viewModel.taskUpdateListener = it }
        // A restored instance starts false, so handleUIState uses selectedDueDate straight away
        // instead of the task's activityDate.
        isFirstLaunch = savedInstanceState == null

        // May be null; every later read goes through ?., so missing params leave the fields on
        // their defaults.
        val taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams? =
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        ARG_KEY_TASK_DETAIL_PARAMS,
                        TaskDetailDialogViewModel.TaskDetailParams::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<TaskDetailDialogViewModel.TaskDetailParams>(
                        ARG_KEY_TASK_DETAIL_PARAMS
                    )
                }
            }

        val taskDetailType = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    ARG_KEY_TASK_DETAIL_TYPE,
                    TaskDetailDialogViewModel.TaskDetailType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<TaskDetailDialogViewModel.TaskDetailType>(
                    ARG_KEY_TASK_DETAIL_TYPE
                )
            }
        }

        // Without a type nothing is wired: no subscriptions and no listeners, only the inflated
        // layout.
        if (taskDetailType == null) return

        // Every uiState emission refreshes the error dialog, dismissal and the date text through
        // handleUIState.
        viewModel.uiState.collectOnState(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { state ->
            handleUIState(state, taskDetailParams)
        }

        // Only true values get through the filter, and the dialog method then reports back through
        // onShowForbiddenDialog.
        viewModel.uiState.map { it.showForbiddenWordDialog }.filter { it }.collectOnState(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { showForbiddenDialog ->
            if (showForbiddenDialog) {
                showForbiddenWordDialog()
            }
        }

        // The comment history list and image are handled in separate subscriptions, so each can
        // arrive at its own time after the requests in handleClosedTaskStatus.
        viewModel.uiState.map { it.commentHistoryList }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                handleCommentHistoryList(it)
            }

        viewModel.uiState.map { it.commentHistoryImage }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                handleCommentHistoryImage(it)
            }

        // The status, priority and group spinners are built before initUI, because initUI and its
        // helpers disable the adapters these calls create. The type spinner is built later, when
        // the group spinner reports a selection.
        clickListener()
        initStatusSpinner(taskDetailType, taskDetailParams)
        initPrioritySpinner(taskDetailParams)
        initTaskGroupSpinner(taskDetailType, taskDetailParams)
        initUI(taskDetailType, taskDetailParams)

        getGroupAndTypes(taskDetailType, taskDetailParams)
        // Runs after initUI, so in update mode etComment already holds the description that
        // commentListener pushes to the view model.
        commentListener(taskDetailParams)
        setKeyboardHeightListener()
    }

    /**
     * Create mode has only the Open status, so the status spinner is locked. Update mode applies
     * the data-source lock, then the closed-task lock, then fills in the description.
     */
    private fun initUI(
        taskDetailType: TaskDetailDialogViewModel.TaskDetailType,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        when (taskDetailType) {
            TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE -> {
                disableSpinnerItems(listOf(adapterStatus), listOf(binding.spnStatus))
            }

            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE -> {
                taskDetailParams?.selectedItem?.let { item ->
                    handleAssignedUserTasks(item.dataSource)
                    handleClosedTaskStatus(
                        item.status,
                        item.closedBy,
                        item.closingComment,
                        taskDetailParams
                    )
                    // The TextWatcher is added later in commentListener, so this setText does not
                    // reach the view model by itself; commentListener sends the text explicitly.
                    binding.etComment.setText(item.description.orEmpty())
                }
            }
        }
    }

    /**
     * Besides the date, each emission can raise the error dialog or close the sheet, so both flags
     * are checked first on every pass.
     */
    internal fun handleUIState(
        state: TaskDetailUIState,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        if (state.showErrorDialog.isTrue()) showErrorDialog()
        if (state.isDismissDialog.isTrue()) dismiss()
        val dateFormat = DateFormatType.DDMMYYYYWithSlash
        // On the first emission in update mode the task's own activityDate wins; every later
        // emission uses the view model's selectedDueDate. The flag is cleared below, so this
        // branch is taken at most once per fragment instance, and not after recreation.
        val selectedDateStr = if (isFirstLaunch) taskDetailParams?.selectedItem?.activityDate
            ?: state.selectedDueDate else state.selectedDueDate
        // Whatever the source string, the picker label is shown in the slash-separated date
        // format.
        val selectedDueDateFormatted = selectedDateStr.toFormattedDate(dateFormat)
        binding.tvDatePicker.text = selectedDueDateFormatted
        // Writing the formatted text back means selectedDueDate is stored in the same pattern that
        // showDatePicker parses with.
        viewModel.updateDueDate(selectedDueDateFormatted.toString())
        isFirstLaunch = false
    }

    /**
     * Wires cancel, the date row and save; the date row stops responding once disableDatePicker
     * turns it off.
     */
    private fun clickListener() {
        binding.clCancel.setOnClickListener {
            dismiss()
        }

        binding.clDatePicker.setOnClickListener {
            showDatePicker()
        }

        binding.btnSave.setOnClickListener {
            // The keyboard is hidden before saving, so its inset listener drops the padding while
            // the view model processes the save.
            hideKeyboard()
            viewModel.onClickSave(salesForceManager)
        }
    }

    /**
     * The dialog is a child of this fragment, and the OK button only closes it.
     */
    private fun showErrorDialog() {
        cciDialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = resources.getString(R.string.warning),
            message = resources.getString(R.string.please_fill_required_fields),
            positiveButtonText = resources.getString(R.string.ok),
            positiveButtonAction = {
                cciDialog?.dismiss()
            }
        )
        // Tells the view model the dialog is up; handleUIState raises it again on any emission
        // where showErrorDialog is still true.
        viewModel.onErrorDialogShow()
    }

    /**
     * Opens a picker seeded with the current due date, limited to today through one month ahead,
     * and stores the choice through the view model.
     */
    private fun showDatePicker() {
        val dateFormat = DateFormatType.DDMMYYYYWithSlash
        val simpleDateFormat = SimpleDateFormat(dateFormat.pattern, Locale.getDefault())

        val calendarInstance = Calendar.getInstance()
        // Parses the view model's date in the same pattern handleUIState writes; a null result
        // falls back to today.
        val selectedDate = simpleDateFormat.parse(viewModel.uiState.value.selectedDueDate)
            ?: Calendar.getInstance().time
        calendarInstance.time = selectedDate

        val year = calendarInstance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // unchanged, e.g. March is 2.
        val month = calendarInstance.get(Calendar.MONTH)
        val day = calendarInstance.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = context?.let {
            DatePickerDialog(
                it,
                R.style.CustomSpinnerDatePicker,
                { _, year, month, dayOfMonth ->
                    val selectedCalendar = Calendar.getInstance()
                    // Only the date fields are set; the time of day stays at now, and only the
                    // date is formatted below.
                    selectedCalendar.set(year, month, dayOfMonth)

                    val getDateFormat = SimpleDateFormat(
                        DateFormatType.DDMMYYYYWithSlash.pattern,
                        Locale.getDefault()
                    )
                    val selectedDate = getDateFormat.format(selectedCalendar.time)
                    // The new value comes back through uiState, and handleUIState then writes it
                    // into tvDatePicker.
                    viewModel.updateDueDate(selectedDate)
                },
                year,
                month,
                day
            )
        }

        // Calendar.add clamps the day to the target month, e.g. opened on 31 January the last
        // allowed day is the end of February.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.MONTH, 1)

        datePickerDialog?.apply {
            // Today is the earliest selectable date, so past dates are greyed out in the picker.
            datePicker.minDate = System.currentTimeMillis()
            datePicker.maxDate = maxDate.timeInMillis
        }

        // The dialog's buttons exist only once it is shown, so the colours are set after show.
        datePickerDialog?.show()
        datePickerDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(datePickerDialog.context.getColor(com.pelmenix.tasksandcases.R.color.tasks_and_cases_status_red))
        datePickerDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(datePickerDialog.context.getColor(com.pelmenix.tasksandcases.R.color.tasks_and_cases_status_red))
    }

    /**
     * Create mode offers only Open; update mode offers all five statuses, and the item's current
     * one is preselected.
     */
    private fun initStatusSpinner(
        taskDetailType: TaskDetailDialogViewModel.TaskDetailType,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        val list = when (taskDetailType) {
            TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE -> arrayListOf(getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_open))

            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE -> arrayListOf(
                getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_open),
                getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_completed),
                getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_customer_moved),
                getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_customer_closed),
                getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_other)
            )
        }

        adapterStatus = StatusSpinnerAdapter(
            list,
            this,
            requireContext(),
            R.layout.item_spinner
        )

        binding.spnStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner holds display strings, so the text is mapped back to the Status raw
                // value the view model stores.
                val status = adapterView?.getItemAtPosition(position)

                // The when must cover every string in the list; any other text reaches the else
                // branch and throws.
                viewModel.updateStatus(
                    when (status) {
                        getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_open) -> arrayListOf(
                            Status.Open.rawValue
                        )

                        getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_completed) -> arrayListOf(
                            Status.Completed.rawValue
                        )

                        getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_customer_moved) -> arrayListOf(
                            Status.NotDoneCustomerMoved.rawValue
                        )

                        getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_customer_closed) -> arrayListOf(
                            Status.NotDoneCustomerClosed.rawValue
                        )

                        getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_done_other) -> arrayListOf(
                            Status.NotDoneOther.rawValue
                        )

                        else -> {
                            throw IllegalArgumentException("Unknown status")
                        }
                    }
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnStatus.adapter = adapterStatus
        // Preselects the entry whose text equals the resolved status text of the selected item;
        // with no match indexOf yields -1.
        binding.spnStatus.setSelection(
            list.indexOf(StringResolver.provider.resolve(taskDetailParams?.selectedItem?.status?.viewTextRes))
        )
    }

    private fun initPrioritySpinner(
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        // The two display strings double as the stored priority values, unlike the status mapping.
        val list = arrayListOf(
            getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_normal),
            getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_high)
        )

        adapterPriority = PrioritySpinnerAdapter(
            list,
            this,
            requireContext(),
            R.layout.item_spinner
        )

        binding.spnPriority.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The priority is stored as the displayed text, with no mapping to a raw value.
                viewModel.updatePriority(adapterView?.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnPriority.adapter = adapterPriority
        // Preselection works only when the item's priority text equals one of the two display
        // strings.
        binding.spnPriority.setSelection(list.indexOf(taskDetailParams?.selectedItem?.priority))
    }

    private fun initTaskGroupSpinner(
        taskDetailType: TaskDetailDialogViewModel.TaskDetailType,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        // The header entry is added only in create mode; update mode lists the item's own group
        // labels without it.
        val defaultHeader = getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_select_task_group)
        val list = when (taskDetailType) {
            // Entries with null or empty labels are dropped, so the spinner shows only readable
            // group names.
            TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE -> listOf(defaultHeader) + (salesForceManager?.getTaskGroupPickList()
                ?.filter { it.label.isNotNullOrEmpty() }
                ?.map { it.label }.orEmpty())

            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE -> taskDetailParams?.selectedItem?.groupPickList
                ?.filter { it.label.isNotNullOrEmpty() }
                ?.map { it.label }
                .orEmpty()
        }

        adapterTaskGroup = TaskGroupSpinnerAdapter(
            list,
            this,
            requireContext(),
            R.layout.item_spinner
        )

        binding.spnTaskGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Every selection, including the initial one and the header, goes to the view
                // model and rebuilds the type spinner for that group.
                val selectedTaskGroup = adapterView?.getItemAtPosition(position).toString()
                viewModel.updateTaskGroup(selectedTaskGroup)
                initTaskTypeSpinner(selectedTaskGroup, taskDetailType, taskDetailParams)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnTaskGroup.adapter = adapterTaskGroup
        // The item's title, with RTL and LTR marks removed, is matched against the group labels.
        val index = list.indexOf(taskDetailParams?.selectedItem?.title.removeRtlAndLtrMarks())
        binding.spnTaskGroup.setSelection(index)
    }

    private fun initTaskTypeSpinner(
        selectedTaskGroup: String,
        taskDetailType: TaskDetailDialogViewModel.TaskDetailType,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        val defaultHeader = getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_select_task_type)
        // The header is followed by the types mapped to the group, e.g. a group mapped to types x
        // and y gives header, x, y. The header or a group with no types gives the header alone.
        val taskTypeList = listOf(defaultHeader) + (
                getGroupAndTypes(taskDetailType, taskDetailParams)[selectedTaskGroup]?.map { it.label } ?: emptyList()
        )

        // A fresh adapter replaces any earlier one each time the group changes, along with its
        // listener.
        adapterTaskType = TaskTypeSpinnerAdapter(
            taskTypeList,
            this,
            requireContext(),
            R.layout.item_spinner
        )

        binding.spnTaskType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.updateTaskType(adapterView?.getItemAtPosition(position).toString())
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnTaskType.adapter = adapterTaskType
        // The lock helpers in initUI ran before this adapter existed and disabled only the
        // spinner, so a disabled spinner passes that state on to the new adapter here.
        if (!binding.spnTaskType.isEnabled) disableSpinnerAdapters(listOf(adapterTaskType))

        // The item's subTitle, with direction marks removed, picks the type; create mode and
        // unknown types give -1.
        val selectedIndex = taskTypeList.indexOf(taskDetailParams?.selectedItem?.subTitle.removeRtlAndLtrMarks())
        binding.spnTaskType.setSelection(selectedIndex)
    }

    /**
     * Only ASSIGNED_USER_TASKS and TEAM_TASKS lock date, priority, group and type; a null or any
     * other source returns with everything editable. Status and comment stay editable either way.
     */
    private fun handleAssignedUserTasks(dataSource: TaskAndCaseAdapterItem.DataSource?) {
        if (dataSource !in listOf(
                TaskAndCaseAdapterItem.DataSource.ASSIGNED_USER_TASKS,
                TaskAndCaseAdapterItem.DataSource.TEAM_TASKS
            )
        ) return

        disableTextViews(
            listOf(
                binding.tvDatePicker,
                binding.tvDueDate,
                binding.tvPriority,
                binding.tvTaskGroup,
                binding.tvTaskType
            )
        )
        disableSpinnerItems(
            listOf(adapterPriority, adapterTaskGroup, adapterTaskType),
            listOf(binding.spnPriority, binding.spnTaskGroup, binding.spnTaskType)
        )
        disableDatePicker()
    }

    /**
     * A null status changes nothing. A closed status locks every field including status and
     * comment, relabels save as OK and requests the comment history and its image.
     */
    private fun handleClosedTaskStatus(
        taskStatus: Status?,
        closedBy: String?,
        closingComment: String?,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ) {
        if (taskStatus == null) return

        if (Status.isClosedTask(taskStatus)) {
            disableTextViews(
                listOf(
                    binding.tvDatePicker,
                    binding.tvDueDate,
                    binding.tvStatus,
                    binding.tvPriority,
                    binding.tvTaskGroup,
                    binding.tvTaskType
                )
            )
            disableSpinnerItems(
                listOf(adapterStatus, adapterPriority, adapterTaskGroup, adapterTaskType),
                listOf(binding.spnStatus, binding.spnPriority, binding.spnTaskGroup, binding.spnTaskType)
            )
            disableDatePicker()
            disableCommentField()

            // Shows who closed the task and the closing comment; a null closedBy is formatted as
            // an empty name.
            with(binding.layoutCommentHistory) {
                tvClosedBy.text =
                    getString(com.pelmenix.tasksandcases.R.string.tasks_and_cases_closed_by, closedBy ?: "")
                tvClosingComment.text = closingComment
            }
            // Only the label changes; the button still calls onClickSave.
            binding.btnSave.setText(R.string.ok)
            enableCommentHistoryField()
            getCommentHistory(taskDetailParams)
            getCommentHistoryImage(taskDetailParams)

        }
    }

    /**
     * Greys out the adapter rows and disables the spinners themselves, so they stop opening.
     */
    private fun disableSpinnerItems(
        spinnerAdapterList: List<CustomSpinnerAdapter?>,
        spinnerList: List<AppCompatSpinner>
    ) {
        disableSpinnerAdapters(spinnerAdapterList)
        disableSpinners(spinnerList)
    }

    private fun disableSpinnerAdapters(spinnerAdapterList: List<CustomSpinnerAdapter?>) {
        spinnerAdapterList.forEach { spinnerAdapter ->
            spinnerAdapter?.setEnabled(false)
            spinnerAdapter?.notifyDataSetChanged()
        }
    }

    private fun disableSpinners(spinnerList: List<AppCompatSpinner>) {
        spinnerList.forEach { spinner ->
            spinner.isEnabled = false
        }
    }

    /**
     * Only the text colour changes; the labels keep their behaviour.
     */
    private fun disableTextViews(textViewList: List<AppCompatTextView>) {
        textViewList.forEach { textView ->
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_disabled
                )
            )
        }
    }

    /**
     * Both flags are cleared so the row ignores taps, and the icon is swapped to its disabled
     * image.
     */
    private fun disableDatePicker() {
        binding.clDatePicker.apply {
            isEnabled = false
            isClickable = false
        }
        binding.ivDatePicker.setImageResource(R.drawable.ic_date_picker_disabled)
    }

    /**
     * Blocks editing and greys both the text and the hint, so an empty closed comment still looks
     * disabled.
     */
    private fun disableCommentField() {
        binding.etComment.apply {
            isEnabled = false
            isClickable = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
        }
    }

    /**
     * The history block is shown only for closed tasks, through handleClosedTaskStatus.
     */
    private fun enableCommentHistoryField() {
        binding.layoutCommentHistory.root.show()
    }

    /**
     * Maps each group label to the types whose controllingValues contain that group's value and
     * whose label is not empty; groups left with no types are dropped. E.g. group G with value g,
     * type t1 controlled by g and t2 by h gives G to t1. Repeated group labels keep the last
     * group's list.
     */
    private fun getGroupAndTypes(
        taskDetailType: TaskDetailDialogViewModel.TaskDetailType,
        taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?
    ): Map<String, List<PickListItem>> {
        val pickListGroups = when (taskDetailType) {
            TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE -> salesForceManager?.getTaskGroupPickList().orEmpty()
            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE -> taskDetailParams?.selectedItem?.groupPickList.orEmpty()
        }

        val pickListTypes = when (taskDetailType) {
            TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE -> salesForceManager?.getTaskTypePickList().orEmpty()
            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE -> taskDetailParams?.selectedItem?.typePickList.orEmpty()
        }

        val groupAndTypes = pickListGroups.associate { pickListGroup ->

            pickListGroup.label to pickListTypes.filter { pickListType ->
                pickListType.controllingValues?.contains(pickListGroup.value) == true && pickListType.label.isNotNullOrEmpty()
            }
        }.filterValues { it.isNotEmpty() }

        return groupAndTypes
    }


    /**
     * Shows the starting length of the existing description, sends the field's current text once,
     * then reports every edit.
     */
    private fun commentListener(taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?) {
        // Counts the description from the params, which matches the text initUI put into etComment
        // in update mode and is 0 in create mode.
        val currentLength = taskDetailParams?.selectedItem?.description?.length ?: 0

        binding.tvCounter.text = "$currentLength / 100"

        // Sent explicitly because the watcher below is not attached yet and would miss the text
        // already in the field.
        viewModel.updateDescription(binding.etComment.text.toString())

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the length of the whole current text, recounted on each
                // change.
                val currentLength = s.toString().length
                binding.tvCounter.text = "$currentLength/100"
                // Each keystroke replaces the view model's description with the full text.
                viewModel.updateDescription(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setKeyboardHeightListener() {
        // This listener sits on the activity's decor view until onDestroyView removes it; the
        // _binding check guards any late callback.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Any positive IME inset counts as an open keyboard.
            val isKeyboardVisible = keyboardHeight > 0

            _binding?.let { currentBinding ->
                currentBinding.content.setPadding(
                    currentBinding.content.paddingLeft,
                    currentBinding.content.paddingTop,
                    currentBinding.content.paddingRight,
                    keyboardHeight
                )
                if (isKeyboardVisible) {
                    scrollToBottom()
                }
            }
            insets
        }
    }

    /**
     * Posting runs the scroll after the new padding has been laid out, so the bottom of the form
     * clears the keyboard.
     */
    private fun scrollToBottom() {
        binding.scrollView.post {
            // The view can be destroyed before the posted block runs, hence the fresh _binding
            // check.
            val scrollView = _binding?.scrollView ?: return@post
            // Smooth scrolling is off for the jump so it lands at once, then switched back on.
            scrollView.isSmoothScrollingEnabled = false
            scrollView.fullScroll(View.FOCUS_DOWN)
            scrollView.isSmoothScrollingEnabled = true
        }
    }

    /**
     * Shows the shared forbidden-word dialog as a child of this fragment, then reports it to the
     * view model.
     */
    internal fun showForbiddenWordDialog() {
        ForbiddenWordManager.showForbiddenWordDialog(
            childFragmentManager
        )
        viewModel.onShowForbiddenDialog()
    }

    /**
     * A missing task id is sent as an empty string rather than skipping the request.
     */
    private fun getCommentHistory(taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?) {
        val selectedTaskId = taskDetailParams?.selectedItem?.id
        viewModel.getCommentHistory(apiService, viewManager, selectedTaskId.orEmpty())
    }

    /**
     * Uses the same id fallback as getCommentHistory.
     */
    private fun getCommentHistoryImage(taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?) {
        val selectedTaskId = taskDetailParams?.selectedItem?.id
        viewModel.getCommentHistoryImage(apiService, viewManager, selectedTaskId.orEmpty())
    }

    /**
     * A non-empty list brightens the icon and label and opens the history on tap; an empty list
     * greys them.
     */
    internal fun handleCommentHistoryList(items: List<TaskCommentHistoryItem>) {
        with(binding.layoutCommentHistory) {
            if (items.isNotEmpty()) {
                ivInformation.setImageResource(R.drawable.ic_information_enabled)
                tvCommentHistory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_primary
                    )
                )
                // The click handler captures this list, so a later emission installs a handler for
                // the newer list.
                tvCommentHistory.setOnClickListener {
                    TaskCommentHistoryFragment.show(items, childFragmentManager)
                }
            } else {
                ivInformation.setImageResource(R.drawable.ic_information_disabled)
                tvCommentHistory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_disabled
                    )
                )
            }
        }
    }

    /**
     * A non-null value enables the photo button and passes the string to PhotoDialogFragment; null
     * disables the button.
     */
    internal fun handleCommentHistoryImage(commentHistoryImage: String?) {
        with(binding.layoutCommentHistory) {
            if (commentHistoryImage != null) {
                btnPhoto.isEnabled = true
                btnPhoto.setOnClickListener {
                    // Shown on the parent fragment manager, not as a child of this sheet like the
                    // other dialogs here.
                    PhotoDialogFragment.newInstance(commentHistoryImage)
                        .show(parentFragmentManager, "PhotoDialog")
                }
            } else {
                btnPhoto.isEnabled = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the decor-view inset listener set in setKeyboardHeightListener before the
        // binding is cleared.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        _binding = null
    }

    companion object {
        /**
         * Used as the fragment tag when the sheet is shown.
         */
        private const val TAG = "TasksCommentDialogFragment"
        private const val ARG_KEY_TASK_DETAIL_TYPE = "task_detail_type"
        private const val ARG_KEY_TASK_DETAIL_PARAMS = "task_detail_params"

        /**
         * Returns the fragment it has shown, so callers can keep a reference.
         */
        fun show(
            fragmentManager: FragmentManager,
            taskUpdateListener: TaskDetailDialogViewModel.TaskUpdateListener,
            taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?,
            taskDetailType: TaskDetailDialogViewModel.TaskDetailType
        ) = newInstance(taskDetailParams, taskUpdateListener, taskDetailType).apply {
            show(fragmentManager, TAG)
        }

        private fun newInstance(
            taskDetailParams: TaskDetailDialogViewModel.TaskDetailParams?,
            taskUpdateListener: TaskDetailDialogViewModel.TaskUpdateListener,
            taskDetailType: TaskDetailDialogViewModel.TaskDetailType
        ) = TaskDetailDialogFragment().apply {
            // Both values must be Parcelable to go into the Bundle; null params are stored as null
            // and read back as null.
            arguments = bundleOf(
                ARG_KEY_TASK_DETAIL_PARAMS to taskDetailParams,
                ARG_KEY_TASK_DETAIL_TYPE to taskDetailType
            )
            // The listener is passed as a plain field because it cannot travel in the Bundle.
            this.taskUpdateListener = taskUpdateListener
        }
    }
}
