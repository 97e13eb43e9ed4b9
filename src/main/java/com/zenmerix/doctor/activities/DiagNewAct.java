/*
 * Opens the new-mode diagnosis screen through a set of static JumpIntent overloads. Each short
 * overload fills in defaults and passes down, and all of them end in the twelve-argument overload.
 * That overload writes every value as an intent extra and starts DiagNewAct. When a diagnosis
 * object is given, it travels as a Gson JSON string under "cache". The defaults are empty strings,
 * isFirstDiag false and loadCache true.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

/**
 * The diagnosis and prescription screen of the new prescription mode (DiagRouter opens it when the
 * old version is switched off). It works as DiagnosisActivity; the new-mode fragments it hosts
 * come from DiagRouter, and they reach back to it as DiagNewAct.
 */
public class DiagNewAct extends DiagnosisActivity {

    /**
     * A new diagnosis: there is no diagnosis object, prescription mode or diagnosis id. The call
     * goes through the nine-argument overload below.
     */
    public static void JumpIntent(boolean isDirect, String patientId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(null, "", isDirect, patientId, "", topicId, phoneNumber, context, editable);
    }

    /**
     * Reopens a saved diagnosis by its id. It is not direct, has no topic or phone number, and
     * gets editable -1.
     */
    public static void JumpIntent(String patientId, String diagnosisId, Context context) {
        JumpIntent(null, "", false, patientId, diagnosisId, "", "", context, -1);
    }

    public static void JumpIntent(String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(null, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    public static void JumpIntent(Object diagnosis, String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(diagnosis, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    /**
     * Opens in "online" mode with the student's diagnosis id in its own extra. The "diagnosisId"
     * extra stays empty and editable is -1.
     */
    public static void jumpFromStuDiag(String patientId, String diagnosisId, String studentDiagnosisId, Context context) {
        JumpIntent(null, "online", false, patientId, "", studentDiagnosisId, diagnosisId, "", context, -1, false, true);
    }

    /**
     * The same extras as DiagnosisActivity.JumpIntent, read back by parseIntent.
     */
    public static void JumpIntent(Object diagnosis, String prescMode, boolean isDirect, String patientId, String diagnosisId, String studentDiagnosisId, String topicId, String phoneNumber, Context context, int editable, boolean isFirstDiag, boolean loadCache) {
        Intent intent = new Intent(context, DiagNewAct.class);
        intent.putExtra("prescMode", prescMode);
        intent.putExtra("isDirect", isDirect);
        intent.putExtra("patientId", patientId);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("studentDiagnosisId", studentDiagnosisId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("editable", editable);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("isFirstDiag", isFirstDiag);
        intent.putExtra("loadCache", loadCache);
        // The receiver gets only the JSON text, not the object. It must parse "cache" back into
        // its own type.
        if (diagnosis != null) {
            Bundle bundle = new Bundle();
            bundle.putString("cache", new Gson().toJson(diagnosis));
            intent.putExtras(bundle);
        }
        // The new-task flag lets any Context start the screen, including one that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
