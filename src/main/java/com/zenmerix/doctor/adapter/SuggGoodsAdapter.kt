/*
 * Binds recommended product cards in a list where at most one card is selected at a time. Each
 * card shows its name, poster and price, plus a marker driven by the bean's selected flag. Tapping
 * the card changes the selected flags in the shared data list and then redraws the whole list, so
 * every marker is rebuilt from those flags. The view-goods text opens the item's h5 page in
 * BaseWebViewActivity.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.PrescRecommend
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

class SuggGoodsAdapter(private val context:Context,layoutId: Int, datas: List<PrescRecommend>,val onItemClickListener : RecyclerOnItemAndOnClickListener) :
    CommonAdapter<PrescRecommend>(context,layoutId,datas){


    override fun convert(holder: ViewHolder?, bean: PrescRecommend, position: Int) {
        // A null holder leaves nothing to bind, so the method returns without doing anything.
        if(holder==null) return
        holder.setText(R.id.tv_goods_title,bean.recommendName)
        val layoutParent = holder.getView<ViewGroup>(R.id.layout_parent)
        val tvViewGoods = holder.getView<TextView>(R.id.tv_view_goods)
        val tvGoodsPrice = holder.getView<TextView>(R.id.tv_goods_price)
        val imgGoods = holder.getView<ImageView>(R.id.img_goods)
        val imgSelectGoods= holder.getView<ImageView>(R.id.img_select_goods)
        tvViewGoods.onClick {
            // The URL is h5Url with the result of XLUtil.getParams(h5Url) added to its end.
            BaseWebViewActivity.jumpIntent(context,bean.h5Url+ XLUtil.getParams(bean.h5Url))
        }
        layoutParent.onClick {
            // For single selection, a tap on the selected card clears it; any other tap first
            // clears every item and then selects this one.
            if(getDatas().get(position).selected){//如果已经选择就取消
                getDatas().get(position).selected=false
            }else{
                for (recommend in getDatas()){
                    recommend.selected=false
                }
               getDatas().get(position).selected=true
            }
            // A full refresh is needed because clearing the other items changes markers in rows
            // other than this one.
            notifyDataSetChanged()
        }
        ImgLoadUtil.loadDefaultSquare(context,bean.poster,imgGoods)
        imgSelectGoods.isSelected=bean.selected

        // The price is scaled to 1.6 times the size of the currency sign in front of it.
        tvGoodsPrice.text = SpannableStringUtils.getBuilder(ResKit.s(R.string.rmb))
            .append(bean.price).setProportion(1.6f)
            .create()
    }
}
