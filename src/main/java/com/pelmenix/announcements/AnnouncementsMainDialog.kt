package com.pelmenix.announcements

/**
 * This bundle key is separate from the "item" key that AnnouncementDetailFragment reads.
 */
private const val ARG_KEY_ANNOUNCEMENT = "announcement"
