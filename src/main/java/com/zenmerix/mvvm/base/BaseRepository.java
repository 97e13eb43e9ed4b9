/*
 * Wraps Retrofit and RxJava calls for view models: requestApi subscribes on the io scheduler,
 * delivers on the main thread, and turns each BaseEntity reply into a StateBean posted to a
 * caller-supplied MutableLiveData, or into a centered toast. A per-call Builder decides whether a
 * loading dialog appears and whether server errors are toasted or handed back as ErrorState. The
 * progress dialog exists only for an Activity context. The disposable field ties the dialog to
 * requests: onSubscribe writes it and the dialog's cancel listener reads it.
 */
package com.zenmerix.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.ServerErrorException;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.basemodule.dialog.CustomProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

import com.zenmerix.basemodule.utils.ToastUtil;

public class BaseRepository {
    /**
     * One field shared by every request made through this instance; each onSubscribe overwrites
     * it.
     */
    public Disposable disposable;

    public Context context;
    /**
     * Null when the repository was built with a non-Activity context such as an Application, which
     * is why every dialog method checks for null first.
     */
    public CustomProgressDialog progressDialog;


    /**
     * Per-request options read by requestApi; build() returns the same instance, so the setters
     * can be chained and the result passed in directly.
     */
    public static class Builder {
        public boolean showLoading = true;
        public boolean showErrorMsg = true;
        /**
         * Codes in this list are never toasted; with showErrorMsg true they are posted as
         * ErrorState instead, so the caller can react to them itself.
         */
        public List<String> specialErrorCodes = new ArrayList<>();
        public Builder setShowErrorMsg(boolean show) {
            this.showErrorMsg = show;
            return this;
        }

        public Builder setShowErrorCode(boolean show) {
            return this;
        }

        public Builder setShowLoading(boolean show) {
            this.showLoading = show;
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate codes; duplicates do no harm
         * because the list is only checked with contains.
         */
        public Builder setSpecialErrorCodes(String... code) {
            this.specialErrorCodes.addAll(Arrays.asList(code));
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public BaseRepository(Context context) {
        this.context = context;
        // A dialog is created only for an Activity context; with any other context requests run
        // without a loading indicator.
        if (progressDialog == null && context instanceof Activity) {
            progressDialog = new CustomProgressDialog(context);
        }
        // Cancelling the dialog by the user disposes the request last stored in disposable.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(this::disposeOnDismiss);
        }
    }

    private void disposeOnDismiss(DialogInterface dialogInterface) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Delegates to the RetrofitManager singleton; subclasses call it once in their constructor and
     * keep the service, as JDRepository does.
     */
    public <Api> Api createApi(Class<Api> api) {
        return RetrofitManager.getInstance().createService(api);
    }

    /**
     * 关闭对话框
     */
    public final void dismissDialog() {
        if (progressDialog != null) {
            Activity activity = progressDialog.getOwnerActivity();
            // Dismisses only while the owner activity exists and is not finishing; the try/catch
            // absorbs anything dismiss throws, so a closing screen does not break reply handling.
            if (activity != null && !activity.isFinishing()) {
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 显示toast
     *
     * @param message
     */
    public final void showToastMessage(String message) {
        ToastUtil.showCenter(context, message);
    }

    /**
     * 显示对话框
     */
    public final void showDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Callers pass a fresh Builder and their own LiveData per call. Nothing is posted for
     * login-expired or wrong-token codes, nor for an error that was toasted, so observers see only
     * successes and the errors left to them.
     */
    public <T> void requestApi(Observable<BaseEntity<T>> request, Builder builder, MutableLiveData<StateBean> data) {

        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept, so a user cancel stops only the most recent
                // request.
                disposable = d;
                // The dialog opens only when builder.showLoading is set; JDRepository.getJDList
                // turns it off, so list loads run without a dialog.
                if (progressDialog != null && !progressDialog.isShowing() && builder.showLoading) {
                    showDialog();
                }
            }

            @Override
            public void onNext(BaseEntity<T> tBaseEntity) {
                // Dismissed on every reply, whereas onError dismisses only when showLoading is
                // set; dismissDialog does nothing when no dialog is showing.
                dismissDialog();
                if (tBaseEntity.isSuccess()) {
                    data.postValue(new StateBean.SuccessState<>(tBaseEntity.datas, tBaseEntity.message));
                } else if (tBaseEntity.code.equals(MsgID.LOGIN_EXPIRED) || tBaseEntity.code.equals(MsgID.TOKEN_WRONG)) {
                    ToastUtil.showCenter(context, tBaseEntity.message);
                    ZhongYiBangUtil.resetLogin(context);
                } else {
                    // Example: code "1073" with showErrorMsg true and specialErrorCodes ["1073"]
                    // skips the toast and posts ErrorState("1073", message, datas). Any other code
                    // is toasted as "code:message", or dropped silently if the message is empty.
                    if (builder.showErrorMsg && !builder.specialErrorCodes.contains(tBaseEntity.code)) {
                        if (!TextUtils.isEmpty(tBaseEntity.message)) {
                            ToastUtil.showCenter(context, tBaseEntity.code + ":" + tBaseEntity.message);
                        }
                    } else {
                        data.postValue(new StateBean.ErrorState<>(tBaseEntity.code, tBaseEntity.message, tBaseEntity.datas));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

                if (builder.showLoading) {
                    dismissDialog();
                }
                // Each failure kind maps to a toast: the server error code followed by its
                // message, the bare HTTP status such as "404", fixed timeout or unreachable-host
                // text, or the throwable's own message when it has one.
                if (e instanceof ServerErrorException) {
                    showToastMessage(((ServerErrorException) e).getErrorCode()+((ServerErrorException) e).getMessage());
                } else if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    int code = httpException.code();
                    showToastMessage(String.valueOf(httpException.code()));
                } else if (e instanceof SocketTimeoutException) {
                    showToastMessage("请求超时，请重新尝试");
                } else if (e instanceof UnknownHostException) {
                    showToastMessage("无法连接至服务器");
                } else {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        showToastMessage(e.getMessage());
                    }
                }
                // Posted for every failure kind with empty code and msg, so observers can leave a
                // loading state.
                data.postValue(new StateBean.ErrorState<>());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
