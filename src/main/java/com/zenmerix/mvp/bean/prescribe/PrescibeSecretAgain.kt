/*
 * Read-only holder of a diagnosis id, a prescMode string, a SecretRecipePrescItemBean and a
 * PatientInfo.
 */
package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.secretRecipe.SecretRecipePrescItemBean

class PrescibeSecretAgain(val diagnosisId: String,val prescMode:String,val secretPrescInfo: SecretRecipePrescItemBean,val patientInfo: PatientInfo) {
}
