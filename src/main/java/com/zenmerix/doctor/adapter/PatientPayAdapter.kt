/*
 * Renders Prescribed records as prescription rows, where the status string picks which time, price
 * and badge views appear. When pattern is non-empty, matches in the patient name and in the
 * complaint or time line are highlighted. One listener receives clicks from the recall,
 * diagnose-again and more views, each tagged with its row's Prescribed. The from value "order"
 * alone makes the recall view visible.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemPrescriptionBinding
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils

class PatientPayAdapter(
    private val context: Context,
    val from: String,
    private val data: List<Prescribed>,
    val listener: View.OnClickListener
) : BaseAdapter() {
    var pattern = ""
    /**
     * Resolved once at construction, so every row uses the same highlight colour.
     */
    private val highLightColor: Int

    init {
        highLightColor = context.resources.getColor(R.color.bg_red)
    }

    /**
     * pattern is read on every getView call, so a new value shows only once the rows are bound
     * again.
     */
    val isPatternEmpty: Boolean
        get() = TextUtils.isEmpty(pattern)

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
        var view: View
        if (convertView == null) {
            holder = ViewHolder(ItemPrescriptionBinding.inflate(LayoutInflater.from(context), null, false))
            view = holder.viewBinding.root
            holder.viewBinding.root.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        val prescribed = data[position]
        // Destructuring binds by component position, so changing the order of Prescribed's
        // properties changes which value each name receives. Underscores skip components this row
        // does not use.
        val (age1, _, isAllBought, payByDoctor, _, _, realName,
            toHospitalTime,
            _,
            toPharmacyTime,
            getMedicineTime,
            payAmount,
            sex,
            _,
            status,
            statusDesc,
            _,
            name) = prescribed

        // 关键词高亮处理
        if (isPatternEmpty) {
            holder.viewBinding.tvPatientName.text = realName
        } else {
            holder.viewBinding.tvPatientName.text =
                SpannableStringUtils.matcherSearchText(highLightColor, realName, pattern)
        }
        holder.viewBinding.tvPrescriptionStatus.text = statusDesc
        holder.viewBinding.tvPatientSex.text = sex
        holder.viewBinding.tvPatientAge.text = AgeUtil.convertAge(age1)
        // Selected only for "ToBuy"; every other status leaves the recall view unselected.
        holder.viewBinding.tvRecall.isSelected = status == "ToBuy"
        holder.viewBinding.tvRecall.tag = prescribed
        holder.viewBinding.tvRecall.setOnClickListener(listener)
        // Selected for every status except the two that are still awaiting pricing or
        // confirmation.
        holder.viewBinding.tvDiagAgain.isSelected = !(status == "ToPricing" || status == "ToConfirm")
        holder.viewBinding.tvDiagAgain.setOnClickListener(listener)
        holder.viewBinding.tvDiagAgain.tag = prescribed
        holder.viewBinding.tvMore.setOnClickListener(listener)
        holder.viewBinding.tvMore.tag = prescribed
        // There is no else branch, so for a status not listed, the complaint text, time text and
        // the three visibilities keep whatever a recycled view last held.
        when (status) {
            "ToPricing", "ToConfirm" -> {
                // The same formatted complaint line serves as the searchable text, so highlighting
                // can match inside the template's fixed words as well as inside name.
                val format = context.resources.getString(R.string.complaints)
                val text = String.format(format, name)
                if (isPatternEmpty) {
                    holder.viewBinding.tvComplaintsPharmacy.text = text
                } else {
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(highLightColor, text, pattern)
                }
                // Before the prescription goes out, a fixed string replaces the pharmacy time.
                holder.viewBinding.tvNoSendTime.text = context.resources.getString(R.string.noSendToPatient)
                holder.viewBinding.tvPayByDoctor.visibility = View.GONE
                holder.viewBinding.tvPrice.visibility = View.GONE
                holder.viewBinding.tvIsAllBought.visibility = View.GONE
            }

            "ToBuy", "Withdraw", "Cancelled" -> {
                val format1 = context.resources.getString(R.string.complaints)
                val text1 = String.format(format1, name)
                if (isPatternEmpty) {
                    holder.viewBinding.tvComplaintsPharmacy.text = text1
                } else {
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(highLightColor, text1, pattern)
                }
                // Unlike the branch above, these statuses show the actual toPharmacyTime.
                holder.viewBinding.tvNoSendTime.text = toPharmacyTime
                holder.viewBinding.tvPayByDoctor.visibility = View.GONE
                holder.viewBinding.tvPrice.visibility = View.GONE
                holder.viewBinding.tvIsAllBought.visibility = View.GONE
            }

            "Paid", "Received", "Refund", "Delivery", "Refunding" -> {
                // For example, "09:00" and "10:00" give "  09:00-10:00", with two leading spaces
                // that the pattern can also match.
                val time1 = "  $toHospitalTime-$getMedicineTime"
                if (isPatternEmpty) {
                    holder.viewBinding.tvComplaintsPharmacy.text = time1
                } else {
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(highLightColor, time1, pattern)
                }
                // Only the exact string "1" shows the doctor-paid badge.
                holder.viewBinding.tvPayByDoctor.visibility =
                    if (payByDoctor == "1") View.VISIBLE else View.GONE
                // Visible only when isAllBought is exactly "0"; an empty value, "1" or any other
                // value hides it.
                holder.viewBinding.tvIsAllBought.visibility =
                    if (TextUtils.isEmpty(isAllBought) || isAllBought != "0") View.GONE else View.VISIBLE
                holder.viewBinding.tvNoSendTime.text = toPharmacyTime
                holder.viewBinding.tvPrice.visibility = View.VISIBLE
                // Example: a payAmount of 12.5 gives the rmb string, a space, then "12.5".
                holder.viewBinding.tvPrice.text = context.resources.getString(R.string.rmb) + " " + payAmount
            }
        }
        // Set after the when block, so this visibility holds for every status.
        holder.viewBinding.tvRecall.visibility = if (from == "order") View.VISIBLE else View.GONE
        holder.viewBinding.tvLabel.text = "协定方"
        // The fixed label is shown only for operationType "secretPresc".
        holder.viewBinding.tvLabel.visibility =
            if (prescribed.operationType == "secretPresc") View.VISIBLE else View.GONE
        holder.viewBinding.layoutPacked.visibility = if (prescribed.unPackedOrder) View.VISIBLE else View.GONE
        holder.viewBinding.imgRed.visibility = if (prescribed.unPackedRemind) View.VISIBLE else View.GONE
        return view
    }

    data class ViewHolder(val viewBinding: ItemPrescriptionBinding)
}
