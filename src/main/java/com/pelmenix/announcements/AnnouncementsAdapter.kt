/*
 * Renders AnnouncementList rows in a RecyclerView and passes the clicked Announcement to
 * onClickedItem, which a subclass must implement. Rows are diffed by whole-object equality. Each
 * bind sets the title, the formatted start date, the typeface and the colour together.
 */
package com.pelmenix.announcements

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.announcements.databinding.AnnouncementItemBinding
import com.pelmenix.data.model.Announcement
import com.pelmenix.data.model.AnnouncementList
import com.pelmenix.extension.formatDateWithPattern

abstract class AnnouncementsAdapter : ListAdapter<AnnouncementList, AnnouncementsAdapter.AnnouncementsHolder>(
    AnnouncementDiffUtil
) {
    object AnnouncementDiffUtil : DiffUtil.ItemCallback<AnnouncementList>() {
        override fun areItemsTheSame(oldItem: AnnouncementList, newItem: AnnouncementList): Boolean {
            // Identity is defined as full equality, so a row with any changed field counts as a
            // different item rather than an updated one.
            return areContentsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: AnnouncementList, newItem: AnnouncementList): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsHolder {
        val binding = AnnouncementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AnnouncementsHolder(binding)
    }

    override fun onBindViewHolder(holder: AnnouncementsHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder showing what it last bound, and its click listener does
        // nothing; rows whose announcement is null also ignore clicks.
        item?.let { holder.bind(item) }
        holder.itemView.setOnClickListener {
            if (item != null) {
                item.announcement?.let { announcement -> onClickedItem(announcement) }
            }
        }
    }

    inner class AnnouncementsHolder(val binding: AnnouncementItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the typeface and the colour, because a recycled holder would otherwise
         * keep the previous row's styling.
         */
        fun bind(announcementModel: AnnouncementList) {
            val context = binding.root.context
            binding.apply {
                tvTitle.text = announcementModel.announcement?.title
                tvDate.text = announcementModel.announcement?.startDate.formatDateWithPattern(DATE_TIME_PATTERN)
                // Only read == false counts as unread; read true or null both take the normal,
                // light-gray branch.
                if (announcementModel.read == false) {
                    tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                    tvDate.setTypeface(tvTitle.typeface, Typeface.BOLD)

                    context?.let {
                        tvTitle.setTextColor(ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.black))
                        tvDate.setTextColor(ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.black))
                    }
                } else {
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    tvDate.setTypeface(null, Typeface.NORMAL)
                    context?.let {
                        tvTitle.setTextColor(ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.light_gray))
                        tvDate.setTextColor(ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.light_gray))
                    }
                }
            }
        }
    }

    abstract fun onClickedItem(item: Announcement)

    companion object {
        // Passed with startDate to formatDateWithPattern; the characters .000+0000 are not pattern
        // letters, so they are matched or printed literally.
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.000+0000"
    }
}
