/*
 * Lists replacement herbs in a BaseAdapter and highlights the row whose index equals selectedPos.
 * Rows are reused by keeping a ViewHolder in the root view's tag. Each row's viewPharm gets the
 * shared click listener and carries its own position in its tag, so the listener can tell which
 * row was tapped. selectedPos is a public var, so setting it and refreshing the list moves the
 * highlight.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zenmerix.doctor.databinding.ItemReplaceHerbBinding
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.utils.XLUtil

class ReplaceableAdapter(
    private val items: List<ReplaceHerbBean>,
    var selectedPos: Int,
    val context: Context,
    private val clickListener: View.OnClickListener
) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): ReplaceHerbBean {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewBinding: ItemReplaceHerbBinding
        var holder: ViewHolder?
        val rootView: View?
        if (convertView == null) {
            // This is a new row. The holder is stored in the root's tag so that later calls can
            // get it back from convertView.
            viewBinding = ItemReplaceHerbBinding
                .inflate(LayoutInflater.from(context),null,false)
            rootView = viewBinding.root
            holder = ViewHolder(viewBinding)
            rootView.tag = holder
        } else {
            rootView = convertView
            // A reused view always carries the ViewHolder tag set in the branch above.
            holder = convertView.tag as ViewHolder
        }

        val item = getItem(position)
        holder.viewBinding.tvName.text = item.herbName

        XLUtil.herbSign(holder.viewBinding.tvName, context, item.criterion)

        holder.viewBinding.tvPrice.text = item.subTitle
        // 右侧勾勾
        holder.viewBinding.imgRight.isSelected = selectedPos == position
        // 药方摘要
        holder.viewBinding.viewPharm.isSelected = selectedPos == position
        holder.viewBinding.viewPharm.setOnClickListener(clickListener)
        // The position is set on every bind, because a reused view would otherwise keep the
        // position of an earlier row.
        holder.viewBinding.viewPharm.tag = position

        return rootView
    }

    data class ViewHolder(val viewBinding: ItemReplaceHerbBinding)
}
