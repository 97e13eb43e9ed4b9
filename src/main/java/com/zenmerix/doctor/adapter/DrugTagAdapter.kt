/*
 * Binds CommonDrug items into clickable tag TextViews through CommonAdapter. Each bind sets the
 * name and enabled state and stores the position under the R.id.drugTagBean key. It also attaches
 * the shared click listener, which finds the item from that position. A null holder or item leaves
 * the view as it was.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder

class DrugTagAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<CommonDrug>,
    private val clickListener: View.OnClickListener
) :
    CommonAdapter<CommonDrug?>(context, layoutId, list) {


    override fun convert(holder: ViewHolder?, funcBean: CommonDrug?, position: Int) {
        if (holder == null) return
        if (funcBean != null) {
            (holder.getView(R.id.tv_drug_tt) as TextView).apply {
                text = funcBean.herbName
                isEnabled = funcBean.enable
                // The key holds the position, not the item, so a change to the list must be
                // followed by a rebind or clicks point to the wrong drug.
                setTag(R.id.drugTagBean,position)
                setOnClickListener(clickListener)
            }
        }
    }

}
