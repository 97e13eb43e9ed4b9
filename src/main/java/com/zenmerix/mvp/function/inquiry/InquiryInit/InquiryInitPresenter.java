/*
 * Drives an inquiry form through InquiryModel: loading it, saving it, and checking whether sending
 * it conflicts. Load and save results go to InquiryInitView, and conflict results go to
 * InquiryCheckView, which only the three-argument constructor sets, so inquirySendConflictCheck
 * needs that constructor. Error bodies that carry inquiry data are parsed into an
 * InquiryFatherBean before reaching a view.
 */
package com.zenmerix.mvp.function.inquiry.InquiryInit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.inquiry.InquiryModel;

public class InquiryInitPresenter extends BasePresenter {
    /**
     * 当前用户问诊单View视图接口
     */
    public InquiryInitView view;
    /**
     * Null unless the three-argument constructor is used.
     */
    public InquiryCheckView checkView;
    public InquiryModel model;

    public InquiryInitPresenter(Context context, InquiryInitView view) {
        super(context);
        this.view = view;
        model = new InquiryModel(context);
    }

    public InquiryInitPresenter(Context context, InquiryInitView view, InquiryCheckView checkView) {
        super(context);
        this.view = view;
        this.checkView = checkView;
        model = new InquiryModel(context);
    }

    //开始初始化
    public void inquiryInit(String inquiryId) {
        model.initInquiry(inquiryId, new ApiInterface<Object>() {

            @Override
            public void error() {
                view.errorInquiryInit();
            }

            @Override
            public void success(Object data) {
                view.successInquiryInit(data);
            }
        });
    }

    public void inquirySave(String inquiryId, String invitationId, String doctorId, String inquiryName, boolean isCheckSend) {
        // Uses the error-code callback so a failed save still hands its body and message to the
        // view.
        model.saveInquiry(inquiryId, invitationId, doctorId, inquiryName, isCheckSend, new ApiErrorCodeInterface<Object>() {

            @Override
            public void error(Object body, String code, String msg) {
                InquiryFatherBean inquiryBean = new InquiryFatherBean();
                inquiryBean.parseJson(body);
                view.errorInquirySave(msg, inquiryBean);
            }

            @Override
            public void success(Object data) {
                // The success body must be a JSON object with a string inquiryVersion, which is
                // the only part passed on.
                JsonObject jsonObject = new Gson().toJsonTree(data).getAsJsonObject();
                String inquiryVersion = jsonObject.get("inquiryVersion").getAsString();
                view.successInquirySave(inquiryVersion);
            }
        });
    }

    public void inquirySendConflictCheck(String inquiryId, String doctorId) {
        model.checkSendConflict(inquiryId, doctorId, new ApiErrorCodeInterface<Object>() {

            @Override
            public void success(Object data) {
                checkView.successCheckInquiry();
            }

            @Override
            public void error(Object body, String code, String msg) {
                // Only code 1059 counts as a conflict and is passed, with its parsed body, to the
                // check view; any other code falls back to the inherited no-argument error() and
                // the check view gets no call.
                switch (code) {
                    case "1059":
                        InquiryFatherBean inquiryBean = new InquiryFatherBean();
                        inquiryBean.parseJson(body);
                        checkView.errorCheckInquiry(msg, inquiryBean);
                        break;
                    default:
                        super.error();
                        break;
                }
            }
        });
    }

}
