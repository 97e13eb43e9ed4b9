package com.zenmerix.mvp.function.followup;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.followup.FollowupSettingModel;

/**
 * Serves either IFollowupView or IFollowupPhotoView, depending on the constructor used. The other
 * field stays null.
 */
public class FollowupPresenter extends BasePresenter{

    public FollowupSettingModel model;
    public IFollowupView view;
    public IFollowupPhotoView photoView;

    /**
     * Sets only view. Calling saveFollowupSettingSpecialPhoto on this instance would reach a null
     * photoView.
     */
    public FollowupPresenter(Context context, IFollowupView view) {
        super(context);
        model = new FollowupSettingModel(context);
        this.view = view;
    }

    /**
     * Sets only photoView. followupSetting and followupSettingSave need view and would fail on
     * this instance.
     */
    public FollowupPresenter(Context context, IFollowupPhotoView view) {
        super(context);
        model = new FollowupSettingModel(context);
        this.photoView = view;
    }

    public void followupSetting(String doctorPid, String operatorId, String inviteDoctorId){
        model.getFollowupSetting(doctorPid, operatorId, inviteDoctorId, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                view.successFollowup(obj);
            }
        });
    }

    public void followupSettingSave(String doctorPid, String operatorId, boolean openFollowupSetting, String inviteDoctorId){
        // The model takes inviteDoctorId before the flag, the reverse of this method's order.
        model.saveFollowupSetting(doctorPid, operatorId, inviteDoctorId, openFollowupSetting, new ApiInterface<Object>() {
            @Override
            public void success(Object obj) {
                view.successFollowupSave(obj);
            }
        });
    }

    public void saveFollowupSettingSpecialPhoto(String doctorPid, String operatorId, int followupSpecialPhoto, String inviteDoctorId){
        model.saveSpecialPhotoSetting(doctorPid, operatorId, followupSpecialPhoto, inviteDoctorId,
                new ApiErrorCodeInterface<Object>() {
                    @Override
                    public void error(Object meta, String popupCode, String popupMsg) {
                        // When the save is rejected, the server's popup message is passed on as
                        // the status change.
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
