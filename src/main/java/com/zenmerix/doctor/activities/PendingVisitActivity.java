/*
 * Lists the patients who are waiting for a follow-up and opens a chat with them. Each onResume
 * requests the list, and onSuccess parses "datas" into followUp, copies its rows into the list
 * shared with FilterConsultAdapter, and switches between the list and the empty view. The adapter
 * is given the Handler. Messages to the Handler open a chat after a reminder request (what 0),
 * open a chat for a row directly (what 1), or remove a row and reload the list (what 2). Both chat
 * paths build a DBTopic from the row and any locally stored topic, and send it in a bundle to
 * DoctorConsultIMActivity. finish fires "UPDATE_MSG_META" each time it is called.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.FilterConsultAdapter;
import com.zenmerix.doctor.models.FilterFollowUp;
import com.zenmerix.doctor.models.FilterFollowUp.InfosBean;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zhy.http.okhttp.callback.StringCallback;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

/**
 * 待随访
 */
public class PendingVisitActivity extends BaseActivity {
    /** type as the home page passes it ("consult"); source names the entrance in the tracks. */
    public static void jumpIntent(Context context, String type, String source) {
        Intent intent = new Intent(context, PendingVisitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }


    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invite_top)
    TextView tvInviteTop;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.empty_view)
    EmptyResultView emptyView;

    /**
     * Built with the Handler so that row actions arrive as messages to handler.
     */
    private FilterConsultAdapter adapter;
    /**
     * Keeps the last parsed response. Message 1 indexes its infos list, while message 2 indexes
     * the copy in infos; both hold the same rows after a load.
     */
    private FilterFollowUp followUp;
    private ArrayList<InfosBean> infos;
    /**
     * Taken from the launch intent. "herb" and "consult" choose which notice text is read from
     * prefs; any other value leaves the text empty.
     */
    private String type;
    private SharedPreferences prefs;
    private Gson gson = new Gson();


    @Override
    public int getLayout() {
        return R.layout.activity_filter_consults_diag;
    }


    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Fired after super.finish, so it also runs when the back button handler above calls
        // finish.
        MsgCenter.fireNull("UPDATE_MSG_META");
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        infos = new ArrayList<>();
        adapter = new FilterConsultAdapter(this, infos, handler);
        listview.setAdapter(adapter);
        prefs = SharedPreferencesUtil.getSharedPreferences(this);
    }

    private void initView() {
        layoutBack.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which sets the adapter on listview.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made in onResume, so the list is reloaded each time the screen returns to
        // the foreground, for example after coming back from a chat.
        DoctorAPI.getUnFollowUpList(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        if (url.contains("v2/doctor/chat/unFollowUpList")) {
            JSONObject datas = response.optJSONObject("datas");
            followUp = gson.fromJson(datas.toString(), FilterFollowUp.class);
            tvInviteTop.setText(followUp.getTipTitle());
            // The tip title is used both as the banner text and as the empty-view message.
            emptyView.setNoResultStr(followUp.getTipTitle());
            // Cleared on every response, so a reload replaces the rows instead of appending to
            // them.
            infos.clear();
            // A null or empty infos list hides the list and the top banner and shows the empty
            // view.
            if (followUp.getInfos() != null && followUp.getInfos().size() != 0) {
                infos.addAll(followUp.getInfos());
                adapter.notifyDataSetChanged();
                listview.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                layoutTop.setVisibility(View.VISIBLE);
            } else {
                listview.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                layoutTop.setVisibility(View.GONE);
            }
        } else if (url.contains("v2/doctor/chat/removeFromList")) {
            ToastUtil.showCenter(getApplicationContext(), "删除成功");
            // After a successful removal, the list is requested again so the removed row
            // disappears.
            DoctorAPI.getUnFollowUpList(okHttpCallback);
        }

    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // For message 0, obj carries the topic id string.
                    String topicid = (String) msg.obj;

                    // Uses its own StringCallback rather than okHttpCallback, so the reply is
                    // handled right here and not in onSuccess.
                    DoctorAPI.clickReminder(topicid, type, new StringCallback() {
                        @Override
                        public void onResponse(String response, String sign) {
                            // Closes the progress dialog shown after the request is sent below.
                            hideProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                // Either MsgID.REQUEST_OK or the literal "ok" counts as success.
                                if (code.equals(MsgID.REQUEST_OK) || code.equals("ok")) {
                                    InfosBean bean = null;
                                    // Finds the row by topic id. If no row matches, for example
                                    // because the list was reloaded meanwhile, no chat is opened.
                                    for (InfosBean infosBean : infos) {
                                        if (infosBean.getTopicId().equals(topicid)) {
                                            bean = infosBean;
                                            break;
                                        }
                                    }
                                    if (bean != null) {
                                        Intent intent;
                                        String passStr = "";
                                        switch (type) {
                                            case "herb":
                                                passStr = prefs.getString("payHerbNoticeContent", "");
                                                break;
                                            case "consult":
                                                passStr = prefs.getString("furtherConsultNoticeContent", "");
                                                break;
                                        }
                                        intent = new Intent(PendingVisitActivity.this, DoctorConsultIMActivity.class);
                                        // A locally stored topic supplies the send and success
                                        // timestamps. Without one, both stay 0.
                                        DBTopic topicbean = TopicManager.getInstance(PendingVisitActivity.this).getTopicByTopicId(bean.getTopicId());
                                        long msgSendTime = 0;
                                        long msgSuccessTime = 0;
                                        if(topicbean != null) {
                                            msgSendTime = topicbean.getMsgSendTime();
                                            msgSuccessTime = topicbean.getMsgSuccessTime();
                                        }
                                        // Unlike message 1, this path passes an empty message
                                        // description and copies no draft.
                                        DBTopic topic = new DBTopic(BaseConfig.EUID, bean.getTopicId(), bean.getOrderId(), bean.getUnReadNum(),
                                                bean.getPatientInfo().getPatientId(), bean.getPatientInfo().getPatientName(),
                                                bean.getPatientInfo().getPatientAge(), bean.getPatientInfo().getPatientSex(),
                                                bean.getPatientInfo().getPatientHeadPic(), bean.getPatientInfo().getPatientRemark(), "",
                                                msgSendTime, msgSuccessTime);
                                        // The chat screen receives the topic, the notice text, the
                                        // type and "follow_up_survey" inside one bundle under the
                                        // key "bundle".
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("topicBean", topic);
                                        bundle.putString("passStr", passStr);
                                        bundle.putString("passStrType", type);
                                        bundle.putString("fromType", "follow_up_survey");
                                        intent.putExtra("bundle", bundle);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                    }
                                } else {
                                    // A non-success code is passed to onError, with the request
                                    // sign in place of the URL.
                                    PendingVisitActivity.this.onError(jsonObject, sign);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(Call call, Exception e, String sign) {
                            onOkHttpErrorResponse(call, e, sign);
                        }
                    });
                    // The dialog is shown after the request is queued. It is hidden in onResponse,
                    // or on failure through onOkHttpErrorResponse.
                    showProgressDialog();
                    break;
                case 1:
                    // arg1 is the row position, looked up in followUp's list.
                    int position = msg.arg1;
                    InfosBean bean = followUp.getInfos().get(position);
                    if (bean != null) {
                        Intent intent;
                        String passStr = "";
                        switch (type) {
                            case "herb":
                                passStr = prefs.getString("payHerbNoticeContent", "");
                                break;
                            case "consult":
                                passStr = prefs.getString("furtherConsultNoticeContent", "");
                                break;
                        }
                        intent = new Intent(PendingVisitActivity.this, DoctorConsultIMActivity.class);
                        DBTopic topicbean = TopicManager.getInstance(PendingVisitActivity.this).getTopicByTopicId(bean.getTopicId());
                        long msgSendTime = 0;
                        long msgSuccessTime = 0;
                        String draft = "";
                        long draftEditTime = 0;
                        String msgDesc = "";
                        // An existing local topic also supplies the draft, its edit time and the
                        // message description, so the chat reopens with unsent text.
                        if(topicbean != null) {
                            msgSendTime = topicbean.getMsgSendTime();
                            msgSuccessTime = topicbean.getMsgSuccessTime();
                            draft = topicbean.getDraft();
                            draftEditTime = topicbean.getDraftEditTime();
                            msgDesc = topicbean.getMsgDesc();
                        }
                        DBTopic topic = new DBTopic(BaseConfig.EUID, bean.getTopicId(), bean.getOrderId(), bean.getUnReadNum(),
                                bean.getPatientInfo().getPatientId(), bean.getPatientInfo().getPatientName(),
                                bean.getPatientInfo().getPatientAge(), bean.getPatientInfo().getPatientSex(),
                                bean.getPatientInfo().getPatientHeadPic(), bean.getPatientInfo().getPatientRemark(), msgDesc,
                                msgSendTime, msgSuccessTime);
                        topic.setDraftEditTime(draftEditTime);
                        topic.setDraft(draft);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topicBean", topic);
                        // The notice text and fromType are added only for rows where isHasSend is
                        // false. A row that has already been sent opens the chat without them.
                        if(!bean.isHasSend()) {
                            bundle.putString("passStr", passStr);
                            bundle.putString("passStrType", type);
                            bundle.putString("fromType", "follow_up_survey");
                        }
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                    break;
                case 2:
                    // 从待回访中删除
                    int index = msg.arg1;
                    DoctorAPI.removeFromList(okHttpCallback, infos.get(index).getRecordId());
                    break;
            }
        }
    };

}
