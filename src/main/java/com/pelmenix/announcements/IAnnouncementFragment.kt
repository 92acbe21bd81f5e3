/*
 * Declares the content behaviour shared by the detail fragment and the popup, which both delegate
 * it to AnnouncementFragmentImpl. It covers binding an announcement into a content layout,
 * resizing to a ratio before running a task, switching video layouts and releasing the player.
 */
package com.pelmenix.announcements

import android.content.Context
import androidx.fragment.app.Fragment
import com.pelmenix.announcements.databinding.LayoutAnnouncementContentBinding
import com.pelmenix.data.model.Announcement

interface IAnnouncementFragment {

    var maxHeight: Int?

    fun initUI(fragment: Fragment, binding: LayoutAnnouncementContentBinding, announcementModel: Announcement?)

    fun updateRatioThenExecuteTask(
        context: Context,
        binding: LayoutAnnouncementContentBinding,
        ratio: Float,
        task: () -> Unit
    )

    fun prepareVideoViewForFullScreen(isDialog: Boolean)

    fun prepareVideoViewForPortrait(isDialog: Boolean)

    fun onReleasePlayer()
}
