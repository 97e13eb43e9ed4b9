/*
 * Shows the signed-in doctor's profile (name, title, department, skill tags, avatar, hospital and
 * description) and links to the screens that edit or preview it. onCreate binds the views and
 * wires the click handlers. It then registers a listener for the "UpdateHospital" message and
 * requests the organ data while a progress dialog is shown. The response arrives in onSuccess,
 * which fills the views through fillDoctorInfo; onFail and onError only close the dialog, and
 * onError also shows a toast. onDestroy removes the listener and cancels pending myOrgan requests.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Organ;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 编辑详情页
 */
public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.img_head)
    public CircleImageView imgHead;
    @BindView(R.id.layout_title)
    public RelativeLayout layoutTitle;
    @BindView(R.id.tv_doctorDesc)
    public TextView tvDoctorDesc;
    @BindView(R.id.tv_editIntroduction)
    public TextView tvEditIntroduction;
    @BindView(R.id.layout_back)
    public LinearLayout layoutBack;
    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;
    @BindView(R.id.txt_doctor_title)
    public TextView txtDoctorTitle;
    @BindView(R.id.tv_customer_service)
    public TextView tvCustomerService;
    @BindView(R.id.flow_layout)
    public FlowLayout flowLayout;
    @BindView(R.id.txt_hos_address)
    public TextView txtHosAddress;
    @BindView(R.id.tv_preview)
    public TextView tvPreview;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;
    @BindView(R.id.tv_skills_title)
    public TextView tvSkillsTitle;
    @BindView(R.id.tv_edit_skills)
    public TextView tvEditSkills;

    /**
     * Parses the "datas" object of the myOrgan response into an Organ.
     */
    public Gson gson = new Gson();
    /**
     * Kept so onDestroy can remove this exact listener from MsgCenter.
     */
    public MsgListener msgListener;
    /**
     * Built once in initView; confirming it dials the R.string.TELENUM number.
     */
    public DialogUtil callDialog;


    @Override
    public int getLayout() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        //更新医院信息监听器
        MsgCenter.addListener(msgListener = new MsgListener() {
            @Override
            public void onMsg(Object obj, String msgName, Object... params) {
                // The refetch is posted to the UI thread, whichever thread delivers the message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every "UpdateHospital" message triggers a fresh request, and the
                        // response goes through onSuccess again.
                        DoctorAPI.getMyOrgan(okHttpCallback); //重新获取医院信息
                    }
                });
            }
        }, "UpdateHospital");

        DoctorAPI.getMyOrgan(okHttpCallback);//获取医院信息
        // The dialog stays up until onSuccess, onFail or onError hides it.
        showProgressDialog("");
    }

    @Override
    public void onDestroy() {
        // The null check makes removal happen once even if onDestroy runs again.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels OkHttp requests tagged with the myOrgan path, so no response is handled after
        // this screen is gone.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/myOrgan");
        super.onDestroy();
    }

    public final void initView() {
        callDialog = new DialogUtil(this, getString(R.string.TELENUM), "取消", "立即拨号", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                CallPhoneUtils.callPhone(EditProfileActivity.this, getString(R.string.TELENUM));
            }
        });
        // Preview, back and skills-edit register this activity as their click listener, while
        // service and introduction use setViewClick; OnViewClick below has a case for all five
        // ids.
        tvPreview.setOnClickListener(this);
        layoutBack.setOnClickListener(this);
        tvEditSkills.setOnClickListener(this);
        setViewClick(R.id.tv_customer_service);
        setViewClick(R.id.tv_editIntroduction);
    }

    @Override
    public void onFail(String urlString) {
        hideProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        // The base handler runs first; then the dialog is hidden for every successful response.
        super.onSuccess(object, url);
        hideProgressDialog();
        JSONObject jsonObject = object.optJSONObject("datas");
        // Only myOrgan responses fill the views; any other URL just closes the dialog.
        if (url.contains("v2/doctor/myOrgan")) {
            fillDoctorInfo(gson.fromJson(jsonObject.toString(), Organ.class));
        }
    }

    @Override
    public void onError(JSONObject object, String url) {
        hideProgressDialog();
        // The toast joins the server's code and message, e.g. code 500 with message "busy" shows
        // "500,busy".
        ToastUtil.showCenter(getApplicationContext(), object.optString("code") + "," + object.optString("message"));
    }

    public final void fillDoctorInfo(Organ organ) {
        Organ.DoctorInfoBean doctorInfo = organ.getDoctorInfo();

        txtDoctorName.setText(doctorInfo.getName());//姓名
        // Title and sex are joined by two spaces, e.g. "Chief  Male".
        txtDoctorTitle.setText(doctorInfo.getTitle() + "  " + doctorInfo.getSex());//职务
        tvDepartment.setText("擅长科室：" + doctorInfo.getDepartment());//科室

        //擅长
        List<String> skill = organ.getDoctorInfo().getSkill();
        // A null or empty skill list hides the tag area completely.
        if (skill != null && skill.size() > 0) {
            // Clearing first keeps tags from piling up when an "UpdateHospital" refetch fills the
            // view again.
            flowLayout.removeAllViews();
            flowLayout.setVisibility(View.VISIBLE);
            for (String item : skill) {
                // Inflated with the flow layout as parent so its layout params apply, but not
                // attached until addView.
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.skill_tag, flowLayout, false);
                textView.setText(item);
                flowLayout.addView(textView);
            }
        } else
            flowLayout.setVisibility(View.GONE);

        ImgLoadUtil.loadDefaultCircle(this, doctorInfo.getHeadUrl(), imgHead);//头像
        txtHosAddress.setText(doctorInfo.getOrgan().getName());//医院
        //医生简述内容
        String describeResult = organ.getEditableInfo().getDescription().replace("\n", "<br>");
        Spanned spanned;
        // From API level N the flags overload is used; older levels fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(describeResult, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(describeResult);
        }
        tvDoctorDesc.setText(spanned);
    }


    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            //客服
            case R.id.tv_customer_service:
                callDialog.showCustomDialog();
                // The dialog is shown and the call permission is requested together, before the
                // user confirms.
                CallPhoneUtils.requestCallPermission(this);
                break;
            //编辑简述
            case R.id.tv_editIntroduction:
                Intent intent = new Intent(this, AddReplyActivity.class);
                intent.putExtra("type", "我的简介");
                // Passes the rendered plain text of the description, not the HTML form built in
                // fillDoctorInfo.
                intent.putExtra("content", tvDoctorDesc.getText().toString());
                startActivity(intent);
                break;
            //点击编辑擅长跳转到分类选择
            case R.id.tv_edit_skills:
                // The skills page URL carries the common fields, the uid, and a vkey that is the
                // MD5 of MID, then the fixed key string, then UID.
                intent = new Intent(this, BaseWebViewActivity.class);
                intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/v2.1-authentication-sort-app.html" + DoctorAPI.commonField
                        + "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID
                        + "YOUR_APP_KEY" + BaseConfig.UID));
                startActivity(intent);
                break;
            //预览按钮
            case R.id.tv_preview:
                intent = new Intent(this, BaseWebViewActivity.class);
                // The preview URL identifies the doctor by EUID and adds mid, uid and the WeChat
                // app id from DoctorInfoSingle.
                intent.putExtra("open_url", DoctorAPI.strDetailPreview + "&doctorId=" + BaseConfig.EUID
                        + "&mid=" + BaseConfig.MID + "&uid=" + BaseConfig.UID + "&appId=" + DoctorInfoSingle.getInstance(getApplicationContext()).getWeChatAppId());
                startActivity(intent);
                break;
            //返回按钮
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
