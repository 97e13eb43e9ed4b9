/*
 * Drives two bottom dialogs for switching a prescription's pharmacy: one lists prescription types
 * and pharmacies, the other picks an area from a grid. showPharmacyDialog and showAreaDialog
 * inflate and wire their views once, then only refresh data and reshow on later calls. For
 * herbPresc and externalPresc types, four tabs filter the pharmacy list by HerbStatusEnum id. The
 * chosen tab is saved in SharedPreferences per doctor, patient and prescription type, so it comes
 * back next time. User choices go out through ChangePharmacyInterface and ChangeAreaInterface, and
 * the three Observable methods only build requests and leave subscribing to the caller.
 */
package function.prescribe.changePharmacyType;

import adapter.OnlineDrugStateAdapter;
import adapter.OnlinePharmacyAdapter;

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

import com.zenmerix.mvp.api.IChangePharmacyApi;

import bean.prescribe.PharmacyAndTypeBean;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.adapter.prescribe.PrescribeAreaAdapter;
import com.zenmerix.mvp.bean.enumBean.HerbStatusEnum;
import com.zenmerix.mvp.bean.nativeCache.Area;
import com.zenmerix.mvp.util.AreaCodeUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * Acts as the item-click listener for both pharmacy-dialog lists, telling them apart by the parent
 * view id in onItemClick.
 */
public class ChangePharmacyTypeModel implements AdapterView.OnItemClickListener {
    public TextView suggAreaText, changeAreaText, allTypeText, ypTypeText, klTypeText, djTypeText, doctorAreaText, patientAreaText ;

    public ListView drugStateList, pharmacyList;

    public LinearLayout typeLayout;

    public HorizontalScrollView typeScrollView;

    public ImageView closeButton;

    public OnlineDrugStateAdapter drugStateAdapter;
    public OnlinePharmacyAdapter pharmacyAdapter;

    /**
     * Each dialog is created on its first show and then kept for reuse.
     */
    public DialogUtil pharmacyDialog, areaDialog;

    public PrescribeAreaAdapter areaAdapter;
    /**
     * Area aliases in grid order, so a grid position or an indexOf result maps straight to an area
     * name.
     */
    public List<String> areaNames = new ArrayList<>();

    public PharmacyAndTypeBean pharmacyAndTypeBean;
    public ChangePharmacyInterface changePharmacyListener;

    /**
     * Last pharmacy row tapped; updatePharmacyAdapter relies on it being set before it runs.
     */
    public PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean selectedPharmacy;

    /**
     * Stored by both show methods and used later for the SharedPreferences read and write of the
     * tab choice.
     */
    public Context context;

    /**
     * prescType is taken from the target type on each showPharmacyDialog call; it is part of the
     * tab storage key and the second argument passed to ChangeAreaInterface.
     */
    public String prescType, patientId;

    public PharmacyAndTypeBean.PrescTypesBean targetPrescType;

    /**
     * Each of the three request methods asks RetrofitManager for an IChangePharmacyApi service and
     * returns its Observable unsubscribed, keeping no request state here.
     */
    public Observable<BaseEntity<PharmacyAndTypeBean>> getPharmacyAndType(HashMap<String, Object> body) {
        return RetrofitManager.getInstance().createService(IChangePharmacyApi.class).pharmacyAndType(body);
    }

    public Observable<BaseEntity<Object>> changePharmacyPresc(HashMap<String, Object> body) {
        return RetrofitManager.getInstance().createService(IChangePharmacyApi.class).changePharmacyPresc(body);
    }

    public Observable<BaseEntity<Object>> changePharmacyEditHerb(Map<String, Object> body) {
        return RetrofitManager.getInstance().createService(IChangePharmacyApi.class).changePharmacyEditHerb(body);
    }


