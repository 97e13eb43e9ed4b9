/*
 * Lists prescription-paper template patches for searching and picking. Each bind rebuilds the
 * name, effect and target-disease text from the current pattern. Row selection follows each bean's
 * selected flag. A row tap goes to itemListener with its position. A tap on the detail link goes
 * to clickListener, which can read the TemplateBean from the view's tag.
 */
package com.zenmerix.mvp.adapter.tpl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemTplPasterStorageBinding
import com.zenmerix.mvp.bean.template.TemplateBean

/**
 * desc   :处方笺——贴片库适配器
 */
class TplPasterStorageAdapter(
    val context: Context, val data: List<TemplateBean>,
    val itemListener: RecyclerOnItemClickListener,
    val clickListener: View.OnClickListener,
    var pattern: String = "", val showSelected: Boolean = true,
) :
    RecyclerView.Adapter<TplPasterStorageAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // pattern is a var, but the text uses it only at bind time, so a changed pattern shows
        // only after rows are rebound.
        holder.viewBinding.tvTplName.text = SpannableStringUtils.matcherSearchText(
                ContextCompat.getColor(context, R.color.orange), bean.templateName, pattern
        )
        // Selection is read from the bean, so toggling it means updating bean.selected and
        // rebinding the row.
        holder.viewBinding.root.isSelected = bean.selected
        holder.viewBinding.tvEffect.setPattern(pattern)
        holder.viewBinding.tvEffect.setText("功效", bean.effect)
        holder.viewBinding.tvTreat.setPattern(pattern)
        holder.viewBinding.tvTreat.setText("主治", bean.targetDisease)
        // Both tags carry the bean, so a listener can find the item without relying on a position.
        holder.viewBinding.tvLookDetail.tag = bean
        holder.viewBinding.root.tag = bean
        // With showSelected false the tick image is GONE, yet the row's selected state is still
        // set.
        holder.viewBinding.imgSelected.visibility = if (showSelected) View.VISIBLE else View.GONE
        // The position is captured at bind time, so after inserts or removals without a rebind the
        // tap reports the old index.
        holder.viewBinding.root.setOnClickListener {
            itemListener.onItemClick(it, position)
        }
        holder.viewBinding.tvLookDetail.setOnClickListener {
            clickListener.onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemTplPasterStorageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


    class ViewHolder(val viewBinding: ItemTplPasterStorageBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
