/*
 * Shows the task list for the CREATED_BY_ME_TASKS data source in a RecyclerView. The user can
 * re-sort it from the header row, filter it through a dialog, or open a task in a detail dialog to
 * edit and save it. onViewCreated sets up the listeners, asks the view model to load tasks, then
 * collects its viewState while the view is resumed and pushes the visible items into a lazily
 * built adapter. Every click and dialog callback goes back to the view model, which owns the data.
 * The fragment itself holds only the view binding, which exists from onCreateView until
 * onDestroyView.
 */
package com.pelmenix.taskandcases.tasks.created

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.getAppBridge
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.getViewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.utils.RecyclerViewDataObserver
import com.pelmenix.taskandcases.adapter.TaskAndCaseAdapter
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.getVisibleItems
import com.pelmenix.taskandcases.domain.model.tasks.TaskListFilter
import com.pelmenix.taskandcases.domain.model.tasks.TaskUpdateItem
import com.pelmenix.taskandcases.domain.model.tasks.TaskUpdateValues
import com.pelmenix.taskandcases.domain.usecase.UpdateAssignmentsBySortActionUseCase
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogFragment
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogViewModel
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogFragment
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogViewModel
import com.pelmenix.tasksandcases.R
import com.pelmenix.tasksandcases.databinding.FragmentCreatedByMeTasksBinding
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.launch

class CreatedByMeTasksFragment : BaseFragment() {

    private var _binding: FragmentCreatedByMeTasksBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!
    private val viewModel: CreatedByMeTasksViewModel by viewModels()

    /**
     * Each service is looked up once, on first use, and may be null; the calls below pass them on
     * without checking.
     */
    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }
    private val apiService: ApiService? by lazy { getApiService() }
    private val viewManager: ViewManager? by lazy { getViewManager() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreatedByMeTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewListeners()
        // Runs on every view creation, so a view rebuilt from the back stack loads its tasks
        // again.
        viewModel.loadTasks(getAppBridge())

        val viewState = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again each time it is
            // resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewState.collect {
                    // Clearing the list before submitting makes the adapter drop the old rows
                    // rather than match them against the new ones, so a re-sorted list is redrawn
                    // in its new order.
                    getAdapter().submitList(null)
                    getAdapter().submitList(it.items.getVisibleItems())
                }
            }
        }
    }

    private fun setViewListeners() {
        // Each header cell sends exactly one sort action; how that action changes the order is
        // decided in the view model.
        binding.layoutSort.apply {
            llOutletName.setOnClickListener {
                viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.OUTLET)
            }
            llGroup.setOnClickListener {
                viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.GROUP)
            }
            llType.setOnClickListener {
                viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.TYPE)
            }
            llDate.setOnClickListener {
                viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.DATE)
            }
            llStatus.setOnClickListener {
                viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.STATUS)
            }
        }
        binding.fabFilter.setOnClickListener {
            showFilter()
        }
    }

    override fun provideViewModel(): CreatedByMeTasksViewModel = viewModel
    override fun updateToolbar() = false

    private fun getAdapter(): TaskAndCaseAdapter {
        // The adapter is created on first call and attached to the RecyclerView; later calls find
        // it through the cast and reuse it.
        return (binding.rvCreatedByMeTasks.adapter as? TaskAndCaseAdapter) ?: run {
            val backgroundColor = R.color.tasks_and_cases_card_background
            TaskAndCaseAdapter(backgroundColor) {
                onListItemClicked(it)
            }.also {
                binding.rvCreatedByMeTasks.adapter = it
                // Guards against stacking a second bottom spacing. The animator and data observer
                // are also set up only in this branch.
                if (binding.rvCreatedByMeTasks.itemDecorationCount == 0) {
                    binding.rvCreatedByMeTasks.addItemDecoration(
                        BottomSpaceItemDecoration(
                            resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_huge)
                        )
                    )
                    // With no animator, the clear-and-resubmit in onViewCreated does not animate
                    // every row out and back in.
                    binding.rvCreatedByMeTasks.itemAnimator = null
                    it.registerAdapterDataObserver(RecyclerViewDataObserver(binding.rvCreatedByMeTasks))
                }
            }
        }
    }

    private fun onListItemClicked(item: TaskAndCaseAdapterItem) {
        // A missing id or login role is sent as an empty string rather than null.
        viewModel.readTask(
            apiService,
            viewManager,
            item.id.orEmpty(),
            salesForceManager?.getLoginUserContactRole().orEmpty(),
            item.status
        )

        val listener = object : TaskDetailDialogViewModel.TaskUpdateListener {
            // The callback captures the clicked item, so the id, owner and whatId come from it
            // rather than from the dialog.
            override fun onclickSave(filter: TaskUpdateValues?) {
                viewModel.updateTask(
                    apiService = apiService,
                    viewManager = viewManager,
                    // Selected pick list labels are mapped back to their values.
                    TaskUpdateItem(
                        item.id,
                        "Outlet Task",
                        item.ownerId,
                        item.groupPickList?.firstOrNull { it.label == filter?.taskGroup }?.value,
                        item.typePickList?.firstOrNull { it.label == filter?.taskType }?.value,
                        filter?.status?.firstOrNull(),
                        filter?.dueDate,
                        filter?.priority,
                        filter?.description,
                        item.whatId,
                        filter?.taskGroup.orEmpty(),
                        filter?.taskType.orEmpty()
                    ),
                    salesForceManager,
                    taskStatus = item.status,
                    isTeamTask = item.type.isTeamTask
                )
            }
        }

        TaskDetailDialogFragment.show(
            parentFragmentManager,
            listener,
            TaskDetailDialogViewModel.TaskDetailParams(item),
            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE
        )
    }

    private fun showFilter() {
        val listener = object : TaskFilterDialogViewModel.TaskFilterListener {
            override fun onClickedApply(filter: TaskListFilter?) {
                viewModel.onFilterUpdated(filter)
            }

            override fun onClickClear() {
                // Clearing passes null, the same value an apply with no filter would pass.
                viewModel.onFilterUpdated(null)
            }
        }
        // Unlike the detail dialog, which uses parentFragmentManager, the filter dialog is shown
        // with this fragment's child manager.
        TaskFilterDialogFragment.show(
            childFragmentManager,
            listener,
            TaskFilterDialogViewModel.TaskFilterParams(TaskAndCaseAdapterItem.DataSource.CREATED_BY_ME_TASKS)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment remains.
        _binding = null
    }
}
