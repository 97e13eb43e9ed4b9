/*
 * Shows the doctor's blacklisted patients page by page and lets the user remove one after a
 * confirmation dialog. requestBlacklist fetches a page. onSuccess either fills patients from the
 * list response or, for a defriend response, updates local topic state, reloads from page 1 and
 * broadcasts "UPDATE_CONTACTS". Scroll paging raises pageIndex before each request, and onFail
 * lowers it again if that request fails. The handler carries both the adapter's remove requests
 * and the empty-state refresh.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.adapter.BlacklistAdapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Blacklist;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.db.TopicManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class BlacklistActivity extends BaseActivity {

    /**
     * Page last requested; scroll paging raises it before sending the request.
     */
    private int pageIndex;

    private BlacklistAdapter adapter;
    private Blacklist blacklist;
    private View footerView;
    private boolean loading = false;
    /**
     * Set from the remove message and read again in onSuccess when the defriend response has no
     * datas.
     */
    private String selectedPatientId;
    /**
     * Created on the first list response.
     */
    private Gson gson;

    /**
     * Shared with the adapter, so it is changed in place.
     */
    private ArrayList<DoctorContactsModel.DatasBean.PatientsBean> patients;

    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.lv_black)
    ListView lvBlack;
    @BindView(R.id.layout_none)
    RelativeLayout layoutNone;

    @Override
    public int getLayout() {
        return R.layout.layout_blacklist;
    }

    @Override
    public void OnViewClick(View view) {

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**取消限定**/
                case 0:
                    // The adapter sends the patient id as a String in obj.
                    selectedPatientId = (String) msg.obj;

                    new DialogUtil(BlacklistActivity.this, getString(R.string.remove_blocklist), "取消", "确定", new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            // Confirming sends the defriend call with 0 and shows progress;
                            // cancelling does nothing.
                            DoctorAPI.defriend(selectedPatientId, 0, okHttpCallback);
                            showProgressDialog("");
                        }
                    }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {
                        }
                    }).showCustomDialog();

                    break;
                case 1:
                    // Message 1 is posted by onSuccess after a list page, so the empty layout
                    // updates on a later handler turn.
                    updateEmptyState();
                    break;
            }
        }
    };

    private void initData() {
        pageIndex = 1;
        patients = new ArrayList<>();
        // The adapter must exist before initView sets it on the list.
        adapter = new BlacklistAdapter(this, handler, patients);

    }

    private void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lvBlack.setAdapter(adapter);
        lvBlack.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && !loading && view.getLastVisiblePosition() == view.getCount() - 1) {

                    // Nothing is loaded yet, so only the initial request should be running.
                    if (patients.size() == 0) {
                        return;
                    }
                    // The end footer is present, so an empty page has already come back.
                    if (lvBlack.getFooterViewsCount() > 0) {
                        return;
                    }

                    // Example: with pageIndex 2 this requests page 3 and leaves pageIndex at 3
                    // unless onFail undoes it.
                    requestBlacklist(++pageIndex);
                    loading = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // This first page-1 request does not set loading, so if it fails, onFail leaves pageIndex
        // alone.
        requestBlacklist(pageIndex);
    }

    private void requestBlacklist(int pageIndex) {
        DoctorAPI.getBlacklist(pageIndex, 20, okHttpCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void onError(JSONObject data, String url) {
        super.onError(data, url);
        // Errors go through the same rollback as failures.
        onFail(url);
    }

    @Override
    public void onFail(String url) {
        // A failed next page is undone, so scroll paging asks for it again.
        if (url.contains("v2/doctor/defriendList") && loading) {
            loading = false;
            pageIndex--;
        }
    }


    @Override
    public void onSuccess(JSONObject data, String url) {
        super.onSuccess(data, url);

        // This check must come before the "v2/doctor/defriend" one, since the list path also
        // contains that text and would otherwise be taken as a defriend response.
        if (url.contains("v2/doctor/defriendList")) {
            loading = false;
            JSONObject optData = data.optJSONObject("datas");
            // loading is already cleared, so a response without datas just stops here.
            if (optData == null) {
                return;
            }
            if (gson == null) {
                gson = new Gson();
            }
            blacklist = gson.fromJson(optData.toString(), Blacklist.class);


            if (pageIndex == 1) {
                patients.clear();
                adapter.notifyDataSetChanged();
            }

            // An empty page after existing rows adds the end footer (KitKat and up only); an empty
            // first page only leads to the empty layout.
            if (blacklist.getDefriends() == null || blacklist.getDefriends().size() == 0) {
                if (patients.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);

                    if (lvBlack.getFooterViewsCount() == 0) {
                        lvBlack.addFooterView(footerView);
                    }
                }
            } else {
                patients.addAll(blacklist.getDefriends());
                adapter.notifyDataSetChanged();
            }

            handler.sendEmptyMessage(1);
        } else if (url.contains("v2/doctor/defriend")) {
            ToastUtil.showCenter(getApplicationContext(), "操作成功");

            JSONObject optData = data.optJSONObject("datas");

            // With datas, every id in relatePatientIds is marked as no longer defriended in
            // TopicManager; without it, only the selected patient is.
            if (optData != null) {
                JSONArray relatePatientIds = optData.optJSONArray("relatePatientIds");

                if (relatePatientIds != null && relatePatientIds.length() > 0) {
                    for (int i = 0; i < relatePatientIds.length(); i++) {
                        String relatePatientId = relatePatientIds.optString(i);
                        TopicManager.getInstance(this).deFriendOption(relatePatientId, false);
                    }
                }
            } else {
                TopicManager.getInstance(this).deFriendOption(selectedPatientId, false);
            }

            // Reloads from page 1 and removes the footer so paging works again on the fresh list.
            pageIndex = 1;
            requestBlacklist(pageIndex);
            if (lvBlack.getFooterViewsCount() > 0) {
                lvBlack.removeFooterView(footerView);
            }


            MsgCenter.fireNull("UPDATE_CONTACTS");
        }
    }


    private void updateEmptyState() {
        if (patients.size() == 0) {
            lvBlack.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
        } else {
            lvBlack.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }
}
