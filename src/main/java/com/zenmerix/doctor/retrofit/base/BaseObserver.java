/*
 * Observer for wrapped responses that ties a request to an optional progress dialog and routes
 * results to subclass hooks. onSubscribe stores the Disposable and shows the dialog; dismissing
 * the dialog, by the user or by onNext or onError, disposes that subscription, which cancels the
 * request if it is still running. onNext splits success from failure and handles expired logins
 * itself; onError turns the exception into a toast and then calls onHandleFail. Subclasses
 * implement onHandleSuccess and may override onHandleError and onHandleFail.
 */
package com.zenmerix.doctor.retrofit.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.retrofit.exception.ServerErrorException;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.basemodule.dialog.CustomProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import com.zenmerix.basemodule.utils.ToastUtil;

public abstract class BaseObserver<R> implements Observer<BaseEntity<R>> {
    public Context context;
    public CustomProgressDialog progressDialog;
    /**
     * Defaults to true; only the two-argument constructor can turn it off, and it suppresses
     * showing the dialog, not creating it.
     */
    public boolean showDialog = true;
    public Disposable disposable;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        // Only an Activity context gets a dialog; for any other context progressDialog stays null
        // and every dialog step is skipped.
        if (progressDialog == null && context instanceof Activity)
            progressDialog = new CustomProgressDialog(context);
        if (progressDialog != null) {
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Checked because the dialog is also dismissed after onNext or onError, when
                    // the subscription may already be disposed.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            });
        }
    }

    public BaseObserver(Context context, CustomProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
        // The given dialog must be non-null, since the listener is attached without a check;
        // showDialog keeps its default of true here.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

        if (progressDialog != null && !progressDialog.isShowing()) {
            // The dialog is shown only when getOwnerActivity returns an Activity that is not
            // finishing; if it returns null, no dialog appears even though one exists.
            Activity activity = progressDialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing() && showDialog)
                progressDialog.show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Dismissal is attempted only while the owner Activity is alive; exceptions from dismiss
        // are printed so error handling carries on.
        Activity activity = progressDialog != null ? progressDialog.getOwnerActivity() : null;
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (e instanceof ServerErrorException) {
            ServerErrorException exception = (ServerErrorException) e;
            // Error code and message are joined with no separator, e.g. code 500 and message
            // "busy" show as "500busy".
            showToast(exception.getErrorCode() + exception.getMessage());
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // Only the HTTP status code is shown, e.g. "404".
            showToast(String.valueOf(exception.code()));
        } else if (e instanceof SocketTimeoutException) {
            showToast("请求超时，请重新尝试");
        } else if (e instanceof UnknownHostException) {
            showToast("无法连接至服务器");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            showToast(e.getMessage());
        }
        onHandleFail();
    }

    @Override
    public void onNext(BaseEntity<R> rBaseEntity) {
        Activity activity = progressDialog != null ? progressDialog.getOwnerActivity() : null;
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (rBaseEntity.isSuccess()) {
            onHandleSuccess(rBaseEntity.getData());
        } else {

            // Expired-login and wrong-token codes are handled here and never reach onHandleError,
            // so subclasses cannot change that response; context must be non-null.
            if (rBaseEntity.getCode().equals(MsgID.LOGIN_EXPIRED) || rBaseEntity.getCode().equals(MsgID.TOKEN_WRONG)) {//未登录
                ToastUtil.showCenter(context.getApplicationContext(), rBaseEntity.getMessage());

                ZhongYiBangUtil.resetLogin(context);
            } else {
                // A null or empty message is passed on as "".
                onHandleError(rBaseEntity.getCode(),
                        TextUtils.isEmpty(rBaseEntity.getMessage()) ? "" : rBaseEntity.getMessage(), rBaseEntity.getData());

            }
        }
    }


    public abstract void onHandleSuccess(R r);

    public void onHandleError(String code, String message, R r) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        // For code "3001" the context is cast to Activity and finished, so the observer must be
        // built with an Activity context whenever the server can return this code.
        if (code.equals("3001")) {
           ((Activity)context).finish();
        }
    }

    /**
     * Hook that runs after the error toast in onError; empty by default.
     */
    public void onHandleFail() {
    }

    /**
     * final so every toast goes through the application context; context must be non-null.
     */
    public final void showToast(String content) {
        ToastUtil.showCenter(context.getApplicationContext(), content);
    }
}
