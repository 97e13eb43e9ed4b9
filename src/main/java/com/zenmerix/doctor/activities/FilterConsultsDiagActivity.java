/*
 * Lists the follow-up items returned by the unFollowUpList request, and shows the response's tip
 * title both above the list and in the empty view. The list reloads on every onResume and after
 * each successful removal. The handler is passed to the adapter and handles three messages. What 0
 * sends a reminder for a topic id and then opens the chat screen with notice text, what 1 opens
 * the chat screen for the item at arg1, and what 2 asks the server to remove the item at arg1.
 * Both chat paths build a DBTopic from the item and keep the stored message times. finish fires
 * UPDATE_MSG_META through MsgCenter.
 */
package com.zenmerix.doctor.activities;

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

public class FilterConsultsDiagActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_invite_top)
    public TextView tvInviteTop;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;

    /**
     * A single Gson instance, reused to parse every list response.
     */
    public Gson gson = new Gson();
    /**
     * Holds the latest parsed list response. Case 1 reads items from here and case 2 from infos.
     * Both are filled from the same response, so a given position refers to the same item in each.
     */
    public FilterFollowUp followUp;
    public FilterConsultAdapter adapter;
    /**
     * This list instance is shared with the adapter and is cleared and refilled on every list
     * response, never replaced.
     */
    public ArrayList<FilterFollowUp.InfosBean> infos;
    public String type;
    public SharedPreferences prefs;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:// 提醒购买
                    final String topicId = (String) msg.obj;

                    DoctorAPI.clickReminder(topicId, type, new StringCallback() {
                        @Override
                        public void onErrorResponse(Call call, Exception e, String s) {
                            // Failures go to the inherited onOkHttpErrorResponse, which this class
                            // relies on to hide the progress dialog.
                            onOkHttpErrorResponse(call, e, s);
                        }

                        @Override
                        public void onResponse(String response, String s) {
                            // The dialog is hidden before parsing, so it also closes when the body
                            // is not valid JSON.
                            hideProgressDialog();

                            try {
                                JSONObject json = new JSONObject(response);
                                String code = json.optString("code");
                                // Either the shared success code or the literal "ok" counts as
                                // success.
                                if (code.equals(MsgID.REQUEST_OK) ||
                                        code.equals("ok")) {
                                    FilterFollowUp.InfosBean bean = null;
                                    // Finds the first item whose topic id matches. If none
                                    // matches, for instance after a reload, no chat opens.
                                    for (FilterFollowUp.InfosBean i : infos) {
                                        if (i.getTopicId().equals(topicId)) {
                                            bean = i;
                                            break;
                                        }
                                    }

                                    if (bean != null) {
                                        String noti = "";
                                        // The type picks the stored notice. An unknown type or a
                                        // missing preference gives "".
                                        switch (type) {
                                            case "herb":
                                                noti = prefs.getString("payHerbNoticeContent", "");
                                                break;
                                            case "consult":
                                                noti = prefs.getString("furtherConsultNoticeContent", "");
                                                break;
                                        }
                                        Intent intent = new Intent(FilterConsultsDiagActivity.this, DoctorConsultIMActivity.class);
                                        Bundle bundle = new Bundle();

                                        long sendTime = 0;
                                        long successTime = 0;
                                        // Send and success times come from the stored topic with
                                        // the same id, so opening the chat keeps them. Without a
                                        // stored topic, both are 0.
                                        DBTopic topic = TopicManager.getInstance(FilterConsultsDiagActivity.this).getTopicByTopicId(bean.getTopicId());
                                        if (topic != null) {
                                            sendTime = topic.getMsgSendTime();
                                            successTime = topic.getMsgSuccessTime();
                                        }

                                        // The arguments are positional, so their order must match
                                        // this DBTopic constructor. The unread count and the
                                        // patient fields come from the item, and one string
                                        // argument is always empty.
                                        DBTopic newTopic = new DBTopic(BaseConfig.EUID, bean.getTopicId(), bean.getOrderId(), bean.getUnReadNum(),
                                                bean.getPatientInfo().getPatientId(), bean.getPatientInfo().getPatientName(), bean.getPatientInfo().getPatientAge(), bean.getPatientInfo().getPatientSex(),
                                                bean.getPatientInfo().getPatientHeadPic(), bean.getPatientInfo().getPatientRemark(), "", sendTime, successTime);
                                        bundle.putSerializable("topicBean", newTopic);
                                        bundle.putString("passStr", noti);
                                        bundle.putString("passStrType", type);
                                        // Marks the follow-up survey as the origin of this chat.
                                        // The reminder path always sets it, while case 1 sets it
                                        // only for items not yet sent.
                                        bundle.putString("fromType", "follow_up_survey");
                                        intent.putExtra("bundle", bundle);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                    }

                                } else {
                                    // A non-ok code is passed to onError together with the
                                    // response JSON.
                                    FilterConsultsDiagActivity.this.onError(json, s);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // The dialog is shown after the request is queued. onResponse or onErrorResponse hides it.
                    showProgressDialog();
                    break;
                case 1:// open the chat for the tapped item
                    int position = msg.arg1;
                    // arg1 must be a valid index into the last parsed response's items, or get
                    // throws.
                    FilterFollowUp.InfosBean bean = followUp.getInfos().get(position);
                    if (bean != null) {
                        String noti = "";
                        switch (type) {
                            case "herb":
                                noti = prefs.getString("payHerbNoticeContent", "");
                                break;
                            case "consult":
                                noti = prefs.getString("furtherConsultNoticeContent", "");
                                break;
                        }
                        Intent intent = new Intent(FilterConsultsDiagActivity.this, DoctorConsultIMActivity.class);

                        long sendTime = 0;
                        long successTime = 0;
                        DBTopic topic = TopicManager.getInstance(FilterConsultsDiagActivity.this).getTopicByTopicId(bean.getTopicId());
                        if (topic != null) {
                            sendTime = topic.getMsgSendTime();
                            successTime = topic.getMsgSuccessTime();
                        }

                        DBTopic newTopic = new DBTopic(BaseConfig.EUID, bean.getTopicId(), bean.getOrderId(), bean.getUnReadNum(),
                                bean.getPatientInfo().getPatientId(), bean.getPatientInfo().getPatientName(), bean.getPatientInfo().getPatientAge(), bean.getPatientInfo().getPatientSex(),
                                bean.getPatientInfo().getPatientHeadPic(), bean.getPatientInfo().getPatientRemark(), "", sendTime, successTime);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topicBean", newTopic);
                        // Only items that have not been sent get the notice extras. For an item
                        // with hasSend true, the chat opens with just the topic.
                        if (!bean.isHasSend()) {
                            bundle.putString("passStr", noti);
                            bundle.putString("passStrType", type);
                            bundle.putString("fromType", "follow_up_survey");
                        }
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                    break;
                case 2:
                    // This reuses the position variable declared in case 1, since all cases of a
                    // switch share one scope.
                    position = msg.arg1;

                    // The server removes the entry by its record id. The list itself is changed
                    // only when the removeFromList response reaches onSuccess, which reloads it.
                    DoctorAPI.removeFromList(okHttpCallback, infos.get(position).getRecordId());
                    break;
            }
        }
    };


    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here covers both the first display, because onResume follows onCreate, and
        // every return to this screen, such as coming back from a chat.
        DoctorAPI.getUnFollowUpList(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_filter_consults_diag;
    }

    /**
     * No request starts here, because onResume performs the first load.
     */
    public final void initData() {
        type = getIntent().getStringExtra("type");
        infos = new ArrayList<>();

        adapter = new FilterConsultAdapter(this, infos, handler);
        listview.setAdapter(adapter);

        prefs = SharedPreferencesUtil.getSharedPreferences(this);
    }

    public final void initView() {
        layoutBack.setOnClickListener(FilterConsultsDiagActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(FilterConsultsDiagActivity.this);
        initData();
        initView();
    }

    @Override
    public void onSuccess(JSONObject json, String subUrl) {
        super.onSuccess(json, subUrl);

        // Responses are told apart by a substring of subUrl. A response whose path contains
        // neither string is ignored.
        if (subUrl.contains("v2/doctor/chat/unFollowUpList")) {
            JSONObject datas = json.optJSONObject("datas");
            // The "datas" object is mapped as a whole, including the tip title and the item list.
            followUp = gson.fromJson(datas.toString(), FilterFollowUp.class);
            tvInviteTop.setText(followUp.getTipTitle());
            emptyView.setNoResultStr(followUp.getTipTitle());

            // infos is cleared before the emptiness check, so an empty reply drops the old items.
            // The list view is then hidden rather than refreshed.
            infos.clear();
            if (followUp.getInfos() == null || followUp.getInfos().size() == 0) {
                listview.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                layoutTop.setVisibility(View.GONE);
                return;
            }

            infos.addAll(followUp.getInfos());
            adapter.notifyDataSetChanged();
            listview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            layoutTop.setVisibility(View.VISIBLE);
        } else if (subUrl.contains("v2/doctor/chat/removeFromList")) {
            // The toast confirms the removal, and a fresh list request replaces the items rather
            // than removing one locally.
            ToastUtil.showCenter(getApplicationContext(), "删除成功");
            DoctorAPI.getUnFollowUpList(okHttpCallback);
        }
    }

    @Override
    public void onError(JSONObject json, String subUrl) {
        // Nothing is added to the base handling for either request.
        super.onError(json, subUrl);
    }

    @Override
    public void finish() {
        // The UPDATE_MSG_META event is fired on each finish, including the one the back button
        // triggers, and only after super.finish has run.
        super.finish();
        MsgCenter.fireNull("UPDATE_MSG_META");
    }
}
