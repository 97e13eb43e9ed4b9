/*
 * Binds template entries into list rows that show the name, creation time, herb info and a
 * coloured type badge. The name goes through SpannableStringUtils with the current pattern, and
 * the pattern is a public var read only at bind time, so a change reaches only rows bound
 * afterwards. A bean's selected flag sets both the row's selected state and the herb info colour.
 * Each click reports the view and the row position to the item listener.
 */
package com.zenmerix.mvp.adapter.tpl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemTplListBinding
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil

class TplListAdapter(private val context: Context, private val itemClickListener: RecyclerOnItemClickListener, val data: ArrayList<TemplateBean>, var pattern: String = "") : RecyclerView.Adapter<TplListAdapter.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemTplListBinding) : RecyclerView.ViewHolder(viewBinding.root) {}

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        val templateDescAndHerbName = if (bean.prescTypeStr.isNullOrEmpty()) bean.herbInfoStr else "#${bean.prescTypeStr}#　${bean.herbInfoStr}"
        val templateDescAndHerbNameColor = if (bean.selected) context.resources.getColor(R.color.orange) else context.resources.getColor(com.zenmerix.im.R.color.cool_grey)
        holder.viewBinding.tvTplName.text = SpannableStringUtils.matcherSearchText(context.resources.getColor(R.color.orange), bean.templateName, pattern)
        holder.viewBinding.tvTime.text = bean.createTime
        holder.viewBinding.tvHerbInfo.text = SpannableUtil.getArrayBuilder().setDefaultColor(templateDescAndHerbNameColor).regular(templateDescAndHerbName)
        holder.viewBinding.tvType.text = bean.templateTypeDesc
        holder.viewBinding.root.isSelected = bean.selected
        // templateType 1 gives soft green, 2 gives light mustard, and any other value gives soft
        // blue.
        val color = when (bean.templateType) {
            1 -> context.resources.getColor(R.color.soft_green)
            2 -> context.resources.getColor(R.color.light_mustard)
            else -> context.resources.getColor(com.zenmerix.im.R.color.soft_blue)
        }
        // Each bind builds a new GradientDrawable, so rows never share one badge background or its
        // colour.
        val drawable = GradientDrawable()
        val dp2 = context.resources.getDimension(com.zenmerix.im.R.dimen.x2)
        // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the left corners are rounded by the x2 dimension.
        val cornerRadius = floatArrayOf(dp2, dp2, 0f, 0f, 0f, 0f, dp2, dp2)
        drawable.cornerRadii = cornerRadius
        drawable.setColor(color)
        holder.viewBinding.tvType.setBackground(drawable)
        // The listener gets the position captured when this row was last bound.
        holder.viewBinding.root.setOnClickListener { itemClickListener.onItemClick(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTplListBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

}
