/*
 * Plain holder of a patient's id and name; it is neither Serializable nor Parcelable.
 */
package com.zenmerix.mvp.bean.prescribe

class PatientInfo(val patientId: String,val name:String) {
}
