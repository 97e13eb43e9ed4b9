/*
 * Loads and saves prescription templates through TemplateModel and turns the loosely typed
 * responses into typed consult info beans. Create, detail and pharmacy-switch requests run on the
 * IO scheduler, observe on the main thread and end in parseTemplateByType. That method reads the
 * response's "prescType" and calls successCreateTpl with the matching bean class. Save instead
 * pulls "templateId" out of its response. The pharmacy-switch call also records timings through
 * the ReportDataSingle singleton under the fixed key "Statistic_pharmacyAndTypeSwitch".
 */
package function.template;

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
import com.zenmerix.mvp.single.ReportDataSingle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import model.template.TemplateModel;

import java.util.HashMap;

public class TemplatePresenter extends BasePresenter implements ITemplatePresenter {
    public ITemplateView view;
    public TemplateModel templateApi;

    public TemplatePresenter(Context context, ITemplateView callback) {
        super(context);
        view=callback;
        templateApi=new TemplateModel();
    }

    @Override
    public void createTemplate(HashMap<String,Object> param) {
        Observable<BaseEntity<Object>> observable=templateApi.createTemplate(param);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context,dialog) {
                    @Override
                    public void onHandleError(String code, String message, Object content) {
                        // The base handling runs first, and then the view is told that no template
                        // could be produced.
                        super.onHandleError(code, message, content);
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleFail() {
                        super.onHandleFail();
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        parseTemplateByType(bean);
                    }
                });
    }

    public void gotoChangePharmacyTpl(HashMap<String,Object> param){

        // The api type is set on the singleton before the request id is fetched for the same key.
        ReportDataSingle.getInstance()
                .setApiType("Statistic_pharmacyAndTypeSwitch");
        String reqId = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch");

        Observable<BaseEntity<Object>> observable=templateApi.switchPharmacyTemplate(reqId,"Statistic_pharmacyAndTypeSwitch",param);
        // Taken after the request is built but before subscribing starts it, so it marks the send
        // time.
        long reqTime = System.currentTimeMillis();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context,dialog) {
                    @Override
                    public void onHandleSuccess(Object bean) {
                        // Captured before parsing, so the three timestamps give the send, response
                        // and after-view-update times. For example, 1000, 1250 and 1300 ms mean
                        // 250 ms on the network and 50 ms spent parsing and updating the view.
                        long resTime = System.currentTimeMillis();
                        parseTemplateByType(bean);

                        // Reported only on success; errors and failures go to BaseObserver's
                        // defaults with no timing data.
                        ReportDataSingle.getInstance().reportData(  TemplatePresenter.this.context, reqTime, resTime,System.currentTimeMillis()
                                ,"Statistic_pharmacyAndTypeSwitch");
                    }
                });

    }
    @Override
    public void getTemplateDetail(String detailId, String prescType){
        Observable<BaseEntity<Object>> observable=templateApi.getTemplateDetail(detailId,prescType);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context,dialog) {
                    @Override
                    public void onHandleError(String code, String message, Object content) {
                        super.onHandleError(code, message, content);
                        // Shares errorCreateOrDetail with createTemplate, so the view cannot tell
                        // which of the two requests failed.
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleFail() {
                        super.onHandleFail();
                        view.errorCreateOrDetail();
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        parseTemplateByType(bean);
                    }
                });
    }

    @Override
    public void saveTemplate(HashMap<String,Object> params) {
        Observable<BaseEntity<Object>> observable=templateApi.saveTemplate(params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context,dialog) {
                    @Override
                    public void onHandleError(String code, String message, Object content) {
                        // Unlike create and detail, this handler does not run the base error
                        // handling; the raw code, message and body go straight to the view.
                        view.errorSaveAsTpl(code,message,content);
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        // The body arrives as an untyped Object, so it is turned into a JSON tree
                        // in order to read "templateId" as a string.
                        JsonObject jsonObject=new Gson().toJsonTree(bean).getAsJsonObject();
                        String tplId=jsonObject.get("templateId").getAsString();
                        view.successSaveAsTpl(tplId);
                    }
                });
    }

    // Converts the response into the consult info bean matching its "prescType"
    public final void parseTemplateByType(Object bean){
        Gson gson=new Gson();
        // Going through a Gson tree lets the response be read by key and then rebound to a
        // concrete class.
        JsonObject jsonObject=gson.toJsonTree(bean).getAsJsonObject();
        String type=jsonObject.get("prescType").getAsString();
        String json=gson.toJson(bean);
        // Several type strings can share one class; a type that matches no case calls no view
        // method at all.
        switch (type){
            // All three pill forms share ConsultInfoPill, and the view gets the original type
            // string to tell them apart.
            case "littleHoneyPresc":
            case "honeyedPresc":
            case "waterPresc":
                ConsultInfoPill pill=gson.fromJson(json,ConsultInfoPill.class);
                view.successCreateTpl(type,pill);
                break;
            // Herbal and external prescriptions share one bean and are told apart by the type
            // string passed to the view.
            case "herbPresc":
            case "externalPresc":
                ConsultInfoHerbExternal herbExternal=gson.fromJson(json,ConsultInfoHerbExternal.class);
                view.successCreateTpl(type,herbExternal);
                break;
            case "herbalPastePresc":
                ConsultInfoPaste paste=gson.fromJson(json,ConsultInfoPaste.class);
                view.successCreateTpl(type,paste);
                break;
            case "concentratedPresc":
                ConsultInfoConcentrated concentrated=gson.fromJson(json,ConsultInfoConcentrated.class);
                view.successCreateTpl(type,concentrated);
                break;
            case "powderPresc":
                ConsultInfoPowder powder=gson.fromJson(json,ConsultInfoPowder.class);
                view.successCreateTpl(type,powder);
                break;
            case "tcmppPresc":
                ConsultInfoTcmpp tcmpp=gson.fromJson(json,ConsultInfoTcmpp.class);
                view.successCreateTpl(type,tcmpp);
                break;
        }
    }
}
