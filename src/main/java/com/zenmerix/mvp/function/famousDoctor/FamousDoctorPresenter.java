/*
 * Switches a doctor's publicize setting and hands the image URL from the reply to
 * IFamousDoctorView.
 */
package com.zenmerix.mvp.function.famousDoctor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class FamousDoctorPresenter extends BasePresenter{

    public FamousDoctorModel model;
    public IFamousDoctorView view;

    public FamousDoctorPresenter(Context context, IFamousDoctorView view){
        super(context);
        this.view = view;
        model = new FamousDoctorModel(context);
    }

    public void publicize(String doctorPid, boolean isSave){
        model.publicize(doctorPid, isSave, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                // The reply arrives as an untyped Object, so Gson turns it into a tree to read one
                // field; a reply that is not a JSON object makes getAsJsonObject throw.
                JsonObject jsonObject = new Gson().toJsonTree(obj).getAsJsonObject();
                // A missing publicizeImgUrl key makes get return null, and getAsString then throws
                // a NullPointerException.
                String url = jsonObject.get("publicizeImgUrl").getAsString();
                view.successPublicize(url);
            }
        });
    }
}
