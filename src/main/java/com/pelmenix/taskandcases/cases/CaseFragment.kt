/*
 * Shows the list of cases in a RecyclerView driven by CaseViewModel's view state, with sort
 * headers, a filter dialog and a detail dialog that can update a case. onViewCreated sets up the
 * toolbar and click listeners, asks the view model to load, then collects the state while the view
 * is resumed. Each emission resubmits the visible items, and a new message resource id opens a
 * success dialog that is then reported back to the view model. The detail and filter dialogs
 * return results through listener objects that call back into the view model. The adapter is
 * reached through the binding, so it is usable only between onCreateView and onDestroyView.
 */
package com.pelmenix.taskandcases.cases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.extension.getAppBridge
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.getViewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.utils.RecyclerViewDataObserver
import com.pelmenix.taskandcases.adapter.TaskAndCaseAdapter
import com.pelmenix.taskandcases.cases.detail.CaseDetailDialogFragment
import com.pelmenix.taskandcases.cases.detail.CaseDetailDialogViewModel
import com.pelmenix.taskandcases.cases.filter.CaseFilterDialogFragment
import com.pelmenix.taskandcases.cases.filter.CaseFilterDialogViewModel
import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter
import com.pelmenix.taskandcases.domain.model.cases.CaseUpdateValues
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.getVisibleItems
import com.pelmenix.taskandcases.domain.usecase.UpdateAssignmentsBySortActionUseCase
import com.pelmenix.tasksandcases.R
import com.pelmenix.tasksandcases.databinding.FragmentCaseBinding
import com.pelmenix.tasksandcases.databinding.LayoutHeaderCasesBinding
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CaseFragment : BaseFragment() {

    private var _binding: FragmentCaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding back to null, so
     * every binding access, including the adapter getter, must stay inside the view lifetime.
     */
    private val binding get() = _binding!!

    override fun provideViewModel(): CaseViewModel = viewModel
    internal val viewModel: CaseViewModel by viewModels()

    /**
     * Each of these three helpers is looked up once, on first use, and kept as nullable; the view
     * model calls below receive whatever the lookup gave, null included.
     */
    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }
    private val apiService: ApiService? by lazy { getApiService() }
    private val viewManager: ViewManager? by lazy { getViewManager() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        setViewListeners()

        // Runs on every view creation, so a view recreated from the back stack loads again.
        viewModel.loadTasks(getAppBridge())

        val viewState = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED and is cancelled below that;
            // on each return to RESUMED the flow is collected again from the start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewState.collect { state ->
                    // Clear first so the whole list is rebound
                    adapter.submitList(null)
                    adapter.submitList(state.items.getVisibleItems())
                }
            }
        }

        // Only changes of the message id reach the collector, so other state updates that keep the
        // same id do not reopen the dialog.
        val dialogMessageShowed = viewModel.viewState.map { it.showDialogMessageResId }.distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dialogMessageShowed.collect { message ->
                    if (message != null) {
                        showDialogMessage(message)
                        // Notifying the view model right after showing marks this message as
                        // consumed.
                        viewModel.onDialogMessageShowed()
                    }
                }
            }
        }
    }

    private fun setViewListeners() {
        val layoutSort = binding.layoutSort
        layoutSort.llOutletName.setOnClickListener {
            viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.OUTLET)
        }
        layoutSort.llType.setOnClickListener {
            viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.TYPE)
        }

        layoutSort.llDate.setOnClickListener {
            viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.DATE)
        }
        layoutSort.llStatus.setOnClickListener {
            viewModel.reOrder(UpdateAssignmentsBySortActionUseCase.NewSortAction.STATUS)
        }
        binding.fabFilter.setOnClickListener {
            showFilter()
        }
    }

    /**
     * This is a getter, not a stored field: it reuses the adapter already set on rvCases, or
     * creates one and attaches it. The spacing decoration, the disabled item animator and the data
     * observer are added only when the RecyclerView has no decorations yet, so a second adapter on
     * the same RecyclerView does not add a second bottom space.
     */
    internal val adapter: TaskAndCaseAdapter
        get() {
            return if (binding.rvCases.adapter is TaskAndCaseAdapter) {
                (binding.rvCases.adapter!! as TaskAndCaseAdapter)
            } else {
                TaskAndCaseAdapter(
                    backgroundColor = R.color.tasks_and_cases_card_background_case,
                    itemClickListener = { onListItemClicked(it) }
                ).also { adapter ->
                    binding.rvCases.adapter = adapter
                    if (binding.rvCases.itemDecorationCount == 0) {
                        binding.rvCases.addItemDecoration(
                            BottomSpaceItemDecoration(
                                resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_huge)
                            )
                        )
                        binding.rvCases.itemAnimator = null
                        adapter.registerAdapterDataObserver(RecyclerViewDataObserver(binding.rvCases))
                    }
                }
            }
        }

    private fun initToolbar() {
        getToolbar()?.let {
            it.setTitle(resources.getString(R.string.tasks_and_cases_cases))
            // Back is routed through the activity's back dispatcher; if the fragment has no
            // activity the tap does nothing.
            it.setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Removes the CAUTION action from the toolbar, since the toolbar comes from getToolbar
            // and may already carry it.
            it.removeActions(listOf(AppToolbarActionType.CAUTION))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Limpiar el backing field para evitar fugas de memoria.
    }

    private fun onListItemClicked(item: TaskAndCaseAdapterItem) {
        // The case is read as soon as it is tapped, before the dialog appears; a null id is passed
        // as an empty string here, but the update below gets the raw, nullable id.
        viewModel.readCase(apiService, viewManager, salesForceManager, item.id.orEmpty(), item.status)
        val listener = object : CaseDetailDialogViewModel.CaseUpdateListener {
            override fun onCaseStatusUpdated(updateValues: CaseUpdateValues?) {
                // The stored user id is read when the dialog reports an update, not when it opens;
                // with no SalesForceManager it is null. The clicked item is captured, so its id
                // and record-type checks come from the tapped row.
                val salesforceId = salesForceManager?.getStoredUserId()
                val description = updateValues?.description
                val status = updateValues?.status
                viewModel.updateCase(
                    apiService,
                    viewManager,
                    salesForceManager,
                    salesforceId,
                    item.id,
                    description,
                    updateValues?.action,
                    status,
                    item.isRecordTypeKZNext(),
                    item.isRecordTypeKZDistributorEquipment()
                )
            }
        }
        // Hosted in childFragmentManager, so the dialog is tied to this fragment rather than to
        // the activity.
        CaseDetailDialogFragment.show(
            childFragmentManager,
            CaseDetailDialogViewModel.CaseDetailParams(selectedItem = item),
            listener
        )
    }

    private fun showFilter() {
        val listener = object : CaseFilterDialogViewModel.CaseFilterListener {
            override fun onClickedApply(filter: CaseListFilter?) {
                // Apply forwards the chosen filter, which may itself be null; Clear always sends
                // null. Both go through the same onFilterUpdated call with a fresh app bridge.
                viewModel.onFilterUpdated(getAppBridge(), filter)
            }

            override fun onClickClear() {
                viewModel.onFilterUpdated(getAppBridge(), null)
            }
        }
        CaseFilterDialogFragment.show(childFragmentManager, listener)
    }

    /**
     * message is a string resource id; the title and button text are always the shared success and
     * OK strings.
     */
    internal fun showDialogMessage(message: Int) {
        CCIDialog.show(
            childFragmentManager,
            title = getString(com.pelmenix.feature.core.R.string.successMessage),
            message = getString(message),
            positiveButtonText = getString(com.pelmenix.feature.core.R.string.ok),
        )
    }
}
