/*
 * Lists herb levels in a list widget, with one row per LevelItem showing its name and price per
 * unit. The selected level also gets a check image and the selected background. Rows are recycled
 * through the binding kept in the view tag. getData returns the same mutable list, so callers can
 * change selections in place and then refresh the widget.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemHerbLevelBinding
import com.zenmerix.doctor.models.LevelItem

class LevelItemAdapter(private val workList: MutableList<LevelItem>, val context: Context) : BaseAdapter() {
    override fun getCount(): Int {
        return workList.size
    }

    override fun getItem(position: Int): LevelItem {
        return workList[position];
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: ViewHolder
        if (convertView == null) {
            val binding = ItemHerbLevelBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.root;
            holder = ViewHolder(binding)
            view.tag = holder

        } else {
            view = convertView
            holder = view.tag as ViewHolder;
        }

        var levelBean: LevelItem = getItem(position);
        // Visibility and selection are set on every call, so a recycled row drops the previous
        // level's check mark.
        holder.viewBinding.imgRight.visibility = if (levelBean.selected) View.VISIBLE else View.GONE;
        holder.viewBinding.itemView.isSelected = levelBean.selected;
        holder.viewBinding.tvLvelName.text = levelBean.levelName;

        // Only a unit of exactly "g" is replaced with 克; any other unit is shown as given. For
        // example, price 3 with unit "g" reads "3元/克".
        val unit = if (levelBean.levelUnit == "g") { "克" } else { levelBean.levelUnit };
        holder.viewBinding.tvLvelPr.text = "${levelBean.levelPrice}元/$unit";
        return view;
    }

    fun getData(): MutableList<LevelItem> {
        return workList;
    }

    data class ViewHolder(val viewBinding: ItemHerbLevelBinding);
}
