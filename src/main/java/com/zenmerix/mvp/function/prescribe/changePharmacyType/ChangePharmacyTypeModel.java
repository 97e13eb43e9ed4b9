/*
 * Drives two bottom dialogs used while prescribing: one for picking a region and one for picking a
 * prescription type and pharmacy. It also wraps three pharmacy-change requests made through
 * RetrofitManager. Each dialog and its views are built the first time it is shown and reused
 * afterwards, while pharmacyAndType, targetPrescType, prescType and patientId are replaced on
 * every showPharmacyDialog call. Picks are not applied here: they go out through
 * ChangePharmacyInterface or ChangeAreaInterface, and the owner then calls updateAreaAdapter or
 * updatePharmacyAdapter to mark the choice and close the dialog. For herbPresc and externalPresc,
 * type tabs filter the pharmacy list, and the last tab chosen is kept in SharedPreferences.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.OnlineDrugStateAdapter;
import com.zenmerix.doctor.adapter.OnlinePharmacyAdapter;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.adapter.prescribe.PrescribeAreaAdapter;
import com.zenmerix.mvp.api.IChangePharmacyApi;
import com.zenmerix.mvp.bean.enumBean.HerbStatusEnum;
import com.zenmerix.mvp.bean.nativeCache.Area;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;
import com.zenmerix.mvp.util.AreaCodeUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableUtil;

public class ChangePharmacyTypeModel implements AdapterView.OnItemClickListener{
    public Context context;
    public DialogUtil pharmacyDialog;
    public TextView allTypeText;
    public TextView ypTypeText;
    public TextView klTypeText;
    public TextView djTypeText;
    public LinearLayout typeLayout;
    public OnlinePharmacyAdapter pharmacyAdapter;
    public PrescribeAreaAdapter areaAdapter;
    public OnlineDrugStateAdapter drugStateAdapter;
    //药房类型切换
    public ListView drugStateList;
    public TextView suggAreaText;
    //当前选中药房类型对应的药房列表
    public ListView pharmacyList;

    public PharmacyAndTypeBean pharmacyAndType;
    public String patientId;
    /**
     * Set by a tap in the pharmacy list just before the listener is told; updatePharmacyAdapter
     * needs it to be non-null.
     */
    public PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean selectedPharmacy;
    public ChangePharmacyInterface changeListener;

    /**
     * Callbacks to the owner for the pharmacy dialog: a new prescription type, a request to open
     * the area picker, and a pharmacy tap together with its prescription type.
     */
    public interface ChangePharmacyInterface {
        void changePrescType(String prescType);
        void showArea(String patientArea, String doctorArea, String selectedArea);
        void changePharmacy(PharmacyAndTypeBean.PrescTypesBean prescTypeBean,PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy);
    }

    /**
     * Code of the target prescription type, copied in showPharmacyDialog. It is part of the stored
     * tab key and is sent with every area pick, so it stays null until the pharmacy dialog has
     * been shown once.
     */
    public String prescType;

    public PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean getPharmacy() {
        return selectedPharmacy;
    }

    /**
     * Region aliases in grid order; grid positions and the indexes passed to areaAdapter.selected
     * both point into this list.
     */
    public List<String> areaNames = new ArrayList<>();
    public DialogUtil areaDialog;
    public TextView patientAreaText;
    public TextView doctorAreaText;
    public TextView changeAreaText;
    public ImageView closeButton;
    /**
     * Prescription type whose pharmacies the tabs filter; it is reset from pharmacyAndType on each
     * showPharmacyDialog call.
     */
    public PharmacyAndTypeBean.PrescTypesBean targetPrescType;




    /**
     * Views, adapter and click handlers are created only on the first call, so the area texts and
     * the preselected grid item are set from that first call's arguments. Later calls only show
     * the existing dialog again.
     */
    public void showAreaDialog(Context context, String selectedPatientArea, String selectedDoctorArea, String selectedArea, ChangeAreaInterface changeListener){
        this.context = context;
        if (areaDialog == null) {
            // 初始化地区数据
            List<Area> areas = AreaCodeUtil.Companion.getAreaData(context);
            areaNames.clear();
            for (Area area : areas) {
                areaNames.add(area.getAlias());
            }
            areaDialog = new DialogUtil(context, R.layout.dialog_change_area);
            areaAdapter = new PrescribeAreaAdapter(context, areaNames);
            View layout = areaDialog.getLayout();
            patientAreaText = (TextView) layout.findViewById(R.id.tv_patient_area);
            TextView titlePatientArea = (TextView) layout.findViewById(R.id.title_patient_area);
            doctorAreaText = (TextView) layout.findViewById(R.id.tv_doctor_area);
            TextView cancelText = (TextView) layout.findViewById(R.id.tv_cancel);
            // When the patient area is "全国", the patient-area choice and its title are hidden,
            // leaving the prescribing-area choice and the grid.
            if (selectedPatientArea.equals("全国")) {
                patientAreaText.setVisibility(View.GONE);
                titlePatientArea.setVisibility(View.GONE);
            }
            // 设置伴当地区，处方地区
            patientAreaText.setText(selectedPatientArea);
            doctorAreaText.setText(selectedDoctorArea);
            cancelText.setOnClickListener(this::onAreaCancelClick);
            // These lambdas capture the changeListener argument of the call that built the dialog.
            patientAreaText.setOnClickListener(v -> {
                onPatientAreaClick(changeListener, v);
            });
            doctorAreaText.setOnClickListener(v -> {
                onDoctorAreaClick(changeListener, v);
            });
            // 地址区域列表
            GridView areaGridView = (GridView) layout.findViewById(R.id.grid_area);
            areaGridView.setAdapter(areaAdapter);
            areaGridView.setOnItemClickListener((parent, view, position, id) -> {
                onAreaItemClick(changeListener, parent, view, position, id);
            });
            // Preselects only a name that is in areaNames; otherwise indexOf would give -1.
            if (!TextUtils.isEmpty(selectedArea) && areaNames.contains(selectedArea)) {
                areaAdapter.selected(areaNames.indexOf(selectedArea));
            }
        }
        areaDialog.showBottomDialog(0.8);
    }
    /**
     * Called by the owner after it has handled an area pick: highlights the area in the grid,
     * clears both quick-choice texts and closes the dialog. showAreaDialog must have run first so
     * the adapter and texts exist; a name not in areaNames gives index -1.
     */
    public void updateAreaAdapter(String selectedArea){
        areaAdapter.selected(areaNames.indexOf(selectedArea));
        patientAreaText.setSelected(false);
        doctorAreaText.setSelected(false);
        areaDialog.dismiss();
    }

    /**
     * 取消按钮
     */
    private void onAreaCancelClick(View v) {
        areaDialog.dismiss();
    }

    /**
     * 选择当前伴当地
     */
    private void onPatientAreaClick( ChangeAreaInterface changeListener,View v) {
        v.setSelected(true);
        areaAdapter.selected(areaNames.indexOf(patientAreaText.getText().toString()));
        doctorAreaText.setSelected(false);
        changeListener.onItemClick(((TextView) v).getText().toString(),prescType);
        areaDialog.dismiss();
    }

    /**
     * 选择处方地
     */
    private void onDoctorAreaClick(ChangeAreaInterface changeListener,View v) {
        v.setSelected(true);
        patientAreaText.setSelected(false);
        areaAdapter.selected(areaNames.indexOf(doctorAreaText.getText().toString()));
        changeListener.onItemClick(((TextView) v).getText().toString(),prescType);
        areaDialog.dismiss();
    }

    /**
     * 地区选择
     */
    private void onAreaItemClick(ChangeAreaInterface changeListener,AdapterView<?> parent, View view, int position, long id) {
        if(changeListener != null){
            changeListener.onItemClick(areaNames.get(position),prescType);
        }
    }
    /**
     * Each request method builds and returns the Observable from IChangePharmacyApi; the caller
     * subscribes and handles the BaseEntity result.
     */
    public Observable<BaseEntity<PharmacyAndTypeBean>> getPharmacyAndType(HashMap<String, Object> map){
        return RetrofitManager.getInstance()
                .createService(IChangePharmacyApi.class)
                .pharmacyAndType(map);
    }
    public Observable<BaseEntity<Object>> changePharmacyPresc(HashMap<String, Object> map){
        return RetrofitManager.getInstance()
                .createService(IChangePharmacyApi.class)
                .changePharmacyPresc(map);
    }

    public Observable<BaseEntity<Object>> changePharmacyEditHerb(Map<String, Object> map){
        return RetrofitManager.getInstance()
                .createService(IChangePharmacyApi.class)
                .changePharmacyEditHerb(map);
    }

    /**
     * Replaces the data fields and builds the dialog once. On every call it then refreshes tabs,
     * both lists, the suggestion text and the area switch from the new pharmacyAndType. The
     * change-area handler reads these fields rather than captured values, so it sees the latest
     * call's data.
     */
    public void showPharmacyDialog(Context context, PharmacyAndTypeBean pharmacyAndType, int showSuggest, String patientId, ChangePharmacyInterface changeListener) {
        this.context = context;
        this.patientId = patientId;
        this.changeListener = changeListener;
        this.pharmacyAndType = pharmacyAndType;
        if (pharmacyDialog == null) {
            pharmacyDialog = new DialogUtil(context, R.layout.dialog_online_pharmacy);
            View layout = pharmacyDialog.getLayout();
            closeButton = (ImageView) layout.findViewById(com.zenmerix.im.R.id.img_close);
            suggAreaText = (TextView) layout.findViewById(R.id.tv_sugg_area);
            changeAreaText = (TextView) layout.findViewById(R.id.tv_change_area);
            drugStateList = (ListView) layout.findViewById(R.id.list_drug_state);
            pharmacyList = (ListView) layout.findViewById(R.id.list_pharmacy);
            typeLayout = layout.findViewById(R.id.layout_type);
            typeScrollView = layout.findViewById(R.id.scroll_type);
            allTypeText = layout.findViewById(R.id.tv_all);
            ypTypeText = layout.findViewById(R.id.tv_yp);
            klTypeText = layout.findViewById(R.id.tv_kl);
            djTypeText = layout.findViewById(R.id.tv_dj);
            // One handler serves both lists; onItemClick tells them apart by the list's id.
            drugStateList.setOnItemClickListener(this);
            pharmacyList.setOnItemClickListener(this);
            // Each tab carries its type id as tag. The loops over typeLayout cast every child's
            // tag to int, and the filter below reads it back as Integer.
            bindTypeTab(allTypeText, HerbStatusEnum.ALL.getId());
            bindTypeTab(ypTypeText, HerbStatusEnum.YP.getId());
            bindTypeTab(klTypeText, HerbStatusEnum.KL.getId());
            bindTypeTab(djTypeText, HerbStatusEnum.DJ.getId());
            drugStateAdapter = new OnlineDrugStateAdapter(context);
            pharmacyAdapter = new OnlinePharmacyAdapter(context);

            drugStateList.setAdapter(drugStateAdapter);
            pharmacyList.setAdapter(pharmacyAdapter);
            closeButton.setOnClickListener(v -> {
                onPharmacyCancelClick(v);
            });
            changeAreaText.setOnClickListener(v -> {
                if(this.changeListener != null){
                    this.changeListener.showArea(this.pharmacyAndType.getPatientArea().getProvince(),this.pharmacyAndType.getDoctorArea(),this.pharmacyAndType.getSelectedArea());
                }

            });
        }
        // Full pharmacy list, used as is when no type tabs apply.
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> pharmacyLists = pharmacyAndType.getPharmacies();
        targetPrescType = pharmacyAndType.getTargetPrescTypeBean();
        // prescType has to be set before restoreSelectedType, because the stored key includes it.
        prescType = targetPrescType.getPrescType();
        if (targetPrescType.getPrescType().equals("herbPresc") ||
                targetPrescType.getPrescType().equals("externalPresc")) {
            typeScrollView.setVisibility(View.VISIBLE);
            // Order matters here. Restoring clicks the stored tab through selectType;
            // bindTypeCounts then disables empty tabs and moves an empty selection to the ALL tab;
            // the tab left selected decides the list. Example: the stored tab is KL but
            // targetPrescType has no KL pharmacies, so KL is selected, then allTypeText is
            // clicked, and the list becomes ALL.
            restoreSelectedType();
            bindTypeCounts();
            View selectedTypeView = findSelectedTypeView();
            if (selectedTypeView != null) {
                pharmacyLists = targetPrescType.getPharmacyInfoByType((Integer) selectedTypeView.getTag());
            }
        } else {
            typeScrollView.setVisibility(View.GONE);
        }
        drugStateAdapter.refreshData(pharmacyAndType.getPrescTypes());
        pharmacyAdapter.refreshData(pharmacyLists);
        showSuggestionText(context, pharmacyAndType, showSuggest);
        updateAreaSwitch(targetPrescType);
        pharmacyDialog.showBottomDialog();
    }
    public HorizontalScrollView typeScrollView;

    /**
     * The key is the MD5 of "HerbTypeKey" + doctorUid + patientId + prescType, the same string
     * selectType writes, so one choice is kept per doctor, patient and prescription type; it
     * defaults to 0. String.concat throws on a null patientId or prescType. If no tab matches, the
     * reused views keep the selection from an earlier show.
     */
    public final void restoreSelectedType() {
        int storedType = (int) SharedPreferencesUtil.get(context, DoctorUtil.getMD5(
                "HerbTypeKey".concat(BaseConfig.doctorUid).concat(patientId).concat(prescType)), 0);
        for (int i = 0, typeCount = typeLayout.getChildCount(); i < typeCount; i++) {
            View child = typeLayout.getChildAt(i);
            if ((int) child.getTag() == storedType) {
                // performClick goes through selectType, which refreshes the list and writes the
                // same tag back.
                child.performClick();
                return;
            }
        }
    }

    /**
     * Enables each tab only when targetPrescType has pharmacies of that type, and falls back to
     * the ALL tab when the selected one is empty.
     */
    public final void bindTypeCounts() {
        updateTypeTab(allTypeText, HerbStatusEnum.ALL.getId());
        updateTypeTab(ypTypeText, HerbStatusEnum.YP.getId());
        updateTypeTab(klTypeText, HerbStatusEnum.KL.getId());
        updateTypeTab(djTypeText, HerbStatusEnum.DJ.getId());
    }

    public final void updateTypeTab(TextView tab, int type) {
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> list = targetPrescType.getPharmacyInfoByType(type);
        tab.setEnabled(list.size() != 0);
        View selectedTypeView = findSelectedTypeView();
        if (selectedTypeView != null && selectedTypeView == tab && list.size() == 0) {
            allTypeText.performClick();
        }
    }

    public final void bindTypeTab(TextView drugType, int targetType) {
        drugType.setTag(targetType);
        drugType.setOnClickListener(view -> {
            selectType(targetType, drugType, view);
        });
    }

    /**
     * Returns the first selected tab, or null when none is selected.
     */
    public final View findSelectedTypeView() {
        for (int i = 0, typeCount = typeLayout.getChildCount(); i < typeCount; i++) {
            View v = typeLayout.getChildAt(i);
            if (v.isSelected()) {
                return v;
            }
        }
        return null;
    }

    /**
     * The loop stops at the first selected tab. It returns early when that tab is already the
     * target, so tapping the current tab again changes nothing and stores nothing; otherwise it
     * deselects that one tab.
     */
    private void selectType(int targetType, TextView drugType, View view) {
        for (int i = 0, typeCount = typeLayout.getChildCount(); i < typeCount; i++) {
            View child = typeLayout.getChildAt(i);
            if ((int) child.getTag() == targetType && child.isSelected()) {
                return;
            }
            if (child.isSelected()) {
                child.setSelected(false);
                break;
            }
        }
        drugType.setSelected(true);
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> pharmacies = targetPrescType.getPharmacyInfoByType(targetType);
        pharmacyAdapter.refreshData(pharmacies);
        // Builds the same key string as restoreSelectedType, so the next show restores this tab.
        SharedPreferencesUtil.editSharedPreference(context, DoctorUtil.getMD5("HerbTypeKey" + BaseConfig.doctorUid.concat(patientId).concat(prescType)), drugType.getTag());
    }

    /**
     * 关闭
     */
    private void onPharmacyCancelClick(View v) {
        pharmacyDialog.dismiss();
    }


    public final void updateAreaSwitch(PharmacyAndTypeBean.PrescTypesBean prescTypeBean) {
        // 处理方地区按钮
        if (prescTypeBean.isSwitchArea()) {
            changeAreaText.setVisibility(View.VISIBLE);
        } else {
            changeAreaText.setVisibility(View.GONE);
        }
    }

    /**
     * A showSuggest of 1 fills the suggPharmacy string with a fixed phrase; any other value fills
     * suggArea with bean.getSelectedArea().
     */
    public final void showSuggestionText(Context context, PharmacyAndTypeBean bean, int showSuggest) {
        SpannableStringBuilder areaStringBuilder;
        if (showSuggest == 1) {
            areaStringBuilder = SpannableUtil.getArrayBuilder().regular(String.format(context.getResources().getString(R.string.suggPharmacy), "药材齐全"));
        } else {
            areaStringBuilder = SpannableUtil.getArrayBuilder().regular(String.format(context.getResources().getString(R.string.suggArea), bean.getSelectedArea()));
        }

        suggAreaText.setText(areaStringBuilder);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps on rows whose view is already selected, so picking the current type or
        // pharmacy again sends no callback.
        if (view != null && view.isSelected()) {
            return;
        }
        switch (parent.getId()) {
            case R.id.list_drug_state:
                List<PharmacyAndTypeBean.PrescTypesBean> prescTypeBeans = pharmacyAndType.getPrescTypes();
                // Rows for unsupported prescription types cannot be chosen.
                if (!prescTypeBeans.get(position).isSupported()) {
                    return;
                }
                this.changeListener.changePrescType(prescTypeBeans.get(position).getPrescType());
                break;
            case R.id.list_pharmacy:
                // The position indexes the adapter's current data, which may be tab-filtered, not
                // pharmacyAndType.getPharmacies().
                selectedPharmacy = pharmacyAdapter.getData().get(position);
                if(this.changeListener!= null){
                    this.changeListener.changePharmacy(targetPrescType,selectedPharmacy);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Called by the owner once a pharmacy change has been handled. It clears the selected flag on
     * every other row by identity, marks selectedPharmacy, redraws and closes the dialog. Returns
     * early if the dialog was never built.
     */
    public void updatePharmacyAdapter() {
        if (pharmacyAdapter == null) {
            return;
        }
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> pharmacyInfosBeans = pharmacyAdapter.getData();
        for (PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pi : pharmacyInfosBeans) {
            if (pi != selectedPharmacy) {
                if (pi.isSelected()) {
                    pi.setSelected(false);
                }
            }
        }
        selectedPharmacy.setSelected(true);
        pharmacyAdapter.notifyDataSetChanged();
        pharmacyDialog.dismiss();
    }
    public void dismissPharmacy(){
        if(pharmacyDialog != null){
            pharmacyDialog.dismiss();
        }

    }

    /**
     * Callback to the owner for an area pick, sent with the current prescType.
     */
    public interface ChangeAreaInterface{
        void onItemClick(String area,String prescType);
    }
}
