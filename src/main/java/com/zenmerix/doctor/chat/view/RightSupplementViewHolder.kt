/*
 * Binds an inquiry-form card message with no member info and no member-type styling. setData shows
 * the avatar, then reads patient details, send time, status and snapshotId from the clientMetaNew
 * JSON. Only a status of 1 makes the card clickable, and a click opens the form through
 * ConsultIMActivity.
 */
package com.zenmerix.doctor.chat.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.databinding.RightInviteInquiryBinding
import com.zenmerix.im.model.Message
import org.json.JSONObject

class RightSupplementViewHolder : MessageViewHolder() {

    lateinit var binding : RightInviteInquiryBinding

    override fun newView(inflater: LayoutInflater): View {
        binding = RightInviteInquiryBinding.inflate(inflater)
        return binding.root
    }

    override fun setData(msg: Message) {
        super.setData(msg)
        showHeadImg(msg.headUrl,binding.headRight)
        binding.layoutCard.setOnClickListener(null)
        binding.tvPatientInfo.text = ""
        binding.tvDate.text = ""

        if(!TextUtils.isEmpty(msg.clientMetaNew)){
            val jsonObject = JSONObject(msg.clientMetaNew)
            val patientName = jsonObject.optString("patientName")
            val patientSex = jsonObject.optString("patientSex")
            val patientAge = jsonObject.optString("patientAge")
            val sendMsgTime = jsonObject.optString("sendMsgTime")
            val inquiryStatus = jsonObject.optInt("inquiryStatus")//问诊单填写状态：0-发出去了没被填写，1-已填写
            val snapshotId = jsonObject.optString("snapshotId")
            binding.tvPatientInfo.text = "$patientName（${patientSex} $patientAge）"
            binding.tvDate.text = sendMsgTime
            when(inquiryStatus){
                0->{
                    binding.btnGoView.text = "立即填写"
                    binding.btnGoView.isEnabled = false
                    // Clearing the listener stops a reused view from still opening the form of a
                    // message it showed earlier.
                    binding.layoutCard.setOnClickListener(null)
                }
                1->{
                    binding.btnGoView.text = "已填写，查看详情"
                    binding.btnGoView.isEnabled = true

                    // 查看问诊白盒
                    binding.layoutCard.onClick {
                        if (TextUtils.isEmpty(msg.clientMeta)) return@onClick
                        val jsonObject2 = JSONObject(msg.clientMeta)
                        val selfInquiryId = jsonObject2.optString("selfInquiryId")
                        (context as ConsultIMActivity).gotoInquiryBaihe(selfInquiryId,snapshotId ,"msgCard")
                    }
                }
            }
        }
    }
}
