/*
 * Fills an announcement layout with either a video player or web content, and switches the video
 * area between portrait and full-screen layouts. initUI stores the fragment, binding and model,
 * then chooses video when the model has a non-empty video URL and web content otherwise. The
 * portrait, full-screen and player-listener paths read those stored fields, so they return early
 * until initUI has run with an attached fragment and a non-null model. Video height comes from the
 * container width and a required ratio, capped by a height remembered from the first measurement.
 * The full-screen button is offset by the empty space left around the fitted video frame, and the
 * portrait offsets are cached after their first computation.
 */
package com.pelmenix.announcements

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.pelmenix.announcements.databinding.LayoutAnnouncementContentBinding
import com.pelmenix.data.model.Announcement
import com.pelmenix.extension.findProgressController
import com.pelmenix.extension.loadImage
import com.pelmenix.extension.hide
import com.pelmenix.extension.show
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.feature.core.utils.DownloadAndShareFile
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.button.MaterialButton

class AnnouncementFragmentImpl : IAnnouncementFragment {

    /**
     * Set only by initUI and read later by the orientation methods and
     * updateFullScreenButtonPosition, which return early while it is null.
     */
    private var binding: LayoutAnnouncementContentBinding? = null

    private var fragment: Fragment? = null

    private var videoPlayer: ExoPlayer? = null

    private var announcementModel: Announcement? = null

    /**
     * Portrait button margins cached by the first full computation in
     * updateFullScreenButtonPosition; once both are set they are reused and never recomputed.
     */
    private var portraitMarginTop: Int? = null
    private var portraitMarginRight: Int? = null
    /**
     * Set to the container's measured height the first time updateViewRatio sees a non-zero width,
     * then kept as the cap for every later ratio-based height.
     */
    override var maxHeight: Int? = null

    override fun initUI(
        fragment: Fragment,
        binding: LayoutAnnouncementContentBinding,
        announcementModel: Announcement?
    ) {
        // Returning here leaves any fields from an earlier call unchanged, so later portrait or
        // full-screen calls still act on the previous model.
        val context = fragment.context ?: return
        announcementModel ?: return
        this.announcementModel = announcementModel
        this.binding = binding
        this.fragment = fragment
        prepareFullScreenButton(fragment, announcementModel, binding)
        binding.tvTitle.text = announcementModel.title
        val urlStr = announcementModel.videoDetail?.videoUrl

        if (!urlStr.isNullOrEmpty()) {
            binding.wvDetail.hide()
            val ratio = announcementModel.videoDetail?.requiredRatio
            if (ratio != null) {
                // Video loading waits for a layout pass so that cvContent has a real width for the
                // ratio height.
                updateRatioThenExecuteTask(context, binding, ratio) {
                    loadVideo(context, binding, announcementModel, urlStr)
                }
            } else {
                loadVideo(context, binding, announcementModel, urlStr)
            }
        } else {
            loadWebViewContent(binding, announcementModel)
        }

        prepareDownloadButton(fragment, binding.btnDownload, announcementModel)
    }

    private fun prepareDownloadButton(
        fragment: Fragment,
        btnDownload: MaterialButton,
        announcementModel: Announcement
    ) {
        val fileUrl = announcementModel.downloadableFileUrl
        if (fileUrl != null) {
            // The progress indicator is shown before the download starts and hidden only in the
            // completion callback passed to downloadAndShareFile.
            btnDownload.setOnClickListener {
                fragment.findProgressController()?.showProgress()
                DownloadAndShareFile.downloadAndShareFile(
                    fragment.requireContext(),
                    fileUrl,
                    announcementModel.id.orEmpty()
                ) {
                    fragment.findProgressController()?.hideProgress()
                }
            }
        } else {
            btnDownload.hide()
        }
    }

