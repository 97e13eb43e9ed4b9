/*
 * Holds the text fields of one diagnosis result as mutable strings, which can be built with or
 * without a tip message.
 */
package com.zenmerix.doctor.models

data class AliDiagnosisBean @JvmOverloads constructor(
    var tipMsg: String,
    var bianBing: String,
    var symptom: String,
    var attentions: String,
    var drugName: String,
    var improveInspection: String
) {
    /**
     * Builds the bean without a tip, so tipMsg is set to an empty string.
     */
    constructor(
        bianBing: String,
        symptom: String,
        attentions: String,
        drugName: String,
        improveInspection: String,
    ) : this(
        "", bianBing, symptom, attentions, drugName, improveInspection
    )
}
