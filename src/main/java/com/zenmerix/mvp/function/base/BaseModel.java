/*
 * Runs Retrofit calls as RxJava pipelines on the io scheduler, delivers results on the Android
 * main thread and routes each outcome to an ApiInterface callback. The requestApi overloads all
 * end in the six-argument requestApi, which subscribes with a BaseObserver and keeps no
 * Disposable. requestApiConsumer instead subscribes with a BaseConsumer and adds its Disposable to
 * compositeDisposable, so destroy can cancel it. When a non-empty reportKey is given, a successful
 * response calls dataReport, which logs the timings and sends them through monitorApi.
 * compositeDisposable and monitorApi are set only by the Context constructor, and
 * requestApiConsumer and dataReport use them.
 */
package com.zenmerix.mvp.function.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.mvp.api.IMonitorApi;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.single.ReportDataSingle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.zenmerix.basemodule.utils.ToastUtil;

public class BaseModel {
    /**
     * May stay null; the requestApi callbacks then skip the caller's ApiInterface, and
     * showCenterToast does nothing.
     */
    public Context context;

    /**
     * Holds only the subscriptions made by requestApiConsumer, so destroy does not cancel requests
     * started through requestApi.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Service used by dataReport; resetApi builds it again.
     */
    public IMonitorApi monitorApi;

    /**
     * Leaves every field null, so requestApiConsumer and dataReport cannot be used on an instance
     * built this way.
     */
    public BaseModel() {
    }

    public BaseModel(Context context) {
        if (context != null) {
            this.context = context;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Created after compositeDisposable, so the model can send reports as soon as construction
        // ends.
        monitorApi = getApi(IMonitorApi.class);
    }

    public void destroy() {
        if (compositeDisposable != null) {
            // clear disposes the tracked subscriptions but keeps the container usable, so requests
            // made after destroy are still added and tracked.
            compositeDisposable.clear();
        }
    }

    public <T> T getApi(Class<T> apiClazz) {
        // Each call asks the shared RetrofitManager for a service instance of the given interface.
        return RetrofitManager.getInstance().createService(apiClazz);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface) {
        // Defaults: show the default error, handle errors, show the dialog, no report key.
        requestApi(observable, apiInterface, true, true);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, boolean showDefaultError, ApiInterface<T> apiInterface) {
        // The flag passed here goes into the showDialog slot of the full overload, so it controls
        // BaseObserver's dialog, while the default error display and error handling stay on.
        requestApi(observable, apiInterface, true, true, showDefaultError, null);
    }

    /** A request whose outcome nobody reads (VideoChatModel.clearVideoCall). */
    public <T> void requestApi(Observable<BaseEntity<T>> observable) {
        // With a null callback no outcome handling runs, not even the default error display,
        // because each branch in the full overload first checks apiInterface.
        requestApi(observable, null, true, true);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface, boolean showDefaultError) {
        // The dialog is shown and no report is made.
        requestApi(observable, apiInterface, showDefaultError, true);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface, boolean showDefaultError, boolean handleError) {
        requestApi(observable, apiInterface, showDefaultError, handleError, true, null);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface, boolean showDefaultError, boolean handleError, boolean showDialog) {
        requestApi(observable, apiInterface, showDefaultError, handleError, showDialog, null);
    }

    public <T> void requestApi(Observable<BaseEntity<T>> observable, String reportKey, ApiInterface<T> apiInterface) {
        // A non-empty reportKey turns on the timing report after a successful response.
        requestApi(observable, apiInterface, true, true, true, reportKey);
    }

    public <T> Disposable requestApiConsumer(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface) {
        return requestApiConsumer(observable, apiInterface, true, true);
    }

    public <T> Disposable requestApiConsumer(Observable<BaseEntity<T>> observable, ApiInterface<T> apiInterface, boolean showDefaultError, boolean handleError) {
        return requestApiConsumer(observable, apiInterface, showDefaultError, handleError, null);
    }

    /**
     *  reportKey用于区分不同的请求用来埋点统计，如果不统计就传null
     */
    public <T> Disposable requestApiConsumer(Observable<BaseEntity<T>> observable, final ApiInterface<T> apiInterface, final boolean showDefaultError, final boolean handleError, final String reportKey) {
        // The start time is taken only when a report will be sent; otherwise it stays 0 and is
        // never read.
        final long startTime = !TextUtils.isEmpty(reportKey)?System.currentTimeMillis():0L;
        // The request runs on the io scheduler and the callbacks below run on the main thread, so
        // they may touch views.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<T>(context) {
                    @Override
                    public void onHandleSuccess(T data) {
                        // endTime is stamped before success() runs, so backTime measures how long
                        // the caller takes to show the data. Example: click recorded at 1000 ms,
                        // startTime 1200, response at 1500, success returns at 1550; the report is
                        // 200, 50 and 550.
                        long endTime = System.currentTimeMillis();
                        if (apiInterface != null) {
                            apiInterface.success(data);
                            if (!TextUtils.isEmpty(reportKey)) {
                                long clickTime = ReportDataSingle.getInstance().getClickTime(reportKey);
                                BaseModel.this.dataReport(startTime - clickTime,
                                        System.currentTimeMillis() - endTime,
                                        System.currentTimeMillis() - clickTime,
                                        reportKey);
                            }
                        }
                    }
                    
                    @Override
                    public void onHandleError(String errorCode, String errorMsg, T data) {
                        if (apiInterface != null) {
                            // Callers that implement ApiErrorCodeInterface receive the data, the
                            // error code and the message; plain ApiInterface callers get only
                            // error().
                            if (apiInterface instanceof ApiErrorCodeInterface) {
                                ((ApiErrorCodeInterface<T>) apiInterface).error(data, errorCode, errorMsg);
                            } else {
                                apiInterface.error();
                            }
                            // With handleError false the callback is told but no message is shown.
                            if (!handleError) {
                                return;
                            }
                            // showDefaultError hands the error to BaseConsumer's own handling;
                            // otherwise only a non-empty errorMsg is toasted in the center of the
                            // screen.
                            if (showDefaultError) {
                                super.onHandleError(errorCode, errorMsg, data);
                            } else if (!TextUtils.isEmpty(errorMsg)) {
                                BaseModel.this.showCenterToast(errorMsg);
                            }
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors that reach RxException notify only fail(); no toast is shown
                        // here.
                        if (apiInterface != null) {
                            apiInterface.fail();
                        }
                    }
                });
        // Tracked so destroy cancels it, and returned so the caller can dispose this one request
        // on its own.
        compositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * reportKey用于区分不同的请求用来埋点统计，如果不统计就传null
     * <p>
     * 自定义请求api
     */
    public <T> void requestApi(Observable<BaseEntity<T>> observable, final ApiInterface<T> apiInterface, final boolean showDefaultError, final boolean handleError, boolean showDialog, final String reportKey) {
        final long startTime = !TextUtils.isEmpty(reportKey)?System.currentTimeMillis():0L;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>(context, showDialog) {

                    @Override
                    public void onHandleFail() {
                        // The base observer handles the failure first; the callback hears of it
                        // only when a context and a callback exist.
                        super.onHandleFail();
                        // Unlike requestApiConsumer, these callbacks also need the model's
                        // context, so a model built without one never reaches the caller.
                        if (BaseModel.this.context != null && apiInterface != null) {
                            apiInterface.fail();
                        }
                    }

                    @Override
                    public void onHandleSuccess(T data) {
                        long endTime = System.currentTimeMillis();
                        if (BaseModel.this.context != null && apiInterface != null) {
                            apiInterface.success(data);
                            if (!TextUtils.isEmpty(reportKey)) {
                                long clickTime = ReportDataSingle.getInstance().getClickTime(reportKey);
                                BaseModel.this.dataReport(startTime - clickTime,
                                        System.currentTimeMillis() - endTime,
                                        System.currentTimeMillis() - clickTime,
                                        reportKey);
                            }
                        }
                    }

                    @Override
                    public void onHandleError(String errorCode, String errorMsg, T data) {
                        // The same routing as in requestApiConsumer: notify the caller, then show
                        // a message only when handleError allows it.
                        if (BaseModel.this.context != null && apiInterface != null) {
                            if (apiInterface instanceof ApiErrorCodeInterface) {
                                ((ApiErrorCodeInterface<T>) apiInterface).error(data, errorCode, errorMsg);
                            } else {
                                apiInterface.error();
                            }
                            if (!handleError) {
                                return;
                            }
                            if (showDefaultError) {
                                super.onHandleError(errorCode, errorMsg, data);
                            } else if (!TextUtils.isEmpty(errorMsg)) {
                                BaseModel.this.showCenterToast(errorMsg);
                            }
                        }
                    }
                });
    }

