/*
 * Shows one announcement on a full screen. onCreate reads the Announcement from the arguments and
 * copies four of its fields into the companion fields. onViewCreated then sends a read request and
 * hands the content layout to the delegated IAnnouncementFragment code before showing the view.
 * Rotation switches the delegated video between full-screen and portrait, and removes the card's
 * margins and corners in landscape. Leaving the view makes the toolbar visible again, locks
 * portrait and releases the player.
 */
package com.pelmenix.announcements

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.pelmenix.announcements.databinding.FragmentAnnouncementDetailBinding
import com.pelmenix.data.model.Announcement
import com.pelmenix.data.model.AnnouncementsReadModel
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.show
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.utils.Result

class AnnouncementDetailFragment : BaseFragment(), IAnnouncementFragment by AnnouncementFragmentImpl() {

    private var announcementModel: Announcement? = null

    companion object {
        /**
         * These fields are process-wide and AnnouncementsMainDialog writes them too, so they hold
         * whichever announcement was set last, and nothing here clears them when this fragment
         * goes away.
         */
        var parentId: String? = null
        var ownerId: String? = null
        var countryCode: String? = null
        var expirationDate: String? = null
    }

    private var _binding: FragmentAnnouncementDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; used outside that window, the !! throws.
     */
    private val binding: FragmentAnnouncementDetailBinding
        get() = _binding!!

    override fun provideViewModel(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable; older versions use the untyped call, where the
            // safe cast turns a value of any other type into null.
            announcementModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "item",
                    Announcement::class.java
                )
                else it.getParcelable<Parcelable>("item") as? Announcement
        }
        // With no announcement in the arguments, the companion fields keep whatever values they
        // held before.
        announcementModel?.let {
            parentId = it.id
            ownerId = it.createdById
            countryCode = it.countryCode
            expirationDate = it.expirationDate
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnouncementDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks are empty, so the outcome of the read request changes nothing on this
        // screen, and a null service skips the request entirely.
        getApiService()?.announcementsRead(object : Result<AnnouncementsReadModel> {
            override fun onSuccess(data: AnnouncementsReadModel) {}
            override fun onFailure(exception: Throwable) {}
        })
        initToolbar()
        initUI(this, binding.layoutAnnouncement, announcementModel)
        binding.mainLayout.show()
    }

    private fun initToolbar() {
        (activity as? ToolbarProvider)?.provideToolbar()
            ?.setTitle(getString(R.string.announcements))
            ?.setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressed()
            }
    }

    override fun onDestroyView() {
        (activity as? ToolbarProvider)?.provideToolbar()?.isVisible = true
        // Forces portrait whatever the rotation was while this screen showed, and the player is
        // released only after the superclass has torn down the view.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
        onReleasePlayer()
        _binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> prepareVideoViewForFullScreen(false)
            Configuration.ORIENTATION_PORTRAIT -> prepareVideoViewForPortrait(false)
        }
        // Landscape gives margin 0 and radius 0f, so the card fills the screen; portrait restores
        // margin_large on all four sides and margin_medium as the corner radius.
        binding.layoutAnnouncement.cvContent.updateLayoutParams<MarginLayoutParams> {
            val margin = if (newConfig.orientation == ORIENTATION_LANDSCAPE) 0
            else resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_large)
            leftMargin = margin
            rightMargin = margin
            topMargin = margin
            bottomMargin = margin
        }
        val radius = if (newConfig.orientation == ORIENTATION_LANDSCAPE) 0
        else resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_medium)
        binding.layoutAnnouncement.cvContent.radius = radius.toFloat()
    }

}
