/*
 * Runs prescription server calls and routes their results to one of two view contracts: the
 * IPrescribeV2p7View set by one constructor or the IFollowupView set by the other. Each method
 * gets a request from PrescribeV2p7Model in one of two ways. Either it subscribes to the returned
 * Observable with work on the io scheduler and results on the Android main thread, or it hands the
 * model a callback that goes to requestApi. Success handlers often re-read the untyped payload as
 * a Gson JsonObject to pull named fields. postTotalNum keeps its subscription in a field so a
 * newer call cancels an older one, and two calls report timing through ReportDataSingle.
 */
package com.zenmerix.mvp.function.prescribe.v2p7;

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

public class PrescribePresenterV2p7 extends BasePresenter{
    /**
     * Set only by the first constructor. getConsultFee, saveConsultFee, prescribeSend,
     * postNumParam, postTotalNum and specialUseChange call it without a null check, so they need a
     * presenter built with that constructor.
     */
    public IPrescribeV2p7View view;
    /**
     * Set only by the second constructor. getDiagnosisFeeMoney and savePrescFee check it before
     * their success callbacks, but savePrescFee's code 1072 path calls it directly.
     */
    public IFollowupView followupView;
    /**
     * Both constructors create it from the same context passed to BasePresenter.
     */
    public PrescribeV2p7Model prescribeModel;


    public PrescribePresenterV2p7(Context context, IPrescribeV2p7View view) {
        super(context);
        this.view = view;
        prescribeModel = new PrescribeV2p7Model(context);
    }

    public PrescribePresenterV2p7(Context context, IFollowupView followupView) {
        super(context);
        this.followupView = followupView;
        prescribeModel = new PrescribeV2p7Model(context);
    }

