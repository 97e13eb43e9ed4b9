/*
 * Lets a doctor pick prescription templates from a paged server list and merge them into the
 * current consultation, then hands the merged result back to the caller. JumpIntent starts the
 * screen for a result; onCreate reads the extras, builds the three filter popups, wires the list
 * and fetches page one. Filter changes and scrolling to the bottom both go through loadTemplates,
 * whose response in onSuccess fills the shared templates list. The selected flags in that list
 * drive the confirm button and the merge request. The merge reply, or a merged result coming back
 * from the search screen, goes through finishWithConsultInfo, which sets the result and finishes.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.adapter.ChooseTemplateAdapter;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum;
import com.zenmerix.mvp.bean.pop.PopBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.template.TemplateBean;
import com.zenmerix.mvp.widgets.PopupTypeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.ToastUtil;

public class ChooseTemplateActivity extends ToolbarBaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.listView_template)
    public ListView listViewTemplate;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    @BindView(R.id.layout_template)
    public LinearLayout layoutTemplate;
    @BindView(R.id.layout_no_template)
    public LinearLayout layoutNoTemplate;

    @BindView(R.id.tv_no_template)
    public TextView tvNoTemplate;

    @BindView(R.id.pop_tpl)
    public PopupTypeView popTpl;
    @BindView(R.id.pop_presc)
    public PopupTypeView popPresc;
    @BindView(R.id.pop_patient)
    public PopupTypeView popPatient;
    @BindView(R.id.view_split2)
    public View viewSplit;

    /**
     * Backing list for the adapter. Each bean's selected flag is the only record of the selection,
     * so selection survives paging, and templates chosen on the search screen are added into this
     * same list.
     */
    public List<TemplateBean> templates = new ArrayList<>();
    public ChooseTemplateAdapter templateAdapter;

    public String patientId;
    public String prescType;
    /**
     * Current template-type filter, taken from popTpl and sent with every list request.
     */
    public String tplType;
    /**
     * Current prescription-type filter from popPresc; also compared against prescType when
     * confirming a single template.
     */
    public String prescTypeFilter;
    /**
     * Current patient filter from popPatient; it stays null unless the patient popup is filled in
     * initData.
     */
    public String patientType;
    public String phoneNumber;
    public String pharmacyId;
    public boolean isPresc;
    public List<PrescribeDetailBean.MultiPatient> multiPatients;
    /**
     * Number of template ids in the last merge request, or the count reported by the search
     * screen; returned to the caller with the result.
     */
    public int mergerTplNum;
    /**
     * Sent with the merge request and returned to the caller; it is true only when the user picks
     * the template's settings in the confirm dialog.
     */
    public boolean overlayUsage;

    public boolean showOptionLayout;
    @BindView(R.id.layout_option)
    public ConstraintLayout layoutOption;
    @BindView(R.id.tv_replace)
    public TextView tvReplace;
    @BindView(R.id.tv_join)
    public TextView tvJoin;
    /**
     * End-of-list footer; while any footer is attached, the scroll listener stops requesting
     * further pages.
     */
    public View endFooterView;
    /**
     * One-based page index for the list request; filter changes reset it to 1 so the next response
     * replaces the list instead of appending.
     */
    public int pageNo = 1;
    /**
     * Blocks a second page request while one is in flight; the list callbacks clear it.
     */
    public boolean isLoading;
    public Gson gson = new Gson();

    @BindString(R.string.choose_herb_template) public String strHerbTpl;
    @BindString(R.string.no_herb_template) public String strNoHerb;
    @BindString(R.string.searchNull) public String searchNull;

    /**
     * The context is cast to Activity, so it must be one, and the result comes back under
     * REQUEST_CODE_MERGE_TPL. The patient list is put as a Serializable, so the list passed in
     * must be serializable.
     */
    public static void JumpIntent(Context context, String id, String type, String phoneNumber,
                                  String pharmacyId, boolean isPresc,
                                  List<PrescribeDetailBean.MultiPatient> patients, boolean showOptionLayout) {
        Intent starter = new Intent(context, ChooseTemplateActivity.class);
        starter.putExtra("patientId", id);
        starter.putExtra("prescType", type);
        starter.putExtra("phoneNumber", phoneNumber);
        starter.putExtra("pharmacyId", pharmacyId);
        starter.putExtra("isPresc", isPresc);
        starter.putExtra("multiPatient", (Serializable) patients);
        starter.putExtra("showOptionLayout", showOptionLayout);
        ((Activity) context).startActivityForResult(starter, Constants.REQUEST_CODE_MERGE_TPL);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_template;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        parseIntent();
        initData();
        initView();
        loadTemplates();
    }

    @Override
    public void onError(JSONObject object, String url) {
        super.onError(object, url);
        if(url.contains("v2p7/doctor/template/templateList")) {
            isLoading = false;
            if(pageNo > 1) {
                pageNo--;
            }
        }
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        super.onSuccess(object, url);
        if(url.contains("v2p7/doctor/template/templateList")) {
            isLoading = false;
            if(pageNo == 1) {
                templates.clear();
                templateAdapter.notifyDataSetChanged();
            }
            // The list response is expected to carry datas.templates as an array.
            JSONArray array = object.optJSONObject("datas").optJSONArray("templates");
            List<TemplateBean> temp = gson.fromJson(array.toString(), new TypeToken<List<TemplateBean>>() {}.getType());
            // An empty page while items are already shown means there is nothing more to load, so
            // the end footer is added, and that also stops scroll paging. An empty first page
            // instead falls through to the empty-state layout below.
            if(temp == null || temp.size() == 0) {
                if(templates.size() != 0) {
                    addEndFooter();
                }
            } else {
                for(final TemplateBean template : temp) {
                    // Deduplicates by id, so templates already inserted at the top from the search
                    // screen are not added again when their page arrives.
                    if(!containsTemplate(template.getTemplateId())) {
                        templates.add(template);
                    }
                }
                templateAdapter.notifyDataSetChanged();
            }

            if(templates.size() == 0) {
                listViewTemplate.setVisibility(View.INVISIBLE);
                layoutNoTemplate.setVisibility(View.VISIBLE);
            } else {
                listViewTemplate.setVisibility(View.VISIBLE);
                layoutNoTemplate.setVisibility(View.GONE);
                // Only a fresh first page scrolls back to the top; appended pages keep the user's
                // scroll position.
                if (pageNo == 1) {
                    listViewTemplate.setSelection(0);
                }
            }

            updateConfirmButton();
        } else if(url.contains("v2p7/doctor/template/templateMerge")) {
            JSONObject object1 = object.optJSONObject("datas");
            if(object1 != null) {
                // The prescType field of the reply decides which ConsultInfo subclass the data is
                // parsed into.
                finishWithConsultInfo(object1, object1.optString("prescType"));
            }
        }
    }

    @Override
    public void onFail(String url) {
        if(url.contains("v2p7/doctor/template/templateList")) {
            isLoading = false;
            if(pageNo > 1) {
                pageNo--;
            }
        }
    }

    /**
     * Reads the same keys JumpIntent writes; multiPatient is null when no list was passed.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        prescType = intent.getStringExtra("prescType");
        phoneNumber = intent.getStringExtra("phoneNumber");
        pharmacyId = intent.getStringExtra("pharmacyId");
        isPresc = intent.getBooleanExtra("isPresc", false);
        showOptionLayout = intent.getBooleanExtra("showOptionLayout", false);
        multiPatients = (List<PrescribeDetailBean.MultiPatient>) intent.getSerializableExtra("multiPatient");
    }

    /**
     * Builds the filter popups. TCMPP prescriptions get their own template-type list. The patient
     * popup is filled and shown only when multiPatients is non-empty, and the entry whose id
     * equals patientId starts selected. If nothing ends up selected, any entry with an empty id is
     * selected instead. The filter fields are then read back from the popups' current selections.
     */
    public final void initData() {
        ArrayList<PopBean> prescBeans = PrescTypeEnum.Companion.convertToPopBean(prescType);
        ArrayList<PopBean> patientBeans = new ArrayList<>();
        ArrayList<PopBean> tplBeans = prescType.equals(PrescTypeEnum.TCMPP.getPid()) ?
                TplTypeEnum.Companion.convertToPopBeanTcmpp() :
                TplTypeEnum.Companion.convertToPopBean();
        popTpl.setData(tplBeans, tplBean -> onTplTypeSelected(prescBeans, patientBeans, tplBean));
        popPresc.setData(prescBeans, prescBean -> onPrescTypeSelected(prescBean));

        // 初始化就诊人
        if (multiPatients != null && multiPatients.size() > 0) {
            for (PrescribeDetailBean.MultiPatient patient : multiPatients) {
                if (patient.getPatientId().equals(patientId)) {
                    patientBeans.add(new PopBean(patient.getPatientName(), patient.getPatientId(), true, true));
                } else {
                    patientBeans.add(new PopBean(patient.getPatientName(), patient.getPatientId(), false, false));
                }
            }
            popPatient.setData(patientBeans, patientBean -> onPatientSelected(patientBean));
            if (TextUtils.isEmpty(popPatient.getSelectedType())) {
                for (PopBean popBean : patientBeans) {
                    if (TextUtils.isEmpty(popBean.getId())) {
                        popPatient.select(popBean);
                    }
                }
            }
            patientType = popPatient.getSelectedType();
            popPatient.setVisibility(View.VISIBLE);
        }

        tplType = popTpl.getSelectedType();
        prescTypeFilter = popPresc.getSelectedType();
        patientType = popPatient.getSelectedType();
        // Restores the last join or replace choice; any stored value other than "join" selects
        // replace.
        if(SharedPreferencesUtil.getOneSharedElement(this, "joinOrReplaceHerb").equals("join")) {
            tvJoin.setSelected(true);
        } else {
            tvReplace.setSelected(true);
        }
    }

    /**
     * Registers the click views handled in OnViewClick, attaches the adapter over the shared
     * templates list, and sets up paging on scroll.
     */
    public final void initView() {
        setViewClick(R.id.tv_next);
        setViewClick(R.id.search_bar);
        setViewClick(R.id.tv_replace);
        setViewClick(R.id.tv_join);
        listViewTemplate.setOnItemClickListener(this);
        templateAdapter = new ChooseTemplateAdapter(this, templates, false);
        listViewTemplate.setAdapter(templateAdapter);
        listViewTemplate.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // A new page is requested only when scrolling stops, no request is running,
                    // the last row is visible and no end footer is attached.
                    if(!isLoading &&
                            (view.getLastVisiblePosition() == (view.getCount() - 1))
                            && listViewTemplate.getFooterViewsCount() <= 0) {
                        //加载更多
                        pageNo++;
                        // pageNo is raised before this call because loadTemplates reads it.
                        loadTemplates();
                        isLoading = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        tvNoTemplate.setText(searchNull);
        // The join/replace option row is shown only when the caller asked for it.
        layoutOption.setVisibility(showOptionLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Choosing the classic type forces the prescription filter to the ALL entry and the patient
     * filter to an empty-id entry, then switches both popups to state 2. The TPL type only forces
     * the patient choice and switches the popups to states 3 and 2. Any other type puts both
     * popups in state 3. In every case paging restarts at page 1 with the new template type.
     */
    private void onTplTypeSelected(ArrayList<PopBean> prescBeans, ArrayList<PopBean> patientBeans, PopBean tplBean) {
        if(tplBean.getId().equals(TplTypeEnum.CLASSIC.getType())) {
            // 经典方自动选择所有处方
            for (PopBean popBean : prescBeans) {
                if (popBean.getId().equals(PrescTypeEnum.ALL.getType())) {
                    popPresc.select(popBean);
                    break;
                }
            }
            popPresc.changeState(2);
            prescTypeFilter = popPresc.getSelectedType();
            // 经典方自动选择全部就诊人
            for (PopBean popBean : patientBeans) {
                if (TextUtils.isEmpty(popBean.getId())) {
                    popPatient.select(popBean);
                    break;
                }
            }
            popPatient.changeState(2);
            patientType = popPatient.getSelectedType();
        }
        else if(tplBean.getId().equals(TplTypeEnum.TPL.getType())) {
            // 自动选择全部就诊人
            for (PopBean popBean : patientBeans) {
                if (TextUtils.isEmpty(popBean.getId())) {
                    popPatient.select(popBean);
                    break;
                }
            }
            popPresc.changeState(3);
            popPatient.changeState(2);
            patientType = popPatient.getSelectedType();
        }
        else {
            popPresc.changeState(3);
            popPatient.changeState(3);
        }
        pageNo = 1;
        tplType = popTpl.getSelectedType();
        loadTemplates();
    }

    /**
     * Resets to page 1 so the filtered response replaces the current list.
     */
    private void onPrescTypeSelected(PopBean prescBean) {
        pageNo = 1;
        prescTypeFilter = popPresc.getSelectedType();
        loadTemplates();
    }

    /**
     * Resets to page 1 so the response for the chosen patient replaces the current list.
     */
    private void onPatientSelected(PopBean patientBean) {
        pageNo = 1;
        patientType = popPatient.getSelectedType();
        loadTemplates();
    }

    /**
     * Counts the selected flags across the whole list. For example, 3 selected templates make the
     * label show the count 3 and enable the button, while 0 leaves it disabled.
     */
    public final void updateConfirmButton() {
        int selectedCount = countSelected();
        if (selectedCount == 0) {
            tvNext.setText("确定");
            tvNext.setEnabled(false);
        } else {
            tvNext.setText("确定（已选" + selectedCount + "）");
            tvNext.setEnabled(true);
        }
    }

    @Override
    public void OnViewClick(View view) {
        switch(view.getId()) {
            case R.id.search_bar:
                SearchHistoryTplActivity.JumpIntent(this, getSelectedTemplates(), patientId, patientType,
                        prescType, prescTypeFilter, tplType, phoneNumber, pharmacyId, isPresc, showOptionLayout);
                break;
            case R.id.tv_next:
                overlayUsage = false; // 重置覆盖标志
                ArrayList<String> ids = getSelectedTemplateIds();
                mergerTplNum = ids.size();
                // The keep-or-overlay dialog appears only for exactly one template whose filter
                // type maps to the current prescType and is not TCMPP. "Use template" merges with
                // overlayUsage true, and "keep current" merges with it false. Every other case
                // merges with the false value set just above.
                if(mergerTplNum == 1 &&
                        prescType.equals(PrescTypeEnum.Companion.getPid(prescTypeFilter)) &&
                        !prescTypeFilter.equals(PrescTypeEnum.TCMPP.getType())) { // 单个相同类型的处方
                    new DialogHelper.Builder(this)
                            .setContent("请您确认用法、用量等设置保留当前处方或使用模板编辑内容")
                            .setLeftStr("使用模板")
                            .setRightStr("保留当前")
                            .setShowClosedBtn(true)
                            .setLeftClickListener(() -> {
                                mergeWithOverlay(ids);
                            })
                            .setRightClickListener(() -> {
                                mergeKeepingCurrent(ids);
                            }).create().show();
                }else {
                    mergeTemplates(ids);
                }
                break;
            case R.id.tv_replace:
                view.setSelected(true);
                tvJoin.setSelected(false);
                // Saves the choice so initData restores it next time; mergeTemplates reads the
                // mode from tvReplace's selected state.
                SharedPreferencesUtil.editSharedPreference(this, "joinOrReplaceHerb", "replace");
                break;
            case R.id.tv_join:
                view.setSelected(true);
                tvReplace.setSelected(false);
                SharedPreferencesUtil.editSharedPreference(this, "joinOrReplaceHerb", "join");
                break;
            default:
                break;
        }
    }

    private void mergeWithOverlay(ArrayList<String> ids){
        overlayUsage = true;
        mergeTemplates(ids);
    }

    private void mergeKeepingCurrent(ArrayList<String> ids) {
        overlayUsage = false;
        mergeTemplates(ids);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()) {
            case R.id.listView_template:
                if(position > templates.size() - 1) {
                    return;
                }
                TemplateBean templateBean = templates.get(position);
                boolean curState = templateBean.getSelected();
                if(prescType.equals(PrescTypeEnum.PASTE.getPid())) {
                    for(int i = 0; i < templates.size(); i++) {
                        if(templates.get(i).getSelected() && templates.get(i) != templateBean) {
                            ToastUtil.showCenter(getApplicationContext(), getString(R.string.noSupport));
                            return;
                        }
                    }
                }
                templateBean.setSelected(!curState);
                templateAdapter.notifyDataSetChanged();
                updateConfirmButton();
                break;
            default:
                break;
        }
    }

    /**
     * Merges a selection from the search screen. Ids already in the list are only marked selected.
     * The others are marked selected and inserted at the top, in the map's iteration order.
     */
    public final void addSelectedTemplates(HashMap<String,TemplateBean> map) {
        ArrayList<TemplateBean> temp = new ArrayList<>(map.values());
        for(int i = 0; i < temp.size(); i++) {
            if(!selectTemplate(temp.get(i).getTemplateId())) {
                temp.get(i).setSelected(true);
                templates.add(0, temp.get(i));
            }
        }
    }

    /**
     * Marks the first template with the given id as selected and reports whether one was found;
     * addSelectedTemplates uses the result to decide whether to insert.
     */
    public final boolean selectTemplate(String tplId) {
        for(int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getTemplateId().equals(tplId)) {
                templates.get(i).setSelected(true);
                return true;
            }
        }
        return false;
    }

    public final boolean containsTemplate(String tplId) {
        for(int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getTemplateId().equals(tplId)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public final ArrayList<String> getSelectedTemplateIds() {
        ArrayList<String> tplIds = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            TemplateBean templateBean = templates.get(i);
            if (templateBean.getSelected()) {
                tplIds.add(templateBean.getTemplateId());
            }
        }

        return tplIds;
    }

    @NonNull
    public final HashMap<String, TemplateBean> getSelectedTemplates() {
        HashMap<String, TemplateBean> map = new HashMap<>();
        for (int i = 0; i < templates.size(); i++) {
            TemplateBean templateBean = templates.get(i);
            if (templateBean.getSelected()) {
                map.put(templateBean.getTemplateId(), templateBean);
            }
        }

        return map;
    }

    public final int countSelected() {
        int selectedCount = 0;
        for (int i = 0; i < templates.size(); i++) {
            TemplateBean templateBean = templates.get(i);
            if (templateBean.getSelected()) {
                selectedCount++;
            }
        }

        return selectedCount;
    }

    /**
     * Requests the current page with the current filters. Page 1 first removes the end footer so
     * paging can resume after a filter change. The response arrives in onSuccess, onError or
     * onFail.
     */
    public final void loadTemplates() {
        if(pageNo == 1) {
            removeEndFooter();
        }

        DoctorAPI.getTemplateList(patientId,patientType,tplType,prescTypeFilter,"",pageNo,
                20,2,phoneNumber,okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == Constants.REQUEST_SEARCH_HISTORY_TPL) {
                String type = data.getStringExtra("status");
                switch (type) {
                    case "merged": {
                        String url = (String) data.getSerializableExtra("consultInfoModel");
                        String statusType = data.getStringExtra("statusType");
                        mergerTplNum = data.getIntExtra("mergerTplNum", 1);
                        overlayUsage = data.getBooleanExtra("overlayUsage", false);
                        JSONObject object = null;
                        try {
                            // If the JSON string cannot be parsed, object stays null, nothing is
                            // returned and the screen stays open.
                            object = new JSONObject(url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(object!= null) {
                            finishWithConsultInfo(object, statusType);
                        }
                        break;
                    }
                    case "list": {
                        boolean isReplace = data.getBooleanExtra("replace", true);
                        if(isReplace) {
                            tvReplace.setSelected(true);
                            tvJoin.setSelected(false);
                        } else {
                            tvReplace.setSelected(false);
                            tvJoin.setSelected(true);
                        }
                        HashMap<String,TemplateBean> templates = (HashMap<String, TemplateBean>) data.getSerializableExtra("consultInfoModel");
                        if(templates != null) {
                            addSelectedTemplates(templates);
                            //历史使用方剂中取消勾选的方剂处理
                            for(int i = 0; i < this.templates.size(); i++) {
                                if(this.templates.get(i).getSelected() &&
                                        !templates.containsKey(this.templates.get(i).getTemplateId())) {
                                    this.templates.get(i).setSelected(false);
                                }
                            }
                        }
                        templateAdapter.notifyDataSetChanged();
                        updateConfirmButton();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Parses the merged data into the ConsultInfo subclass for its type and returns it with the
     * merge count and overlay flag. An unrecognized type leaves the model null, but RESULT_OK is
     * still sent. A non-empty merge toast from the server is shown before finishing.
     */
    public final void finishWithConsultInfo(JSONObject object, String statusType) {
        ConsultInfo consultInfoModel = null;
        switch (statusType) {
            case "herbPresc":
            case "externalPresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoHerbExternal.class);
                break;
            case "powderPresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoPowder.class);
                break;
            case "concentratedPresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoConcentrated.class);
                break;
            case "herbalPastePresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoPaste.class);
                break;
            case "honeyedPresc":
            case "waterPresc":
            case "littleHoneyPresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoPill.class);
                break;
            case "tcmppPresc":
                consultInfoModel = gson.fromJson(object.toString(), ConsultInfoTcmpp.class);
                break;
            default:
                break;
        }
        if (consultInfoModel != null && !TextUtils.isEmpty(consultInfoModel.getMergeTemplateToast())) {
            ToastUtil.showCenterLong(getApplicationContext(), consultInfoModel.getMergeTemplateToast());
        }

        Intent data = new Intent();
        data.putExtra("statusType", statusType);
        data.putExtra("consultInfoModel", consultInfoModel);
        data.putExtra("mergerTplNum", mergerTplNum);
        data.putExtra("overlayUsage", overlayUsage);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Sends the ids as a JSON array, for example ["a","b"]. The mode is "0" when replace is
     * selected and "1" otherwise, and overlayUsage is whatever the confirm path set.
     */
    public final void mergeTemplates(ArrayList<String> ids) {
        DoctorAPI.mergerTpl(phoneNumber,patientId,gson.toJson(ids),prescType,pharmacyId,isPresc,
                tvReplace.isSelected() ? "0" : "1",overlayUsage,okHttpCallback);
        showProgressDialog();
    }

    /**
     * The footer is added only when the list has no footer yet; as long as it is attached, scroll
     * paging stays off until removeEndFooter runs.
     */
    public final void addEndFooter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            endFooterView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
            if (listViewTemplate.getFooterViewsCount() == 0) {
                listViewTemplate.addFooterView(endFooterView);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests tagged with the list and merge paths so their callbacks do not
        // reach this activity's views after it is destroyed.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateList");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateMerge");
        super.onDestroy();
    }

    /**
     * Does nothing until a footer has been inflated; called on each page-1 load so paging can
     * resume.
     */
    public final void removeEndFooter() {
        if (endFooterView != null) {
            listViewTemplate.removeFooterView(endFooterView);
        }
    }
}
