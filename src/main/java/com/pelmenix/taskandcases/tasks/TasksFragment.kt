/*
 * Shows task lists on two tabbed pager pages, "assigned to me" and "created by me", under a
 * toolbar with a title and a back action. The view binding exists only from onCreateView until
 * onDestroyView. onViewCreated sets up the toolbar first, then the pager. In right-to-left layouts
 * the page order is reversed, and the pager opens on the second slot.
 */
package com.pelmenix.taskandcases.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment

import com.pelmenix.extension.isRtlLanguage
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel
import com.pelmenix.tasksandcases.R
import com.pelmenix.tasksandcases.databinding.FragmentNewTasksBinding
import com.google.android.material.tabs.TabLayoutMediator

import com.pelmenix.taskandcases.tasks.assigned.AssignedToMeTasksFragment
import com.pelmenix.taskandcases.tasks.created.CreatedByMeTasksFragment

class TasksFragment : BaseFragment() {
  /**
   * No view model is handed to the base fragment.
   */
  override fun provideViewModel(): Nothing? = null

  private var _binding: FragmentNewTasksBinding? = null
  /**
   * Throws IllegalStateException if read before onCreateView or after onDestroyView.
   */
  private val binding get() = checkNotNull(_binding)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentNewTasksBinding.inflate(inflater, container, false)
    return _binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initToolbar()
    initAdapter()
  }

  private fun initToolbar() {
    getToolbar()?.apply {
      setTitle(getString(R.string.tasks_and_cases_tasks))
      setSecondNavAction(AppToolbarNavAction.Back) { activity?.onBackPressedDispatcher?.onBackPressed() }
      removeActions(listOf(AppToolbarActionType.CAUTION))
    }
  }

  private fun initAdapter() {
    view?.let {
      val pages = buildList {
        add(
          PagerAdapterModel(
            header = getString(R.string.tasks_and_cases_assigned_to_me),
            fragmentCreator = object : FragmentCreator {
              override fun create(): Fragment = AssignedToMeTasksFragment()
            }
          )
        )
        // Left-to-right gives [assigned, created], because the second page is appended at 1.
        // Right-to-left inserts it at 0, which gives [created, assigned].
        val index = when (isRtlLanguage()) {
          true -> 0
          false -> 1
        }
        add(
          index = index,
          element = PagerAdapterModel(
            header = getString(R.string.tasks_and_cases_created_by_me),
            fragmentCreator = object : FragmentCreator {
              override fun create(): Fragment = CreatedByMeTasksFragment()
            }
          )
        )
      }
      // The child fragment manager and the view lifecycle tie each page fragment to this
      // fragment's view.
      val pagerAdapter = CustomPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)
      binding.viewPager2.apply viewPager@{
        // In RTL the assigned-to-me page sits at index 1, so open on it
        if (isRtlLanguage()) doOnPreDraw { this@TasksFragment.binding.viewPager2.setCurrentItem(1) }
        adapter = pagerAdapter
        // The pager position is not kept in saved state, so a recreated view starts again from the
        // initial page choice.
        isSaveEnabled = false
        // Swiping is off, so pages change only through the tabs.
        isUserInputEnabled = false
      }
      // Tab labels are read from the same pages list, so they follow the direction-dependent
      // order.
      TabLayoutMediator(
        binding.tabLayout,
        binding.viewPager2
      ) { tab, position ->
        tab.text = pages[position].header
      }.attach()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not held.
    _binding = null
  }
}
