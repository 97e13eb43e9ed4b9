/*
 * Base for the app's screens. It sets the layout given by getLayout, binds ButterKnife fields,
 * colors the status bar and finds the shared title-bar views. It listens for connectivity changes,
 * showing or hiding a no-network dialog and posting the state on EventBus. Requests share
 * okHttpCallback, which hides the progress dialog and then sorts each reply by its "code" field
 * into onSuccess, onError or onFail for subclasses to override. Permission results are passed to
 * EasyPermissions with this activity as the callback.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.NoNetworkUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.basemodule.dialog.CustomProgressDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public abstract class BaseActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, onResult {
  public ImageView backButton;
  public TextView titleView;
  public TextView rightTextView;
  /** The page's name and fields for page tracking (as in ConsultIMActivity); a screen may name them. */
  public java.util.Map<String, Object> extraParams = new java.util.HashMap<>();

  public java.util.Map<String, Object> getExtraParams() {
    return extraParams;
  }

  public String getPageName() {
    return "";
  }
  /**
   * On each connectivity broadcast, any active network counts as online, whether or not it can
   * reach the server.
   */
  public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetInfo != null) {
          /*
          如果网络存在
           */
        NoNetworkUtil.getInstance().dismissDialog();
        EventBus.getDefault().post(new MessageEvent<String>("actionNET", "netOk"));
      } else {
          /*
          如果网络不存在
           */
        NoNetworkUtil.getInstance().showNoNetDialog(BaseActivity.this);
        EventBus.getDefault().post(new MessageEvent<String>("actionNET", "netWrong"));
      }
    }
  };
  /**
   * Built lazily by showProgressDialog and set back to null once dismissed, so the next show
   * builds a new dialog.
   */
  public CustomProgressDialog progressDialog;
  /**
   * Each of these is null when the layout lacks that id; the title and right-text setters check
   * for this.
   */
  private void initView() {
    backButton = (ImageView) findViewById(R.id.img_back);
    titleView = (TextView) findViewById(R.id.tv_title);
    rightTextView = (TextView) findViewById(R.id.tv_right);
  }

  public final void showNoNetDialog2() {
    NoNetworkUtil.getInstance().showNoNetDialog(this);
  }

  public void hideInputMethod() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager.isActive()) {
      if (this.getCurrentFocus() != null) {
        inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }

  public void hideLeft() {
    if (backButton != null) {
      backButton.setVisibility(View.GONE);
    }

  }

  public void hideProgressDialog() {
    if (progressDialog != null) {
      Activity context = progressDialog.getOwnerActivity();
      // The dialog is dismissed only while showing and while its owner is known and not finishing;
      // in any other case the reference is kept.
      if (context != null && !context.isFinishing()) {
        if (progressDialog.isShowing()) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
    }
  }

  public void hideRight() {
    if (rightTextView != null) {
      rightTextView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks registered through setViewClick(id) arrive here and go to OnViewClick, which
    // subclasses override.
    OnViewClick(v);
  }

  public void OnViewClick(View view) {

  }

  public int getLayout() {
    return -1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The default -1 skips setContentView, so a subclass can set its own content.
    if (getLayout() != -1) {
      setContentView(getLayout());
    }
    setStatusBar();
    // Runs after the layout is set so findViewById can reach the title-bar views.
    initView();
    //注册广播
    registerReceiver(networkReceiver, new IntentFilter(
        ConnectivityManager.CONNECTIVITY_ACTION));

  }
  @Override
  public void onDestroy() {
    unregisterReceiver(networkReceiver);
    networkReceiver = null;

    // unbinder is set only if setContentView(int) ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void onError(JSONObject json, String msgTag) {
    // optString gives "" for a missing key, so the comparisons below never see null.
    String code = json.optString("code");
    String msgStr = json.optString("message");
    if (!TextUtils.isEmpty(msgStr)) {
      ToastUtil.showCenter(getApplicationContext(), msgStr);
    }
    // For these two codes the message is shown a second time, then the login is reset.
    if (code.equals(MsgID.LOGIN_EXPIRED) || code.equals(MsgID.TOKEN_WRONG)) {
      ToastUtil.showCenter(getApplicationContext(), msgStr);
      ZhongYiBangUtil.resetLogin(BaseActivity.this);
    } else if (code.equals(MsgID.ENTER_WRONG)) {
      finish();
    }
  }

  public void onBeforeRequest(Request request) {
  }

  /**
   * The old version's request: params posted as a form to url; the answer reaches onSuccess or
   * onError with url as its tag.
   */
  public void JsonPostFromServer(String url, Map<String, String> params) {
    // Tagging with the url makes it the msgTag that the callbacks receive.
    PostFormBuilder builder = OkHttpUtils.post().url(url).tag(url).headers(DoctorAPI.headers);
    for (Map.Entry<String, String> entry : params.entrySet()) {
      builder.addParams(entry.getKey(), entry.getValue());
    }
    builder.build().execute(okHttpCallback);
  }

  /** The old version's price text: the whole part of a decimal, "12.9" gives "12". */
  public String parseString(String s) {
    // The cast truncates toward zero, so "-1.5" gives "-1"; text that is not a number throws
    // NumberFormatException.
    return String.valueOf((int) Double.parseDouble(s));
  }

  public void onOkHttpErrorResponse(Call call, Exception e, String msgTag) {
    hideProgressDialog();
    // The dialog is hidden first. After destroy, no toast is shown and onFail is not called.
    if (isDestroyed()) {
      return;
    }
    String msgStr = e.getMessage();
    if (e instanceof UnknownHostException) {
      showNoNetDialog2();
    } else if (e instanceof SocketTimeoutException) {
      ToastUtil.show(getApplicationContext(), "加载失败，网络不给力哦");
    } else if (!TextUtils.isEmpty(msgStr) && msgStr.equals("Canceled")) {
      return;
    } else if (e instanceof RuntimeException && msgStr != null && msgStr.contains("500")) {
      ToastUtil.show(getApplicationContext(), "服务器错误500");
    } else if (!TextUtils.isEmpty(msgStr)) {
      ToastUtil.showCenter(getApplicationContext(), msgStr);
    }
    // Every path not returned above reaches onFail, including unknown host and timeout.
    onFail(msgTag);
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    Log.d("", "onPermissionsGranted: ");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public void openUrl(String url) {
    Intent intent = new Intent(this, BaseWebViewActivity.class);
    intent.putExtra("open_url", url);
    startActivity(intent);
    overridePendingTransition(R.anim.right_in, R.anim.left_out);

  }

  public SpannableStringBuilder regular(String content, String format) {
    Pattern pt = Pattern.compile(format);
    // Splits the content on the regex and drops the separators; for example, "a,b" with "," gives
    // ["a","b"] for SpannableUtil.
    String[] strings = pt.split(content);
    return SpannableUtil.getArrayBuilder().arraySetting(strings);

  }

  @Override
  public void onFail(String msgTag) {
  }

  @Override
  public void onSuccess(JSONObject json, String msgTag) {
  }

  public Unbinder unbinder;

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Binding runs each time a layout is set, so @BindView fields are filled right after this
    // call; a second call replaces unbinder.
    unbinder = ButterKnife.bind(this);
  }

  public void setRightText(String str) {
    if (rightTextView != null) {
      rightTextView.setText(str);
    }
  }

  public void setStatusBar() {
    StatusBarUtil.setColor(this, 0xffffffff);
    StatusBarUtil.setLightMode(this);
  }

  public void setTitle(String str) {
    if (titleView != null) {
      titleView.setText(str);
    }
  }

  /**
   * Returns null when the id is not in the layout, and then no listener is registered.
   */
  public View setViewClick(int id, View.OnClickListener onClickListener) {
    View view = findViewById(id);
    if (view != null) {
      view.setOnClickListener(onClickListener);
    }

    return view;
  }

  public View setViewClick(int id) {
    return setViewClick(id, this);
  }

  public void showProgressDialog() {
    this.showProgressDialog("");
  }

  public void showRight() {
    if (rightTextView != null) {
      rightTextView.setVisibility(View.VISIBLE);
    }
  }

  public void showProgressDialog(String msg) {
    if (progressDialog == null) {
      progressDialog = new CustomProgressDialog(this);
      if (progressDialog.getWindow() != null) {
        progressDialog.getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      }
      // The message is set only when the dialog is first built; later calls with a different
      // message keep the old one.
      progressDialog.setMessage(msg);
    }
    Activity context = progressDialog.getOwnerActivity();
    // The dialog is shown only while its owner activity is known and not finishing, and only if it
    // is not already showing.
    if (context != null && !context.isFinishing()) {
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
    }
  }

  public StringCallback okHttpCallback = new StringCallback() {

    @Override
    public void onBefore(Request request) {
      super.onBefore(request);
      BaseActivity.this.onBeforeRequest(request);
    }

    @Override
    public void onErrorResponse(Call call, Exception e, String msgTag) {
      BaseActivity.this.onOkHttpErrorResponse(call, e, msgTag);
    }

    @Override
    public void onResponse(String s, String msgTag) {
      // Hidden before the destroyed check, so the dialog closes even when the reply is then
      // ignored.
      BaseActivity.this.hideProgressDialog();
      if (BaseActivity.this.isDestroyed()) {
        return;
      }
      try {
        JSONObject json = new JSONObject(s);
        String code = json.optString("code");
        // Only "1000" or "ok" count as success. A missing or other code goes to onError. A body
        // that is not JSON is logged and goes to onFail.
        if (code.equals(MsgID.REQUEST_OK) || code.equals("ok")) {
          BaseActivity.this.onSuccess(json, msgTag);
        } else {
          BaseActivity.this.onError(json, msgTag);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        BaseActivity.this.onFail(msgTag);
      }
    }
  };
}
