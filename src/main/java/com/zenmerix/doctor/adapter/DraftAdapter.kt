/*
 * Binds a list of draft records into card rows showing patient, origin, complaint, diagnosis,
 * prescription, time and account. The delete, view-chat and continue-diagnosis views in every row
 * share one click listener, and each carries the record as its tag, so the listener receives both
 * the view and its record. Labels come from format-string resources, and text containing "#" is
 * passed through SpannableUtil's builder. The colour and placeholder resources are lazy, so they
 * are read once, on first use in binding.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.setTV
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemDraftBinding
import com.zenmerix.doctor.models.DraftRecord

class DraftAdapter(val context: Context,
                   val data: List<DraftRecord>,
                   val listener: View.OnClickListener
) : RecyclerView.Adapter<DraftAdapter.DraftViewHolder>() {

    class DraftViewHolder(val viewBinding: ItemDraftBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Text without "#" is returned unchanged as a plain String; only text containing it goes
     * through the span builder.
     */
    private fun buildSpannable(source: String): CharSequence {
        return if (source.contains("#")) {
            SpannableUtil.getArrayBuilder().regular(source)
        } else source
    }


    /**
     * The placeholder substituted when the patient name or the combined patient info is empty.
     */
    private val emptyStr by lazy {
        context.resources.getString(R.string.draft_empty)
    }

    /**
     * The two colours handed to the prescription span builder, resolved once and reused for every
     * row.
     */
    private val slateGrey by lazy {
        context.resources.getColor(R.color.slate_grey)
    }

    private val mainRed by lazy {
        context.resources.getColor(R.color.main_color_orange)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        data[position].run {
            holder.viewBinding.apply {

                // The record itself is stored as the tag, so the shared listener can tell which
                // draft an action belongs to.
                tvDel.tag = this@run
                tvViewChat.tag = this@run
                tvDiagGo.tag = this@run
                //点击监听
                tvDel.setOnClickListener(listener)
                tvViewChat.setOnClickListener(listener)
                tvDiagGo.setOnClickListener(listener)
                // Set to selected on every bind, regardless of the record.
                tvDiagGo.isSelected = true
                //查看聊天
                if (!TextUtils.isEmpty(topicId)) {
                    tvViewChat.show()
                } else {
                    tvViewChat.gone()
                }
                tvPatientName.text = buildSpannable(context.resources.getString(R.string.draft_name_patient)
                    .format(if (TextUtils.isEmpty(patientName)) emptyStr else patientName))
                //问诊来源
                tvOrigin.setTV(draftOrigin)
                // Joins only non-empty parts with spaces. For example, sex "F", age "" and phone
                // null give "F", and all-empty gives "", which becomes the placeholder.
                arrayOf(patientSex, patientAge, phoneNumber).filterNot { it.isNullOrEmpty() }.joinToString(" ")
                    .also {
                        tvPatientInfo.text = buildSpannable(context.resources.getString(R.string.draft_name_sex_age)
                            .format(if (TextUtils.isEmpty(it)) emptyStr else it))
                    }

                // The ?: "" fallback keeps format from writing "null" when there is no complaint,
                // though the view is hidden then anyway.
                tvChiefComplaint.showOrNot(chiefComplaint != null && chiefComplaint!!.isNotEmpty())
                tvChiefComplaint.text = buildSpannable(context.resources.getString(R.string.draft_chiefComplaint)
                    .format(chiefComplaint?:""))

                tvSymptom.text = buildSpannable(context.resources.getString(R.string.draft_symptom).format(diagnosis))
                // The prescription line is coloured by the builder and then given a hanging
                // indent. The first line starts at 0 and wrapped lines are inset by the x9
                // dimension, across the whole text.
                tvPresc.text = SpannableStringUtils.getBuilder("")
                    .regular(context.resources.getString(R.string.draft_presc).format(prescription), slateGrey, mainRed)
                    .create().apply {
                        setSpan(
                            LeadingMarginSpan.Standard(0, context.resources.getDimension(R.dimen.x9).toInt()),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                tvDate.text = updateTime
                // return@run exits only this block. The account row is hidden when there is no
                // account info and shown again otherwise, so a recycled row never keeps stale
                // text.
                tvAccount.run {
                    if (TextUtils.isEmpty(accountInfo)) {
                        gone()
                        return@run
                    }
                    show()
                    text = buildSpannable(context.resources.getString(R.string.draft_name_account).format(accountInfo))
                }
            }
        }
    }

    /**
     * The parent supplies layout params, but attachToParent is false because RecyclerView attaches
     * item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder {
        return DraftViewHolder(ItemDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
