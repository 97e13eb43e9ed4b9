/*
 * Previews a web page from a URL and mass-sends it, as a message built from an editable title and
 * that URL, to the chosen groups and patients. onCreate binds views, initData derives the initial
 * recipients from intent extras, and initView sets up the WebView, whose page title prefills the
 * title field. Each onResume asks the server for the current recipient state using groupsJson and
 * patientsJson, and onSuccess rewrites the id lists, remaining-send count and recipient labels
 * from the reply. Saving posts the message, and the send-success reply closes the screen and fires
 * close_group_msg.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.GroupMsg;
import com.zenmerix.doctor.models.MsgPreview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

public class GroupMsgPreviewActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindColor(R.color.cool_grey)
    public int coolGrey;
    @BindColor(R.color.main_color_orange)
    public int colorRed;
    @BindView(R.id.btn_paste)
    public TextView btnPaste;
    @BindView(R.id.layout_url)
    public LinearLayout layoutUrl;
    @BindView(R.id.img_selected)
    public ImageView imgSelected;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_batch)
    public TextView tvBatch;
    @BindView(R.id.layout_batch_msg)
    public LinearLayout layoutBatchMsg;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.layout_error)
    public LinearLayout layoutError;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_send_to_group)
    public TextView tvSendToGroup;
    @BindView(R.id.tv_names)
    public TextView tvNames;
    @BindView(R.id.layout_send_to)
    public RelativeLayout layoutSendTo;

    /**
     * Mirrors the selected state of imgSelected and is sent as 1 or 0 in the batch argument of
     * sendGroupMsg.
     */
    public boolean batchSelected = false;

    public String noticeUrl;
    public String groupId;
    /**
     * groupIds and patientIds are serialized into groupsJson and patientsJson; onSuccess replaces
     * their contents, while onActivityResult overwrites only the JSON strings.
     */
    public ArrayList<String> groupIds;
    public ArrayList<String> patientIds;
    public ArrayList<GroupMsg.PatientsBean> patients;
    public boolean sendToAll;
    public String groupsJson;
    public String patientsJson;
    public Gson gson;
    /**
     * Remaining sends shown in tvBatch; 0 when the server value is missing or not an integer.
     */
    public int sendCount = 0;
    public boolean fromHome = false;

    @Override
    public int getLayout() {
        return R.layout.activity_group_msg_preview;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_batch_msg:
                batchSelected = !batchSelected;
                if (batchSelected) {
                    imgSelected.setSelected(true);
                } else {
                    imgSelected.setSelected(false);
                }
                break;
            case R.id.layout_send_to:
                SendToGroupActivity.jumpIntent(this, "GroupMsg", groupIds, patients);
                break;
            case R.id.tv_save:
                // The title comes from btnPaste, which the page title fills only while it is still
                // empty.
                String title = btnPaste.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showCenter(getApplicationContext(), "标题不可为空");
                    return;
                }
                // The JSON is rebuilt from the id lists right before sending, so the request
                // carries the lists last filled by initData or onSuccess.
                groupsJson = gson.toJson(groupIds);
                patientsJson = gson.toJson(patientIds);
                DoctorAPI.sendGroupMsg("url",
                        batchSelected ? 1 : 0, sendToAll ? 1 : 0, fromHome, groupsJson, patientsJson,
                        gson.toJson(new MsgPreview(title, noticeUrl)),
                        okHttpCallback);
                showProgressDialog();
                break;
        }
    }

    public final void initData() {
        gson = new Gson();
        noticeUrl = getIntent().getStringExtra("noticeUrl");
        groupId = getIntent().getStringExtra("groupId");
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        groupIds = new ArrayList<>();
        patientIds = new ArrayList<>();
        // Example: groupId "g1" gives groupIds ["g1"] and sendToAll false; with no groupId both
        // lists stay empty and sendToAll is true, unless fromHome is set, which forces it back to
        // false.
        if (!TextUtils.isEmpty(groupId)) {
            groupIds.add(groupId);
            sendToAll = false;
        } else {
            sendToAll = true;
        }

        if (fromHome) {
            sendToAll = false;
        }
        groupsJson = gson.toJson(groupIds);
        patientsJson = gson.toJson(patientIds);
    }

    public final void initView() {
        // Recipients can be changed only when no group was passed in; then the row is enabled and
        // shows an arrow.
        if (TextUtils.isEmpty(groupId)) {
            layoutSendTo.setEnabled(true);
            Drawable rightArrow = getResources().getDrawable(R.drawable.ic_right_black);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
            tvSendToGroup.setCompoundDrawables(null, null, rightArrow, null);
        } else {
            layoutSendTo.setEnabled(false);
            tvSendToGroup.setCompoundDrawables(null, null, null, null);
        }
        layoutBack.setOnClickListener(this);
        layoutBatchMsg.setOnClickListener(this);
        setViewClick(R.id.tv_save);
        setViewClick(R.id.layout_send_to);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only an empty title is filled, so a typed or earlier title survives later title
                // events.
                if (TextUtils.isEmpty(btnPaste.getText().toString())) {
                    if (!TextUtils.isEmpty(title)) {
                        btnPaste.setText(title);
                    }
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the page is swapped out for the error layout.
                webview.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView rather than another app; returning true marks the
                // navigation as handled.
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(noticeUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 200 is accepted; any other result, such as a cancel, keeps
        // the current selection.
        if (requestCode == 1001 && resultCode == 200) {
            sendToAll = data.getBooleanExtra("isAll", false);
            groupsJson = data.getStringExtra("groups");
            patientsJson = data.getStringExtra("patients");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initData and initView, because initView uses the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after onActivityResult, which Android
        // delivers before onResume, so a new selection is checked straight away.
        DoctorAPI.checkGroupMsg("url", sendToAll, fromHome, groupsJson, patientsJson, okHttpCallback);
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        super.onSuccess(object, url);
        // tvBatch is looked up again by id before it is written.
        if (url.contains("v2/doctor/group/editGroupMsg")) {
            tvBatch = (TextView) findViewById(R.id.tv_batch);
            JSONObject json = object.optJSONObject("datas");
            if (json != null) {
                GroupMsg groupMsg = gson.fromJson(json.toString(), GroupMsg.class);
                // sendToAll is set here from the parsed model and again below from the raw "all"
                // field; the second assignment wins, and optBoolean gives false when that field is
                // missing.
                sendToAll = groupMsg.isAll();
                List<GroupMsg.GroupsBean> groups = groupMsg.getGroups();
                // Both id lists are rebuilt from scratch; a null groups list leaves groupIds
                // empty.
                patientIds.clear();
                groupIds.clear();
                if (groups != null) {
                    for (GroupMsg.GroupsBean groupsBean : groups) {
                        groupIds.add(groupsBean.getGroupId());
                    }
                }
                patients = (ArrayList<GroupMsg.PatientsBean>) groupMsg.getPatients();
                // Duplicate patient ids are skipped in first-seen order, e.g. patients A, B, A
                // give patientIds [A, B].
                for (GroupMsg.PatientsBean patientsBean : groupMsg.getPatients()) {
                    if (!patientIds.contains(patientsBean.getPatientId())) {
                        patientIds.add(patientsBean.getPatientId());
                    }
                }
                String sendNum = json.optString("sendNum");
                String sendTo = json.optString("sendTo");
                String sendToNum = json.optString("sendToNum");
                sendToAll = json.optBoolean("all");
                try {
                    // optString yields "" for a missing field, which parseInt rejects, so "5"
                    // shows 5 but a missing or "abc" value shows 0.
                    sendCount = Integer.parseInt(sendNum);
                } catch (NumberFormatException e) {
                    sendCount = 0;
                }
                // Builds one line with the count in colorRed between grey text segments.
                tvBatch.setText(SpannableStringUtils.getBuilder("本月还可群发")
                        .setForegroundColor(coolGrey)
                        .append(String.valueOf(sendCount)).setForegroundColor(colorRed)
                        .append("次").setForegroundColor(coolGrey)
                        .create());
                // Example: sendToNum "12" is shown as "(12人)".
                tvSendToGroup.setText("(" + sendToNum + "人)");
                tvNames.setText(sendTo);
            }
        } else if (url.contains("v2/doctor/group/sendGroupMsg")) {
            ToastUtil.showCenter(getApplicationContext(), "发送成功");
            finish();
            // After finishing, close_group_msg is fired through MsgCenter for any screen listening
            // for it.
            MsgCenter.fireNull("close_group_msg");
        }
    }
}
