/*
 * Base fragment for network-driven screens. It owns one shared StringCallback that parses each
 * reply and routes it to the onSuccess, onError or onFail hooks that subclasses override. It also
 * manages a single progress dialog, a no-network dialog, the soft keyboard, opening URLs in a web
 * view and styled text helpers. The mContext field is set in onAttach, and almost every helper
 * depends on it.
 */
package com.zenmerix.doctor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.utils.NoNetworkUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.basemodule.dialog.CustomProgressDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class BaseFragment extends Fragment implements onResult, View.OnClickListener {
    public Activity mContext;
    public CustomProgressDialog progressDialog;
    /**
     * Pass this one callback to API calls; each response or error is routed to the hooks below,
     * with the request tag identifying which call it was.
     */
    public StringCallback stringCallback = new StringCallback() {

        @Override
        public void onResponse(String response, String tag) {
            hideProgressDialog();
            // The progress dialog is hidden first so it never stays up, but no hook runs once the
            // activity is destroyed.
            if (mContext != null && mContext.isDestroyed()) {
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                String code = json.optString("code");
                // A reply counts as a success when its code is MsgID.REQUEST_OK or the literal
                // "ok". Any other code, including a missing one (optString gives ""), goes to
                // onError.
                if (code.equals(MsgID.REQUEST_OK) || code.equals("ok")) {
                    BaseFragment.this.onSuccess(json, tag);
                } else {
                    BaseFragment.this.onError(json, tag);
                }

            } catch (JSONException e) {
                // A reply that is not valid JSON is logged and goes to onFail.
                e.printStackTrace();
                BaseFragment.this.onFail(tag);
            }
        }

        @Override
        public void inProgress(float progress, Object tag) {
            super.inProgress(progress, tag);
            // Forwards upload or download progress to the overridable progress hook.
            BaseFragment.this.progress(progress, tag);
        }

        @Override
        public void onErrorResponse(Call arg0, Exception exception, String arg2) {
            Log.e("--->", String.valueOf(exception.getMessage()));
            hideProgressDialog();
            if (mContext != null && mContext.isDestroyed()) {
                return;
            }

            String message = exception.getMessage();
            // A "Canceled" message means the request was cancelled, so it is dropped without any
            // toast or onFail call.
            if (!TextUtils.isEmpty(message) && message.equals("Canceled")) {
                return;
            }

            // The user feedback depends on the exception: an unknown host opens the no-network
            // dialog, a timeout shows a toast, and a RuntimeException whose message contains "500"
            // shows a server-error toast.
            if (exception instanceof UnknownHostException) {
                showNoNetwork(BaseFragment.this);
            } else if (exception instanceof SocketTimeoutException) {
                ToastUtil.show(mContext.getApplicationContext(), "加载失败，网络不给力哦");
            } else if (!TextUtils.isEmpty(message) && message.equals("Canceled")) {
                return;
            } else if (exception instanceof RuntimeException) {
                if (message.contains("500"))
                    ToastUtil.show(mContext.getApplicationContext(), "服务器错误500");
            }
            // Both onFail overloads run, the second with the tag read back from the okhttp
            // request.
            BaseFragment.this.onFail(arg2);
            BaseFragment.this.onFail(arg2, arg0.request().tag());
        }
    };
    /**
     * Static entry used from the anonymous callback to reach the instance method.
     */
    public static void showNoNetwork(BaseFragment fragment) {
        fragment.showNoNetDialog3();
    }

    /**
     * 显示 设置网络界面
     */
    public final void showNoNetDialog3() {
        NoNetworkUtil.getInstance().showNoNetDialog(mContext);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Stored as the activity; helpers that use mContext assume the fragment is attached.
        this.mContext = context;
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }


    public void showProgressDialog(String message) {
        // Each call dismisses any dialog still showing, then creates a new one and replaces the
        // reference.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // Only one dialog is tracked, so a second show replaces the first rather than stacking.
        progressDialog = new CustomProgressDialog(mContext);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            Activity activity = progressDialog.getOwnerActivity();
            // The dialog is dismissed, and its reference cleared, only when it has an owner
            // activity that is not finishing and it is still showing; otherwise the reference is
            // kept.
            if (activity != null && !activity.isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Empty hook; subclasses override it to react to progress values from stringCallback.
     */
    public void progress(float progress, Object tag) {

    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void onSuccess(JSONObject json, String tag) {

    }

    /**
     * 网络请求失败（网络错误）
     */
    @Override
    public void onFail(String result) {

    }

    /**
     * 网络请求失败（网络错误）
     */
    public void onFail(String result, Object tag) {

    }

    /**
     * 网络请求成功， 但返回失败
     */
    @Override
    public void onError(JSONObject json, String tag) {
        // The server's message, if there is one, is shown centred. An expired login or a wrong
        // token resets the login, and ENTER_WRONG closes the host activity.
        String code = json.optString("code");
        String message = json.optString("message");
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenter(mContext.getApplicationContext(), message);
        }
        if (code.equals(MsgID.LOGIN_EXPIRED) || code.equals(MsgID.TOKEN_WRONG)) {
            ZhongYiBangUtil.resetLogin(mContext);
        } else if(code.equals(MsgID.ENTER_WRONG)){
            mContext.finish();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 隐藏软键盘
     */
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view has focus,
        // because the window token comes from the focused view.
        if (imm.isActive() && mContext.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     */
    public void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the currently focused view; with no focused view nothing happens.
        if (imm != null && imm.isActive() && mContext.getCurrentFocus() != null) {
            imm.showSoftInput(mContext.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }

    }


    /**
     * Applies the two text appearances to the two halves. For preStr "Ab" and backStr "cde", preId
     * styles 0..2 and backId styles 2..5.
     */
    public SpannableString changeTextAppearance(String preStr, String backStr, int preId, int backId) {
        String text = preStr.concat(backStr);
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(new TextAppearanceSpan(mContext, preId), 0, preStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new TextAppearanceSpan(mContext, backId), preStr.length(), styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * Opens BaseWebViewActivity with the URL under the extra "open_url" and a right-in, left-out
     * transition.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public SpannableStringBuilder regular(String src){
        // The source is split on '#', and Pattern.split drops trailing empty pieces, so "a#b#"
        // gives ["a","b"].
        Pattern mPateern = Pattern.compile("#");
        String[] strAr = mPateern.split(src);
        SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
        return builder.arraySetting(strAr);
    }

    public SpannableStringBuilder regular(String src, int nor_color, int spec_color){
        Pattern mPateern = Pattern.compile("#");
        String[] strAr = mPateern.split(src);
        SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
        // Same as the one-argument form, but the builder's two default colours are set before the
        // pieces are styled.
        builder.setDefaultColor(nor_color);
        builder.setDefaultForegroundColor(spec_color);
        return builder.arraySetting(strAr);
    }


}
