/*
 * Binds pharmacy beans to the rows of a RecyclerView and routes taps on them to the supplied
 * listener. Each row shows the logo, name, price, label chips, substitute herbs and a missed-herb
 * line. onBindViewHolder fills each row and shows or hides each optional view depending on whether
 * its data is present. Rows whose greyToast is non-empty act as disabled and show that toast
 * instead. The missed-herb line needs a pixel width, so showMissedHerbs either uses the width
 * cached in availableWidth or waits for the TextView's first layout pass to measure it, then hands
 * off to setMissedText.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemPharmacyLabelBinding
import com.zenmerix.doctor.databinding.ItemPharmacyNewBinding
import com.zenmerix.doctor.models.PharmacyInfoBean
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.basemodule.utils.ToastUtil

class PharmacyListAdapter(
    val context: Context,
    private val itemAndOnClickListener: RecyclerOnItemAndOnClickListener,
    val data: ArrayList<PharmacyInfoBean>
) : RecyclerView.Adapter<PharmacyListAdapter.ViewHolder>() {
    /**
     * Shared Glide options for every logo: ARGB_8888 decoding, with the default pharmacy drawable
     * used as the placeholder and on load error.
     */
    var squareOption: RequestOptions
    /**
     * Pixel width of the missed-herb TextView, measured once and reused for every row; 0 means it
     * has not been measured yet.
     */
    private var availableWidth = 0

    init {
        squareOption = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.ic_pharmacy_default)
            .error(R.drawable.ic_pharmacy_default)
    }

    // Shows the first three missed herbs plus a count suffix, trimmed to the measured width
    private fun setMissedText(
        missedHerbs: ArrayList<String>,
        tv: TextView,
        adapter: PharmacyListAdapter
    ) {
        var stringBuilder = StringBuilder()
        stringBuilder.append("缺：")
        // With more than three herbs, only the first three are listed, followed by the suffix
        // carrying the full count, e.g. [A, B, C, D, E] gives the prefix, then "A B C", then the
        // suffix with 5.
        if (missedHerbs.size > 3) {
            val suffixStr = "...等${missedHerbs.size}味药材"
            for ((index, missedHerb) in missedHerbs.withIndex()) {
                if (index != 2) {
                    stringBuilder.append(missedHerb + " ")
                } else {
                    stringBuilder.append(missedHerb)
                    stringBuilder.append(suffixStr)
                }
                if (index >= 2) {
                    break
                }
            }
            val moreWidth = adapter.availableWidth
            var textWidth = tv.paint.measureText(stringBuilder.toString())
            // Drops one character at a time from just before the suffix, which is the end of the
            // herb names, until the text fits. The length check keeps at least the two-character
            // prefix, so the loop ends even if the text never fits.
            while (textWidth > moreWidth && stringBuilder.length - suffixStr.length > 2) {
                stringBuilder = stringBuilder.delete(
                    stringBuilder.length - suffixStr.length - 1,
                    stringBuilder.length - suffixStr.length
                )
                textWidth = tv.paint.measureText(stringBuilder.toString())
            }
            tv.text = stringBuilder
        } else {
            // Three or fewer herbs are all shown, each followed by a space, with no measuring or
            // trimming.
            for (missedHerb in missedHerbs) {
                stringBuilder.append(missedHerb)
                stringBuilder.append(" ")
            }
        }
        tv.text = stringBuilder;
    }

    private fun showMissedHerbs(
        bean: PharmacyInfoBean,
        missedHerbs: ArrayList<String>,
        tv: TextView
    ) {
        // Once any row has measured the width, later rows build their text right away with the
        // cached value.
        if (availableWidth > 0) {
            setMissedText(missedHerbs, tv, this)
        } else {
            // Before layout the TextView width is still 0, so this waits for layout to run, caches
            // the width for all rows, and removes itself so it runs only once per registration.
            tv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val moreWidth = tv.width
                    availableWidth = moreWidth;
                    setMissedText(missedHerbs, tv, this@PharmacyListAdapter)
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        ImgLoadUtil.loadDefaultSquare(context, item.logo, holder.viewBinding.imgIcon, squareOption)
        holder.viewBinding.tvPharmacyName.text = item.name
        holder.viewBinding.tvOption.text = item.desc
        holder.viewBinding.tvDesc.text = item.note
        holder.viewBinding.tvHerbPrice.text = "药价 ${item.herbPrice}元"
        // The bean is stored on the option view so the onViewClick receiver can tell which
        // pharmacy was tapped.
        holder.viewBinding.tvOption.tag = item
        val labels = item.labels
        // Old chips are cleared only when new ones are about to be added. With no labels, the flow
        // layout is hidden below instead, so chips left over from a recycled row stay invisible.
        if (labels.size > 0) {
            holder.viewBinding.flowLayout.removeAllViews()
            for (label in labels) {
                // Passing true attaches each inflated chip straight into the flow layout.
                val itemTagBinding = ItemPharmacyLabelBinding.inflate(
                    LayoutInflater.from(context),
                    holder.viewBinding.flowLayout,
                    true
                )
                itemTagBinding.tvContent.text = label;
            }
        }
        // The text is set only when there are substitutes. Otherwise the view is hidden below, so
        // stale text from a recycled row is never shown.
        if (item.correlativeHerbs.size > 0) {
            holder.viewBinding.tvOtherContent.text =
                "可换药材：${
                    item.correlativeHerbs.joinToString(" ")
                }"
        }
        holder.viewBinding.tvDesc.visibility = if (item.note.isNotEmpty()) View.VISIBLE else View.GONE
        holder.viewBinding.tvHerbPrice.visibility =
            if (item.herbPrice.toDouble() > 0) View.VISIBLE else View.GONE
        holder.viewBinding.tvRecommend.visibility =
            if (item.recommendPharmacy) View.VISIBLE else View.GONE
        holder.viewBinding.flowLayout.visibility =
            if (item.labels.size > 0) View.VISIBLE else View.GONE
        holder.viewBinding.tvMiss.visibility =
            if (item.missedHerbs.size > 0) View.VISIBLE else View.GONE
        holder.viewBinding.imgSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
        holder.viewBinding.tvOtherContent.visibility =
            if (item.correlativeHerbs.size > 0) View.VISIBLE else View.GONE
        holder.viewBinding.root.isSelected = item.selected
        holder.viewBinding.imgShadow.visibility =
            if (item.greyToast.isNotEmpty()) View.VISIBLE else View.GONE
        // A recycled row can keep old missed-herb text when this item has none, but tvMiss is
        // hidden above in that case.
        if (item.missedHerbs.size > 0) {
            showMissedHerbs(item, item.missedHerbs, holder.viewBinding.tvMiss)
        }
        // A disabled row, meaning one with a non-empty greyToast, ignores taps on the option view.
        holder.viewBinding.tvOption.setOnClickListener {
            if (item.greyToast.isEmpty()) {
                itemAndOnClickListener.onViewClick(it)
            }
        }
        // position is captured at bind time, so it is the adapter position as of this row's last
        // bind.
        holder.viewBinding.root.setOnClickListener {
            if (item.greyToast.isNotEmpty()) {
                ToastUtil.showCenter(context, item.greyToast)
                return@setOnClickListener
            }
            itemAndOnClickListener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPharmacyNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val viewBinding: ItemPharmacyNewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
