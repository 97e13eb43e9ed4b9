package bean.prescribe

import com.zenmerix.mvp.bean.secretRecipe.SecretRecipePrescItemBean

/**
 * 密方开方绑定bean
 */
class PrescibeSecretAgain(
        val diagnosisId: String,
        val prescMode: String,
        val  secretPrescInfo: SecretRecipePrescItemBean,
        val patientInfo: PatientInfo
)
