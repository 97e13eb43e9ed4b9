/*
 * Asks HomeModel for the star-doctor data and, on success, turns the untyped reply into a Gson
 * JSON tree, reads five fields from it and passes them to the view in one call. Only the success
 * callback is overridden here, so nothing in this class reacts to a failed request.
 */
package com.zenmerix.mvp.function.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class HomePresenter extends BasePresenter {

    public HomeModel model;
    public IHomeView view;
    public HomePresenter(Context context, IHomeView view){
        super(context);
        this.view = view;
        model = new HomeModel(context);
    }

    public void starDoctor(){
        model.starDoctor(new ApiInterface<Object>() {
            @Override
            public void success(Object bean) {
                // The reply must be a JSON object that holds all five keys. The key upgradeText
                // reaches the view as levelTextLarge, and starDoctorUrl as starTestUrl.
                JsonObject jsonObject = new Gson().toJsonTree(bean).getAsJsonObject();
                int doctorLevel = jsonObject.get("doctorLevel").getAsInt();
                boolean levelRemind = jsonObject.get("levelRemind").getAsBoolean();
                String levelTextLarge = jsonObject.get("upgradeText").getAsString();
                String levelIcon = jsonObject.get("levelIcon").getAsString();
                String starTestUrl = jsonObject.get("starDoctorUrl").getAsString();
                view.successGetStarDoctor(doctorLevel, levelRemind, levelTextLarge, levelIcon, starTestUrl);
            }
        });
    }
}
