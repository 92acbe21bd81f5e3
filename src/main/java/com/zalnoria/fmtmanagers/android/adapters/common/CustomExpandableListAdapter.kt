/*
 * Feeds an ExpandableListView whose groups are title strings, with each group's child strings
 * looked up in a map by title text. Group and child views are inflated once, and a ViewHolder is
 * cached in the view's tag so recycled views skip the findViewById calls. Some behavior depends on
 * comparing titles against string resources. Only the MyTeam and MyJob groups show an arrow and
 * take child icons from their own icon lists. Children of the MyDistributor group are shown only
 * when distributor details exist. The last child of a group gets a bottom-rounded background and a
 * trailing margin.
 */
package com.zalnoria.fmtmanagers.android.adapters.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.pelmenix.extension.hide
import com.pelmenix.extension.show
import com.pelmenix.extension.invisible
import com.pelmenix.extension.makeRTLSupported
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.R

import timber.log.Timber

/**
 * titleIconList is indexed by group position. teamIconList and jobIconList are indexed by child
 * position within the MyTeam and MyJob groups. Because children are found by title text, groups
 * with equal titles share one child list.
 */
class CustomExpandableListAdapter(
    private val context: Context,
    private val expandableListTitle: List<String>,
    private val expandableListDetail: HashMap<String, List<String>>,
    private val titleIconList: ArrayList<Int>,
    private val teamIconList: ArrayList<Int>,
    private val jobIconList: ArrayList<Int>,
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = this.expandableListTitle.size

    override fun getGroup(groupPosition: Int): String = this.expandableListTitle[groupPosition]

    /**
     * Gives Int 0 when the group's title has no entry in the detail map, instead of a string.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        this.expandableListDetail[this.expandableListTitle[groupPosition]]?.get(childPosition) ?: 0

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    /**
     * A title with no entry in the map counts as having zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        this.expandableListDetail[this.expandableListTitle[groupPosition]]?.size ?: 0

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ViewHolder
        val view: View

        // The first use inflates and caches the view references in the tag, and later calls reuse
        // them through the holder.
        if (convertView == null) {
            holder = ViewHolder()
            val layoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.expandable_parent_item, null)

            holder.marginView = view.findViewById(R.id.margin_view)
            holder.parentView = view.findViewById(R.id.parent_view)
            holder.groupView = view.findViewById(R.id.group_view)
            holder.parentIcon = view.findViewById(R.id.iv_parent_icon)
            holder.parentTitle = view.findViewById(R.id.tv_parent_title)
            holder.parentArrowIcon = view.findViewById(R.id.iv_parent_arrow_icon)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        // If titleIconList is shorter than the group list, the exception is only logged. The title
        // text is already set, but the icon keeps whatever image the recycled view last showed.
        try {
            holder.parentListTitle = getGroup(groupPosition)
            holder.parentTitle?.text = holder.parentListTitle.makeRTLSupported()
            holder.parentIcon?.setImageResource(this.titleIconList[groupPosition])
        } catch (ex: Exception) {
            Timber.d(ex)
        }

        // An expanded group gets an up arrow and a top-rounded background that joins the children
        // drawn below it.
        if (isExpanded) {
            holder.parentArrowIcon?.setImageResource(R.drawable.ic_arrow_up)
            holder.parentView?.setBackgroundResource(R.drawable.bg_parent_expanded_top)
        } else {
            holder.parentArrowIcon?.setImageResource(com.pelmenix.zoom.android.mobile.R.drawable.ic_arrow_down_gray)
            holder.parentView?.setBackgroundResource(R.drawable.bg_drawer_menu_item)
        }

        // The margin is hidden only for an expanded MyTeam or MyJob group. For example, a
        // collapsed MyTeam group, or any other expanded group, keeps its margin.
        if (isExpanded && (expandableListTitle[groupPosition] == context.getString(R.string.MyTeam) || expandableListTitle[groupPosition] == context.getString(
                R.string.MyJob
            ))
        ) holder.marginView?.hide()
        else holder.marginView?.show()

        // Only MyTeam and MyJob show an arrow, so the arrow set above stays invisible for every
        // other group.
        if (expandableListTitle[groupPosition] == context.getString(R.string.MyTeam) || expandableListTitle[groupPosition] == context.getString(
                R.string.MyJob
            )
        ) holder.parentArrowIcon?.show()
        else holder.parentArrowIcon?.invisible()

        // The flag passed is true only for the sales dashboard title.
        holder.groupView?.show(expandableListTitle[groupPosition] == context.getString(R.string.main_menu_button_sales_dashboard))

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ViewHolder
        val view: View

        if (convertView == null) {
            holder = ViewHolder()
            val layoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.expandable_child_item, null)

            holder.rootView = view
            holder.childView = view.findViewById(R.id.child_view)
            holder.marginChildView = view.findViewById(R.id.margin_child_view)
            holder.childTitle = view.findViewById(R.id.tv_child_title)
            holder.childIcon = view.findViewById(R.id.iv_child_icon)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        // The cast expects a String, which getChild returns whenever the title has an entry in the
        // map.
        holder.childListTitle = getChild(groupPosition, childPosition) as String
        holder.childTitle?.text = holder.childListTitle.makeRTLSupported()

        // The icon index is the child's position in its group. Other groups clear the icon so a
        // recycled view does not keep a stale one.
        if (expandableListTitle[groupPosition] == context.getString(R.string.MyTeam)) {
            holder.childIcon?.setImageResource(this.teamIconList[childPosition])
        } else if (expandableListTitle[groupPosition] == context.getString(R.string.MyJob)) {
            holder.childIcon?.setImageResource(this.jobIconList[childPosition])
        } else {
            holder.childIcon?.setImageDrawable(null)
        }

        // Distributor children are hidden when there are no distributor details. Every other group
        // calls show(), which undoes that hiding on a recycled view.
        if (expandableListTitle[groupPosition] == context.getString(R.string.MyDistributor)) {
            holder.rootView?.show(GlobalValues.sfUserData.distDetails.isNotEmpty())
        } else {
            holder.rootView?.show()
        }

        // The last child gets the bottom-rounded background and margin that close the group's card
        // shape.
        if (isLastChild) {
            holder.childView?.setBackgroundResource(R.drawable.bg_parent_expanded_bottom)
            holder.marginChildView?.show()
        } else {
            holder.childView?.setBackgroundResource(R.drawable.bg_child_expanded)
            holder.marginChildView?.hide()
        }

        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Ids are plain positions, so they do not follow an item when the data changes.
     */
    override fun hasStableIds(): Boolean = false

    /**
     * One holder type serves both group and child views. The fields for the other kind of view
     * stay null, and the safe calls make them no-ops.
     */
    private class ViewHolder {
        var rootView: View? = null
        var marginView: View? = null
        var parentView: ConstraintLayout? = null
        var childView: ConstraintLayout? = null
        var marginChildView: View? = null
        var groupView: View? = null
        var parentTitle: AppCompatTextView? = null
        var childTitle: AppCompatTextView? = null
        var parentIcon: AppCompatImageView? = null
        var childIcon: AppCompatImageView? = null
        var parentArrowIcon: AppCompatImageView? = null
        var parentListTitle: String? = null
        var childListTitle: String? = null
    }
}
