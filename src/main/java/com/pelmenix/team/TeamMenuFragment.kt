/*
 * Shows a team menu as a list. When the view is created, the fragment asks the view model to load
 * items with the SalesForce manager, sets up the toolbar, then collects the view model's menu
 * items flow into an adapter. That adapter is built and attached on the first emission, and item
 * taps go back to the view model.
 */
package com.pelmenix.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.appBridge
import com.pelmenix.extension.salesForceManager as fragmentSalesForceManager
import com.pelmenix.feature.core.ui.adapter.menu.MenuAdapter
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.team.databinding.FragmentMenuTeamBinding
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.launch

class TeamMenuFragment : BaseFragment() {
    private val viewModel: TeamMenuViewModel by viewModels()
    private var _binding: FragmentMenuTeamBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding: FragmentMenuTeamBinding get() = _binding!!

    // Lazy initialization of SalesForceManager
    private val salesForceManager: SalesForceManager by lazy { fragmentSalesForceManager }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMenuTeamBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so items are requested again whenever the view is
        // recreated.
        viewModel.loadMenuItems(salesForceManager)
        prepareToolbar()
        listenUIState()
    }

    override fun provideViewModel() = viewModel

    private fun prepareToolbar() {
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(R.string.team_menu_title))
            setSecondNavAction(AppToolbarNavAction.Back) {
                // Delegates to the activity's back dispatcher so the toolbar action behaves like a
                // system back press.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            unlockTitleMarginUpdate()
        }
    }

    private fun listenUIState() {
        val menuItemsFlow = viewModel.menuItems

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                menuItemsFlow.collect { menuItems ->
                    getAdapter().submitList(menuItems)
                }
            }
        }
    }

    private fun getAdapter(): MenuAdapter {
        // Reuses the adapter already on the list; a null result means this is the first
        // submission, so one is built and attached.
        var menuAdapter = binding.rvMenuTeam.adapter as? MenuAdapter
        if (menuAdapter == null) {
            menuAdapter = MenuAdapter(onClickListener = ::onMenuItemClickListener)
            addSpaceItemDecoration()
            binding.rvMenuTeam.adapter = menuAdapter
        }

        return menuAdapter
    }

    private fun addSpaceItemDecoration() {
        // The count guard keeps repeated calls from stacking extra bottom spacing.
        if (binding.rvMenuTeam.itemDecorationCount == 0) {
            binding.rvMenuTeam.addItemDecoration(BottomSpaceItemDecoration(bottomSpaceSize = resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_x_small)))
        }
        // Clearing the animator makes list updates appear without item animations.
        binding.rvMenuTeam.itemAnimator = null
    }

    private fun onMenuItemClickListener(clickedItem: MenuItem) {
        // The view model decides what a tap does and also receives the app bridge.
        viewModel.onItemClicked(clickedItem, appBridge)
    }
}
