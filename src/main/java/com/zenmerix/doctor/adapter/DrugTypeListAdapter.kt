/*
 * Feeds an ExpandableListView of drug type groups, each with an optional subDrugs list of
 * children. The selected flags in the beans decide the highlight: a left marker drawable, plus
 * orange text for groups. A group gets the highlight only when it is selected and has no sub list,
 * so it acts as a leaf. Group and child rows are reused through holders kept in the view tags,
 * with the inflater created in init.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemDrugChildTypeBinding
import com.zenmerix.doctor.databinding.ItemDrugTypeBinding
import com.zenmerix.doctor.models.DrugTypeListBean

class DrugTypeListAdapter(
    val context: Context,
    private val originalData: ArrayList<DrugTypeListBean.DrugTypeBean>
) : BaseExpandableListAdapter() {
    /**
     * Assigned in the init block, which runs during construction before any view callback can use
     * it.
     */
    var inflater: LayoutInflater
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Returns null when the group has no sub list.
        val subDrugs = originalData[groupPosition].subDrugs
        return subDrugs?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Joins the two positions as decimal text, so group 2, child 5 gives id 25.
        return (groupPosition.toString() + "" + childPosition).toLong()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View
        val holder: ChildViewHolder
        if (convertView == null) {
            val viewBinding =
                ItemDrugChildTypeBinding.inflate(inflater, parent, false)
            view = viewBinding.root.also {
                holder = ChildViewHolder(viewBinding)
                it.tag = holder
            }
        } else {
            view = convertView
            holder = view.tag as ChildViewHolder
        }
        // The !! holds because getChildrenCount reports 0 for a null sub list, so no child view is
        // asked for then.
        holder.viewBinding.tvContent.text = originalData[groupPosition].subDrugs!![childPosition].name
        holder.viewBinding.tvContent.isSelected = originalData[groupPosition].subDrugs!![childPosition].selected
        if (holder.viewBinding.tvContent.isSelected) {
            val tlt = context.resources.getDrawable(R.drawable.left_red_rectangle)
            tlt.setBounds(
                0,
                0,
                tlt.minimumWidth,
                tlt.minimumHeight
            ) /// 这一步必须要做,否则不会显示.
            holder.viewBinding.tvContent.setCompoundDrawables(tlt, null, null, null)
        } else {
            // Clears the marker because a recycled row may still carry the one from an earlier
            // selected child.
            holder.viewBinding.tvContent.setCompoundDrawables(null, null, null, null)
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null sub list counts as no children, which also makes the group a leaf.
        return if (originalData[groupPosition].subDrugs != null) originalData[groupPosition].subDrugs!!.size else 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return originalData[groupPosition]
    }

    override fun getGroupCount(): Int {
        return originalData.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View
        val holder: ParentViewHolder
        if (convertView == null) {
            val viewBinding = ItemDrugTypeBinding.inflate(inflater, parent, false)
            view = viewBinding.root.also {
                holder = ParentViewHolder(viewBinding)
                it.tag = holder
            }
        } else {
            view = convertView
            holder = view.tag as ParentViewHolder
        }
        holder.viewBinding.tvContent.text = originalData[groupPosition].name
        holder.viewBinding.tvContent.isSelected = originalData[groupPosition].selected
        // A selected group that has a sub list is still drawn grey without a marker; only leaf
        // groups show the highlight.
        if (holder.viewBinding.tvContent.isSelected && originalData[groupPosition].subDrugs == null) {
            val tlt = context.resources.getDrawable(R.drawable.left_red_rectangle)
            tlt.setBounds(
                0,
                0,
                tlt.minimumWidth,
                tlt.minimumHeight
            ) /// 这一步必须要做,否则不会显示.
            holder.viewBinding.tvContent.setCompoundDrawables(tlt, null, null, null)
            holder.viewBinding.tvContent.setTextColor(context.resources.getColor(R.color.orange))
        } else {
            // The text color is set in both branches so recycled group rows don't keep the orange
            // from before.
            holder.viewBinding.tvContent.setTextColor(context.resources.getColor(R.color.slate_grey))
            holder.viewBinding.tvContent.setCompoundDrawables(null, null, null, null)
        }
        return view
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Reports ids as stable even though they come from positions.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Every child can be selected, so the list's child click callbacks fire for all of them.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Keeps a group row's binding in the view tag so a reused view is not bound again.
     */
    class ParentViewHolder(
        val viewBinding: ItemDrugTypeBinding
    )

    /**
     * Keeps a child row's binding in the view tag, separate from the group holder type.
     */
    class ChildViewHolder(
        val viewBinding: ItemDrugChildTypeBinding
    )
}
