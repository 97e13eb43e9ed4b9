package com.zenmerix.mvp.function.editherb;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import app.pharmacy.PharmacyListModel;

import java.util.LinkedHashMap;
import java.util.List;

public class EditHerbPresenter extends BasePresenter{

    public EditHerbView view;
    public PharmacyListModel model;

    public EditHerbPresenter(Context context, EditHerbView view) {
        super(context);
        this.view = view;
        this.model = new PharmacyListModel(context);
    }

    /**
     * Fetches pharmacies for the given herbs. The view receives only the popup message, not the
     * pharmacy list.
     */
    public void obtainCompletePharmacies(List<String> herbIds, String diagProInfos, String province, String city, boolean selfAddress, String diagnoseFrom) {
        model.obtainCompletePharmacies(herbIds, diagProInfos, province, city, selfAddress, diagnoseFrom, new ApiErrorCodeInterface<LinkedHashMap<String, String>>() {
            @Override
            public void error(LinkedHashMap<String, String> meta, String popupCode, String popupMsg) {

            }

            @Override
            public void success(LinkedHashMap<String, String> meta) {
                // meta.get returns null when the reply has no popupMsg, so the view must accept
                // null.
                String popupMessage = meta.get("popupMsg");
                view.successObtainPharmacies(popupMessage);
            }
        });
    }

}
