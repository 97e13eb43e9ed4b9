/*
 * Renders an inquiry message card in the consult chat. newView inflates the card layout, and
 * setData must follow it to fill that layout. setData reads ids and an optional snapshot from the
 * message's clientMeta JSON, then binds the snapshot to inquiryView along with a click callback.
 * Last, it reports the ids back to the hosting ConsultIMActivity.
 */
package com.zenmerix.doctor.chat.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.databinding.ConsultImInquiryNewBinding
import com.zenmerix.doctor.models.InquiryAnimBean
import com.zenmerix.im.model.Message

class InquiryBigViewHolder : MessageViewHolder() {
    /**
     * These ids are overwritten on every setData, and the click callback reads them when it fires.
     */
    var snapshotId = ""
    var patientId = ""
    var inquiryId = ""

    override fun newView(inflater: LayoutInflater): View {
        binding = ConsultImInquiryNewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Set only in newView; setData uses it, so newView must run first.
     */
    lateinit var binding: ConsultImInquiryNewBinding

    override fun setData(msg: Message) {
        super.setData(msg)

        var clientMeta = msg.clientMeta
        var gson = Gson()
        var jsonObject = gson.fromJson(clientMeta, JsonObject::class.java)
        snapshotId = jsonObject["snapshotId"].asString
        patientId = jsonObject["patientId"].asString
        inquiryId = jsonObject["inquiryId"].asString

        if (jsonObject["snapshotInfo"] != null && !jsonObject["snapshotInfo"].isJsonNull) {
            val snapshotInfo = jsonObject["snapshotInfo"].asJsonObject
            try {
                val data = gson.fromJson(snapshotInfo, InquiryAnimBean::class.java)
                // tvViewInquiry is shown unless existInquiry is exactly "-1".
                binding.inquiryView.viewBinding.tvViewInquiry.showOrNot(data.existInquiry != "-1")
                binding.inquiryView.initCallback("msgCard") {
                    val bubbleUrl = msg.bubbleUrl
                    val activity = context as ConsultIMActivity
                    if (!TextUtils.isEmpty(bubbleUrl)) {
                        // "from=msgCard" is appended with "&" if the URL already has a query, else
                        // with "?". For example, "…/a?x=1" becomes "…/a?x=1&from=msgCard".
                        activity.gotoInquiry(
                            if (bubbleUrl!!.contains("?")) {
                                "$bubbleUrl&from=msgCard"
                            } else {
                                "$bubbleUrl?from=msgCard"
                            }
                        )
                    } else {
                        // No bubble URL: open the inquiry by its ids
                        activity.gotoInquiryBaihe(inquiryId, snapshotId, "msgCard")
                    }

                }
                binding.inquiryView.updateData(data!!)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.inquiryView.viewBinding.tvViewInquiry.gone()
            }
        } else {
            binding.inquiryView.viewBinding.tvViewInquiry.gone()
        }

        // This runs whether or not snapshotInfo exists. The cast fails unless the card is hosted
        // in ConsultIMActivity.
        val activity = context as ConsultIMActivity
        var hashMapOf = hashMapOf(
            Pair("snapshotId", snapshotId),
            Pair("patientId", patientId)
        )
        activity.updateInquiryData(msg, hashMapOf)
    }

}
