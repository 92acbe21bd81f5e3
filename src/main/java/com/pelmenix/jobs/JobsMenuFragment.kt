/*
 * Shows the jobs menu as a list and passes item clicks, along with the app bridge, back to the
 * view model. When the view is created, it asks the view model for the items, sets up the toolbar,
 * and feeds the view model's item stream into an adapter that is attached on first use. The
 * binding exists only between onCreateView and onDestroyView. After the fragment has paused once,
 * each resume reloads the notification count.
 */
package com.pelmenix.jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.data.notificationcount.NotificationCountStateManager
import com.pelmenix.extension.appBridge as extensionAppBridge
import com.pelmenix.feature.core.ui.adapter.menu.MenuAdapter
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.databinding.FragmentMenuJobsBinding
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.launch

class JobsMenuFragment : BaseFragment() {

  private var _binding: FragmentMenuJobsBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
   */
  private val binding get() = _binding!!
  private val viewModel: JobsMenuViewModel by viewModels()
  private val appBridge: AppBridge? by lazy { extensionAppBridge }
  /**
   * Kept on the fragment rather than the view, so it survives view recreation. It stays false
   * until the first onPause, which makes the first resume skip the notification reload.
   */
  private var hasEverPaused = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMenuJobsBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.loadMenuItems(appBridge)
    prepareToolbar()
    listenUIState()
  }

  override fun provideViewModel(): JobsMenuViewModel = viewModel

  private fun listenUIState() {
    viewModel.run {
      viewLifecycleOwner.lifecycleScope.launch {
        // Collection starts when the view lifecycle reaches CREATED and is cancelled when the view
        // is destroyed, so each recreated view collects again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          menuItems.collect { menuItems -> adapter.submitList(menuItems) }
        }
      }
    }
  }

  private fun prepareToolbar() {
    showDrawerMenu()
    getToolbar()?.run {
      lockTitleMarginUpdate()
      setTitle(getString(R.string.jobs_menu_title))
      setSecondNavAction(AppToolbarNavAction.Back) { activity?.onBackPressedDispatcher?.onBackPressed() }
      unlockTitleMarginUpdate()
    }
  }

  /**
   * Each read reuses the adapter already on the RecyclerView. Only the first read for a given view
   * creates one, adds the spacing and attaches it.
   */
  private val adapter: MenuAdapter
    get() =
      // Check if the adapter already exists
      binding.rvMenu.adapter as? MenuAdapter ?: MenuAdapter(::onMenuItemClickListener).also {
        // Only add item decoration if this is creating a new adapter
        addSpaceItemDecoration()
        binding.rvMenu.adapter = it
      }

  private fun onMenuItemClickListener(clickedItem: MenuItem) {
    viewModel.onMenuItemClicked(clickedItem, appBridge)
  }

  private fun addSpaceItemDecoration() {
    // Prevents the bottom spacing from being added twice to the same RecyclerView.
    if (binding.rvMenu.itemDecorationCount == 0) {
      binding.rvMenu.addItemDecoration(
        BottomSpaceItemDecoration(
          bottomSpace = resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_x_small),
        )
      )
    }
    // Disable item change animations
    binding.rvMenu.itemAnimator = null
  }

  override fun onResume() {
    super.onResume()
    // Refreshes only on returns after a pause, not on the resume that follows first creation.
    if (hasEverPaused) {
      appBridge?.let { NotificationCountStateManager.loadNotificationCount(it.apiService, it.salesForceManager) }
    }
  }

  override fun onPause() {
    super.onPause()
    hasEverPaused = true
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
