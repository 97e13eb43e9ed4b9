/*
 * Loads, creates, switches and saves prescription templates through TemplateModel and reports the
 * results to an ITemplateView. Requests subscribe on the io scheduler and deliver on the Android
 * main thread through BaseObserver with the inherited dialog. Detail, create and pharmacy-switch
 * responses all arrive as untyped objects and pass through dispatchTemplate. That method picks a
 * concrete prescription class from the response's prescType field before calling successCreateTpl.
 * The pharmacy switch also reports request and parse timings to ReportDataSingle.
 */
package com.zenmerix.mvp.function.template;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.model.template.TemplateModel;
import com.zenmerix.mvp.single.ReportDataSingle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TemplatePresenter extends BasePresenter implements ITemplatePresenter {

    public ITemplateView view;
    public TemplateModel templateModel;

    public TemplatePresenter(Context context, ITemplateView view) {
        super(context);
        this.view = view;
        templateModel = new TemplateModel();
    }

    /**
     * Round-trips the untyped response through Gson: it reads prescType from the JSON tree,
     * re-serializes the whole object, and parses that text into the class for the type. For
     * example, prescType "honeyedPresc" yields a ConsultInfoPill, passed on with the same string.
     * An unmatched type calls no view method. A missing prescType makes get return null and
     * getAsString throw, and a non-object response makes getAsJsonObject throw.
     */
    public final void dispatchTemplate(Object data) {
        Gson gson = new Gson();
        JsonObject jsonObject = gson.toJsonTree(data).getAsJsonObject();
        String prescType = jsonObject.get("prescType").getAsString();
        String info = gson.toJson(data);
        switch (prescType) {
            case "herbPresc"://中药
                ConsultInfoHerbExternal herbInfo = gson.fromJson(info, ConsultInfoHerbExternal.class);
                view.successCreateTpl(prescType, herbInfo);
                break;
            // Herbal and external prescriptions share ConsultInfoHerbExternal; the prescType
            // string tells them apart.
            case "externalPresc"://外用
                ConsultInfoHerbExternal externalInfo = gson.fromJson(info, ConsultInfoHerbExternal.class);
                view.successCreateTpl(prescType, externalInfo);
                break;
            case "tcmppPresc":
                ConsultInfoTcmpp consultInfoTcmpp = gson.fromJson(info, ConsultInfoTcmpp.class);
                view.successCreateTpl(prescType, consultInfoTcmpp);
                break;
            case "powderPresc"://散剂
                ConsultInfoPowder consultInfoPowder = gson.fromJson(info, ConsultInfoPowder.class);
                view.successCreateTpl(prescType, consultInfoPowder);
                break;
            case "herbalPastePresc"://膏方
                ConsultInfoPaste consultInfoPaste = gson.fromJson(info, ConsultInfoPaste.class);
                view.successCreateTpl(prescType, consultInfoPaste);
                break;
            // The three pill kinds fall through to one branch and share ConsultInfoPill.
            case "waterPresc"://水丸
            case "honeyedPresc"://蜜丸
            case "littleHoneyPresc"://小蜜丸
                ConsultInfoPill consultInfoPill = gson.fromJson(info, ConsultInfoPill.class);
                view.successCreateTpl(prescType, consultInfoPill);
                break;
            case "concentratedPresc"://浓缩丸
                ConsultInfoConcentrated consultInfoConcentrated = gson.fromJson(info, ConsultInfoConcentrated.class);
                view.successCreateTpl(prescType, consultInfoConcentrated);
                break;
        }
    }

    @Override
    public void getTemplateDetail(String templateId, String pharmacyId) {
        // The error and fail paths run BaseObserver's default handling first and then notify the
        // view; success goes through dispatchTemplate.
        templateModel.getTemplateDetail(templateId, pharmacyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String errorCode, String msg, Object data) {
                        super.onHandleError(errorCode, msg, data);
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleFail() {
                        super.onHandleFail();
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        TemplatePresenter.this.dispatchTemplate(data);
                    }
                });
    }

    @Override
    public void createTemplate(HashMap<String, Object> maps) {
        // Handled the same way as getTemplateDetail, with the created template dispatched by type.
        templateModel.createTemplate(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String errorCode, String msg, Object data) {
                        super.onHandleError(errorCode, msg, data);
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleFail() {
                        super.onHandleFail();
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        TemplatePresenter.this.dispatchTemplate(data);
                    }
                });
    }

    /**
     * Sets the statistic api type and takes a request id under the same key, then hands both to
     * the model with the params. Only a successful response is reported, using three times: the
     * start taken before subscribing, the response time before dispatch, and the parse end after
     * it. For example, 1000, 1300 and 1350 ms mark 300 ms to the response and 50 ms of dispatch.
     */
    public void gotoChangePharmacyTpl(HashMap<String, Object> params) {
        ReportDataSingle.getInstance().setApiType("Statistic_pharmacyAndTypeSwitch");
        String requestId = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch");
        Observable<BaseEntity<Object>> observable = templateModel.changePharmacyTemplate(requestId, "Statistic_pharmacyAndTypeSwitch", params);
        // Captured by the anonymous observer, so it must stay effectively final.
        long requestStartTime = System.currentTimeMillis();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(context, dialog) {
            @Override
            public void onHandleSuccess(Object data) {
                long currentTimeMillis = System.currentTimeMillis();
                TemplatePresenter.this.dispatchTemplate(data);
                long parseDataFinishTime = System.currentTimeMillis();
                ReportDataSingle.getInstance().reportData(TemplatePresenter.this.context, requestStartTime, currentTimeMillis, parseDataFinishTime, "Statistic_pharmacyAndTypeSwitch");
            }
        });
    }

    @Override
    public void saveTemplate(HashMap<String, Object> maps) {
        // onHandleError skips the super call and forwards straight to the view. onHandleFail is
        // not overridden, so no view callback is made here for that path.
        templateModel.saveTemplate(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String errorCode, String msg, Object data) {
                        view.errorSaveAsTpl(errorCode, msg, data);
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        // The success data must be a JSON object with a templateId field;
                        // otherwise the parsing throws.
                        JsonObject jsonObject = new Gson().toJsonTree(data).getAsJsonObject();
                        String templateId = jsonObject.get("templateId").getAsString();
                        view.successSaveAsTpl(templateId);
                    }
                });
    }
}
