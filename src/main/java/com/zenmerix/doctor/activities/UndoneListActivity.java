/*
 * Lists a patient's unfinished prescriptions and, when one is tapped, fetches its detail to decide
 * where to go next. The list loads in onCreate and reloads whenever MsgCenter delivers
 * refresh_undone_list; each response replaces items wholesale. A tap stores the item in
 * selectedItem and requests either the online or the photo detail. The detail response then routes
 * on through XLRouter using selectedItem, or, for a cancelled or confirmed prescription, shows the
 * server's message and reloads the list once it is acknowledged. onDestroy removes the listener
 * and cancels the request tags.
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
 * 待处方  待开方  待划价
 */
public class UndoneListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.empty_view)
    EmptyResultView emptyView;

    private List<UndoneItem> items;
    private UndoneAdapter adapter;
    private String patientId;
    /**
     * Item whose detail request is in flight; it is read when the detail response arrives.
     */
    private UndoneItem selectedItem;

    /**
     * Held so the same listener instance can be removed in onDestroy.
     */
    private MsgListener msgListener;
    private Gson gson;

    @Override
    public int getLayout() {
        return R.layout.layout_undone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads patientId and sets up the adapter before loadWaitingList uses them.
        initData();
        initView();
        loadWaitingList();
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Unregisters so MsgCenter stops delivering messages to this activity once it is
        // destroyed.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels pending requests by tag so their callbacks don't run after destroy.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/waitingPhotoPrescList");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/unfinishedPhotoPrescDetail");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/studentDiagnosisDetail ");
        super.onDestroy();
    }

    private void onMessage(Object from, String msg, Object[] args) {
        // Reloads without showing the progress dialog.
        if (msg.equals("refresh_undone_list")) {
            loadWaitingList();
        }
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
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
        msgListener = this::onMessage;
        // Registers for refresh_undone_list, which UngeneratedActivity fires in its onDestroy.
        MsgCenter.addListener(msgListener, "refresh_undone_list");
    }

    private void initView() {
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        if (url.contains("v2/doctor/presc/waitingPhotoPrescList")) {
            // Cleared first so an empty response also drops the old rows before the empty view is
            // shown.
            items.clear();
            JSONArray jsonArray = jsonObject.optJSONArray("datas");
            if (jsonArray == null || jsonArray.length() == 0) {
                layoutResult.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is parsed on its own, and null results are skipped.
                UndoneItem item = gson.fromJson(jsonArray.opt(i).toString(), UndoneItem.class);
                if (item != null) {
                    items.add(item);
                }
            }
            adapter.notifyDataSetChanged();
            layoutResult.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

        } else if (url.contains("v2p7/doctor/presc/unfinishedPhotoPrescDetail") || url.contains("v2p7/doctor/presc/studentDiagnosisDetail ")) {
            // Both detail endpoints share this branch, and the outcome depends only on
            // prescStatus.
            JSONObject datas = jsonObject.optJSONObject("datas");
            String status = datas.optString("prescStatus");
            // Any status other than Cancelled or Confirmed routes on with selectedItem's ids and
            // the detail data; listing default first doesn't change how the switch matches.
            switch (status) {
                default:
                    XLRouter.goToUngenerated(selectedItem.getPrescId(), selectedItem.getPatientId(), datas, selectedItem.getTopicId(), this);
                    break;
                case "Cancelled":
                case "Confirmed":
                    // Shows the server's message; confirming the dialog reloads the list with the
                    // progress dialog.
                    String msg = datas.optString("msg");
                    new DialogUtil(this, msg, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedItem = items.get(position);
        // Online items use the student diagnosis detail and all others the unfinished photo
        // detail; getPrescType must not be null here.
        if (selectedItem.getPrescType().equals("online")) {
            DoctorAPI.getStudentDiagDetail(selectedItem.getPrescId(), okHttpCallback);
        } else {
            DoctorAPI.getUnfinishedDetail(selectedItem.getPrescId(), selectedItem.getPatientId(), okHttpCallback);
        }

        showProgressDialog();
    }
}