    /**
     * 内服和外用切换
     */
    public void oralAndExternalChange(final Map<String, Object> param) {
        // Errors go to the inherited no-argument error() of the callback, not to the view. Success
        // is forwarded only when a view is attached.
        prescribeModel.oralAndExternalChange(param, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object processData,String errorCode, String errorMsg) {
                super.error();
            }

            @Override
            public void success(Object processData) {
                if (view != null) {
                    view.successOralAndExternalChange(processData);
                }
            }
        });
    }

    /**
     * 获取咨询费
     */
    public void getConsultFee() {
        // Results are delivered on the Android main thread, and BaseObserver receives the
        // presenter's dialog along with the context.
        prescribeModel.getConsultFee().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiagnosisFeeBean>(context, dialog) {
                    @Override
                    public void onHandleSuccess(DiagnosisFeeBean data) {
                        view.successGetConsultFee(data);
                    }
                });
    }

    /**
     * 保存诊费
     */
    public void saveConsultFee(String diagnosisId, String treatDays, String diagnosisFee) {
        // Only success reaches the view; any error is left to BaseObserver's default
        // onHandleError.
        prescribeModel.saveConsultFee(diagnosisId, treatDays, diagnosisFee)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        view.successSaveConsultFee();
                    }
                });
    }

    /**
     * 获取处方和复诊处方费用
     */
    public void getDiagnosisFeeMoney(String diagnosisId, String medicineFee, String inquiryFee) {

        // This one string serves as the statistic type, the key for getReqId and the tag for the
        // final reportData call, so all three uses must agree.
        String apiTypeStatistic = "Statistic_getDiagnosisFeeMoneyAndTip";
        // The type is registered before its request id is fetched, the same order postTotalNum
        // uses.
        ReportDataSingle.getInstance().setApiType(apiTypeStatistic);
        String reqIdStatistic = ReportDataSingle.getInstance().getReqId(apiTypeStatistic);

        Observable<BaseEntity<DiagnosisFeeBean>> observable = prescribeModel.getDiagnosisFeeMoney(reqIdStatistic, apiTypeStatistic, diagnosisId, medicineFee, inquiryFee);
        // Read before subscribing, so the measured span includes scheduling onto the io thread as
        // well as the round trip.
        long startTime = System.currentTimeMillis();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiagnosisFeeBean>(context, dialog) {
                    @Override
                    public void onHandleSuccess(DiagnosisFeeBean data) {
                        // Read before the view is notified. startTime to now spans the request,
                        // and now to the last currentTimeMillis spans followupView's handling.
                        long now = System.currentTimeMillis();
                        if (followupView != null) {
                            followupView.successGetFee(data);
                        }

                        ReportDataSingle.getInstance().reportData(PrescribePresenterV2p7.this.context, startTime, now, System.currentTimeMillis(), apiTypeStatistic);
                    }
                });
    }

    /**
     * 保存处方费用
     */
    public void savePrescFee(String diagnosisId, String prescFee, String updateFee, String treatDays) {
        // The updateFee argument is passed in the model's prescFreightFee position.
        prescribeModel.savePrescFee(diagnosisId, prescFee, updateFee, treatDays).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String code, String msg, Object data) {
                        // Code "1072" goes to followupView.doctorStatusChange with the server
                        // message, and every other code falls through to BaseObserver's handling.
                        // The code must be non-null, because a switch on a null String throws
                        // NullPointerException.
                        switch (code) {
                            case "1072":
                                followupView.doctorStatusChange(msg);
                                break;
                            default:
                                super.onHandleError(code, msg, data);
                                break;
                        }
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        if (followupView != null) {
                            followupView.successSaveFee(data);
                        }
                    }
                });
    }

    //提交处方到后台
    public void prescribeSend(Map<String, Object> param) {

        // Unlike getDiagnosisFeeMoney and postTotalNum, this request is only tagged with an id; it
        // neither calls setApiType nor reportData.
        String apiTypeStatistic = "Statistic_prescribeSend";
        String reqIdStatistic = ReportDataSingle.getInstance().getReqId(apiTypeStatistic);

        // Writes into the caller's map, so param must be mutable (an unmodifiable map throws
        // UnsupportedOperationException). Any existing reqIdStatistic or reqTypeStatistic entries
        // are replaced.
        param.put("reqIdStatistic", reqIdStatistic);
        param.put("reqTypeStatistic", apiTypeStatistic);

        Observable<BaseEntity<Object>> observable = prescribeModel.prescribeSend(param);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleError(String code, String msg, Object data) {
                        // Because super is not called, the code, message and payload go straight
                        // to the view with no default handling.
                        view.errorSend(code,msg,data);
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        // The payload arrives untyped, so it is re-serialized into a JSON tree. It
                        // must be a JSON object holding diagnosisId: a non-object makes
                        // getAsJsonObject throw IllegalStateException, and a missing key makes get
                        // return null.
                        JsonObject jsonObject = new Gson().toJsonTree(data).getAsJsonObject();
                        String diagnosisId = jsonObject.get("diagnosisId").getAsString();
                        view.successSend(diagnosisId);
                    }
                });
    }

    /**
     * Errors pass the code, message and payload to the view, while success passes none of the
     * payload.
     */
    public void checkTemplate(Map<String, Object> param) {
        prescribeModel.checkTemplate2(param, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object processData,String errorCode, String errorMsg) {
                if (view != null) {
                    view.errorCheckTemplate(errorCode,errorMsg,processData);
                }
            }

            @Override
            public void success(Object processData) {
                if (view != null) {
                    view.successCheckTemplate();
                }
            }
        });
    }

    public void clearHerb(Map<String, Object> param) {
        // This callback overrides only success, so the view hears nothing about a failed clear
        // from it.
        prescribeModel.clearHerb(param, new ApiInterface<Object>() {
            @Override
            public void success(Object processData) {
                if (view != null) {
                    view.successClearHerb(processData);
                }
            }
        });
    }

    public void saveTplPresc(Map<String, Object> param) {
        // Same shape as checkTemplate: error details are forwarded, and success carries no
        // payload.
        prescribeModel.saveTemplate2(param, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object processData,String errorCode, String errorMsg) {
                if (view != null) {
                    view.errorSaveTpl(errorCode,errorMsg,processData);
                }
            }

            @Override
            public void success(Object processData) {
                if (view != null) {
                    view.successSaveTpl();
                }
            }
        });
    }

    /**
     * Server error codes land in onHandleError and stream failures in the RxException handler.
     * Both end in errorPostNumParam, so the view gets one signal for either. treatDays and isSign
     * arrive in the model's totalNum and prescribeType parameters.
     */
    public void postNumParam(String diagnosisId,String medicineFee,String inquiryFee,String treatDays,boolean isSign) {
        Observable<BaseEntity<Object>> observable = prescribeModel.postNumParam(diagnosisId,medicineFee,inquiryFee,treatDays,isSign);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<Object>(context) {
            @Override
            public void onHandleError(String code, String msg, Object data) {
                view.errorPostNumParam();
            }

            @Override
            public void onHandleSuccess(Object data) {
                JsonObject jsonObject = new Gson().toJsonTree(data).getAsJsonObject();
                JsonElement element = jsonObject.get("prescFee");
                // The presence of prescFee picks the branch. For example,
                // {"prescFee":"30","followupTreatSwitch":true} yields successPostNumParam(null,
                // "30", true). Otherwise the response must carry takeDays, levelId, name, title,
                // unitPrice and followupTreatSwitch; takeDays 7 and levelId 2 produce a bean
                // holding those values, passed with an empty fee string.
                if (element != null) {
                    //复诊处方
                    String prescFee = element.getAsString();
                    boolean followupTreatSwitch = jsonObject.get("followupTreatSwitch").getAsBoolean();
                    view.successPostNumParam(null,prescFee,followupTreatSwitch);
                } else {
                    //初诊处方
                    int takeDays = jsonObject.get("takeDays").getAsInt();
                    int levelId = jsonObject.get("levelId").getAsInt();
                    String name = jsonObject.get("name").getAsString();
                    String title = jsonObject.get("title").getAsString();
                    String unitPrice = jsonObject.get("unitPrice").getAsString();
                    boolean followupTreatSwitch = jsonObject.get("followupTreatSwitch").getAsBoolean();
                    ConsultInfo.FollowupTreatDetailBean followupTreatDetail = new ConsultInfo.FollowupTreatDetailBean();
                    followupTreatDetail.setLevelId(levelId);
                    followupTreatDetail.setTakeDays(takeDays);
                    followupTreatDetail.setName(name);
                    followupTreatDetail.setTitle(title);
                    followupTreatDetail.setUnitPrice(unitPrice);
                    view.successPostNumParam(followupTreatDetail,"",followupTreatSwitch);
                }
            }
        },new RxException<Throwable>() {
            @Override
            public void onError(int errCode, String msg) {
                view.errorPostNumParam();
            }
        });
    }


    /**
     * 修改特殊用法
     */
    public void specialUseChange(String type, String medicineIdList, String unit,
                                 String unitPrice, String isUnitPrice, boolean isHerb, String medicineList,
                                 String utilUse, boolean save){
        // The save argument is passed in the model's success position.
        prescribeModel.specialUseChange(type, medicineIdList, unit, unitPrice, isUnitPrice, isHerb, medicineList, utilUse, save, new ApiInterface<Object>() {
            @Override
            public void success(Object processData) {
                // The payload is turned into a JSON tree and then bound to SpecialUseMap with a
                // second Gson instance. getAsJsonObject throws if the payload is not a JSON
                // object.
                JsonObject jsonObject = new Gson().toJsonTree(processData).getAsJsonObject();
                SpecialUseMap specialUseMap = new Gson().fromJson(jsonObject, SpecialUseMap.class);
                view.successChangeSpecialUse(specialUseMap);
            }
        });
    }

    /**
     * Holds the latest postTotalNum subscription so the next call can cancel it; the same
     * subscription is also added to compositeDisposable.
     */
    public Disposable disposable;
    /**
     * 发送疗程天数和剂量
     */
    public void postTotalNum(String diagnosisId,String medicineFee,String inquiryFee, boolean isSign) {

        // If an earlier request is still pending, its result is dropped, so only the most recent
        // response reaches the view. Disposing a subscription that has already finished has no
        // effect.
        if (disposable != null) {
            //先把订阅关闭
            disposable.dispose();
        }

        String apiTypeStatistic = "Statistic_postTotalNum";
        ReportDataSingle.getInstance().setApiType(apiTypeStatistic);
        String reqIdStatistic = ReportDataSingle.getInstance().getReqId(apiTypeStatistic);
        // A null or empty inquiryFee is sent as "0", so "" becomes "0" while "15" passes through
        // unchanged.
        String lm = TextUtils.isEmpty(inquiryFee) ? "0" : inquiryFee;
        Observable<BaseEntity<Object>> observable = prescribeModel.postTotalNum(reqIdStatistic, apiTypeStatistic, diagnosisId,medicineFee,lm,isSign);
        // Read before subscribing, as in getDiagnosisFeeMoney.
        long startTime = System.currentTimeMillis();
        disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {

                    @Override
                    public void onHandleError(String code, String msg, Object data) {
                        // BaseConsumer's default error handling runs first, then the view is told
                        // through errorPostTotalNum.
                        super.onHandleError(code, msg, data);
                        view.errorPostTotalNum();
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        Gson gson = new Gson();
                        //提交复诊处方之后返回的数据
                        long now = System.currentTimeMillis();
                        JsonObject jsonObject = gson.toJsonTree(data).getAsJsonObject();
                        // totalNum, prescFee and followupTreatSwitch are required; a missing key
                        // makes get return null.
                        String totalNum = jsonObject.get("totalNum").getAsString();
                        String prescFee = jsonObject.get("prescFee").getAsString();
                        boolean isFollowupTreatSwitch = jsonObject.get("followupTreatSwitch").getAsBoolean();
                        JsonElement followupTreatDetailElement = jsonObject.get("followupTreatDetail");
                        ConsultInfo.FollowupTreatDetailBean followupTreatDetail = null;
                        // followupTreatDetail is optional: when the key is absent, the bean stays
                        // null and the view receives null.
                        if (followupTreatDetailElement != null) {
                            // The element is re-serialized to a string and parsed with the same
                            // Gson instance.
                            followupTreatDetail = gson.fromJson(followupTreatDetailElement.toString(), ConsultInfo.FollowupTreatDetailBean.class);
                        }

                        view.successPostTotalNum(followupTreatDetail,totalNum,prescFee,isFollowupTreatSwitch);

                        // Same three-timestamp report as getDiagnosisFeeMoney: startTime to now
                        // covers the request, and now to the final read covers the view update.
                        ReportDataSingle.getInstance().reportData(PrescribePresenterV2p7.this.context, startTime, now,System.currentTimeMillis(),apiTypeStatistic);

                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int errCode, String msg) {
                        view.errorPostTotalNum();
                    }
                });
        // Also added to the compositeDisposable inherited from BasePresenter, so the request is
        // held there as well as in disposable.
        compositeDisposable.add(disposable);
    }
}
