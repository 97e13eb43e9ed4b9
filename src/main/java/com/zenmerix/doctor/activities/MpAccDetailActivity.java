/*
 * Shows the income detail for one account type and one time group, both read from the launching
 * intent. onCreate wraps a MpAccDetailAdapter in HeaderAndFooterWrapper, adds a summary header
 * chosen by requestType and requests the data. onSuccess parses the reply, refills the shared
 * content list, shows either the rows or an empty message, and writes the total into the header.
 * requestType drives three switches: it picks the header labels, the empty text and how the total
 * is shown.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.MpAccDetailAdapter;
import com.zenmerix.doctor.models.MpAccDetailModel;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MpAccDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.list_income)
    public RecyclerView listIncome;
    @BindView(R.id.tv_none)
    public TextView tvNone;
    @BindView(R.id.layout_none)
    public RelativeLayout layoutNone;

    /**
     * Both are taken from the inflated header in setupHeaderView and stay null for a requestType
     * other than the two cases handled there.
     */
    public TextView totalMoneyView;
    public TextView leftTitleView;
    /**
     * Read from the "requestType" and "timeGroup" extras that jumpIntent writes; both are also
     * sent with the request.
     */
    public String requestType;
    public String timeGroup;

    /**
     * The inner adapter holds this instance, so onSuccess clears and refills it rather than
     * replacing it.
     */
    public List<MpAccDetailModel.ContentBean> contentList;
    public HeaderAndFooterWrapper headerWrapper;
    public Gson gson = new Gson();


    @Override
    public int getLayout() {
        return R.layout.layout_mp_acc_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        requestType = getIntent().getStringExtra("requestType");
        timeGroup = getIntent().getStringExtra("timeGroup");

        back.setOnClickListener(this::onBackClicked);

        contentList = new ArrayList<>();

        listIncome.setLayoutManager(new LinearLayoutManager(this));
        MpAccDetailAdapter adapter = new MpAccDetailAdapter(this, R.layout.income_detail, contentList);
        // The wrapper must exist before setupHeaderView adds the header to it. The RecyclerView is
        // given the wrapper, not the inner adapter, so the header is part of what the RecyclerView
        // shows.
        headerWrapper = new HeaderAndFooterWrapper(adapter);
        setupHeaderView();
        listIncome.setAdapter(headerWrapper);

        DoctorAPI.getMedPartnerAccount(requestType, timeGroup, okHttpCallback);
        showProgressDialog();
    }

    public final void setupHeaderView() {
        View headerView = null;

        switch (requestType) {
            case "medPartnerIncome":
                // Both handled types inflate the same header layout and differ only in the left
                // label and the screen title.
                headerView = LayoutInflater.from(this).inflate(R.layout.herb_detail_header, null);
                totalMoneyView = headerView.findViewById(R.id.tv_total_money);
                leftTitleView = headerView.findViewById(R.id.tv_left_title);

                leftTitleView.setText("本月问诊收入");
                title.setText("问诊明细");
                break;
            case "herb":
                headerView = LayoutInflater.from(this).inflate(R.layout.herb_detail_header, null);
                totalMoneyView = headerView.findViewById(R.id.tv_total_money);
                leftTitleView = headerView.findViewById(R.id.tv_left_title);

                leftTitleView.setText("本月购药流水");
                title.setText("购药明细");
                break;
        }

        headerWrapper.addHeaderView(headerView);
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);

        if (url.contains("v2/doctor/getMedPartnerAccountDetail")) {
            JSONObject dataObj = json.optJSONObject("datas");
            MpAccDetailModel result = gson.fromJson(dataObj.toString(), MpAccDetailModel.class);

            // When parsing yields no model, the screen is left exactly as it was.
            if (result == null) {
                return;
            }

            contentList.clear();
            contentList.addAll(result.getContent());
            // The wrapper is notified because it, not the inner adapter, is attached to the
            // RecyclerView.
            headerWrapper.notifyDataSetChanged();

            // Example: an empty content list for "herb" hides the list and shows the no-payment
            // message. A type matched by neither case gets empty text.
            if (contentList.size() <= 0) {
                listIncome.setVisibility(View.GONE);
                layoutNone.setVisibility(View.VISIBLE);

                // 如果没有订单，展示为 无收益话术
                switch (requestType) {
                    case "medPartnerIncome":
                        tvNone.setText("您暂时没有其他收入");
                        break;
                    case "herb":
                        tvNone.setText("您暂时没有患者支付流水");
                        break;
                    default:
                        tvNone.setText("");
                }
            } else {
                listIncome.setVisibility(View.VISIBLE);
                layoutNone.setVisibility(View.GONE);
            }

            switch (requestType) {
                case "medPartnerIncome": // 问诊金额
                    totalMoneyView.setText("¥ " + result.getTotalMoney());
                    break;
                case "herb": // 购药金额
                    // Unlike the "medPartnerIncome" case, the herb total is written only when it
                    // is non-empty and the header view exists, so an empty total leaves the header
                    // text as it was.
                    if (!TextUtils.isEmpty(result.getTotalMoney()) && totalMoneyView != null) {
                        totalMoneyView.setText("¥ " + result.getTotalMoney());
                    }
                    break;
            }
        }
    }

    /**
     * Callers supply the account type and time group that onCreate reads back from these extras.
     */
    public static void jumpIntent(Context mContext, String type, String time) {
        Intent intent = new Intent(mContext, MpAccDetailActivity.class);
        intent.putExtra("requestType", type);
        intent.putExtra("timeGroup", time);
        mContext.startActivity(intent);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
