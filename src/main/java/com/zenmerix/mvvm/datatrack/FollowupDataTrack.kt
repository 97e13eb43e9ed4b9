/*
 * Reports follow-up visit events. Each method copies its arguments into a HashMap<String, Any>
 * under fixed keys and passes the map, with a fixed event name, to PV.trackWith. All string
 * parameters are non-null, and times arrive as already-formatted strings, so the caller decides
 * their format. No state is kept between calls.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV
import java.util.HashMap

//复诊
object FollowupDataTrack {
    //点击发送复诊提醒短信按钮
    fun clickSendFollowUpMessage(getInConsultationRoomEntry:String,doctorId:String,docOutpatientId:String,patientSource:String,orderStatus:String,sendText:String,sendFollowUpMessageTime:String,sendFollowUpMessageIntervalTime:Int){
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["get_in_consultation_room_entry"] = getInConsultationRoomEntry
        hashMap["doctor_id"] = doctorId
        hashMap["doc_outpatient_id"] = docOutpatientId
        hashMap["patient_source"] = patientSource
        hashMap["order_status"] = orderStatus
        hashMap["send_text"] = sendText
        hashMap["send_follow_up_message_time"] = sendFollowUpMessageTime
        // The interval is sent as the raw Int it is given. Its unit is whatever the caller
        // measured in.
        hashMap["send_follow_up_message_interval_time"] = sendFollowUpMessageIntervalTime
        PV.trackWith("click_send_follow_up_message", hashMap)
    }

    //删除复诊患者 弹框确认事件
    fun confirmDeleteAFollowUpPatient(docOutpatientId:String,appointmentTimes:Int,paymentTimes:Int,lastConsultTime:String,nextVisitTime:String,clickDeleteTime:String){
        // This builds the same patient fields as followUpInitiate. Only the event name and the
        // click_delete_time key differ.
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["doc_outpatient_id"] = docOutpatientId
        hashMap["appointment_times"] = appointmentTimes
        hashMap["payment_times"] = paymentTimes
        hashMap["last_consult_time"] = lastConsultTime
        hashMap["next_visit_time"] = nextVisitTime
        hashMap["click_delete_time"] = clickDeleteTime
        PV.trackWith("confirm_delete_follow_up_patient", hashMap)
    }

    //复诊发起事件
    fun followUpInitiate(docOutpatientId:String,appointmentTimes:Int,paymentTimes:Int,lastConsultTime:String,nextVisitTime:String,clickVisitTime:String){
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["doc_outpatient_id"] = docOutpatientId
        hashMap["appointment_times"] = appointmentTimes
        hashMap["payment_times"] = paymentTimes
        hashMap["last_consult_time"] = lastConsultTime
        hashMap["next_visit_time"] = nextVisitTime
        // The time of the follow-up click is stored under its own key, click_visit_time, which
        // separates this event from the delete confirmation.
        hashMap["click_visit_time"] = clickVisitTime
        PV.trackWith("follow_up_initiate", hashMap)
    }

    //免费复诊弹框确认事件
    fun freeInquiryPopConfirm(getInConsultationRoomEntry:String,doctorId:String,docOutpatientId:String,patientSource:String,orderStatus:String,sendText:String,freeConsultationType:String){
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["get_in_consultation_room_entry"] = getInConsultationRoomEntry //入口
        hashMap["doctor_id"] = doctorId
        hashMap["doc_outpatient_id"] = docOutpatientId //门诊id
        hashMap["patient_source"] = patientSource //患者来源
        hashMap["order_status"] = orderStatus //订单状态
        hashMap["send_text"] = sendText //是否发送推荐话术
        // free_consultation_type is the only field that freeInquiryPopExposure does not also send.
        hashMap["free_consultation_type"] = freeConsultationType  //免费复诊类型
        PV.trackWith("free_inquiry_pop_confirm", hashMap)
    }

    //免费复诊弹框曝光事件
    fun freeInquiryPopExposure(getInConsultationRoomEntry:String,doctorId:String,docOutpatientId:String,patientSource:String,orderStatus:String,sendText:String){
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["get_in_consultation_room_entry"] = getInConsultationRoomEntry //入口
        hashMap["doctor_id"] = doctorId
        hashMap["doc_outpatient_id"] = docOutpatientId //门诊id
        hashMap["patient_source"] = patientSource //患者来源
        hashMap["order_status"] = orderStatus //订单状态
        hashMap["send_text"] = sendText //是否发送推荐话术
        PV.trackWith("free_inquiry_pop_exposure", hashMap)
    }

    /**
     * source：entrance
     */
    fun followUpPatientListPage(source: String, number: Int =0) {
        // number defaults to 0, so omitting it reports zero follow-up patients rather than leaving
        // the key out.
        val hashMap = HashMap<String, Any>()
        hashMap["follow_up_patient_list_entry"] = source
        hashMap["follow_up_patient_number"] = number
        PV.trackWith("follow_up_patient_list_page", hashMap)
    }
}
