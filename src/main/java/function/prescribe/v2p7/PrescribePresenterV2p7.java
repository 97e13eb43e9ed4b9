/*
 * Presenter for the prescription-editing screen and the follow-up screen: each public method fires
 * one server request through PrescribeV2p7Model and forwards the parsed result to
 * IPrescribeV2p7View or IFollowupView. Observable-returning model calls are subscribed on the IO
 * scheduler and observed on the Android main thread, and several success handlers turn the untyped
 * response into a Gson tree to read single fields by name. Each constructor sets only one of view
 * and followupView, leaving the other null. postTotalNum keeps its subscription in a field so a
 * newer call cancels the older one, and two methods time their request for statistics reporting.
 */
package function.prescribe.v2p7;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.function.followup.IFollowupView;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.single.ReportDataSingle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PrescribePresenterV2p7 extends BasePresenter {
    /**
     * Built in both constructors from the same context; every request below goes through it.
     */
    public PrescribeV2p7Model model;
    /**
     * Set only by the first constructor; null when the presenter is built for the follow-up
     * screen.
     */
    public IPrescribeV2p7View view;
    /**
     * Set only by the second constructor; null for the prescription-editing screen.
     */
    public IFollowupView followupView;
    /**
     * Subscription of the latest postTotalNum request, disposed before the next one starts so only
     * the newest response reaches the view.
     */
    public Disposable disposable;


    public PrescribePresenterV2p7(Context context, IPrescribeV2p7View view) {
        super(context);
        this.view = view;
        model = new PrescribeV2p7Model(context);
    }

    public PrescribePresenterV2p7(Context context, IFollowupView followupView) {
        super(context);
        this.followupView = followupView;
        model = new PrescribeV2p7Model(context);
    }

    /**
     * Tags the caller's map in place with a statistic request id and type, so the caller's map
     * still holds these two keys after the call.
     */
    public void prescribeSend(Map<String, Object> params) {

        params.put("reqIdStatistic", ReportDataSingle.getInstance().getReqId("Statistic_prescribeSend"));
        params.put("reqTypeStatistic", "Statistic_prescribeSend");

        model.prescribeSend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        // The response must contain diagnosisId; for example a response of
                        // diagnosisId 123 hands "123" to successSend.
                        JsonElement jsonElement = new Gson().toJsonTree(o);
                        String diagnosisId = jsonElement.getAsJsonObject().get("diagnosisId").getAsString();
                        view.successSend(diagnosisId);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, Object o) {
                        view.errorSend(errorCode, msg, o);
                    }
                });
    }

    /**
     * Posts take days, level id and title for a diagnosis; server errors and transport failures
     * both end in errorPostNumParam, so the view sees one failure path.
     */
    public void postNumParam(String diagnosisId, String takeDays, String levelId,String title) {
        model.postNumParam(diagnosisId, takeDays, levelId,title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseConsumer<Object>(context) {
                            @Override
                            public void onHandleSuccess(Object o) {
                                JsonElement jsonElement = new Gson().toJsonTree(o);
                                JsonObject object = jsonElement.getAsJsonObject();
                                JsonElement prescFeeEle = object.get("prescFee");
                                String prescFee;
                                boolean followupTreatSwitch;
                                // The response shape picks the branch: a prescFee field means a
                                // fee result carrying the server's follow-up switch, otherwise the
                                // fields describe a follow-up treatment level.
                                if (prescFeeEle != null) {
                                    prescFee = prescFeeEle.getAsString();
                                    followupTreatSwitch = object.get("followupTreatSwitch").getAsBoolean();
                                    view.successPostNumParam(null, prescFee, followupTreatSwitch);
                                } else {
                                    // All five fields are read without null checks, so this branch
                                    // expects each of them in the response.
                                    int takeDays = object.get("takeDays").getAsInt();
                                    int levelId = object.get("levelId").getAsInt();
                                    String name = object.get("name").getAsString();
                                    String title = object.get("title").getAsString();
                                    String unitPrice = object.get("unitPrice").getAsString();

                                    ConsultInfo.FollowupTreatDetailBean followupTreatDetail = new ConsultInfo.FollowupTreatDetailBean();

                                    followupTreatDetail.setLevelId(levelId);
                                    followupTreatDetail.setTakeDays(takeDays);
                                    followupTreatDetail.setName(name);
                                    followupTreatDetail.setTitle(title);
                                    followupTreatDetail.setUnitPrice(unitPrice);
                                    // This branch carries a level rather than a fee, so the fee is
                                    // empty and the switch is forced on; for example takeDays 7
                                    // and levelId 2 yield a detail with those values and prescFee
                                    // "".
                                    prescFee = "";
                                    followupTreatSwitch = true;
                                    view.successPostNumParam(followupTreatDetail, prescFee, followupTreatSwitch);
                                }


                            }

                            @Override
                            public void onHandleError(String errorCode, String msg, Object o) {
                                view.errorPostNumParam();
                            }
                        },
                        new RxException<Throwable>() {
                            @Override
                            public void onError(int errorCode, String msg) {
                                view.errorPostNumParam();
                            }
                        }
                );
    }

    /**
     * Disposes any in-flight request first, so after a rapid series of edits only the last
     * response updates the view.
     */
    public void postTotalNum(String diagnosisId, String preTreatTotalNum, String selfPick) {
        if (disposable != null) {
            disposable.dispose();
        }
        ReportDataSingle.getInstance().setApiType("Statistic_postTotalNum");
        String reqId = ReportDataSingle.getInstance().getReqId("Statistic_postTotalNum");
        // A null or empty selfPick is sent as "0".
        if (TextUtils.isEmpty(selfPick)) {
            selfPick = "0";
        }

        // selfPick fills the model parameter named prescFee, after the statistic request id and
        // type.
        Observable<BaseEntity<Object>> baseEntityObservable = model.postTotalNum(reqId, "Statistic_postTotalNum", diagnosisId, preTreatTotalNum, selfPick);
        // Start time taken before subscribing; with l1 (response arrival) and the time after the
        // view update it forms the three timestamps given to reportData.
        long l = System.currentTimeMillis();

        disposable = baseEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        Gson gson = new Gson();
                        long l1 = System.currentTimeMillis();
                        JsonElement jsonElement = gson.toJsonTree(o);
                        JsonObject asJsonObject = jsonElement.getAsJsonObject();
                        // totalNum, prescFee and followupTreatSwitch are read without null checks,
                        // while followupTreatDetail is optional and parsed into a bean only when
                        // present.
                        String totalNum = asJsonObject.get("totalNum").getAsString();
                        String prescFee = asJsonObject.get("prescFee").getAsString();
                        boolean followupTreatSwitch = asJsonObject.get("followupTreatSwitch").getAsBoolean();
                        JsonElement followupTreatDetailEle = asJsonObject.get("followupTreatDetail");

                        ConsultInfo.FollowupTreatDetailBean followupTreatDetail = null;
                        if (followupTreatDetailEle != null)
                            followupTreatDetail = gson.fromJson(followupTreatDetailEle.toString(), ConsultInfo.FollowupTreatDetailBean.class);
                        view.successPostTotalNum(followupTreatDetail, totalNum, prescFee, followupTreatSwitch);
                        // Reported after the view callback, so the third timestamp includes the
                        // time spent updating the view.
                        ReportDataSingle.getInstance().reportData(PrescribePresenterV2p7.this.context, l, l1, System.currentTimeMillis(), "Statistic_postTotalNum");
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, Object o) {
                        // Runs the base consumer's own error handling before telling the view.
                        super.onHandleError(errorCode, msg, o);
                        view.errorPostTotalNum();
                    }
                },
                        new RxException<Throwable>() {
                            @Override
                            public void onError(int errorCode, String msg) {
                                view.errorPostTotalNum();
                            }
                        }
                );
        // Also added to the inherited composite, while the field above keeps the handle used for
        // cancellation.
        compositeDisposable.add(disposable);

    }

    /**
     * Loads the diagnosis fee for the follow-up screen and times the request like postTotalNum;
     * with no error override here, failures go to BaseObserver's own handling.
     */
    public void getDiagnosisFeeMoney(String diagnosisId, String lineStatus, String chatSearchId) {
        ReportDataSingle.getInstance().setApiType("Statistic_getDiagnosisFeeMoneyAndTip");
        String reqId = ReportDataSingle.getInstance().getReqId("Statistic_getDiagnosisFeeMoneyAndTip");
        Observable<BaseEntity<DiagnosisFeeBean>> baseEntityObservable = model.getDiagnosisFeeMoney(reqId, "Statistic_getDiagnosisFeeMoneyAndTip", diagnosisId, lineStatus, chatSearchId);
        long l = System.currentTimeMillis();

        baseEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiagnosisFeeBean>(context, dialog) {
                    @Override
                    public void onHandleSuccess(DiagnosisFeeBean diagnosisFeeBean) {
                        long l1 = System.currentTimeMillis();
                        // Skipped when the presenter was built for the editing screen; the
                        // statistics report still runs.
                        if (followupView != null)
                            followupView.successGetFee(diagnosisFeeBean);
                        ReportDataSingle.getInstance().reportData(PrescribePresenterV2p7.this.context, l, l1, System.currentTimeMillis(), "Statistic_getDiagnosisFeeMoneyAndTip");
                    }
                });
    }

    /**
     * Uses the model's callback-style request; only success is forwarded, and only when a view is
     * set.
     */
    public void clearHerb(Map<String, Object> map) {
        model.clearHerb(map, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                if (view != null) view.successClearHerb(o);
            }
        });
    }

    /**
     * 获取咨询费
     */
    public void getConsultFee() {
        // Result goes straight to the editing view; failures use BaseObserver's own handling.
        model.getConsultFee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiagnosisFeeBean>(context, dialog) {
                    @Override
                    public void onHandleSuccess(DiagnosisFeeBean diagnosisFeeBean) {
                        view.successGetConsultFee(diagnosisFeeBean);
                    }
                });
    }

    /**
     * The view is only told that the save succeeded and is not given the response.
     */
    public void saveConsultFee(String levelId, String name, String paidType) {
        model.saveConsultFee(levelId, name, paidType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleSuccess(Object object) {
                        view.successSaveConsultFee();
                    }
                });
    }

    /**
     * Both outcomes reach the view only when it is set; the callback's (data, code, msg) is
     * reordered into errorCheckTemplate(code, msg, data).
     */
    public void checkTemplate(Map<String, Object> map) {
        model.checkTemplate2(map, new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object o) {
                if (view != null)
                    view.successCheckTemplate();
            }

            @Override
            public void error(Object data, String errorCode, String msg) {
                if (view != null)
                    view.errorCheckTemplate(errorCode, msg, data);
            }
        });
    }

    /**
     * Saves a changed prescription fee with its reason and remark, reporting to the follow-up
     * screen.
     */
    public void savePrescFee(String diagnosisId, String prescFee, String modifyReason, String remark) {
        model.savePrescFee(diagnosisId, prescFee, modifyReason, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String code, String msg, Object o) {
                        // Code 1072 goes to doctorStatusChange with the server message instead of
                        // the default handling; every other code falls back to the base observer.
                        switch (code) {
                            //1072复诊状态变化
                            case "1072":
                                followupView.doctorStatusChange(msg);
                                break;
                            default:
                                super.onHandleError(code, msg, o);
                                break;

                        }

                    }

                    @Override
                    public void onHandleSuccess(Object o) {
                        // Success is forwarded with the raw response only when the follow-up view
                        // is set.
                        if (followupView != null)
                            followupView.successSaveFee(o);
                    }
                });
    }

    /**
     * Same reordering as checkTemplate: the callback's (payload, code, msg) becomes
     * errorSaveTpl(code, msg, payload).
     */
    public void saveTplPresc(Map<String, Object> map) {
        model.saveTemplate2(map, new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object o) {
                if (view != null) view.successSaveTpl();
            }

            @Override
            public void error(Object o, String errorCode, String msg) {
                if (view != null) view.errorSaveTpl(errorCode, msg, o);
            }
        });
    }

    /**
     * Only success reaches the view; the error override calls the base callback's no-argument
     * error.
     */
    public void oralAndExternalChange(Map<String, Object> map) {
        model.oralAndExternalChange(map, new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object o) {
                if (view != null) view.successOralAndExternalChange(o);
            }

            @Override
            public void error(Object o, String errorCode, String msg) {
                super.error();
            }
        });
    }

    /**
     * Passes all nine values to the model unchanged and, on success, round-trips the untyped
     * response through a Gson tree into a SpecialUseMap for the view.
     */
    public void specialUseChange(String doctorUUid, String id, String herbId, String tagId, String tagName, boolean isOral, String unit, String reason, boolean isSelectFromMap) {
        model.specialUseChange(doctorUUid, id, herbId, tagId, tagName, isOral, unit, reason, isSelectFromMap, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                Gson gson = new Gson();
                JsonObject asJsonObject = gson.toJsonTree(o).getAsJsonObject();//再次化成bean
                SpecialUseMap specialUseMap = gson.fromJson(asJsonObject, SpecialUseMap.class);
                view.successChangeSpecialUse(specialUseMap);
            }
        });
    }
}
