/*
 * Shows a paged, searchable list of prescription templates for the prescription type passed in the
 * intent, and lets the user open, create or delete templates. Loading goes through loadTemplates,
 * which asks DoctorAPI for page pageIndex filtered by the search text. onSuccess merges that page
 * into templates and advances pageIndex only when the page had rows. Typing resets to page 1,
 * scrolling to the bottom asks for the next page, and an end footer stops further paging once an
 * empty page arrives after data. Adapter row actions arrive as handler messages and store the row
 * index in position, which the delete response later uses.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.TemplateListAdapter;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.template.TemplateActivity;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.template.TemplateBean;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.SearchBar;

public class BaseTemplateListActivity extends ToolbarBaseActivity {
    /*返回*/
    @BindView(R.id.img_back)
    ImageView imgBack;
    /*标题*/
    @BindView(R.id.tv_title)
    TextView txtTitle;
    /*右侧*/
    @BindView(R.id.tv_right)
    TextView txtRight;
    /*模板列表*/
    @BindView(R.id.list_template)
    ListView listView;
    /*无模板内容提示*/
    @BindView(R.id.tv_noTemplateMsg)
    TextView tvNoTemplateMsg;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    /*无模板时显示的内容*/
    @BindView(R.id.layout_no_template)
    LinearLayout layoutNoTemplate;

    @BindView(R.id.toolbar)
    XLToolbar toolbar;
    @BindView(R.id.search_bar)
    SearchBar searchBar;

    @BindString(R.string.searchTpl)
    String searchTpl;
    @BindString(R.string.searchTplNull)
    String searchTplNull;

    /**
     * Backing list shared with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private List<TemplateBean> templates;
    private TemplateListAdapter adapter;
    private View footerView;
    /**
     * Next page to request; reset to 1 on a new search or reload, and raised in onSuccess only
     * when the returned array is non-empty.
     */
    private int pageIndex = 1;
    /**
     * Row index from the last edit or delete message; the delete success branch removes this
     * index, so it must still match that row when the response arrives.
     */
    private int position;
    /**
     * Set after a scroll-triggered request and cleared on a list response, error or failure, so
     * only one scroll load runs at a time.
     */
    private boolean loading;
    private String prescType;

    /**
     * Current search text, reused when paging so later pages keep the same filter.
     */
    private String keyword = "";


    private Gson gson = new Gson();
    /**
     * Messages come from the adapter with the row index in arg1: what 2 opens the template in
     * "tplDetail" mode with its id and name, and what 1 sends a delete request for it.
     */
    private MyHandler handler = new MyHandler(this, msg -> {
        switch (msg.what) {
            //编辑模板
            case 2:
                position = msg.arg1;
                String prescType = BaseTemplateListActivity.this.prescType;
                TemplateActivity.JumpIntent(BaseTemplateListActivity.this, "tplDetail", prescType, PrescTypeEnum.Companion.getContentByPid(prescType), templates.get(position).getTemplateId(), templates.get(position).getTemplateName());
                break;
            //删除模板
            case 1:
                position = msg.arg1;
                DoctorAPI.deleteTemplate(templates.get(position).getTemplateId(), BaseTemplateListActivity.this.prescType, okHttpCallback);
                break;
        }
    });

    private void initData() {
        templates = new ArrayList<>();
        // First load uses an empty name filter; pageIndex is still 1 here, so loadTemplates also
        // tries to remove the footer.
        loadTemplates("");
        showProgressDialog("");

        adapter = new TemplateListAdapter(this, templates, handler);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when scrolling has stopped, no load is in flight and the last
                // row is visible.
                if (scrollState == SCROLL_STATE_IDLE && !loading && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A footer means an empty page has already come back, so there is nothing more
                    // to fetch.
                    if (listView.getFooterViewsCount() > 0) {
                        return;
                    }
                    // Requests the current pageIndex, which the previous successful response
                    // already advanced, so this fetches the next page.
                    loadTemplates(keyword);
                    loading = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_template_list;
    }

    private void bindSearchWatcher() {
        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1 with the new text, and the page-1 response clears
                // the old rows.
                keyword = s.toString();
                pageIndex = 1;
                // The clear button shows only while there is text.
                if (s.length() != 0) {
                    searchBar.getmInternalIvClear().setVisibility(View.VISIBLE);
                } else {
                    searchBar.getmInternalIvClear().setVisibility(View.GONE);
                }

                loadTemplates(keyword);
            }
        });
    }


    private void loadTemplates(String templateName) {

        // On page 1 the end footer is removed so paging can resume for the new result set.
        if (pageIndex == 1) {
            removeEndFooter();
        }
        DoctorAPI.getTemplateList("", "", "3", PrescTypeEnum.Companion.getType(prescType), templateName, pageIndex, 20, 1, "", okHttpCallback);
    }

    /**
     * 移除底侧提示
     **/
    private void removeEndFooter() {

        if (footerView != null) {
            listView.removeFooterView(footerView);
        }

    }

    /**
     * 底侧提示
     **/
    private void addEndFooter() {
        // Below KitKat no footer is inflated or added, so scroll paging is never blocked by it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            footerView = LayoutInflater.from(BaseTemplateListActivity.this).inflate(R.layout.listview_footer_end, null);
        } else {
            return;
        }

        // Checking the count keeps a second empty page from adding the footer twice.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerView);
        }
    }

    /**
     * 更新标题
     **/
    private void updateHeader() {
        toolbar.setToolTitle(ZhongYiBangUtil.getPrescName(prescType) + "模板");
        tvNoTemplateMsg.setText("您暂时没有" + ZhongYiBangUtil.getPrescName(prescType) + "模板");

        // The "teaPresc" type hides the right-hand create action and shows the alert text instead.
        if (prescType.equals("teaPresc")) {
            txtRight.setVisibility(View.GONE);
            tvAlert.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "statusType" extra is read before updateHeader and initData because both use
        // prescType, and updateHeader calls equals on it.
        prescType = getIntent().getStringExtra("statusType");
        updateHeader();
        bindSearchWatcher();
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests tagged with the template-list path so their callbacks don't run
        // after the activity is gone.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateList");
        super.onDestroy();
    }


    @Override
    public void onError(JSONObject optionData, String url) {
        super.onError(optionData, url);
        // Either delete path shows a failure toast; a list error only clears loading so a later
        // scroll can retry.
        if (url.contains("doctor/presc/templateDelete") || url.contains("v2p7/doctor/template/templateDelete")) {
            ToastUtil.showCenter(getApplicationContext(), "删除模板失败，请重新尝试");
        } else if (url.contains("v2p7/doctor/template/templateList")) {
            loading = false;
        }
    }

    @Override
    public void onSuccess(JSONObject data, String url) {
        super.onSuccess(data, url);
        // A delete response removes the row at position locally instead of reloading, then
        // switches the empty layout to match the remaining count.
        if (url.contains("doctor/presc/templateDelete") || url.contains("v2p7/doctor/template/templateDelete")) {
            templates.remove(position);
            adapter.notifyDataSetChanged();

            if (templates.size() == 0) {
                layoutNoTemplate.setVisibility(View.VISIBLE);
            } else {
                layoutNoTemplate.setVisibility(View.GONE);
            }


            ToastUtil.showCenter(getApplicationContext(), "删除模板成功");
            return;
        }

        JSONObject optData = data.optJSONObject("datas");

        loading = false;

        // Page 1 replaces the list; later pages append.
        if (pageIndex == 1) {
            templates.clear();
        }
        JSONArray templateArray = optData.optJSONArray("templates");
        List<TemplateBean> templateBeans = gson.fromJson(templateArray.toString(), new TypeToken<List<TemplateBean>>() {
        }.getType());
        if (templateBeans != null && templateBeans.size() != 0) {
            templates.addAll(templateBeans);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page after existing rows marks the end: if page 3 comes back empty with 40
            // rows shown, the footer is added; an empty first page adds nothing and the empty
            // layout below is shown instead.
            if (templates.size() != 0) {
                addEndFooter();
            }

        }
        // pageIndex moves only past pages that returned rows, so an empty page leaves it in place.
        if (templateArray.length() > 0) {
            pageIndex++;
        }

        if (templates.size() == 0) {
            // The empty message depends on whether a search is active: searchTplNull for a search,
            // the "no templates" text otherwise.
            if (!TextUtils.isEmpty(keyword)) {
                tvNoTemplateMsg.setText(searchTplNull);
            } else {
                tvNoTemplateMsg.setText("您暂时没有" + ZhongYiBangUtil.getPrescName(prescType) + "模板");
            }
            layoutNoTemplate.setVisibility(View.VISIBLE);
        } else {
            layoutNoTemplate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1009 with RESULT_OK reloads from page 1 with the current keyword.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            pageIndex = 1;
            loadTemplates(keyword);
        }
    }

    @Override
    public void rightOption(View view) {
        super.rightOption(view);
        String prescType = BaseTemplateListActivity.this.prescType;
        // Opens the editor in "tplCreate" mode with an empty id and name.
        TemplateActivity.JumpIntent(this, "tplCreate", prescType, PrescTypeEnum.Companion.getContentByPid(prescType), "", "");
    }

    @Override
    public void onFail(String url) {
        super.onFail(url);

        // Clears the guard so scroll paging can retry after a network failure.
        if (url.contains("v2p7/doctor/template/templateList")) {
            loading = false;
        }

    }
}
