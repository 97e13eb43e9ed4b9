/*
 * Serializable doctor profile, so it can travel inside MfPreview through Java serialization.
 */
package bean.prescribe

import java.io.Serializable

data class DoctorInfo(
        val doctorId: String,
        val headUrl: String,
        val name: String,
        val office: String,
        val organName: String,
        val title: String
):Serializable
