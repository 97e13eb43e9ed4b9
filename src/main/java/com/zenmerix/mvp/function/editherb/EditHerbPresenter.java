/*
 * Asks PharmacyListModel which pharmacies can supply a set of herbs and passes the reply's
 * popupMsg to a view. Each constructor fills only one view field, view or view2, and leaves the
 * other null. So obtainCompletePharmacies needs the EditHerbView constructor, and
 * obtainCompletePharmacyList needs the EditHerb2View one.
 */
package com.zenmerix.mvp.function.editherb;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import app.pharmacy.PharmacyListModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EditHerbPresenter extends BasePresenter{

    public EditHerbView view;
    public PharmacyListModel model;

    public EditHerbPresenter(Context context, EditHerbView view) {
        super(context);
        this.view = view;
        this.model = new PharmacyListModel(context);
    }

    /** The patent-medicine editor (EditHerbPatentActivity) hears through EditHerb2View. */
    public EditHerb2View view2;

    public EditHerbPresenter(Context context, EditHerb2View view) {
        super(context);
        this.view2 = view;
        this.model = new PharmacyListModel(context);
    }

    /**
     * The same question for the patent editor, from its chosen herbs as JSON (each with its
     * herbId); the popup message goes to successObtainTip.
     */
    public void obtainCompletePharmacyList(boolean showLoading, String herbs, String prescType, String patientId, String phoneNumber, boolean fromTpl) {
        // Collects the herbId of each element; per optString, an element without that key adds an
        // empty string.
        List<String> herbIds = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(herbs);
            for (int i = 0; i < list.length(); i++) {
                herbIds.add(list.getJSONObject(i).optString("herbId"));
            }
        } catch (JSONException e) {
            // Bad JSON is only logged: herbIds keeps whatever was read before the failure,
            // possibly nothing, and the request is still sent.
            e.printStackTrace();
        }
        // Uses the same model call as obtainCompletePharmacies, filling its positional slots with
        // prescType, patientId, phoneNumber and fromTpl.
        model.obtainCompletePharmacies(herbIds, prescType, patientId, phoneNumber, fromTpl, "", new ApiErrorCodeInterface<LinkedHashMap<String, String>>() {
            @Override
            public void error(LinkedHashMap<String, String> meta, String popupCode, String popupMsg) {

            }

            @Override
            public void success(LinkedHashMap<String, String> meta) {
                // meta.get returns null when the reply has no popupMsg key, and that null is
                // passed on to the view.
                view2.successObtainTip(meta.get("popupMsg"));
            }
        });
    }

    public void obtainCompletePharmacies(List<String> herbIds, String diagProInfos, String province, String city, boolean selfAddress, String diagnoseFrom) {
        model.obtainCompletePharmacies(herbIds, diagProInfos, province, city, selfAddress, diagnoseFrom, new ApiErrorCodeInterface<LinkedHashMap<String, String>>() {
            @Override
            public void error(LinkedHashMap<String, String> meta, String popupCode, String popupMsg) {

            }

            @Override
            public void success(LinkedHashMap<String, String> meta) {
                String popupMessage = meta.get("popupMsg");
                view.successObtainPharmacies(popupMessage);
            }
        });
    }

}
