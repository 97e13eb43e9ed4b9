/*
 * Serializable preview bundle where showInfo alone is var, so it can change after construction.
 */
package bean.prescribe

import java.io.Serializable

data class MfPreview (
    val doctorInfo: DoctorInfo,
    val prescriptionInfo: PrescriptionInfo,
    var showInfo: Int,
    val selectedTemplateId: String,
    val templateInfo: List<TemplateInfo>
):Serializable
