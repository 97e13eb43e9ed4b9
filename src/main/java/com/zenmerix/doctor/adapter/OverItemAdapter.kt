/*
 * Shows a list of OverItem entries, each as the herb name followed by its weight in grams, so name
 * "X" with weight 10 reads "X 10g". Rows keep their binding in the view tag, so recycled views
 * skip inflation. Each text view also carries the entry's herbId as its tag.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemOverBinding
import com.zenmerix.doctor.models.OverItem
import com.zenmerix.basemodule.utils.SpannableStringUtils

class OverItemAdapter(workList:List<OverItem>,context: Context):BaseAdapter() {
    private val items= workList
    val context=context
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder:ViewHolder
       var view:View
        if (convertView == null) {
            holder = ViewHolder(ItemOverBinding.inflate(LayoutInflater.from(context), null, false))
            view = holder.viewBinding.root
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // The leading space keeps the weight apart from the name; the orange colour comes from the
        // app's colour resources.
        holder.viewBinding.tvOver.text = SpannableStringUtils.getBuilder(items[position].herbName)
        .append(" "+ items[position].weight+"g")
        .setForegroundColor(context.resources.getColor(R.color.orange)).create();

        // Storing herbId on the text view lets code that holds only this view find which herb it
        // shows, without needing the position.
        holder.viewBinding.tvOver.tag= items[position].herbId
        return view
    }
    data class ViewHolder(val viewBinding: ItemOverBinding)
}