    /**
     * Only the first call builds the grid and binds the province, area texts and listener; later
     * calls just reshow the dialog, so their arguments are not applied.
     */
    public void showAreaDialog(Context context, String patientProvince, String currAreaName, String selectedArea, ChangeAreaInterface changeAreaListener) {
        this.context = context;
        if(null == areaDialog) {
            List<Area> areas = AreaCodeUtil.Companion.getAreaData(context);
            areaNames.clear();
            for(Area area : areas) {
                areaNames.add(area.getAlias());
            }
            areaDialog = new DialogUtil(context, R.layout.dialog_change_area);
            areaAdapter = new PrescribeAreaAdapter(context, areaNames);
            View dialog = areaDialog.getLayout();
            patientAreaText = dialog.findViewById(R.id.tv_patient_area);
            TextView titlePatientArea = dialog.findViewById(R.id.title_patient_area);
            doctorAreaText = dialog.findViewById(R.id.tv_doctor_area);
            TextView cancelText = dialog.findViewById(R.id.tv_cancel);
            // A province equal to the literal 全国 hides the patient-area shortcut and its title.
            if(patientProvince.equals("全国")) {
                patientAreaText.setVisibility(View.GONE);
                titlePatientArea.setVisibility(View.GONE);
            }
            patientAreaText.setText(patientProvince);
            doctorAreaText.setText(currAreaName);
            cancelText.setOnClickListener(v -> onAreaCancelClick(v));
            patientAreaText.setOnClickListener(v -> onPatientAreaClick(changeAreaListener, v));
            doctorAreaText.setOnClickListener(v -> onDoctorAreaClick(changeAreaListener, v));
            GridView areaGrid = dialog.findViewById(R.id.grid_area);
            areaGrid.setAdapter(areaAdapter);
            areaGrid.setOnItemClickListener((parent, view, position, id) -> onAreaItemClick(changeAreaListener,parent,view,position,id));
            // Pre-highlights a grid cell only when the given area is one of the known aliases, so
            // indexOf never yields -1 here.
            if(!TextUtils.isEmpty(selectedArea) && areaNames.contains(selectedArea)) {
                areaAdapter.selected(areaNames.indexOf(selectedArea));
            }
        }
        areaDialog.showBottomDialog(0.8);
    }

    /**
     * Reports the tapped alias with the current prescType but, unlike the two shortcut texts,
     * neither highlights the cell nor dismisses; updateAreaAdapter does both when it is called.
     */
    private void onAreaItemClick(ChangeAreaInterface changeAreaListener, AdapterView<?> parent, View view, int position, long id) {
        if(null != changeAreaListener) {
            changeAreaListener.onItemClick(areaNames.get(position), prescType);
        }
    }

    /**
     * Marks the doctor shortcut selected and the patient one not, mirrors the choice in the grid
     * by looking its text up in areaNames, then reports it and closes; unlike the grid handler,
     * this calls the listener without a null check.
     */
    private void onDoctorAreaClick(ChangeAreaInterface changeAreaListener, View v) {
        v.setSelected(true);
        patientAreaText.setSelected(false);
        areaAdapter.selected(areaNames.indexOf(((TextView) doctorAreaText).getText().toString()));
        changeAreaListener.onItemClick(((TextView) v).getText().toString(), prescType);
        areaDialog.dismiss();
    }

    /**
     * Same steps as onDoctorAreaClick, with the roles of the two shortcut texts swapped.
     */
    private void onPatientAreaClick(ChangeAreaInterface changeAreaListener, View v) {
        v.setSelected(true);
        areaAdapter.selected(areaNames.indexOf(((TextView) patientAreaText).getText().toString()));
        doctorAreaText.setSelected(false);
        changeAreaListener.onItemClick(((TextView) v).getText().toString(), prescType);
        areaDialog.dismiss();
    }

    private void onAreaCancelClick(View v) {
        areaDialog.dismiss();
    }

