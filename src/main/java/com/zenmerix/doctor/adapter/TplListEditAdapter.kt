package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemTplListEditBinding
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.basemodule.utils.SpannableUtil

/**
 * Templates to bring into the prescription being edited, one item_tpl_list_edit row each. In a
 * search list (isSearch) the search text set by setPattern is shown in orange in the names.
 */
class TplListEditAdapter(
    val context: Context,
    val templates: List<TemplateBean>,
    val isSearch: Boolean
) : BaseAdapter() {

    /** The search text; Java callers set it with setPattern. */
    var pattern: String = ""

    /**
     * The templates list is non-nullable in Kotlin, so no null check is needed here.
     */
    override fun getCount(): Int = templates.size

    override fun getItem(position: Int): TemplateBean = templates[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemTplListEditBinding
        val view: View
        if (convertView == null) {
            binding = ItemTplListEditBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = convertView.tag as ItemTplListEditBinding
        }
        val bean = getItem(position)
        val orange = context.resources.getColor(R.color.orange)
        // Matches are coloured only in search mode with a non-empty pattern. Otherwise the plain
        // name is shown.
        binding.tvTplName.text = if (isSearch && !TextUtils.isEmpty(pattern))
            SpannableStringUtils.matcherSearchText(orange, bean.templateName, pattern)
        else bean.templateName
        binding.tvTime.text = bean.createTime
        // isNullOrEmpty treats a null type like an empty one, so only the herb text is shown.
        val herbInfo = if (bean.prescTypeStr.isNullOrEmpty()) bean.herbInfoStr else "#${bean.prescTypeStr}#　${bean.herbInfoStr}"
        // Selected rows get orange herb text, other rows cool_grey. The '#' part is styled by the
        // span builder either way.
        val herbColor = if (bean.selected) orange else context.resources.getColor(R.color.cool_grey)
        binding.tvHerbInfo.text = SpannableUtil.getArrayBuilder().setDefaultColor(herbColor).regular(herbInfo)
        binding.tvType.text = bean.templateTypeDesc
        // The row's selected state follows the bean on every bind, so a recycled row does not keep
        // the previous row's selection.
        view.isSelected = bean.selected
        return view
    }
}
