/*
 * Not a data class or Serializable; equality compares references, not fields.
 */
package bean.prescribe

class PatientInfo (
        val patientId: String,
        val name: String
)
