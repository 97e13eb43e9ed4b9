/*
 * Lists administrative areas by alias, can disable areas whose id is not in enableList, and
 * highlights one row chosen by position through selected. Rows are reused via convertView with the
 * binding kept in the tag.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zenmerix.doctor.databinding.Item100Binding
import com.zenmerix.mvp.bean.nativeCache.Area

/**
 * @describe:新版处方行政地区adapter
 */
class PrescribeAreaNewAdapter(context: Context
                              , private val data: MutableList<Area>
                              , private val enableList: ArrayList<String>? = null
) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Holds a position, not an area; -1 matches no row, so nothing is highlighted until selected
     * is called.
     */
    private var selectedIndex = -1

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        var view = convertView

        if (view == null) {
            val viewBinding = Item100Binding.inflate(inflater, parent, false)
            view = viewBinding.root
            holder = ViewHolder(viewBinding)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        // 取出实体bean
        val area = data[position]
        holder.viewBinding.tvContent.text = area.alias

        // With no enableList the enabled state is left as inflated; otherwise a row is enabled
        // only when its area id appears in the list, so an area whose id is absent gets a disabled
        // row and text.
        if(enableList != null){
            val contain = enableList.contains(area.id)
            holder.viewBinding.root.isEnabled = contain
            holder.viewBinding.tvContent.isEnabled = contain
        }

        holder.viewBinding.tvContent.isSelected = selectedIndex == position

        return view
    }

    class ViewHolder(val viewBinding: Item100Binding)

    /**
     * 设置选中下标并刷新
     */
    fun selected(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }
}
