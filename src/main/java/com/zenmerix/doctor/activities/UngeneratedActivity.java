/*
 * Hosts the steps for an unfinished prescription and routes to the step that matches its status.
 * It reads the prescription id, type, patient, topic and optional detail JSON from the intent.
 * With JSON it routes at once; otherwise it fetches the detail from the online or the photo
 * endpoint and routes when onSuccess receives it. Routing goes through XLRouter and updates the
 * title, and MsgCenter messages can refetch, jump to pricing or close the screen. Back presses go
 * first to the fragment registered through setSelectedFragment, and onDestroy fires refresh
 * messages for other screens.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.XLRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待开定制处方，待划价，待确认
 */
public class UngeneratedActivity extends BaseActivity implements BackHandledFragment.BackHandledInterface {

    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_mainpage)
    TextView tvBackMainpage;

    Gson gson = new Gson();
    /**
     * Fragment that gets the first chance at back presses; set through setSelectedFragment.
     */
    private BackHandledFragment backHandledFragment;


    private MsgListener msgListener;

    //参数
    private String photoPrescId;
    private String patientId;
    private String topicId;
    /**
     * Detail JSON from the intent or the latest response; it is kept after routing because
     * toPricing passes it on.
     */
    private JSONObject prescData;
    private String prescType;



    @Override
    public int getLayout() {
        return R.layout.layout_ungenerated;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("---->", String.valueOf(getTaskId()));
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        // Fires the refresh messages, which UndoneListActivity listens for, before removing this
        // screen's own listener.
        MsgCenter.fireNull("UpdateReminder");
        MsgCenter.fireNull("refresh_undone_list");
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the three messages registered in initData: refresh fetches the detail again, ToPresc
     * jumps to pricing with the stored data, and close finishes the screen.
     */
    private void onMessage(Object from, String msg, Object[] args) {
        if (msg.equals("refresh_ungenerate")) {
            requestDetail();
        } else if (msg.equals("ToPresc")) {
            toPricing();
        } else if (msg.equals("close_ungenerate")) {
            finish();
        }
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_back_mainpage: //返回首页
                finish();
                // Finishes this screen first, then starts the entry screen and fires changeToHome.
                startActivity(new Intent(this, DoctorEntryActivity.class));
                MsgCenter.fireNull("changeToHome");
                break;
            default:
                break;
        }
    }


    private void toPricing() {
        XLRouter.toPricing(patientId, prescData, photoPrescId, this);
        tvTitle.setText("处方待划价");
    }

    private void toConfirm(JSONObject data) {
        XLRouter.toConfirm(data, patientId, topicId, this, photoPrescId, "ungenerated");
        tvTitle.setText("处方待确认");
    }

    private void toStudentDiag(JSONObject data) {
        XLRouter.toConfirm(data, patientId, topicId, this, photoPrescId, "StuDiag");
        tvTitle.setText("处方待确认");
    }

    private void requestDetail() {
        // Any type other than online, missing included, uses the photo detail endpoint; for
        // example a null or offline prescType takes the first branch.
        if (TextUtils.isEmpty(prescType) || !prescType.equals("online")) {
            DoctorAPI.getUnfinishedDetail(photoPrescId, patientId, okHttpCallback);
        } else {
            DoctorAPI.getStudentDiagDetail(photoPrescId, okHttpCallback);

        }
        showProgressDialog();
    }


    private void handleStatus(JSONObject data) {
        String status = data.optString("prescStatus");
        // ToSend goes to the student-diagnosis confirm view, ToPresc to pricing and ToConfirm to
        // confirm; statuses not handled here do nothing.
        switch (status) {
            case "ToSend":
                toStudentDiag(data);
                break;
            case "ToPresc":
                toPricing();
                break;
            case "ToConfirm":
                toConfirm(data);
                break;
            case "Cancelled":
            case "Confirmed":
                String msg = data.optString("msg");
                // Cancelled and Confirmed end here: the dialog shows the server's message and
                // closes the screen when acknowledged.
                new DialogUtil(this, msg, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        finish();
                    }
                }).showCustomDialog();
                break;
            default:
                break;
        }
    }

    private void initData() {
        msgListener = this::onMessage;
        // Registers the three messages that onMessage handles.
        MsgCenter.addListener(msgListener, "refresh_ungenerate", "close_ungenerate", "ToPresc");
        photoPrescId = getIntent().getStringExtra("photoPrescId");
        prescType = getIntent().getStringExtra("prescType");
        patientId = getIntent().getStringExtra("patientId");
        topicId = getIntent().getStringExtra("topicId");
        String strJson = getIntent().getStringExtra("dataJson");
        // Malformed JSON is only printed and leaves prescData null, which makes initView fetch the
        // detail instead.
        if (!TextUtils.isEmpty(strJson)) {
            try {
                prescData = new JSONObject(strJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        imgBack.setOnClickListener(this);
        tvBackMainpage.setOnClickListener(this);
        // Uses the intent's detail when present and skips the network call.
        if (prescData == null) {
            requestDetail();
        } else {
            handleStatus(prescData);
        }
    }


    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.backHandledFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true has consumed the press; otherwise the default back
        // behaviour runs.
        if (backHandledFragment == null || !backHandledFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        if (url.contains("v2p7/doctor/presc/unfinishedPhotoPrescDetail") || url.contains("v2p7/doctor/presc/studentDiagnosisDetail ")) {
            // Replaces prescData, so a later ToPresc message prices with the fresh detail.
            prescData = jsonObject.optJSONObject("datas");
            handleStatus(prescData);
        }
    }
}
