/*
 * Shows the tasks assigned to the signed-in user in a list and sends every user action to
 * AssignedToMeTasksViewModel. When the view is created, it wires the sort headers and the filter
 * button, asks the view model to load tasks, and then collects the view state while resumed,
 * pushing the visible items into the adapter. Sort taps, filter dialog results and task detail
 * saves all go back to the view model as calls. Tapping an item first marks it read, then opens a
 * detail dialog whose save builds a TaskUpdateItem. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.pelmenix.taskandcases.tasks.assigned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.appBridge
import com.pelmenix.extension.apiService as fragmentApiService
import com.pelmenix.extension.salesForceManager as fragmentSalesForceManager
import com.pelmenix.extension.viewManager as fragmentViewManager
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
import com.pelmenix.tasksandcases.databinding.FragmentAssignedToMeTasksBinding
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.launch

class AssignedToMeTasksFragment : BaseFragment() {
    private var _binding: FragmentAssignedToMeTasksBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentAssignedToMeTasksBinding get() = checkNotNull(_binding)

    private val viewModel by viewModels<AssignedToMeTasksViewModel>()

    /**
     * This is nullable, so the role passed on an item click falls back to an empty string when it
     * is missing.
     */
    private val salesForceManager: SalesForceManager? by lazy { fragmentSalesForceManager }
    private val apiService: ApiService by lazy { fragmentApiService }
    private val viewManager: ViewManager by lazy { fragmentViewManager }

    override fun provideViewModel() = viewModel

    override fun updateToolbar() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAssignedToMeTasksBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewListeners()
        // This runs on every view creation, so coming back from the back stack loads the tasks
        // again.
        viewModel.loadTasks(appBridge)

        val viewState = viewModel.viewState

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on the
            // next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewState.collect { state ->
                    getAdapter().submitList(null)
                    getAdapter().submitList(state.items.getVisibleItems())
                }
            }
        }
    }

    /**
     * Each sort header sends one fixed sort action, and the view model decides the resulting
     * order.
     */
    private fun setViewListeners() = with(binding) {
        layoutSort.apply {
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
        fabFilter.setOnClickListener {
            showFilter()
        }
    }

    /**
     * Both a null filter from apply and the clear button reach onFilterUpdated(null), so they have
     * the same effect.
     */
    private fun showFilter() {
        val listener = object : TaskFilterDialogViewModel.TaskFilterListener {
            override fun onClickedApply(filter: TaskListFilter?) {
                viewModel.onFilterUpdated(filter)
            }

            override fun onClickClear() {
                viewModel.onFilterUpdated(null)
            }
        }
        // The dialog is shown on childFragmentManager and tagged with the ASSIGNED_USER_TASKS data
        // source.
        TaskFilterDialogFragment.show(
            childFragmentManager,
            listener,
            TaskFilterDialogViewModel.TaskFilterParams(TaskAndCaseAdapterItem.DataSource.ASSIGNED_USER_TASKS)
        )
    }

    /**
     * The adapter is created on the first call for each view and then reused, because it is stored
     * on the RecyclerView that this binding holds.
     */
    private fun getAdapter(): TaskAndCaseAdapter {
        return (binding.rvAssignedToMeTasks.adapter as? TaskAndCaseAdapter) ?: run {
            val adapter = TaskAndCaseAdapter(
                backgroundColor = R.color.tasks_and_cases_card_background,
                itemClickListener = this::onListItemClicked
            )
            binding.rvAssignedToMeTasks.adapter = adapter
            // The guard keeps the decoration, the animator change and the data observer from being
            // added twice to the same RecyclerView.
            if (binding.rvAssignedToMeTasks.itemDecorationCount == 0) {
                binding.rvAssignedToMeTasks.addItemDecoration(
                    BottomSpaceItemDecoration(
                        resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_huge)
                    )
                )
                // Setting the animator to null turns off item change animations.
                binding.rvAssignedToMeTasks.itemAnimator = null

                adapter.registerAdapterDataObserver(
                    RecyclerViewDataObserver(binding.rvAssignedToMeTasks)
                )
            }
            adapter
        }
    }

    private fun onListItemClicked(item: TaskAndCaseAdapterItem) {
        // A missing item id is sent as an empty string.
        viewModel.readTask(apiService, viewManager, item.id ?: "", salesForceManager?.getLoginUserContactRole() ?: "", item.status)
        val listener = object : TaskDetailDialogViewModel.TaskUpdateListener {
            // The group and type labels chosen in the dialog are turned into pick list values by
            // an exact label match. For example, if the dialog group is "A" and one entry has the
            // label "A", that entry's value is sent. If nothing matches, the value is null, but
            // the label text is still passed further down. Only the first status entry is used.
            override fun onclickSave(filter: TaskUpdateValues?) {
                viewModel.updateTask(
                    apiService,
                    viewManager,
                    TaskUpdateItem(
                        item.id,
                        "Outlet Task",
                        item.ownerId,
                        item.groupPickList?.find { it.label == filter?.taskGroup }?.value,
                        item.typePickList?.find { it.label == filter?.taskType }?.value,
                        filter?.status?.firstOrNull(),
                        filter?.dueDate,
                        filter?.priority,
                        filter?.description,
                        item.whatId,
                        filter?.taskGroup ?: "",
                        filter?.taskType ?: ""
                    ),
                    salesForceManager,
                    item.status,
                    item.type.isTeamTask
                )
            }
        }
        // Unlike the filter dialog, this one is shown on parentFragmentManager.
        TaskDetailDialogFragment.show(
            parentFragmentManager,
            listener,
            TaskDetailDialogViewModel.TaskDetailParams(
                item
            ),
            TaskDetailDialogViewModel.TaskDetailType.TASK_UPDATE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the destroyed view hierarchy, so any later read of
        // binding fails through checkNotNull.
        _binding = null
    }
}
