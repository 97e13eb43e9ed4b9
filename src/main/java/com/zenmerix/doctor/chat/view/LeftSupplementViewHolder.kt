/*
 * Binds an inquiry-form card message. newView inflates LeftInviteInquiryBinding and keeps its
 * member-info view; binding is lateinit, so setData must run only after newView. For each message,
 * setData fills the avatar and member info, styles the card by member type, and fills patient
 * details and button state from the clientMetaNew JSON. It also makes the card open the form
 * through ConsultIMActivity, using IDs read from clientMeta.
 */
package com.zenmerix.doctor.chat.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.chat.widget.MemberInfoView
import com.zenmerix.doctor.databinding.LeftInviteInquiryBinding
import com.zenmerix.im.model.Message
import com.zenmerix.mvp.bean.enumBean.MemberTypeEnum
import org.json.JSONObject

class LeftSupplementViewHolder : MessageViewHolder() {

    lateinit var binding : LeftInviteInquiryBinding

    var memberInfoView: MemberInfoView? = null

    override fun newView(inflater: LayoutInflater): View {
        binding = LeftInviteInquiryBinding.inflate(inflater)
        memberInfoView = binding.mbInfo
        return binding.root
    }

    override fun setData(msg: Message) {
        super.setData(msg)

        showHeadImg(msg.headUrl,binding.headLeft)
        memberInfoView?.let { it.setInfo(it, msg) }

        // A PATIENT member type gets the red and pink title, icon and button with the filled-in
        // title. Every other member type gets the blue styling with the invite title.
        if(msg.memberType == MemberTypeEnum.PATIENT.type) {
            binding.layoutInviteTitle.setBackgroundResource(R.drawable.bg_top6_lightred)
            binding.imgInviteInquiry.setImageResource(R.drawable.ic_invite_pink)
            binding.btnGoView.setBackgroundResource(R.drawable.bg20red)
            binding.btnGoView.setTextColor(ResKit.c(R.color.main_color_orange))
            binding.tvInviteInquiry.text = "问诊单已填写"
        }else{
            binding.layoutInviteTitle.setBackgroundResource(R.drawable.bg_top6_blue)
            binding.imgInviteInquiry.setImageResource(R.drawable.ic_invite_blue)
            binding.btnGoView.setBackgroundResource(R.drawable.selector_bg20)
            binding.btnGoView.setTextColor(ContextCompat.getColorStateList(context, R.color.enable_sbt_lb))
            binding.tvInviteInquiry.text = "邀请填写问诊单"
        }

        if(!TextUtils.isEmpty(msg.clientMetaNew)){
            val jsonObject = JSONObject(msg.clientMetaNew)
            val patientName = jsonObject.optString("patientName")
            val patientSex = jsonObject.optString("patientSex")
            val patientAge = jsonObject.optString("patientAge")
            val sendMsgTime = jsonObject.optString("sendMsgTime")
            val inquiryStatus = jsonObject.optInt("inquiryStatus")//问诊单填写状态：0-发出去了没被填写，1-已填写
            // For example, patientName "A", patientSex "M" and patientAge "30" give "A（M 30）".
            // optString returns an empty string for an absent key, so the line still renders with
            // gaps.
            binding.tvPatientInfo.text = "$patientName（${patientSex} $patientAge）"
            binding.tvDate.text = sendMsgTime
            // optInt returns 0 when inquiryStatus is absent, so a missing status shows the
            // unfilled text with the button disabled.
            when(inquiryStatus){
                0->{
                    binding.btnGoView.text = "立即填写"
                    binding.btnGoView.isEnabled = false
                }
                1->{
                    binding.btnGoView.text = "已填写，查看详情"
                    binding.btnGoView.isEnabled = true
                }
            }
        }

        // 查看问诊白盒
        binding.layoutCard.onClick {
            // This parses clientMeta, not clientMetaNew, and it does so only when the card is
            // tapped. The handler is attached on every bind, whether or not clientMetaNew was
            // present.
            if (TextUtils.isEmpty(msg.clientMeta)) return@onClick
            val jsonObject = JSONObject(msg.clientMeta)
            val inquiryId = jsonObject.optString("inquiryId")
            val snapshotId = jsonObject.optString("snapshotId")

            (context as ConsultIMActivity).gotoInquiryBaihe(inquiryId,snapshotId,"msgCard")
        }

    }
}
