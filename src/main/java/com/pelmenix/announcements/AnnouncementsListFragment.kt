/*
 * Shows the list of announcements. onViewCreated attaches an AnnouncementsAdapter and requests the
 * announcements. The result either fills the list or shows the empty message, and a click on a row
 * asks the host activity to open the detail screen. The toolbar gets a title and a back action
 * that goes through the activity's back dispatcher.
 */
package com.pelmenix.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.pelmenix.announcements.databinding.FragmentAnnouncementsListBinding
import com.pelmenix.data.model.Announcement
import com.pelmenix.data.model.GetAnnouncementsModel
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.hide
import com.pelmenix.extension.show
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.navigation.NavigateToScreen
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.utils.Result

class AnnouncementsListFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime, so the request callbacks, which may arrive after
     * onDestroyView, reach the views only through safe calls.
     */
    private var binding: FragmentAnnouncementsListBinding? = null

    override fun provideViewModel(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnnouncementsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvAnnouncementsList?.apply {
            adapter = this@AnnouncementsListFragment.getAdapter()
        }

        getApiService()?.getAnnouncements(object : Result<GetAnnouncementsModel> {
            override fun onSuccess(data: GetAnnouncementsModel) {
                // Null and empty data both count as empty: the list is hidden and tvEmptyMessage
                // is shown.
                if (!data.data.isNullOrEmpty()) {
                    getAdapter().submitList(data.data)
                    binding?.rvAnnouncementsList?.show()
                } else {
                    binding?.rvAnnouncementsList?.hide()
                    binding?.tvEmptyMessage?.show()
                }
            }

            override fun onFailure(exception: Throwable) {
                // A detached fragment has no context, so the failure is dropped without a toast.
                val ctx = context ?: return
                Toast.makeText(ctx, exception.message, Toast.LENGTH_LONG).show()
            }
        })

        initToolbar()
    }

    private fun initToolbar() {
        (activity as? ToolbarProvider)?.provideToolbar()
            ?.setTitle(getString(R.string.announcements))
            ?.setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
    }

    private fun navigateToAnnouncementDetail(item: Announcement) {
        (activity as? NavigateToScreen)?.navigateToAnnouncementDetail(item)
    }

    private fun getAdapter(): AnnouncementsAdapter {
        // Returns the adapter already attached to the RecyclerView; a new anonymous one is created
        // only when none is attached, as on the first call in onViewCreated or when binding is
        // null.
        return (binding?.rvAnnouncementsList?.adapter as? AnnouncementsAdapter) ?: object : AnnouncementsAdapter() {
            override fun onClickedItem(item: Announcement) {
                navigateToAnnouncementDetail(item)
            }
        }
    }
}