    public void resetApi() {
        // Builds monitorApi again from RetrofitManager; services held by subclasses, such as
        // FormModel.api, are not rebuilt.
        monitorApi = getApi(IMonitorApi.class);
    }

    //居中显示toast
    public final void showCenterToast(String message) {
        if (context != null) {
            // The toast is shown with the application context, not with the stored one.
            ToastUtil.showCenter(context.getApplicationContext(), message);
        }
    }

    /**
     *  埋点统计
     * @param clickTime 从点击到开始请求的耗时
     * @param backTime  请求返回到展示的耗时
     * @param total     从点击到展示的总耗时
     * @param reportKey 请求区分值
     */
    public void dataReport(long clickTime, long backTime, long total, String reportKey) {
        StringBuilder text = new StringBuilder();
        text.append("reqTypeStatistic-->").append(reportKey).append("\n")
                .append("从点击到开始请求的耗时-->").append(clickTime).append("\n")
                .append("请求返回到展示的耗时-->").append(backTime).append("\n")
                .append("从点击到展示的总耗时-->").append(total);
        // The timing text goes to the log before the report request is sent.
        Log.i("reportData:", text.toString());
        //获取请求id
        String reqId = ReportDataSingle.getInstance().getReqId(reportKey);
        // Sent through requestApiConsumer so destroy can cancel it; with a null callback and no
        // report key, its outcome is ignored and it starts no report of its own.
        requestApiConsumer(monitorApi.dataReport(reqId, reportKey, clickTime, backTime, total), null, false, false);
    }
}
