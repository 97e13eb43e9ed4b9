/*
 * Shows a list of patient topics waiting on a reminder, titled and worded by the "type" intent
 * extra ("herb" or "consult"). onCreate binds the views, then initData reads the type, creates the
 * topic list that is shared with the adapter, loads preferences and starts the waiting list
 * request. onSuccess turns each item of the response's "datas" array into a DBTopic through
 * parseTopic. Messages with what 0 and a topic id as obj make the handler send a reminder request;
 * when that succeeds, the chat screen opens with the notice text for the type. Tapping a row opens
 * the chat screen with the topic alone, and onDestroy cancels requests tagged with the list path.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.FilterHerbAdapter;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class FilterConsultsActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;

    /**
     * Either "herb" or "consult". Any other value leaves the title unchanged and the notice text
     * empty.
     */
    public String type;
    public FilterHerbAdapter adapter;
    /**
     * The adapter holds this same list. onSuccess appends to it, and both the handler's id lookup
     * and onItemClick read from it, so all three see the same items.
     */
    public ArrayList<DBTopic> topics;
    public SharedPreferences prefs;

    /**
     * The handler is given to the adapter in initData. Only what 0 is handled, and its obj must be
     * a topic id String. Any other what value is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Declared final so that the callback can compare it against the topic ids
                    // once the response arrives.
                    final String topicId = (String) msg.obj;

                    // The progress dialog is shown after this request is queued. onResponse and
                    // onErrorResponse hide it.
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
                                // success. Any other code is passed to onError.
                                if (code.equals(MsgID.REQUEST_OK) ||
                                        code.equals("ok")) {
                                    DBTopic topic = null;
                                    // This is a linear search that stops at the first topic whose
                                    // id matches. If no topic has that id, nothing opens.
                                    for (DBTopic t : topics) {
                                        if (t.getTopicId().equals(topicId)) {
                                            topic = t;
                                            break;
                                        }
                                    }

                                    if (topic != null) {
                                        String noti = "";
                                        // The type picks which stored notice is sent along. A
                                        // missing preference gives "", and so does a type other
                                        // than the two cases.
                                        switch (type) {
                                            case "herb":
                                                noti = prefs.getString("payHerbNoticeContent", "");
                                                break;
                                            case "consult":
                                                noti = prefs.getString("furtherConsultNoticeContent", "");
                                                break;
                                        }
                                        Intent intent = new Intent(FilterConsultsActivity.this, DoctorConsultIMActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The topic, the notice text and the type travel in a
                                        // nested Bundle under the "bundle" extra. The plain row
                                        // tap in onItemClick uses the same key.
                                        bundle.putSerializable("topicBean", topic);
                                        bundle.putString("passStr", noti);
                                        bundle.putString("passStrType", type);
                                        intent.putExtra("bundle", bundle);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                    }
                                } else {
                                    FilterConsultsActivity.this.onError(json, s);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    showProgressDialog("");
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
    public int getLayout() {
        return R.layout.activity_filter_consults;
    }

    /**
     * This must run after ButterKnife.bind, because it writes to tvTitle and listview. A switch on
     * a String throws when the extra is absent.
     */
    public final void initData() {
        type = getIntent().getStringExtra("type");
        topics = new ArrayList<>();

        switch (type) {
            case "herb":
                tvTitle.setText("待购买方案");
                break;
            case "consult":
                tvTitle.setText("待复诊");
                break;
        }

        // The adapter gets the same list instance and the handler. Its rows can therefore post
        // reminder messages, and notifyDataSetChanged sees the appended topics.
        adapter = new FilterHerbAdapter(this, topics, handler);
        listview.setAdapter(adapter);

        prefs = SharedPreferencesUtil.getSharedPreferences(this);

        // The request is started last, after the adapter and prefs exist. The inherited
        // okHttpCallback is what delivers the result to onSuccess.
        DoctorAPI.waitingHerbList(okHttpCallback);
    }

    public final void initView() {
        // initView registers this activity as the listener for back clicks and row taps, which
        // OnViewClick and onItemClick then handle.
        layoutBack.setOnClickListener(FilterConsultsActivity.this);
        listview.setOnItemClickListener(FilterConsultsActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come first, because initData and initView use the bound views.
        ButterKnife.bind(FilterConsultsActivity.this);
        initData();
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before any data has loaded are ignored.
        if (topics.size() == 0) {
            return;
        }

        Intent intent = new Intent(this, DoctorConsultIMActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes the topics list directly. No passStr or passStrType is added here,
        // unlike the reminder path.
        bundle.putSerializable("topicBean", topics.get(position));
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onDestroy() {
        // Cancelling by the list endpoint path drops a response that is still pending, so it
        // cannot reach onSuccess after the views are gone.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/chat/waitingHerbList");
        super.onDestroy();
    }

    /**
     * Builds a DBTopic from one list item. The patient fields come from the nested "userInfo"
     * object and the others from the item itself. Missing strings become "" and missing ints
     * become 0.
     */
    public final DBTopic parseTopic(JSONObject object) {
        JSONObject userInfo = object.optJSONObject("userInfo");
        String patientId = userInfo.optString("patientId");
        String patientName = userInfo.optString("patientName");
        String photoPath = userInfo.optString("patientHeadPic");
        String patientSex = userInfo.optString("patientSex");
        String patientAge = userInfo.optString("patientAge");
        String patientRemark = userInfo.optString("patientRemark");

        String topicId = object.optString("topicId");
        String topicAbstract = object.optString("topicAbstract");
        String topicAbstractFontColorHex = object.optString("topicAbstractFontColorHex");
        String orderTypeDisplayNew = object.optString("orderTypeDisplayNew");
        String orderTypeDisplayNewBaseColorHex = object.optString("orderTypeDisplayNewBaseColorHex");
        String orderTypeDisplayNewFontColorHex = object.optString("orderTypeDisplayNewFontColorHex");
        int consult = object.optInt("consult");
        String orderId = object.optString("orderId");
        String displayDate = object.optString("displayDate");
        int unReadNum = object.optInt("unReadNum");

        int consultationTopic = object.optInt("consultationTopic");

        JSONObject anotherDoctorInfoJson = object.optJSONObject("anotherDoctorInfo");
        ImTopicBean.AnotherDoctorInfoBean anotherDoctorInfo = null;
        if (anotherDoctorInfoJson != null) {
            // Gson maps the nested object only when it is present. Otherwise the topic carries
            // null.
            anotherDoctorInfo = new Gson().fromJson(anotherDoctorInfoJson.toString(), ImTopicBean.AnotherDoctorInfoBean.class);
        }

        long sendTime = 0;
        long successTime = 0;
        // Send and success times are copied from the topic stored under the same id, so rebuilding
        // the topic keeps them. For example, a stored send time of 1500 carries over as 1500,
        // while a topic with no stored copy gets 0 and 0.
        DBTopic topic = TopicManager.getInstance(this).getTopicByTopicId(topicId);
        if (topic != null) {
            sendTime = topic.getMsgSendTime();
            successTime = topic.getMsgSuccessTime();
        }

        // The arguments are positional and must follow DBTopic's constructor order. The false, the
        // 0 and the fixed label are the same for every topic in this list.
        DBTopic newTopic = new DBTopic(BaseConfig.EUID, topicId, orderId,
                topicAbstractFontColorHex, topicAbstract, orderTypeDisplayNewBaseColorHex, orderTypeDisplayNew, orderTypeDisplayNewFontColorHex,
                unReadNum, patientId, false, consult, patientName,
                photoPath, patientSex, patientAge, patientRemark, displayDate,
                sendTime, successTime, 0, "提醒购买", consultationTopic, anotherDoctorInfo);

        return newTopic;
    }

    @Override
    public void onSuccess(JSONObject json, String subUrl) {
        super.onSuccess(json, subUrl);
        // Items are appended without clearing first, so each successful response adds to whatever
        // is already listed.
        JSONArray datas = json.optJSONArray("datas");
        if (datas != null && datas.length() > 0) {
            for (int k = 0; k < datas.length(); k++) {
                JSONObject data = datas.optJSONObject(k);
                DBTopic topic = parseTopic(data);
                topics.add(topic);
            }

            // The adapter is notified once, after all the items have been added, and then the list
            // is shown.
            adapter.notifyDataSetChanged();
            listview.setVisibility(View.VISIBLE);
        } else {
            // A missing or empty "datas" array only reveals the empty view. The list's visibility
            // is left as it was.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(JSONObject json, String subUrl) {
        super.onError(json, subUrl);
    }
}