    /**
     * The bean, listener and patientId are reassigned before the build-once block, so handlers
     * bound inside it see the values from the latest call.
     */
    public void showPharmacyDialog(Context context, PharmacyAndTypeBean pharmacyAndTypeBean, int switchAble, String patientId, ChangePharmacyInterface changePharmacyListener) {
        this.context = context;
        this.patientId = patientId;
        this.changePharmacyListener = changePharmacyListener;
        this.pharmacyAndTypeBean = pharmacyAndTypeBean;
        if(null == pharmacyDialog) {
            pharmacyDialog = new DialogUtil(context, R.layout.dialog_online_pharmacy);
            View dialog = pharmacyDialog.getLayout();
            closeButton = dialog.findViewById(com.zenmerix.im.R.id.img_close);
            suggAreaText = dialog.findViewById(R.id.tv_sugg_area);
            changeAreaText = dialog.findViewById(R.id.tv_change_area);
            drugStateList = dialog.findViewById(R.id.list_drug_state);
            pharmacyList = dialog.findViewById(R.id.list_pharmacy);
            typeLayout = dialog.findViewById(R.id.layout_type);
            typeScrollView = dialog.findViewById(R.id.scroll_type);
            allTypeText = dialog.findViewById(R.id.tv_all);
            ypTypeText = dialog.findViewById(R.id.tv_yp);
            klTypeText = dialog.findViewById(R.id.tv_kl);
            djTypeText = dialog.findViewById(R.id.tv_dj);
            drugStateList.setOnItemClickListener(this);
            pharmacyList.setOnItemClickListener(this);
            bindTypeTab(allTypeText, HerbStatusEnum.ALL.getId());
            bindTypeTab(ypTypeText, HerbStatusEnum.YP.getId());
            bindTypeTab(klTypeText, HerbStatusEnum.KL.getId());
            bindTypeTab(djTypeText, HerbStatusEnum.DJ.getId());

            drugStateAdapter = new OnlineDrugStateAdapter(context);
            pharmacyAdapter = new OnlinePharmacyAdapter(context);
            drugStateList.setAdapter(drugStateAdapter);
            pharmacyList.setAdapter(pharmacyAdapter);
            closeButton.setOnClickListener(v -> onPharmacyCancelClick(v));
            // This click reads the bean and listener fields, refreshed on every call.
            changeAreaText.setOnClickListener(v -> {
                if(null != this.changePharmacyListener) {
                    this.changePharmacyListener.showArea(this.pharmacyAndTypeBean.getPatientArea().getProvince(), this.pharmacyAndTypeBean.getDoctorArea(), this.pharmacyAndTypeBean.getSelectedArea());
                }
            });
        }
        // Starts from the bean's full pharmacy list; only the tabbed prescription types narrow it
        // below.
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> infosBeanList = pharmacyAndTypeBean.getPharmacies();
        targetPrescType = pharmacyAndTypeBean.getTargetPrescTypeBean();
        // prescType and targetPrescType must be set before restoreSelectedType, because the
        // restored click builds its storage key from prescType and filters through
        // targetPrescType.
        prescType = targetPrescType.getPrescType();
        if (targetPrescType.getPrescType().equals("herbPresc") || targetPrescType.getPrescType().equals("externalPresc")) {
            typeScrollView.setVisibility(View.VISIBLE);
            // restoreSelectedType clicks the saved tab first, then updateTypeTabs disables empty
            // tabs and falls back to the all tab if the restored one is empty, so the selection
            // read below is the final one.
            restoreSelectedType();
            updateTypeTabs();
            View selectedTypeView = getSelectedTypeView();
            if (selectedTypeView != null) {
                // Tab tags hold the HerbStatusEnum ids set in bindTypeTab, so the tag is the
                // filter key.
                infosBeanList = targetPrescType.getPharmacyInfoByType((Integer) selectedTypeView.getTag());
            }
        } else {
            typeScrollView.setVisibility(View.GONE);
        }
        drugStateAdapter.refreshData(pharmacyAndTypeBean.getPrescTypes());
        // Replaces whatever tab clicks loaded with the list chosen above, which for tabbed types
        // is the same filtered list.
        pharmacyAdapter.refreshData(infosBeanList);
        updateSuggText(context, pharmacyAndTypeBean, switchAble);
        updateAreaSwitchVisibility(targetPrescType);
        pharmacyDialog.showBottomDialog();
    }