    override fun updateRatioThenExecuteTask(
        context: Context,
        binding: LayoutAnnouncementContentBinding,
        ratio: Float,
        task: () -> Unit
    ) {
        // The listener stays attached across layout passes until updateViewRatio returns true, so
        // in landscape or before measurement the task is postponed. Each call adds another
        // listener.
        binding.cvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (updateViewRatio(context, binding.cvContent, ratio)) {
                    binding.cvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    task.invoke()
                }
            }
        })
    }

    /**
     * Returns true only when a height was applied. Example: width 1080 and ratio 1.7778 give 1080
     * / 1.7778 = 607; with maxHeight 500 the height becomes 500, and with maxHeight 700 it stays
     * 607. In landscape it returns false without changing anything.
     */
    fun updateViewRatio(context: Context, container: View, ratio: Float): Boolean {
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return false
        if (container.width > 0) {
            val ratioHeight = (container.width / ratio).toInt()
            // Only the first measured height is kept, so later calls use it as the cap even if the
            // container's height has since changed.
            maxHeight = maxHeight ?: container.height
            val maxHeightValue = maxHeight ?: container.height
            if (ratioHeight > maxHeightValue) {
                container.layoutParams.height = maxHeightValue
            } else {
                container.layoutParams.height = ratioHeight
            }
            return true
        }
        return false
    }

    private fun loadVideo(
        context: Context,
        binding: LayoutAnnouncementContentBinding,
        announcementModel: Announcement?,
        urlStr: String?
    ) {
        urlStr ?: return
        binding.vvPlayer.setShowPreviousButton(false)
        binding.vvPlayer.setShowNextButton(false)
        binding.vvPlayer.show()
        binding.ivPlay.show()
        // The player is kept in videoPlayer so that updateFullScreenButtonPosition and
        // onReleasePlayer can reach it. Each call builds a new instance.
        val player = ExoPlayer.Builder(context).build().also {
            videoPlayer = it
        }
        // Captured by the listener and the play click handler below; it becomes true once the user
        // has tapped play.
        var controllerIsShown = false
        player.addListener(object : Player.Listener {
            // onEvents runs after each batch of player events, so the button is repositioned
            // whenever playback state or the video format changes.
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                updateFullScreenButtonPosition()
            }
        })
        binding.vvPlayer.player = player
        val mediaItem =
            MediaItem.fromUri(urlStr)
        player.setMediaItem(mediaItem)
        // With a placeholder picture, the player view stays invisible behind the image until play
        // is tapped.
        if (!announcementModel?.videoDetail?.picture.isNullOrEmpty()) {
            binding.vvPlayerPlaceHolder.loadImage(announcementModel?.videoDetail?.picture)
            binding.vvPlayerPlaceHolder.visibility = View.VISIBLE
            binding.vvPlayer.visibility = View.INVISIBLE
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_BUFFERING) {
                        // During buffering, controls are enabled only if playback has already
                        // advanced or play was tapped, so they do not appear over the placeholder
                        // during the first buffering.
                        binding.vvPlayer.useController = player.contentPosition > 0 || controllerIsShown
                    }
                    updateFullScreenButtonPosition()
                }
            })
        }

        // Prepared without playing; playback starts only from the ivPlay click.
        player.prepare()

        binding.ivPlay.setOnClickListener {
            player.play()
            binding.vvPlayer.useController = true
            controllerIsShown = true
            binding.vvPlayerPlaceHolder.visibility = View.GONE
            binding.vvPlayer.visibility = View.VISIBLE
            binding.ivPlay.hide()
            updateFullScreenButtonPosition()
        }
    }

    /**
     * Locks on this instance, because it is called from player callbacks, the play click and the
     * orientation methods.
     */
    @Synchronized
    private fun updateFullScreenButtonPosition() {
        // Nothing happens until playback has advanced, so the button becomes visible only after
        // the video has started.
        videoPlayer?.contentPosition?.takeIf { it > 0 } ?: return
        val binding = binding ?: return
        // In landscape the button sits with zero margins, presumably at its anchored corner, and
        // the portrait cache is left untouched.
        if (fragment?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding.ivFullScreen.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
                rightMargin = 0
            }.let {
                binding.ivFullScreen.layoutParams = it
            }
            return
        }

        if (portraitMarginTop != null && portraitMarginRight != null) {
            (binding.ivFullScreen.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = portraitMarginTop ?: 0
                rightMargin = portraitMarginRight ?: 0
            }.let {
                binding.ivFullScreen.layoutParams = it
            }
            return
        }

        // Video width divided by height; the method returns if the video format or its height is
        // not yet known.
        val aspectRatio =
            videoPlayer?.videoFormat?.width?.div(
                videoPlayer?.videoFormat?.height?.toFloat() ?: return
            ) ?: return

        val containerWidth = binding.cvContent.width
        val containerHeight = binding.cvContent.height

        // Skips the computation before the container is measured, which also keeps the division
        // below from running with a zero height.
        if (containerWidth == 0 || containerHeight == 0) return

        val containerAspectRatio = containerWidth.toFloat() / containerHeight.toFloat()

        // Size of the video frame as fitted inside the container, so the button sits on the frame's corner
        val (realWidth, realHeight) = if (aspectRatio > containerAspectRatio) {
            Pair(containerWidth, (containerWidth / aspectRatio).toInt())
        } else {
            Pair((containerHeight * aspectRatio).toInt(), containerHeight)
        }

        // Example: a 1080×600 container has ratio 1.8, and a 1920×1080 video has ratio 1.7778,
        // which is smaller. The frame is therefore 1066×600, giving a vertical offset of 0 and a
        // horizontal offset of (1080 − 1066) / 2 = 7.
        val verticalOffset = (containerHeight - realHeight) / 2
        val horizontalOffset = (containerWidth - realWidth) / 2

        // Cached only here, so the portrait branch above takes over on every later call.
        portraitMarginTop = verticalOffset
        portraitMarginRight = horizontalOffset

        (binding.ivFullScreen.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = verticalOffset
            rightMargin = horizontalOffset
        }.let {
            binding.ivFullScreen.layoutParams = it
        }
        binding.ivFullScreen.visibility = View.VISIBLE
    }

    private fun loadWebViewContent(
        binding: LayoutAnnouncementContentBinding,
        announcementModel: Announcement
    ) {
        // Without content the method returns before showing wvDetail, which initUI never hid, so
        // its visibility stays as the layout set it.
        val webViewContent = announcementModel.webViewContent ?: return
        binding.wvDetail.isVerticalScrollBarEnabled = true
        binding.wvDetail.isHorizontalScrollBarEnabled = true

        val webSettings = binding.wvDetail.settings
        // JavaScript is required by AnnouncementWebViewClient, which styles the page through a
        // javascript: URL.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        when (val content = webViewContent) {
            is Announcement.WebViewContent.Html -> {
                // HTML is loaded with a null base URL, so any relative links in it have no base to
                // resolve against.
                binding.wvDetail.loadDataWithBaseURL(
                    null, content.html, "text/html", "utf-8", null
                )
            }
            is Announcement.WebViewContent.Url -> {
                // Only URL content gets the client that forces a white background; inline HTML
                // keeps its own styling.
                binding.wvDetail.webViewClient = AnnouncementWebViewClient()
                binding.wvDetail.loadUrl(content.url)
                binding.wvDetail.requestFocus()
            }
        }
        binding.wvDetail.show()
    }

    private fun prepareFullScreenButton(
        fragment: Fragment,
        announcementModel: Announcement?,
        binding: LayoutAnnouncementContentBinding
    ) {
        // The button is wired only for announcements that report a video.
        if (announcementModel?.hasVideo != true) return
        binding.ivFullScreen.apply {
            setImageResource(R.drawable.ic_full_screen_enter)
            setOnClickListener {
                // From landscape, orientation control returns to the system; from portrait,
                // landscape is forced.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    fragment.activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    fragment.activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
    }

    /**
     * The icon, toolbar and download button are restored only when the model has a required ratio,
     * and then only after the ratio height has been applied. The constraints and dialog margins
     * below are applied in every case.
     */
    override fun prepareVideoViewForPortrait(isDialog: Boolean) {
        val activity = fragment?.activity ?: return
        val context = fragment?.requireContext() ?: return
        val binding = binding ?: return
        val announcementModel = announcementModel ?: return

        val ratio = announcementModel.videoDetail?.requiredRatio
        if (ratio != null) {
            updateRatioThenExecuteTask(context, binding, ratio) {
                binding.ivFullScreen.setImageResource(R.drawable.ic_full_screen_enter)
                (activity as? ToolbarProvider)?.provideToolbar()?.visibility = View.VISIBLE
                // Matches prepareDownloadButton: the button is visible only when there is a file
                // to download.
                binding.btnDownload.visibility = if (announcementModel.downloadableFileUrl != null) View.VISIBLE else View.GONE
            }
        }

        val constraintLayout = binding.rootView
        // cv_content is placed between the title and the download button and stretched across the
        // parent's width.
        ConstraintSet().apply {
            connect(R.id.cv_content, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM, 0)
            connect(
                R.id.cv_content,
                ConstraintSet.BOTTOM,
                R.id.btnDownload,
                ConstraintSet.TOP,
                0
            )
            connect(R.id.cv_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(
                R.id.cv_content,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }.let {
            it.applyTo(constraintLayout)
        }

        if (isDialog) {
            // In a dialog, the parent gets small side margins and a medium top margin, undoing the
            // zero margins set for full screen.
            val baseMargin = context.resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_small)
            val extraMargin = context.resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_medium)
            (binding.rootView.parent as? ConstraintLayout)?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(baseMargin, extraMargin, baseMargin, 0)
                }.let { newParams ->
                    it.layoutParams = newParams
                }
            }
        }

        // Called last so that the margins are applied against the restored layout, possibly from
        // the portrait cache.
        updateFullScreenButtonPosition()
    }

    override fun prepareVideoViewForFullScreen(isDialog: Boolean) {
        val activity = fragment?.activity ?: return
        val binding = binding ?: return

        // The download button is hidden unconditionally; the portrait path decides whether it
        // reappears.
        binding.btnDownload.visibility = View.GONE
        binding.ivFullScreen.setImageResource(R.drawable.ic_full_screen_exit)
        (activity as? ToolbarProvider)?.provideToolbar()?.visibility = View.GONE

        val constraintLayout = binding.rootView
        // cv_content is pinned to all four edges of the parent so the video fills the root.
        ConstraintSet().apply {
            connect(R.id.cv_content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(
                R.id.cv_content,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            connect(R.id.cv_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(
                R.id.cv_content,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }.let {
            it.applyTo(constraintLayout)
        }

        // In a dialog, the parent drops its margins and fills its own parent's height.
        if (isDialog) {
            (binding.rootView.parent as? ConstraintLayout)?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }.let { newParams ->
                    it.layoutParams = newParams
                }
            }
        }

        // Called last; it always zeroes the margins in landscape, but in portrait it applies the
        // normal offsets.
        updateFullScreenButtonPosition()
    }

    override fun onReleasePlayer() {
        // The field keeps its reference after release.
        videoPlayer?.release()
    }

    private class AnnouncementWebViewClient : WebViewClient() {

        // Forces a white page background once the page has loaded
        override fun onPageFinished(view: WebView?, url: String?) {
            // The style is applied by loading a javascript: URL into the same view, which works
            // only because JavaScript was enabled before the page was loaded.
            view?.loadUrl(
                "javascript:document.body.style.setProperty(" +
                        "\"background-color\", \"white\");"
            )
        }
    }
}
