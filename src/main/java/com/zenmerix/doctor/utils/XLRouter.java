package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.UngeneratedActivity;
import com.zenmerix.doctor.fragments.DoctorConfirmFragment;
import com.zenmerix.doctor.fragments.TobeGeneratedFragment;
import com.zenmerix.doctor.models.PhotoPrescModel;
import com.zenmerix.doctor.models.ToastInfoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes to a prescription that is not generated yet (a photographed prescription waiting to be
 * priced, or one waiting for the doctor to confirm) and, inside that screen, to its pricing or its
 * confirmation.
 */
public class XLRouter {

    /**
     * Opens the waiting prescription. data is its detail when already fetched (else the screen
     * fetches it); prescType "online" is a student's prescription, any other a photographed one.
     */
    public static void goToUngenerated(String photoPrescId, String patientId, JSONObject data, String topicId, String prescType,
                                       Context context) {
        Intent intent = new Intent(context, UngeneratedActivity.class);
        intent.putExtra("photoPrescId", photoPrescId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("prescType", prescType);
        if (data != null) {
            intent.putExtra("dataJson", data.toString());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goToUngenerated(String photoPrescId, String patientId, JSONObject data, String topicId, Context context) {
        goToUngenerated(photoPrescId, patientId, data, topicId, null, context);
    }

    public static void goToUngenerated(String photoPrescId, String patientId, String topicId, Context context, String prescType) {
        goToUngenerated(photoPrescId, patientId, null, topicId, prescType, context);
    }

    /**
     * wholeOrder tells whether the doctor opened the whole order or one of its prescriptions.
     */
    public static void goToUngenerated(String photoPrescId, String patientId, String topicId, Context context, String prescType,
                                       boolean wholeOrder) {
        goToUngenerated(photoPrescId, patientId, null, topicId, prescType, context);
    }

    /**
     * Shows the pricing of a photographed prescription in the screen: its notice ("toastInfo"),
     * its photos ("photoPrescs") and the doctor's note ("supplement").
     */
    public static void toPricing(String patientId, JSONObject prescData, String photoPrescId, FragmentActivity activity) {
        Gson gson = new Gson();
        ToastInfoModel toastInfo = null;
        ArrayList<PhotoPrescModel> photos = new ArrayList<>();
        String supplement = "";
        if (prescData != null) {
            JSONObject toast = prescData.optJSONObject("toastInfo");
            if (toast != null) {
                toastInfo = gson.fromJson(toast.toString(), ToastInfoModel.class);
            }
            JSONArray array = prescData.optJSONArray("photoPrescs");
            if (array != null) {
                photos = gson.fromJson(array.toString(), new TypeToken<ArrayList<PhotoPrescModel>>() {
                }.getType());
            }
            supplement = prescData.optString("supplement");
        }
        show(activity, TobeGeneratedFragment.newInstance(toastInfo, photos, supplement, patientId, photoPrescId));
    }

    /**
     * Shows the prescription for the doctor to confirm. from is where it came from
     * ("ungenerated": a photographed prescription, "StuDiag": a student's diagnosis), handed to the
     * fragment under the names it reads ("photoConfirm", "studentDiagnosisConfirm").
     */
    public static void toConfirm(JSONObject data, String patientId, String topicId, FragmentActivity activity, String photoPrescId,
                                 String from) {
        DoctorConfirmFragment fragment = new DoctorConfirmFragment();
        Bundle args = new Bundle();
        args.putString("topicId", topicId);
        args.putString("patientId", patientId);
        args.putString("json", data == null ? "" : data.toString());
        args.putString("from", "ungenerated".equals(from) ? "photoConfirm" : "StuDiag".equals(from) ? "studentDiagnosisConfirm" : from);
        args.putString("photoPrescId", photoPrescId);
        fragment.setArguments(args);
        show(activity, fragment);
    }

    private static void show(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragments_container, fragment)
                .commitAllowingStateLoss();
    }
}
