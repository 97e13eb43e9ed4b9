/*
 * Reads and saves follow-up settings through FollowupSettingModel and routes the replies to up to
 * three views. Each constructor creates its own model but sets only some of the views, so the
 * constructor used decides which methods can be called. Callbacks to view need view set, and the
 * special-photo save needs photoView. The five-argument followupSettingSave prefers externalView
 * when it is set. Only the map-based followupSetting can run without any view, by taking a
 * callback.
 */
package com.zenmerix.mvp.function.followup;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.followup.FollowupSettingModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FollowupPresenter extends BasePresenter{

    public FollowupSettingModel model;
    public IFollowupView view;
    /**
     * Set only by the four-argument constructor and by the one taking IFollowupPhotoView.
     */
    public IFollowupPhotoView photoView;
    /**
     * Set only by the four-argument constructor.
     */
    public IFollowupExternalView externalView;

    /**
     * No view: results of followupSetting reach the caller only through its callback.
     */
    public FollowupPresenter(Context context) {
        super(context);
        model = new FollowupSettingModel(context);
    }

    public FollowupPresenter(Context context, IFollowupView view, IFollowupPhotoView photoView,
                             IFollowupExternalView externalView) {
        super(context);
        model = new FollowupSettingModel(context);
        this.view = view;
        this.photoView = photoView;
        this.externalView = externalView;
    }

    public FollowupPresenter(Context context, IFollowupView view) {
        super(context);
        model = new FollowupSettingModel(context);
        this.view = view;
    }

    public FollowupPresenter(Context context, IFollowupPhotoView view) {
        super(context);
        model = new FollowupSettingModel(context);
        this.photoView = view;
    }

    /**
     * Needs a constructor that set view, because the reply goes straight to view.successFollowup.
     */
    public void followupSetting(String doctorPid, String operatorId, String inviteDoctorId){
        model.getFollowupSetting(doctorPid, operatorId, inviteDoctorId, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                view.successFollowup(obj);
            }
        });
    }

    /**
     * Reads the setting for the patient, phone number and prescription mode in params. A null
     * callback hands the reply to the view.
     */
    public void followupSetting(Map<String, Object> params, Function1<Object, Unit> callback) {
        // Missing or null entries are sent as empty strings; for example, {patientId=42} sends
        // "42", "" and "".
        model.getFollowupSetting(stringParam(params, "patientId"), stringParam(params, "phoneNumber"),
                stringParam(params, "prescMode"), new ApiInterface<Object>() {
                    @Override
                    public void success(Object obj) {
                        // When a callback is given, it takes the reply instead of the view, which
                        // lets the view-less constructor use this method.
                        if (callback != null) {
                            callback.invoke(obj);
                        } else {
                            view.successFollowup(obj);
                        }
                    }
                });
    }

    /**
     * Converts any value with toString, so numbers and booleans are sent as their text form.
     */
    private static String stringParam(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * Saves the switch for a prescription; the reply goes to the external view when there is
     * one, otherwise to the follow-up view.
     */
    public void followupSettingSave(String patientId, String phoneNumber, boolean followupTreatSwitch,
                                    String prescMode, String photoPrescId) {
        // The model takes the switch in fourth place, after prescMode, although this method takes
        // it third.
        model.saveFollowupSetting(patientId, phoneNumber, prescMode, followupTreatSwitch, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                // When externalView is set, only it gets the reply; otherwise view is used and
                // must then be non-null.
                if (externalView != null) {
                    externalView.successFollowupSave(obj);
                } else {
                    view.successFollowupSave(obj);
                }
            }
        });
    }

    /**
     * This four-argument overload reports only to view and never looks at externalView.
     */
    public void followupSettingSave(String doctorPid, String operatorId, boolean openFollowupSetting, String inviteDoctorId){
        model.saveFollowupSetting(doctorPid, operatorId, inviteDoctorId, openFollowupSetting, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                view.successFollowupSave(obj);
            }
        });
    }

    /**
     * Unlike the other saves, this one uses ApiErrorCodeInterface, so an error's popupMsg reaches
     * photoView.doctorStatusChange; both outcomes need photoView set.
     */
    public void saveFollowupSettingSpecialPhoto(String doctorPid, String operatorId, int followupSpecialPhoto, String inviteDoctorId){
        model.saveSpecialPhotoSetting(doctorPid, operatorId, followupSpecialPhoto, inviteDoctorId,
                new ApiErrorCodeInterface<Object>() {
                    @Override
                    public void error(Object meta, String popupCode, String popupMsg) {
                        photoView.doctorStatusChange(popupMsg);
                    }

                    @Override
                    public void success(Object meta) {
                        photoView.successSaveFollowupPhoto();
                    }
                }
        );
    }

}
