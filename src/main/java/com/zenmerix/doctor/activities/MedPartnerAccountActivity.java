/*
 * Shows the medical-partner account income list. onCreate binds the views, hooks an empty list to
 * MpAccountAdapter, asks DoctorAPI for the account data and shows a progress dialog. The reply
 * reaches onSuccess, which parses "datas" with Gson, refills that same list and shows either the
 * list or an empty-state panel.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.MpAccountAdapter;
import com.zenmerix.doctor.models.MpAccModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description： 医药合作账户收入
 */
public class MedPartnerAccountActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.tv_no_result)
    public TextView tvNoResult;
    @BindView(R.id.layout_no_result)
    public LinearLayout layoutNoResult;
    public MpAccountAdapter adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<MpAccModel.AccountInfoBean.DetailBean> detailList;
    public Gson gson = new Gson();


    @Override
    public int getLayout() {
        return R.layout.layout_md_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initData uses listview, so it must run after this call.
        ButterKnife.bind(this);

        initData();

        back.setOnClickListener(this::onBackClicked);

        // The reply comes back through the inherited callback into onSuccess below.
        DoctorAPI.getMedPartnerAccount(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);

        // The callback can carry other requests, so only this endpoint's URL is handled.
        if (url.contains("v2/doctor/getMedPartnerAccount")) {
            JSONObject dataObj = json.optJSONObject("datas");
            MpAccModel result = gson.fromJson(dataObj.toString(), MpAccModel.class);

            // A null and an empty detail list both take the empty-state branch.
            if (result.getAccountInfo().getDetail() != null && result.getAccountInfo().getDetail().size() > 0) {
                detailList.clear();
                detailList.addAll(result.getAccountInfo().getDetail());
                adapter.notifyDataSetChanged();

                listview.setVisibility(View.VISIBLE);
                layoutNoResult.setVisibility(View.GONE);
            } else {
                listview.setVisibility(View.GONE);
                layoutNoResult.setVisibility(View.VISIBLE);
                tvNoResult.setText("您现在没有问诊记录");
            }
        }
    }

    public final void initData() {
        detailList = new ArrayList<>();
        adapter = new MpAccountAdapter(this, detailList);
        listview.setAdapter(adapter);
    }

    /**
     * Starts whatever class is passed in, with no extras.
     */
    public static void jumpIntent(Context mContext, Class<?> activityClazz) {
        Intent intent = new Intent(mContext, activityClazz);
        mContext.startActivity(intent);
    }

    private void onBackClicked(View v) {
        finish();
    }

}
