/*
 * Shows a paged list of pending consultation sheets and opens the consult form for a tapped sheet.
 * onResume resets to page 1 and requests the list. The scroll listener asks for the next page when
 * scrolling stops on the last row, and onSuccess adds each page to the sheets list that the
 * adapter displays. The loading flag and page counter are shared across these callbacks: a
 * next-page request raises both, and onError or onFail rolls them back so the same page can be
 * asked for again. An empty page after existing data adds a footer that marks the end.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.FilterSheetAdapter;
import com.zenmerix.doctor.models.ToUploadSheetModel;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 填写会诊单
 */
public class ToUploadFormActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.layout_no_result)
    LinearLayout layoutNoResult;

    private Gson gson = new Gson();
    /**
     * Backing list handed to the adapter; onSuccess clears and appends to it in place and then
     * calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<ToUploadSheetModel> sheets = new ArrayList<>();
    private FilterSheetAdapter adapter;
    /**
     * True from a next-page request until its response arrives. It blocks further next-page
     * requests from the scroll listener and tells the error callbacks to undo the page increment.
     */
    private boolean loading = false;
    /**
     * One-based page sent with each list request; page 1 replaces the list in onSuccess, any
     * higher page appends to it.
     */
    private int page = 1;
    /**
     * End-of-list footer, inflated only when an empty page arrives after data; a page-1 result
     * removes it.
     */
    private View footerView;

    /**
     * 跳转
     *
     * @param context
     */
    public static void jumpIntent(Context context) {
        Intent intent = new Intent(context, ToUploadFormActivity.class);
        context.startActivity(intent);
    }

    /**
     * 会诊单列表请求
     */
    private void requestSheetList() {
        // Results are picked out in onSuccess by URL, not by this call.
        DoctorAPI.getConsultationSheetList(page, okHttpCallback);
        showProgressDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_to_upload_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_upload_form);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so coming back to this screen reloads from the first page and
        // onSuccess clears the old rows.
        page = 1;
        requestSheetList();
    }

    private void initView() {
        tvTitle.setText("待填写会诊单");
        adapter = new FilterSheetAdapter(sheets, this);
        listview.setAdapter(adapter);
        listview.setEmptyView(layoutNoResult);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Acts only once scrolling has stopped, not on every scroll event.
                if (i != SCROLL_STATE_IDLE) {
                    return;
                }
                //是否下拉到最地部
                if (!loading && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // Reached when scrolling has stopped on the last row with no page in flight.
                    // An empty list has nothing to page, and a footer means an empty page has
                    // already marked the end, so both cases stop here.
                    if (sheets.size() == 0) {
                        return;
                    }
                    if (listview.getFooterViewsCount() > 0) {
                        return;
                    }
                    // Incremented before the request so that it carries the new page; for example
                    // page 1 becomes 2, and a failure brings it back to 1.
                    page = page + 1;
                    requestSheetList();
                    loading = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    @OnClick({R.id.layout_back})
    protected void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Only the pending sheet list response is handled here; other URLs are left to the base
        // class.
        if (url.contains("v2/doctor/chat/pendingConsultationSheetList")) {
            loading = false;
            JSONObject datas = jsonObject.optJSONObject("datas");
            JSONArray jsonArray = datas.optJSONArray("pendingConsultationSheetItems");

            // Gson maps the JSON array to sheet models; newData can come back null or empty.
            List<ToUploadSheetModel> newData = gson.fromJson(jsonArray.toString(), new TypeToken<List<ToUploadSheetModel>>() {
            }.getType());
            // A first-page result replaces the list and drops any end footer, so a reload starts
            // from an empty list.
            if (page == 1) {
                sheets.clear();
                adapter.notifyDataSetChanged();
                listview.removeFooterView(footerView);
            }
            // No new items means no more data. On page 1 this leaves the list empty, and the
            // ListView then shows its empty view.
            if (newData == null || newData.size() == 0) {
                // 已有数据时在列表底部显示“没有更多”
                if (sheets.size() != 0) {
                    // The footer is added only on KITKAT and later, and only when no footer is
                    // present, so repeated empty pages don't stack footers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                        if (listview.getFooterViewsCount() == 0) {
                            listview.addFooterView(footerView);
                        }
                    }

                }
                return;
            }
            sheets.addAll(newData);
            adapter.notifyDataSetChanged();
            listview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(JSONObject jsonObject, String stringCode) {
        super.onError(jsonObject, stringCode);
        // Undoes the increment from a failed next-page request: page 3 goes back to 2 and loading
        // clears, so the next scroll to the bottom asks for page 3 again.
        if (loading) {
            loading = false;
            page = page - 1;
        }
    }

    @Override
    public void onFail(String url) {
        super.onFail(url);
        // Same rollback as onError, but only for a failed pending sheet list request.
        if (loading && url.contains("v2/doctor/chat/pendingConsultationSheetList")) {
            loading = false;
            page = page - 1;
        }
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(int position) {
        // Positions at or past the sheet count, such as the footer row at index sheets.size(), are
        // ignored.
        if (position >= sheets.size()) {
            return;
        }
        ToUploadSheetModel item = sheets.get(position);
        ConsultFormActivity.jumpIntent(this, item.getUserInfo().getPatientId(), item.getOrderId());
    }
}
