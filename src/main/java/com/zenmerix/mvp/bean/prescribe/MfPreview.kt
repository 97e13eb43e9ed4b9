/*
 * Serializable preview that bundles doctor, prescription and template data; only showInfo is
 * mutable.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

data class MfPreview(val doctorInfo: DoctorInfo,val prescriptionInfo:PrescriptionInfo,var showInfo:Int,val selectedTemplateId:String,val templateInfo:List<TemplateInfo>):Serializable
