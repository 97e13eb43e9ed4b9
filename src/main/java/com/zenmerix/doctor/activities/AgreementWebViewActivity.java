/*
 * Shows an agreement web page in a WebViewFragment, with cancel and accept buttons. Accepting when
 * the source is "login" finishes and fires agree_agreement at once. For other sources it first
 * calls DoctorAPI.agreeCooperation, and on success marks the cached doctor info as agreed and
 * fires the same event with position and source. Cancelling finishes, fires REFUSE_AGREE and shows
 * a toast worded by source.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.WebViewFragment;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class AgreementWebViewActivity extends BaseActivity {

    public WebViewFragment webFragment;
    /**
     * The page URL is built from BaseConfigration.HOSTWEB, and hideTitle=1 is added as a query
     * parameter.
     */
    public String agreementUrl = BaseConfigration.HOSTWEB + "/agreement-doctor-and-law.html?hideTitle=1";
    /**
     * Stays -1 when the "pos" extra is missing or empty.
     */
    public int position = -1;
    public String fromSource;

    @Override
    public int getLayout() {
        return R.layout.dialog_agreement;
    }

    /**
     * 跳转
     *
     * @param context 上下文
     * @param pos     位置
     * @param from    来源
     */
    public static void jumpIntent(Context context, String pos, String from) {
        // pos travels as a String and is parsed with Integer.parseInt in onCreate, so a non-empty
        // value must be integer text.
        Intent intent = new Intent(context, AgreementWebViewActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public final void initView() {
        webFragment = WebViewFragment.newInstance(agreementUrl);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, webFragment);
        // Allows the commit even after the activity's state has been saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String pos = getIntent().getStringExtra("pos");
        fromSource = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(pos)) {
            position = Integer.parseInt(pos);
        }
        // After recreation, the fragment manager restores the fragment itself; the existing
        // instance is looked up so that a second copy is not added.
        if (savedInstanceState == null) {
            initView();
        } else {
            webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    public void onSuccess(JSONObject result, String apiName) {
        super.onSuccess(result, apiName);
        if (apiName.contains("v2/doctor/doctorAgreeCooperation")) {
            ToastUtil.showCenter(getApplicationContext(), "提交成功");
            finish();
            // The flag is stored as "1" in the shared singleton, so other screens that read the
            // cached doctor info see the agreement.
            DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().setAgreeCooperation("1");
            MsgCenter.fireNull("agree_agreement", position, fromSource);
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                MsgCenter.fireNull("REFUSE_AGREE");
                if (fromSource.equals("login")) {
                    ToastUtil.showCenter(getApplicationContext(), "您须先同意《医生注册协议》才能继续进行注册");
                } else {
                    ToastUtil.showCenter(getApplicationContext(), "您须先同意《医生注册协议》才可进行在线复诊");
                }
                break;
            case R.id.btn_ok:
                // Non-login sources must record agreement on the server first; the finish and the
                // event then happen in onSuccess.
                if (!fromSource.equals("login")) {
                    DoctorAPI.agreeCooperation(okHttpCallback);
                    showProgressDialog();
                } else {
                    finish();
                    MsgCenter.fireNull("agree_agreement", position, fromSource);
                }
                break;
        }
    }
}
