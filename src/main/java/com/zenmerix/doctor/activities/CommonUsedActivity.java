/*
 * Shows a paged list of prescription templates filtered by three popup selectors (template type,
 * prescription category, patient), and hands the tapped template to listeners on the message
 * center before closing. onCreate reads the intent extras, builds the popups, wires the list, then
 * sends the first request. Every filter change resets page to 1 and calls requestTemplates, while
 * scrolling to the bottom increments page. onSuccess replaces the list on page 1 and appends on
 * later pages, adding an end-of-list footer when a later page comes back empty; onFail and onError
 * roll page back. The loading flag is shared between the scroll listener and the response
 * handlers.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.CommonUsedAdapter;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum;
import com.zenmerix.mvp.bean.pop.PopBean;
import com.zenmerix.mvp.bean.template.TemplateBean;
import com.zenmerix.mvp.widgets.PopupTypeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonUsedActivity extends ToolbarBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Request code used by jumpIntent's startActivityForResult, so the caller can match the result
     * to this screen.
     */
    public static final int REQUEST_CODE = 1009;

    @BindView(R.id.listView_template)
    public ListView listViewTemplate;
    @BindView(R.id.layout_no_template)
    public LinearLayout layoutNoTemplate;
    @BindView(R.id.tv_no_template)
    public TextView tvNoTemplate;
    @BindView(R.id.search_bar)
    public TextView searchBar;

    @BindView(R.id.pop_tpl)
    public PopupTypeView popTpl;

    @BindView(R.id.pop_presc)
    public PopupTypeView popPresc;

    @BindView(R.id.pop_patient)
    public PopupTypeView popPatient;

    public MsgListener msgListener;

    public View footerView;

    public CommonUsedAdapter templateAdapter;

    /**
     * Same list object the adapter was built with; it is cleared and refilled in place, so
     * notifyDataSetChanged is enough to redraw.
     */
    public List<TemplateBean> templates = new ArrayList<>();//常用处方列表

    /**
     * One-based page number sent with each request; the page size is fixed at 20 in
     * requestTemplates.
     */
    public int page = 1;

    public Gson gson = new Gson();

    public String patientId;
    public String prescType;
    public String phoneNumber;

    /**
     * Category names from the latest successful response, forwarded to the search screen; null
     * until the first response arrives.
     */
    public ArrayList<String> categories;
    public List<PrescribeDetailBean.MultiPatient> multiPatients;
    /**
     * True from a scroll-triggered next-page request until its response or failure is handled;
     * while set, further scroll loads are ignored.
     */
    public boolean loading = false;
    //病患筛选中选中的类型
    public String patientType;
    //模板筛选中选中的类型
    public String tplType;
    //处方筛选中选中的类型
    public String prescCategory;

    @Override
    public int getLayout() {
        return R.layout.activity_common_used;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseIntent();
        initPopups();
        initView();
        initData();
    }

    /**
     * Copies the extras into fields; patientId becomes an empty string when absent, and
     * multiPatients stays null when the extra is missing.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        prescType = intent.getStringExtra("prescType");
        intent.getStringExtra("pharmacyId");
        phoneNumber = intent.getStringExtra("phoneNumber");
        multiPatients = (List<PrescribeDetailBean.MultiPatient>) intent.getSerializableExtra("multiPatient");
        if (TextUtils.isEmpty(patientId)) patientId = "";
    }

    /**
     * Chooses the template-type list from prescType, where TCMPP gets its own set, and wires the
     * template and category popups. The patient popup is filled and shown only when multiPatients
     * is non-empty. Afterwards the current selections are copied into tplType, prescCategory and
     * patientType, which the first request uses.
     */
    public final void initPopups() {
        ArrayList<PopBean> prescBeans = PrescTypeEnum.Companion.convertToPopBean(prescType);
        ArrayList<PopBean> patientBeans = new ArrayList<>();
        ArrayList<PopBean> tplTypeBeans = prescType.equals(PrescTypeEnum.TCMPP.getPid()) ?
                TplTypeEnum.Companion.convertToPopBeanTcmpp() : TplTypeEnum.Companion.convertToPopBean();
        popTpl.setData(tplTypeBeans, popBean -> {
            onTplSelected(prescBeans, patientBeans, popBean);
        });
        popPresc.setData(prescBeans, popBean -> {
            onPrescSelected(popBean);
        });

        if (multiPatients != null && multiPatients.size() > 0) {
            for (PrescribeDetailBean.MultiPatient multiPatient : multiPatients) {
                // The patient whose id equals the intent's patientId is added with both flags
                // true; every other patient gets both flags false.
                if (multiPatient.getPatientId().equals(patientId)) {
                    patientBeans.add(new PopBean(multiPatient.getPatientName(), multiPatient.getPatientId(), true, true));
                    continue;
                }
                patientBeans.add(new PopBean(multiPatient.getPatientName(), multiPatient.getPatientId(), false, false));
            }
            popPatient.setData(patientBeans, popBean -> {
                onPatientSelected(popBean);
            });

            // With nothing selected, entries with an empty id are selected; the loop does not
            // break, so the last such entry wins. If patientId matched no one and no entry has an
            // empty id, nothing is selected.
            if (popPatient.getSelectedType() == null || TextUtils.isEmpty(popPatient.getSelectedType())) {
                for (PopBean patientBean : patientBeans) {
                    if (TextUtils.isEmpty(patientBean.getId())) {
                        popPatient.select(patientBean);
                    }
                }
            }
            patientType = popPatient.getSelectedType();
            popPatient.setVisibility(View.VISIBLE);
        }

        tplType = popTpl.getSelectedType();
        prescCategory = popPresc.getSelectedType();
        // Read again even when the patient popup was not filled, so patientType always reflects
        // that popup's current selection.
        patientType = popPatient.getSelectedType();
    }

    /**
     * CLASSIC forces the category to ALL and the patient to the empty-id entry, then puts both
     * popups in state 2. TPL resets only the patient, putting the category popup in state 3 and
     * the patient popup in state 2. Any other type puts both in state 3 and keeps their
     * selections. Every branch then reloads from page 1.
     */
    private void onTplSelected(ArrayList<PopBean> prescBeans, ArrayList<PopBean> patientBeans, PopBean popBean) {
        if (popBean.getId().equals(TplTypeEnum.CLASSIC.getType())) {
            for (PopBean prescBean : prescBeans) {
                if (prescBean.getId().equals(PrescTypeEnum.ALL.getType())) {
                    popPresc.select(prescBean);
                    break;
                }
            }
            popPresc.changeState(2);
            // Read back after the forced selection so the request uses ALL rather than the earlier
            // category.
            prescCategory = popPresc.getSelectedType();

            for (PopBean patientBean : patientBeans) {
                if (TextUtils.isEmpty(patientBean.getId())) {
                    popPatient.select(patientBean);
                    break;
                }
            }
            popPatient.changeState(2);
            patientType = popPatient.getSelectedType();

        } else if (popBean.getId().equals(TplTypeEnum.TPL.getType())) {
            for (PopBean patientBean : patientBeans) {
                if (TextUtils.isEmpty(patientBean.getId())) {
                    popPatient.select(patientBean);
                    break;
                }
            }
            popPresc.changeState(3);
            popPatient.changeState(2);
            patientType = popPatient.getSelectedType();

        } else {
            popPresc.changeState(3);
            popPatient.changeState(3);

        }

        // Resetting to page 1 makes onSuccess replace the list instead of appending to the old
        // filter's results.
        page = 1;
        tplType = popTpl.getSelectedType();
        requestTemplates();
    }

    /**
     * The popBean argument is not read; the new category comes from the popup's current selection.
     */
    private void onPrescSelected(PopBean popBean) {
        page = 1;
        prescCategory = popPresc.getSelectedType();
        requestTemplates();
    }

    private void onPatientSelected(PopBean popBean) {
        page = 1;
        patientType = popPatient.getSelectedType();
        requestTemplates();
    }

    /**
     * Sends the first request, then registers for "close_common_tpl" so another screen can close
     * this one; onDestroy removes the listener.
     */
    public final void initData() {
        requestTemplates();
        showProgressDialog();

        msgListener = (sender, msg, data) -> onMessage(sender, msg, data);
        MsgCenter.addListener(msgListener, "close_common_tpl");
    }

    /**
     * Only "close_common_tpl" is handled; any other message is ignored.
     */
    private void onMessage(Object sender, String msg, Object[] data) {
        switch (msg) {
            case "close_common_tpl":
                finish();
                break;
        }
    }

    public final void initView() {
        setViewClick(R.id.search_bar);
        listViewTemplate.setOnItemClickListener(this);
        templateAdapter = new CommonUsedAdapter(CommonUsedActivity.this, templates, false);
        listViewTemplate.setAdapter(templateAdapter);
        listViewTemplate.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (loading) return;
                    // getCount includes footer rows, so this fires when the last row, data or
                    // footer, is fully scrolled into view.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        //列表为空时不加载下一页
                        if (templates.size() == 0) return;
                        //已显示到底提示时不再加载
                        if (listViewTemplate.getFooterViewsCount() > 0) return;
                        // Incremented before the request so the request asks for the next page; a
                        // failure decrements it again. Example: a request for page 3 fails, page
                        // drops back to 2, and the next scroll asks for 3 again.
                        page++;
                        requestTemplates();
                        loading = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.search_bar://搜索
                // Forwards the current filters together with the latest categories, which may
                // still be null before the first response.
                SearchClassicTplActivity.JumpIntent(this,prescCategory,categories,patientId,phoneNumber, patientType,tplType);
                this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out); // 淡入动画
                break;
        }
    }

    /**
     * The context is cast to Activity, so it must be one, and multiPatient is cast to
     * Serializable, so its runtime list type must implement it.
     */
    public static void jumpIntent(Context context, String patientId, String prescType, String pharmacyId,
                                  String phoneNumber, List<PrescribeDetailBean.MultiPatient> multiPatient) {
        Intent intent = new Intent(context, CommonUsedActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("prescType", prescType);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("pharmacyId", pharmacyId);
        intent.putExtra("multiPatient", (Serializable) multiPatient);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    //选中模板后通知并关闭页面
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.listView_template:
                // Ignores taps past the data, such as the end footer. Example: with 20 templates
                // and a footer, position 20 returns here.
                if (position > templates.size() - 1) return;
                TemplateBean templateBean = templates.get(position);
                // Broadcasts the chosen template and its type under "common_tpl_code", then
                // closes.
                MsgCenter.fireNull("common_tpl_code", templateBean, templateBean.getTemplateType());
                finish();
                break;
        }
    }

    /**
     * Adds the end footer only on KITKAT and above and only when no footer is attached yet; an
     * attached footer also stops scroll loading.
     */
    public final void addFooter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
            if (listViewTemplate.getFooterViewsCount() == 0) {
                listViewTemplate.addFooterView(footerView);
            }
        }
    }

    /**
     * Called on page-1 requests so that paging can resume after a filter change.
     */
    public final void removeFooter() {
        if (footerView != null) {
            listViewTemplate.removeFooterView(footerView);
        }
    }

    /**
     * Page size 20; the empty string and the 3 are passed as they stand. Responses come back
     * through the shared callback into onSuccess, onFail and onError.
     */
    public final void requestTemplates() {
        if (page == 1) {
            removeFooter();
        }
        DoctorAPI.getTemplateList(
                patientId, patientType, tplType, prescCategory, "", page, 20, 3, phoneNumber, okHttpCallback
        );
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);

        // The callback is shared across requests, so template responses are picked out by a URL
        // substring.
        if (url.contains("v2p7/doctor/template/templateList")) {
            loading = false;
            // Clears the list before the new data is parsed, so a first page replaces the old
            // results.
            if (page == 1) {
                templates.clear();
                templateAdapter.notifyDataSetChanged();
            }

            JSONObject datas = response.optJSONObject("datas");
            JSONArray temRemindsObj = datas.optJSONArray("templates");//常用处方列表
            List<TemplateBean> temps = gson.fromJson(temRemindsObj.toString(), new TypeToken<List<TemplateBean>>() {
            }.getType());//把该json数组转换成列表

            JSONArray categoriesRemindsObj = datas.optJSONArray("categories");//分类列表
            categories = gson.fromJson(categoriesRemindsObj.toString(), new TypeToken<List<String>>() {
            }.getType());//把该json数组转换成列表

            // A non-empty page is appended. An empty first page leaves the list empty so the
            // placeholder shows, and an empty later page adds the end footer. Example: 40
            // templates shown and page 3 returns [], so the footer is added and scrolling stops
            // loading.
            if (temps != null && temps.size() != 0) {
                templates.addAll(temps);
                templateAdapter.notifyDataSetChanged();
            } else {
                if (templates.size() == 0) {
                } else {
                    addFooter();//没有更多数据，显示到底提示
                }
            }

            if (layoutNoTemplate != null) {
                if (templates.size() == 0) {
                    listViewTemplate.setVisibility(View.INVISIBLE);
                    layoutNoTemplate.setVisibility(View.VISIBLE);
                } else {
                    listViewTemplate.setVisibility(View.VISIBLE);
                    layoutNoTemplate.setVisibility(View.GONE);
                    // Scrolls to the top only for a fresh first page; appended pages keep the
                    // user's position.
                    if (page == 1)
                        listViewTemplate.setSelection(0);
                }
            }
        }
    }

    @Override
    public void onFail(String url) {
        // Page is rolled back only above 1, so it never drops below the first page.
        if (url.contains("v2p7/doctor/template/templateList")) {
            loading = false;
            if (page > 1) page--;
        }
    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
        if (url.contains("v2p7/doctor/template/templateList")) {
            loading = false;
            if (page > 1) page--;
        }
    }

    @Override
    public void onDestroy() {
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels pending requests tagged with the template list URL before teardown.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateList");
        super.onDestroy();
    }
}
