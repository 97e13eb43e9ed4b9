/*
 * Shows a list of Commodity items as selectable product cards: each row shows the image, title, a
 * heat score, referral text, a two-part styled price, an optional description, the first tag, and
 * a check mark that follows the item's selected flag. Tapping a row flips selected on the
 * Commodity object itself and rebinds every row, so the list passed in holds both what is shown
 * and which items are chosen. getSelectIds reads that same list to collect the chosen commodityId
 * values.
 */
package com.zenmerix.doctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemRecommendGoodsBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.utils.XLUtil

/**
 * 授方 推荐商品 adapter
 */
class RecommendGoodsAdapter(
    private val commodities: ArrayList<Commodity>
) : RecyclerView.Adapter<RecommendGoodsAdapter.ViewHolder>() {

    /**
     * Looked up once, on the first price bind, then reused for every row.
     */
    private val rmbStr: String by lazy { ResKit.s(R.string.rmbOnly) }

    fun getData() = commodities

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = commodities[position]
        ImgLoadUtil.loadDefaultSquare(
            application.applicationContext,
            item.image,
            holder.viewBinding.imgPortrait
        )
        holder.viewBinding.tvGoodsName.text = item.title
        holder.viewBinding.tvRecommendTitle.text =
            SpannableStringUtils.getBuilder("热度")
                .append(item.recommendedValue.toString()).setProportion(1.077f).create()
        holder.viewBinding.tvRecommendNum.text =
            XLUtil.genReferText(item.referrals)

        // Example: "12.50" splits into "12" and "50"; "12" is bold at 1.2x size, then "." and a
        // bold "50" at normal size follow. A price with no dot is shown bold at 1.2x as a whole.
        val priceSb = if (item.price.contains(".")){
            val priceList = item.price.split(".")
            SpannableStringUtils.getBuilder(rmbStr).append(" ")
                .append(priceList[0]).setBold().setProportion(1.2f)
                .append(".")
                .append(priceList[1]).setBold()
                .create()
        } else {
            SpannableStringUtils.getBuilder(rmbStr).append(" ")
                .append(item.price).setBold().setProportion(1.2f).create()
        }
        holder.viewBinding.tvPrice.text = priceSb

        holder.viewBinding.tvInstructions.text = item.recommendedDesc
        holder.viewBinding.tvInstructions.showOrNot(item.recommendedDesc.isNotEmpty())

        if (item.tags.isNotEmpty()) {
            holder.viewBinding.tvHotTag.text = item.tags[0]
            holder.viewBinding.tvHotTag.show()
        } else {
            holder.viewBinding.tvHotTag.gone()
        }

        holder.viewBinding.ivCheck.isSelected = item.selected
        // The listener is set again on every bind and holds the item for this position;
        // notifyDataSetChanged rebinds all rows so ivCheck shows the new state.
        holder.viewBinding.root.onClick {
            item.selected = !item.selected
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecommendGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return commodities.size
    }

    /**
     * Results follow list order; the list is empty when nothing is selected.
     */
    fun getSelectIds(): List<String> =
        commodities.filter { it.selected }.map { it.commodityId }

    /**
     * The row id is just its position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val viewBinding: ItemRecommendGoodsBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
