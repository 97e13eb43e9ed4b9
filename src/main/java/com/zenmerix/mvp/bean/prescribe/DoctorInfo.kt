/*
 * Serializable doctor profile with id, head URL, name, office, organName and title.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

data class DoctorInfo(val doctorId: String,val headUrl:String,val name:String,val office:String,val organName:String,val title:String):Serializable