    public final void updateSuggText(Context context, PharmacyAndTypeBean pharmacyAndTypeBean, int switchAble) {
        SpannableStringBuilder builder;
        // A value of 1 shows the suggPharmacy text filled with a fixed phrase; any other value
        // shows suggArea filled with the bean's selected area.
        if(switchAble == 1) {
            builder = SpannableUtil.getArrayBuilder()
                    .regular(String.format(context.getResources().getString(R.string.suggPharmacy), "药材齐全"));
        } else {
            builder = SpannableUtil.getArrayBuilder()
                    .regular(String.format(context.getResources().getString(R.string.suggArea), pharmacyAndTypeBean.getSelectedArea()));
        }
        suggAreaText.setText(builder);
    }

    public final void updateAreaSwitchVisibility(PharmacyAndTypeBean.PrescTypesBean targetPrescType) {
        // The change-area link is shown only when the target type allows switching area.
        if(targetPrescType.isSwitchArea()) {
            changeAreaText.setVisibility(View.VISIBLE);
        } else {
            changeAreaText.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the given alias in the grid, clears both shortcut texts so neither looks chosen
     * after a grid pick, then closes the area dialog.
     */
    public void updateAreaAdapter(String area) {
        areaAdapter.selected(areaNames.indexOf(area));
        patientAreaText.setSelected(false);
        doctorAreaText.setSelected(false);
        areaDialog.dismiss();
    }

    /**
     * Stores the status id as the view tag, which selectType, restoreSelectedType and
     * showPharmacyDialog read back as an Integer.
     */
    public final void bindTypeTab(TextView label, int status) {
        label.setTag(status);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType(status, label, view);
            }
        });
    }

    /**
     * Walks the tabs once: if the requested tab is already selected it returns without refreshing
     * or saving, otherwise it clears the first selected tab it meets. Example: with allTypeText
     * selected and klTypeText tapped, the loop clears allTypeText, klTypeText becomes selected,
     * the list is refiltered by its id and that id is saved. Every child of typeLayout must carry
     * an Integer tag for the cast.
     */
    private void selectType(int status, TextView label, View view) {
        int i, cnt = typeLayout.getChildCount();
        for(i = 0; i < cnt; i++) {
            View child = typeLayout.getChildAt(i);
            if (((Integer) child.getTag()) == status && child.isSelected()) {
                return;
            } else if (child.isSelected()) {
                child.setSelected(false);
                break;
            }
        }
        label.setSelected(true);
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> infosBeanList = targetPrescType.getPharmacyInfoByType(status);
        pharmacyAdapter.refreshData(infosBeanList);
        // The key is an MD5 of the fixed prefix plus doctor uid, patient id and prescType, so each
        // doctor, patient and type combination remembers its own tab; restoreSelectedType builds
        // the identical key.
        SharedPreferencesUtil.editSharedPreference(context, DoctorUtil.getMD5("HerbTypeKey".concat(BaseConfig.doctorUid).concat(patientId).concat(prescType)), label.getTag());
    }

    /**
     * Returns the first selected tab, or null when none is selected, as happens when no saved
     * value matched a tab.
     */
    public final View getSelectedTypeView() {
        int i, cnt = typeLayout.getChildCount();
        for(i = 0; i < cnt; i++) {
            View child = typeLayout.getChildAt(i);
            if (child.isSelected()) {
                return child;
            }
        }
        return null;
    }

    public final void restoreSelectedType() {
        // Reads the saved status with 0 as the default; if no tab's tag equals that value, nothing
        // is clicked and no tab is selected.
        int type = (int) SharedPreferencesUtil.get(context, DoctorUtil.getMD5("HerbTypeKey".concat(BaseConfig.doctorUid).concat(patientId).concat(prescType)), 0);
        int i, cnt = typeLayout.getChildCount();
        for(i = 0; i < cnt; i++) {
            View child = typeLayout.getChildAt(i);
            if (((Integer) child.getTag()) == type) {
                // performClick runs selectType, which refreshes the pharmacy list and writes the
                // same value back to storage.
                child.performClick();
                break;
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on a row that is already selected are ignored in both lists.
        if(null != view && view.isSelected()) {
            return;
        }
        switch (parent.getId()) {
            case R.id.list_drug_state:
                List<PharmacyAndTypeBean.PrescTypesBean> typesBeans = pharmacyAndTypeBean.getPrescTypes();
                // Rows for unsupported prescription types are ignored; supported ones are reported
                // without a null check on the listener.
                if(!typesBeans.get(position).isSupported()) {
                    return;
                }
                changePharmacyListener.changePrescType(typesBeans.get(position).getPrescType());
                break;
            case R.id.list_pharmacy:
                PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean infosBean = (PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean) pharmacyAdapter.getData().get(position);
                // Records the tap before notifying, so updatePharmacyAdapter can later mark this
                // row once the caller confirms the change.
                selectedPharmacy = infosBean;
                if(null != changePharmacyListener) {
                    changePharmacyListener.changePharmacy(targetPrescType, infosBean);
                }
                break;
        }
    }

    private void onPharmacyCancelClick(View v) {
        pharmacyDialog.dismiss();
    }


    /**
     * Must run after a tab is selected: a tab that is both selected and empty triggers a click on
     * the all tab.
     */
    public final void updateTypeTabs() {
        updateTypeTab(allTypeText, HerbStatusEnum.ALL.getId());
        updateTypeTab(ypTypeText, HerbStatusEnum.YP.getId());
        updateTypeTab(klTypeText, HerbStatusEnum.KL.getId());
        updateTypeTab(djTypeText, HerbStatusEnum.DJ.getId());
    }

    public final void updateTypeTab(TextView label, int id) {
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> infos = targetPrescType.getPharmacyInfoByType(id);
        // A tab is enabled only when its id has at least one pharmacy.
        label.setEnabled(infos.size() != 0);
        View selectedTypeView = getSelectedTypeView();
        if (selectedTypeView != null && selectedTypeView == label) {
            if(infos.size() == 0) {
                allTypeText.performClick();
            }
        }
    }

    /**
     * Returns early if the pharmacy dialog was never built; otherwise it clears the selected flag
     * on every row except selectedPharmacy, sets it on selectedPharmacy, redraws and closes, so
     * selectedPharmacy must be non-null here.
     */
    public void updatePharmacyAdapter() {
        if(null == pharmacyAdapter) {
            return;
        }
        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> infosBeanList = (List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean>) pharmacyAdapter.getData();
        for(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean leaf : infosBeanList) {
            if(leaf != selectedPharmacy && leaf.isSelected()) {
                leaf.setSelected(false);
            }
        }
        selectedPharmacy.setSelected(true);
        pharmacyAdapter.notifyDataSetChanged();
        pharmacyDialog.dismiss();
    }

    public PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean getPharmacy() {
        return selectedPharmacy;
    }

    /**
     * Does nothing if the pharmacy dialog was never built.
     */
    public void dismissPharmacy() {
        if(null != pharmacyDialog) {
            pharmacyDialog.dismiss();
        }
    }

    /**
     * showArea receives the patient province, doctor area and selected area from the change-area
     * link; changePharmacy comes from a pharmacy row tap, and changePrescType from a tap on a
     * supported type row.
     */
    public interface ChangePharmacyInterface {
        void showArea(String region, String area, String sugg);
        void changePharmacy(PharmacyAndTypeBean.PrescTypesBean target, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean infos);
        void changePrescType(String type);
    }

    /**
     * Called from the area grid and both shortcut texts with the chosen alias and the current
     * prescType.
     */
    public interface ChangeAreaInterface {
        void onItemClick(String areaName, String prescType);
    }
}
