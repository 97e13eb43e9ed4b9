/*
 * Shows a patient's pending prescriptions and opens the detail of the one tapped. onCreate builds
 * the list, registers a "refresh_undone_list" listener and requests the list. Responses arrive in
 * onSuccess and are told apart by URL substrings: the list response refills the rows, and a detail
 * response either routes onward through XLRouter or shows a dialog. A tap records the row in
 * fields that the later detail response reads. onDestroy removes the listener and cancels requests
 * by tag.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.UndoneAdapter;
import com.zenmerix.doctor.models.UndoneItem;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.XLRouter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.widgets.EmptyResultView;

/**
 * 待确认
 *
 */
public class PendingConfirmActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.empty_view)
    EmptyResultView emptyView;

    private Gson gson;
    private UndoneAdapter adapter;
    /**
     * The adapter shares this list, so it is cleared and refilled in place rather than replaced.
     */
    private List<UndoneItem> items;
    /**
     * Holds the last tapped row. The detail branch of onSuccess reads it, so a detail response is
     * only handled correctly after a tap has set it.
     */
    private UndoneItem item;
    /**
     * patientId comes from the launching intent and stays null if the extra is absent. prescType
     * is set on each tap and passed on to XLRouter.
     */
    private String patientId, prescType;

    private MsgListener msgListener;

    @Override
    public int getLayout() {
        return R.layout.layout_undone;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void loadWaitingList() {
        DoctorAPI.getWaitingList(patientId, okHttpCallback);
    }

    private void initData() {
        gson = new Gson();
        if (getIntent() != null) {
            patientId = getIntent().getStringExtra("patientId");
        }
        items = new ArrayList<>();
        adapter = new UndoneAdapter(this, items);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The method reference is kept in a field so that onDestroy can pass the same object to
        // MsgCenter.remove.
        msgListener = this::onMsgReceived;
        MsgCenter.addListener(msgListener,"refresh_undone_list");
    }

    private void onMsgReceived(Object object, String key, Object... args) {
        // Only the "refresh_undone_list" key is handled. Any other key is ignored.
        if (key.equals("refresh_undone_list")) {
            loadWaitingList();
        }
    }

    private void initView() {
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before loadWaitingList, because the response handler writes into items
        // and adapter and the request needs patientId.
        initData();
        initView();
        loadWaitingList();
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        if(msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels in-flight list and detail requests so their responses are not delivered after
        // the activity is gone.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/waitingPhotoPrescList");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/unfinishedPhotoPrescDetail");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/studentDiagnosisDetail ");
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items, the same list the adapter displays.
        item = items.get(position);
        prescType = item.getPrescType();
        String prescId = item.getPrescId();

        // The prescription type picks the detail request: "online" asks for the student diagnosis
        // detail, "custCare" for the edited prescription detail, and "photo" for the unfinished
        // detail with the row's patient id.
        if ("online".equals(prescType)) {//网络问诊
            DoctorAPI.getStudentDiagDetail(prescId, okHttpCallback);
        } else if ("custCare".equals(prescType)) {
            DoctorAPI.showEditedPrescDetail(prescId, okHttpCallback);
        } else if ("photo".equals(prescType)) {//拍照开方
            DoctorAPI.getUnfinishedDetail(prescId, item.getPatientId(), okHttpCallback);
        }
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        if (url.contains("v2/doctor/presc/waitingPhotoPrescList")) {
            // Clearing first makes each reload replace the rows instead of appending to them.
            items.clear();
            JSONArray array = response.optJSONArray("datas");
            if(array != null && array.length() != 0) {
                int size = array.length();
                for (int i = 0; i < size; i++) {
                    // Each array element is turned back into a JSON string and parsed by Gson.
                    // Elements that parse to null are skipped.
                    UndoneItem item = gson.fromJson(array.opt(i).toString(), UndoneItem.class);
                    if (item != null) {
                        items.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
                layoutResult.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                layoutResult.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if(url.contains("v2p7/doctor/presc/unfinishedPhotoPrescDetail") || url.contains("v2p7/doctor/presc/studentDiagnosisDetail ")
                || url.contains("v2p7/doctor/presc/showEditedPrescDetail ")) {
            JSONObject prescDetail = response.optJSONObject("datas");
            // A missing prescStatus yields an empty string, which falls to the default branch.
            String status = prescDetail.optString("prescStatus");
            switch (status) {
                // Every status other than "Cancelled" and "Confirmed", including empty, opens the
                // next screen using the tapped item's ids, the detail JSON and prescType.
                default:
                    XLRouter.goToUngenerated(item.getPrescId(), item.getPatientId(),
                            prescDetail, item.getTopicId(), prescType, PendingConfirmActivity.this);
                    break;
                case "Cancelled":
                case "Confirmed":
                    String msg = prescDetail.optString("msg");
                    // Shows the server's message. Confirming reloads the list, so the row that is
                    // no longer pending disappears.
                    new DialogUtil(PendingConfirmActivity.this, msg, getString(R.string.i_get_it),
                            new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            loadWaitingList();
                            showProgressDialog();
                        }
                    }).showCustomDialog();
                    break;
            }
        }
    }
}
