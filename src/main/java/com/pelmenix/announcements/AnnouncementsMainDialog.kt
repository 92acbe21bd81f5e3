/*
 * Runs the announcement popup. newInstance puts the Announcement in the arguments and keeps the
 * listener, and onCreate reads the announcement back. onViewCreated wires the close button, hands
 * the content layout to the delegated IAnnouncementFragment code and sends the read request. Two
 * flags link that asynchronous request with dismissal, so the listener hears of a successful read
 * whether it lands before or after the dialog closes. Rotation resizes the window and switches the
 * delegated video between full-screen and portrait.
 */
package com.pelmenix.announcements

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pelmenix.announcements.databinding.AnnouncementsMainDialogBinding
import com.pelmenix.data.model.Announcement
import com.pelmenix.data.model.AnnouncementsReadModel
import com.pelmenix.extension.getApiService
import com.pelmenix.extension.parcelable
import com.pelmenix.utils.Result

private const val ARG_KEY_ANNOUNCEMENT = "announcement"

/**
 * Popup for a prioritised announcement. Showing it marks the announcement as read; on dismiss the
 * listener learns whether that succeeded, so the caller can refresh the unread state.
 */
class AnnouncementsMainDialog : DialogFragment(), IAnnouncementFragment by AnnouncementFragmentImpl() {

    fun interface OnDismissListener {
        fun onDismiss(isUpdatesOccur: Boolean)
    }

    private var _binding: AnnouncementsMainDialogBinding? = null
    private val binding get() = _binding!!

    private var announcementModel: Announcement? = null

    /** Kept in memory only; a dialog recreated by the FragmentManager reports to nobody. */
    private var dismissListener: OnDismissListener? = null

    /**
     * Set only by a successful read; onDismiss reports whatever value it has at that moment.
     */
    private var isUpdatesOccur = false

    /**
     * Lets a read that succeeds after dismissal still notify the listener. If the dialog closes
     * first, the listener gets onDismiss(false); when the success arrives, it gets
     * onDismiss(true), so it can be called twice.
     */
    private var isDismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        announcementModel = arguments?.parcelable(ARG_KEY_ANNOUNCEMENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AnnouncementsMainDialogBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        initUI(this, binding.layoutAnnouncement, announcementModel)
        markAsRead()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, whatever the orientation: full width, with the height taken from
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun markAsRead() {
        // Without an announcement no fields are written and no request is sent, so isUpdatesOccur
        // stays false.
        val announcement = announcementModel ?: return
        // The read request takes its arguments from these shared fields.
        AnnouncementDetailFragment.parentId = announcement.id
        AnnouncementDetailFragment.ownerId = announcement.createdById
        AnnouncementDetailFragment.countryCode = announcement.countryCode
        AnnouncementDetailFragment.expirationDate = announcement.expirationDate
        getApiService()?.announcementsRead(object : Result<AnnouncementsReadModel> {
            override fun onSuccess(data: AnnouncementsReadModel) {
                isUpdatesOccur = true
                if (isDismissed) dismissListener?.onDismiss(true)
            }

            // A failed read leaves isUpdatesOccur false and never triggers another listener call.
            override fun onFailure(exception: Throwable) {}
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                prepareVideoViewForFullScreen(true)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                prepareVideoViewForPortrait(true)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forces portrait on every dismissal, then reports what the read has achieved so far.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isDismissed = true
        dismissListener?.onDismiss(isUpdatesOccur)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleasePlayer()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(announcement: Announcement, listener: OnDismissListener) =
            AnnouncementsMainDialog().apply {
                // The Announcement travels in the arguments Bundle and so survives recreation,
                // unlike the listener.
                arguments = bundleOf(ARG_KEY_ANNOUNCEMENT to announcement)
                dismissListener = listener
            }
    }
}
