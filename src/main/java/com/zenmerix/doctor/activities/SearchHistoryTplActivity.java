/*
 * Lets the user search templates by name, page through the results and tick several, then either
 * merges the picks on the server or hands the selection straight back to the launching activity.
 * JumpIntent passes in the already chosen templates as a map keyed by template id. Typing a
 * non-empty query restarts paging at page 1, and scrolling to the end fetches the next page. List
 * and merge requests both report to onSuccess, which tells them apart by URL. A pick lives in two
 * places, the selected flag on a shown TemplateBean and selectedMap, and the button count, merge
 * and back paths combine both.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.adapter.ChooseTemplateAdapter;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SearchHistoryTplActivity extends BaseActivity implements AdapterView.OnItemClickListener   {

    @BindView(R.id.search_bar)
    SearchBar searchBar;
    @BindView(R.id.listView_template)
    ListView listViewTemplate;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_template)
    LinearLayout layoutTemplate;
    @BindView(R.id.tv_no_template)
    TextView tvNoTemplate;
    @BindView(R.id.layout_no_template)
    LinearLayout layoutNoTemplate;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.layout_option)
    ConstraintLayout layoutOption;
    /**
     * Templates of the current search, shared with the adapter; cleared only when page 1 of a new
     * search arrives.
     */
    private List<TemplateBean> templates = new ArrayList<>();


    private ChooseTemplateAdapter adapter;
    /**
     * Next page to fetch; starts at 1 and moves on only after a page that returned at least one
     * template.
     */
    private int pageNum = 1;

    /**
     * Templates chosen so far, keyed by template id; comes from the caller under "idList" and
     * gains the ticks from earlier searches before each new page 1 replaces the list.
     */
    private HashMap<String, TemplateBean> selectedMap;
    private Gson gson;
    private String statusType;
    private String originalType;
    private String patientId;
    private String destinationPatientId;
    private String phoneNumber;
    private String pharmacyId;
    private boolean isPresc;
    private String tplType;
    /**
     * Number of template ids sent in the last merge request, returned to the caller with the merge
     * result.
     */
    private int mergerTplNum;
    /**
     * Sent with the merge and returned to the caller; true only after the user chose the template
     * option in the single-template dialog.
     */
    private boolean overlayUsage;
    /**
     * Whether the join/replace option row is shown; read from the launch intent.
     */
    private boolean showOptionLayout;



    /**
     * Starts this screen for a result with request code REQUEST_SEARCH_HISTORY_TPL; context is
     * cast to Activity, and the map travels as a Serializable extra under "idList".
     */
    public static void JumpIntent(Context context,
                                  HashMap<String, TemplateBean> selectedMap,
                                  String patientId,
                                  String destinationPatientId,
                                  String originalType,
                                  String statusType,
                                  String tplType,
                                  String phoneNumber,
                                  String pharmacyId,
                                  boolean isPresc,
                                  boolean showOptionLayout) {
        Intent intent = new Intent(context, SearchHistoryTplActivity.class);
        intent.putExtra("idList", selectedMap);
        intent.putExtra("patientId", patientId);
        intent.putExtra("statusType", statusType);
        intent.putExtra("originalType", originalType);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("pharmacyId", pharmacyId);
        intent.putExtra("isPresc", isPresc);
        intent.putExtra("tplType", tplType);
        intent.putExtra("destinationPatientId", destinationPatientId);
        intent.putExtra("showOptionLayout", showOptionLayout);
        ((Activity)context).startActivityForResult(intent,Constants.REQUEST_SEARCH_HISTORY_TPL);
    }

    /**
     * Left dialog choice, "使用模板": merge with overlayUsage true.
     */
    private void mergeOverlay(ArrayList<String> templateIdList) {
        overlayUsage = true;
        requestMerge(templateIdList);
    }

    /**
     * Right dialog choice, "保留当前": merge with overlayUsage false.
     */
    private void mergeReplace(ArrayList<String> templateIdList) {
        overlayUsage = false;
        requestMerge(templateIdList);
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // updateNextButton selects tvNext only when it counted at least one pick, so this
                // works as an enabled check.
                if(tvNext.isSelected()){
                    overlayUsage = false;
                    // Ids already in selectedMap come first, then ticked rows on the current page
                    // that the map lacks, so no id is listed twice.
                    ArrayList<String> templateIdList = new ArrayList<>(selectedMap.keySet());
                    for (int i = 0; i < templates.size(); i++) {
                        TemplateBean templateBean = templates.get(i);
                        boolean hasChecked = templateBean.getSelected();
                        if (hasChecked && !selectedMap.containsKey(templates.get(i).getTemplateId())) {
                            templateIdList.add(templateBean.getTemplateId());
                        }
                    }
                    mergerTplNum = templateIdList.size();
                    // Only a single-template merge whose originalType matches statusType's pid,
                    // and whose statusType is not TCMPP, asks about usage settings; two ids, for
                    // example, skip the dialog and merge with overlayUsage false.
                    if (mergerTplNum == 1
                            && originalType.equals(PrescTypeEnum.Companion.getPid(statusType))
                            && !statusType.equals(PrescTypeEnum.TCMPP.getType())) {
                        new DialogHelper.Builder(this)
                                .setContent("请您确认用法、用量等设置保留当前处方或使用模板编辑内容")
                                .setLeftStr("使用模板")
                                .setRightStr("保留当前")
                                .setShowClosedBtn(true)
                                .setLeftClickListener(() -> mergeOverlay(templateIdList))
                                .setRightClickListener(() -> mergeReplace(templateIdList))
                                .create()
                                .show();
                        // The dialog buttons start the merge themselves, so returning here keeps
                        // requestMerge from running twice.
                        return;
                    }
                    requestMerge(templateIdList);
                }

                break;
            case R.id.tv_replace://替换
                // Replace and join act as a two-way toggle; the choice is stored under
                // "joinOrReplaceHerb" so initView can restore it next time.
                view.setSelected(true);
                tvJoin.setSelected(false);
                SharedPreferencesUtil.editSharedPreference(
                        this,
                        "joinOrReplaceHerb",
                        "replace");
                break;
            case R.id.tv_join://加入
                view.setSelected(true);
                tvReplace.setSelected(false);
                SharedPreferencesUtil.editSharedPreference(
                        this, "joinOrReplaceHerb",
                        "join");
                break;

        }
    }

    /**
     * Copies ticked rows into selectedMap so they survive when templates is cleared for a new
     * search.
     */
    private void collectSelected() {
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getSelected() && !selectedMap.containsKey(templates.get(i).getTemplateId())) {
                selectedMap.put(templates.get(i).getTemplateId(), templates.get(i));
            }
        }
    }

    private void requestTemplateList() {
        // The query is read at send time, and the adapter receives the same pattern the request
        // uses.
        String pattern = searchBar.getEditTextSearch().getText().toString();
        adapter.setPattern(pattern);
        DoctorAPI.getTemplateList(patientId, destinationPatientId, tplType, statusType, pattern, pageNum, 20, 2, phoneNumber, okHttpCallback);
        showProgressDialog();
    }

    /**
     * Page 1 makes onSuccess clear the old results before adding the new ones. A page still on its
     * way is cancelled first, so it cannot come back as the new page 1.
     */
    private void resetAndRequest() {
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateList");
        pageNum = 1;
        requestTemplateList();
        showProgressDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_search_history_tpl;
    }

    private void initData() {

        // gson must exist before any response arrives, since onSuccess and requestMerge both use
        // it.
        gson = new Gson();
    }

    private void initView() {
        tvNext.setOnClickListener(this);
        setViewClick(R.id.tv_replace);
        setViewClick(R.id.tv_join);
        final TextView tvCancel = searchBar.getInternalTvCancel();
        tvCancel.setText("返回");
        // Back button returns without merging: ticked rows are folded into selectedMap and sent
        // back with status "list", the replace choice and overlayUsage.
        searchBar.setOnButton(new Runnable() {
            public void run() {
                for (int i = 0; i < templates.size(); i++) {
                    TemplateBean template = templates.get(i);
                    if (template.getSelected()) {
                        selectedMap.put(template.getTemplateId(), template);
                    }
                }
                final Intent intent = new Intent();
                intent.putExtra("status", "list");
                intent.putExtra("consultInfoModel", selectedMap);
                intent.putExtra("replace", tvReplace.isSelected());
                intent.putExtra("overlayUsage", overlayUsage);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        searchBar.getEditTextSearch().setHint(getString(R.string.search_tpl_name));
        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box only hides the clear icon; the previous results stay and no
                // request is sent.
                if (s.length() == 0) {
                    searchBar.getmInternalIvClear().setVisibility(View.GONE);
                } else {
                    searchBar.getmInternalIvClear().setVisibility(View.VISIBLE);
                    // Every non-empty edit restarts the search at page 1.
                    resetAndRequest();
                }
            }
        });
        listViewTemplate.setOnItemClickListener(this);
        adapter = new ChooseTemplateAdapter(this, templates, true);
        listViewTemplate.setAdapter(adapter);
        listViewTemplate.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        break;
                    case SCROLL_STATE_IDLE:
                        // load the next page once the list is scrolled to the end
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            requestTemplateList();
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
            EditText editText = searchBar.getEditTextSearch();
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // No list has loaded yet, so the count here is just the size of the map passed in.
            updateNextButton();
        // Any stored value other than "join" selects replace.
        if (SharedPreferencesUtil.getOneSharedElement(this, "joinOrReplaceHerb").equals("join")){
            tvJoin.setSelected(true);
        }else{
            tvReplace.setSelected(true);
            }
        layoutOption.setVisibility(showOptionLayout ? View.VISIBLE : View.GONE);
    }

    private void requestMerge(ArrayList<String> ids) {
        // The ids are sent as a JSON array; the mode argument is "0" when replace is selected and
        // "1" otherwise.
        DoctorAPI.mergerTpl(phoneNumber, patientId, gson.toJson(ids), originalType, pharmacyId, isPresc,tvReplace.isSelected() ? "0" : "1" , overlayUsage,okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and the intent parsed before initView, which reads the bound views,
        // selectedMap and showOptionLayout; initData must also run before any request.
        ButterKnife.bind(this);
        parseIntent();
        initData();
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks at positions past the end of templates are ignored.
        if (position > templates.size() - 1) return;
        TemplateBean template = templates.get(position);
        boolean hasChecked = template.getSelected();

        // For PASTE only one template may be picked: a new tick is refused with a toast if the map
        // already holds one or another shown row is ticked.
        if (originalType.equals(PrescTypeEnum.PASTE.getPid()) && !hasChecked) {
            if (selectedMap.size()>=1){
                ToastUtil.showCenter(getApplicationContext(),getString(R.string.noSupport));
                return;
            }else {
                boolean hasSelectTpl=false;
                for (int i = 0; i < templates.size(); i++) {
                    TemplateBean selectedTemplate = templates.get(i);
                    if (selectedTemplate.getSelected()&& selectedTemplate!= template) {
                        hasSelectTpl = true;
                        break;
                    }
                }
                if (hasSelectTpl){
                    ToastUtil.showCenter(getApplicationContext(),getString(R.string.noSupport));
                    return;
                }
            }
        }
        // Ticking only sets the flag, and the map gains the template later through collectSelected
        // or the back button; unticking removes it from the map at once so it is neither counted
        // nor sent.
        template.setSelected(!hasChecked);
        if (template.getSelected()){

                hideInputMethod();
        }else{
            selectedMap.remove(template.getTemplateId());
        }

        adapter.notifyDataSetChanged();
        updateNextButton();
    }


    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // Merge reply: the returned data goes back to the caller as a JSON string, with status
        // "merged", the prescType it reports and the merge count.
        if(url.contains("v2p7/doctor/template/templateMerge")){
            JSONObject datas = response.optJSONObject("datas");
            String prescType = datas.optString("prescType");
            Intent   data= new Intent();
            data.putExtra("status", "merged");
            data.putExtra("statusType", prescType);
            data.putExtra("consultInfoModel", datas.toString());
            data.putExtra("mergerTplNum", mergerTplNum);
            data.putExtra("overlayUsage",overlayUsage);
            setResult(RESULT_OK, data);
            finish();
        }else{
            if (url.contains("v2p7/doctor/template/templateList")) {
                // Page 1 means a new search, so ticks on the old rows are saved to selectedMap
                // before the list is cleared.
                if (pageNum == 1) {
                    collectSelected();
                    templates.clear();
                }
                JSONObject datas = response.optJSONObject("datas");
                JSONArray templatesJson = datas.optJSONArray("templates");
                List<TemplateBean> list = gson.fromJson(templatesJson.toString(), new TypeToken<List<TemplateBean>>() {
                }.getType());
                // Rows already in selectedMap come back ticked, so picks survive across searches
                // and pages.
                for (TemplateBean templateBean : list) {
                    if (selectedMap.containsKey(templateBean.getTemplateId())) {
                        templateBean.setSelected(true);
                    }
                }
                templates.addAll(list);
                adapter.notifyDataSetChanged();
                if (templates.size() == 0) {
                    layoutNoTemplate.setVisibility(View.VISIBLE);
                    layoutTemplate.setVisibility(View.GONE);
                } else {
                    layoutNoTemplate.setVisibility(View.GONE);
                    layoutTemplate.setVisibility(View.VISIBLE);
                    // Jumps to the top only for a fresh search, not when a later page is appended.
                    if(pageNum == 1){
                        listViewTemplate.setSelection(0);
                    }
                }
                // An empty page leaves pageNum unchanged, so a later scroll to the end asks for
                // the same page again.
                if (templatesJson.length() > 0) {
                    pageNum++;
                }
            }
        }

    }

    private void updateNextButton() {
        // Count is the map size plus ticked rows missing from the map; e.g. 2 passed in plus 1 new
        // tick shows "确定（已选3）" and selects the button.
        int count = selectedMap.size();
        for (int i = 0; i < templates.size(); i++) {
            TemplateBean hospitalBean = templates.get(i);
            boolean hasChecked = hospitalBean.getSelected();
            if (hasChecked && !selectedMap.containsKey(templates.get(i).getTemplateId())) {
                count += 1;
            }
        }
        if (count == 0) {
            tvNext.setText("确定");
            tvNext.setSelected(false);
        } else {
            tvNext.setText("确定" + "（已选" + count + "）");
            tvNext.setSelected(true);
        }
    }

    @SuppressWarnings("unchecked")
    private void parseIntent() {
        Intent    intent     = getIntent();
        // Later code uses selectedMap without null checks, so the caller has to supply the
        // "idList" extra.
        selectedMap = (HashMap<String, TemplateBean>)intent.getSerializableExtra("idList");
        patientId = intent.getStringExtra("patientId");
        destinationPatientId = intent.getStringExtra("destinationPatientId");
        statusType = intent.getStringExtra("statusType");
        originalType = intent.getStringExtra("originalType");
        phoneNumber = intent.getStringExtra("phoneNumber");
        pharmacyId = intent.getStringExtra("pharmacyId");
        tplType = intent.getStringExtra("tplType");
        isPresc = intent.getBooleanExtra("isPresc",false);
        showOptionLayout = intent.getBooleanExtra("showOptionLayout",false);
    }

}
