/*
 * Builds the herbal-paste prescription form on top of EstimatedFragment: a horizontal strip of
 * package tabs and a flow of accessory chips whose selection lives in selectedAccessories, keyed
 * by pid. The add button calls PastePresenter.getSugarList. Its reply reaches successGetSugarList,
 * which opens the accessory dialog; the flow then goes to the weight picker and
 * addAccessoryWithWeight. Each change to the chips reruns srCheckSugar, and successCheckSuger
 * shows or hides the warning text from the message it gets. The refreshSugar flag makes the same
 * sugar-list reply re-mark chip availability for the current pharmacy instead. Choosing a package
 * tab stores its id and name in consultInfo and requests the package items.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;

import com.google.gson.internal.LinkedTreeMap;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AccessoriesAdapter;
import com.zenmerix.doctor.adapter.PackageTabAdapter;
import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.editherb.InputHerb;
import com.zenmerix.mvp.bean.prescribe.AccessoryBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.PackageInfo;
import com.zenmerix.mvp.function.prescribe.paste.IPasteView;
import com.zenmerix.mvp.function.prescribe.paste.PastePresenter;
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter;
import com.zenmerix.mvp.util.DialogDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class PasteFragment extends EstimatedFragment<ConsultInfoPaste> implements IPasteView {

    public RecyclerView packageRecycler;
    public FlowLayout accessoriesFlow;
    public TextView addAccessoriesView;
    public TextView warningText;
    /**
     * Last sugar-list reply, holding the accessory options, the weight choices and the
     * per-pharmacy sugar map; it stays null until the first reply, and updateSugarStatus requests
     * one while it is null.
     */
    public AccessoriesTypeModel accessoriesTypeModel;
    public PastePresenter pastePresenter;
    public DialogUtil accessoryDialog;
    public DialogDataUtil dataDialog;
    /**
     * Option tapped in the accessory dialog; addAccessoryWithWeight copies its pid and title into
     * a new bean once a weight is picked.
     */
    public AccessoryBean currentAccessory;
    public AccessoriesAdapter accessoriesAdapter;
    /**
     * Copy of consultInfo's package groups that backs packageTabAdapter; it is cleared and
     * refilled whenever the checked tab changes, never replaced.
     */
    public List<PackageInfo> packageInfoList=new ArrayList<>();
    public PackageTabAdapter packageTabAdapter;
    /**
     * While true, the next sugar-list reply updates the chips instead of opening the dialog. It is
     * cleared by updateSugarStatus once it has marked the chips.
     */
    public boolean refreshSugar=false;
    @BindString(R.string.clickToAdd2)
    public String strToAdd;
    @BindString(R.string.continueAdd)
    public String strContinueAdd;
    @BindString(R.string.appropriate)
    public String strAppropriate;
    @BindString(R.string.supplementPaste)
    public String strSupplementPaste;
    @BindString(R.string.accessoryWeightAlert)
    public String strAccessoryWeightAlert;
    /**
     * Selected accessories keyed by pid, kept in step with the chips in accessoriesFlow;
     * getAddition, srCheckSugar and the already-selected check in onClick all read it.
     */
    public final Map<String, AccessoryBean> selectedAccessories = new HashMap<>();
    public PrescribeSpecialPresenter specialPresenter;

    @Override
    public boolean errorSendSpecialCode(String code, String msg, Object t) {

        // Code 1087 is handled here: the chosen package is cleared both in packageInfo and in the
        // checked state of every tab, and returning true marks the error as consumed; any other
        // code returns false.
        if (code.equals("1087")) {
            consultInfo.getPackageInfo().setId("");
            consultInfo.getPackageInfo().setName("");
            toast(msg, null);
            for (int i = 0; i < consultInfo.getPackageInfoGroups().size(); i++) {
                consultInfo.getPackageInfoGroups().get(i).setChecked(false);
            }
            packageTabAdapter.notifyDataSetChanged();

            return true;
        }
        return false;
    }

    @Override
    public void fillTake() {
        //初始化
        LinearLayoutManager llm2 = new LinearLayoutManager(mContext);
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageRecycler.setLayoutManager(llm2);
        // packageInfoList is the list the adapter holds, so it is refilled in place; the fragment
        // is passed to the adapter as well, and tab taps are handled in onClick.
        packageInfoList.clear();
        packageInfoList.addAll(consultInfo.getPackageInfoGroups());
        packageTabAdapter = new PackageTabAdapter(mContext, R.layout.item_make_method, packageInfoList,this);
        packageRecycler.setAdapter(packageTabAdapter);

        super.fillTake();
    }

    @Override
    public void fillUI() {
        super.fillUI();
        // Chips are rebuilt from the consult info's addition before srCheckSugar runs, so the
        // check sees the restored selection.
        refreshAccessories(consultInfo.getAddition());
        srCheckSugar();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findTakeView() {
        super.findTakeView();
        accessoriesFlow = takeView.findViewById(R.id.flow_accessories);
        warningText = takeView.findViewById(R.id.tv_accessories_warning);
        packageRecycler = takeView.findViewById(R.id.rc_package);
        addAccessoriesView = takeView.findViewById(R.id.tv_addAccessories);
        // The add button only requests the sugar list; the dialog opens when successGetSugarList
        // gets the reply with refreshSugar false.
        addAccessoriesView.setOnClickListener(v -> onAddAccessoriesClick(v));
    }

    public final void refreshAccessories(List<AccessoryBean> addition) {
        // Drops all chips and the selection map, then re-adds each bean through addAccessoryView,
        // which refills the map; an empty list leaves no chips.
        accessoriesFlow.removeAllViews();
        selectedAccessories.clear();
        for (int i = 0; i < addition.size(); i++) {
            AccessoryBean bean = addition.get(i);
            addAccessoryView(bean);
        }
    }

    public final void initAccessoryDialog() {

        // The dialog and its adapter are built once here and reused; showAccessoryDialog only
        // refills the adapter before showing it.
        accessoryDialog = new DialogUtil(mContext, R.layout.dialog_add_accessories);
        View dialogView = accessoryDialog.getLayout();
        dialogView.findViewById(R.id.tv_close).setOnClickListener(v -> onCloseDialogClick(v));
        ListView listViewAccessories = dialogView.findViewById(R.id.listView_add_accessories);
        accessoriesAdapter = new AccessoriesAdapter(mContext);
        listViewAccessories.setAdapter(accessoriesAdapter);
    }

    /**
     * 将选中的辅料以List形式呈现，记得要转为String对应的JSonarry
     */
    public List<AccessoryBean> getAddition() {
        // Order follows HashMap iteration, not the order the chips were added.
        List<AccessoryBean> accessoryBeanList = new ArrayList<>();
        Set<Map.Entry<String, AccessoryBean>> set = selectedAccessories.entrySet();
        for (Map.Entry<String, AccessoryBean> accessoryBeanEntry : set) {
            AccessoryBean value = accessoryBeanEntry.getValue();
            // The appropriate-amount label is written back as "0" on the stored bean itself, so
            // the selection holds "0" after this call.
            if (value.getWeight().equals(strAppropriate)) {
                value.setWeight("0");
            }
            accessoryBeanList.add(value);
        }
        return accessoryBeanList;
    }

    public final void showAccessoryDialog() {

        List<List<Object>> typeList = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(typeList,selectedAccessories,this);
        List<String> weights = accessoriesTypeModel.getWeight();
        // The model's weight list is edited in place: each "0" becomes the appropriate-amount
        // label, so the picker shows the label and a picked label is carried as the weight.
        for (int i = 0; i < weights.size(); i++) {
            String s = weights.get(i);
            if (s.equals("0")) {
                weights.set(i, strAppropriate);
            }
        }
        accessoryDialog.showBottomDialog();
    }

    /**
     * Same in-place relabelling as showAccessoryDialog; the picker preselects the first weight, so
     * the list needs at least one entry.
     */
    public final void showWeightPicker() {
        List<List<Object>> typeList = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(typeList,selectedAccessories,this);
        List<String> weights = accessoriesTypeModel.getWeight();
        for (int i = 0; i < weights.size(); i++) {
            String s = weights.get(i);
            if (s.equals("0")) {
                weights.set(i, strAppropriate);
            }
        }
        dataDialog = new DialogDataUtil.Builder(mContext).setStrLeft(strCancel).setStrTip(strAccessoryWeightAlert).setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(weights, weights.get(0))).setItemClickListener((data, position) -> {
                    onWeightPicked(data, position);
                }).create().show();

    }

    public final void addAccessoryView(AccessoryBean selectedAccessory) {

        // Registers the bean under its pid and appends a chip tagged with the bean, which onClick
        // and updateSugarStatus read back.
        accessoriesFlow.setVisibility(View.VISIBLE);
        selectedAccessories.put(selectedAccessory.getPid(), selectedAccessory);
        LinearLayout tv = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_accessory_new, accessoriesFlow, false);
        TextView accessoryText = tv.findViewById(R.id.tv_accessory);
        TextView accessoryNoAvailable = tv.findViewById(R.id.tv_noAvailable);
        tv.setTag(selectedAccessory);
        // Label rules: weight "0" shows the title with the appropriate-amount label, "适量" is shown
        // as is, any other weight gets a gram suffix; for example title A with weight "30" reads
        // "A 30g".
        if (selectedAccessory.getWeight().equals("0")) {
            accessoryText.setText(selectedAccessory.getTitle().concat(" ").concat(strAppropriate));
        } else {
            String name = selectedAccessory.getTitle();
            if(selectedAccessory.getWeight().equals("适量")){
                accessoryText.setText(name.concat(" ").concat(selectedAccessory.getWeight()));
            }else{
                accessoryText.setText(name.concat(" ").concat(selectedAccessory.getWeight()).concat("g"));
            }

        }

        // Out-of-stock chips show the unavailable marker with unselected text; others show
        // selected text and hide the marker.
        if(selectedAccessory.isOutOfStock()){
            accessoryNoAvailable.setVisibility(View.VISIBLE);
            accessoryText.setSelected(false);
        }else{
            accessoryText.setSelected(true);
            accessoryNoAvailable.setVisibility(View.GONE);
        }

        accessoriesFlow.addView(tv);
        // Chip clicks go to onClick, which removes the accessory when the view's id is
        // layout_accessory.
        tv.setOnClickListener(this);
        // A chip was just added, so the button switches to the continue-adding label.
        if (accessoriesFlow.getChildCount() > 0) {
            addAccessoriesView.setText(strContinueAdd);
        } else {
            addAccessoriesView.setText(strToAdd);
        }
    }

    @Override
    public void jumpEditHerb(boolean checkIsChangeOrder) {
        // Saves the current chips into the consult info before the superclass handles the jump, so
        // the selection goes along with it.
        consultInfo.setAddition(getAddition());
        super.jumpEditHerb(checkIsChangeOrder);
    }

    @Override
    public boolean checkData() {
        if (!super.checkData()) {
            return false;
        }
        // An empty package id blocks submission with a toast; errorSendSpecialCode for 1087 leaves
        // it empty.
        if(TextUtils.isEmpty(consultInfo.getPackageInfo().getId())){
            toast(mContext.getResources().getString(R.string.toastPastePacking),etPacking);
            return false;
        }


        // With no accessories the user gets a one-button dialog whose button reloads the sugar
        // list, which opens the accessory dialog unless refreshSugar is set; calling getAddition
        // here also rewrites appropriate-amount weights to "0" on the selected beans.
        if (getAddition().size() == 0) {
            DialogBuilder builder = new DialogBuilder(mContext);
            builder.setShowClosedBtn(true).setShowTitle(true).setTitle(mContext.getResources().getString(R.string.paste_no_add_title))
                    .setContent(mContext.getResources().getString(R.string.paste_no_add)).setLeftStr("去添加").setFirstBtnSelected(true)
                    .setShowOneBtn(true).setLeftClickListener(() -> {
                reloadSugarList();
            });
            builder.create().show();
            return false;
        }
        return true;
    }

    private void reloadSugarList() {
        pastePresenter.getSugarList(pharmacyId);
    }

    public final void updateSugarStatus() {
        // A cached model is reused and only looked up for the current pharmacyId; without one a
        // sugar list is requested, and with refreshSugar still true its reply comes back here.
        if (accessoriesTypeModel != null) {
            // The sugar map is read as Gson's LinkedTreeMap from a pharmacy id to a list of pids.
            LinkedTreeMap pharmacySugarMap = (LinkedTreeMap) accessoriesTypeModel.getPharmacySugarMap();
            List sugarList = (List) pharmacySugarMap.get(pharmacyId);
            // No list, or an empty one, for this pharmacy marks every chip unavailable.
            if (sugarList == null || sugarList.size() == 0) {

                for (int i = 0; i < accessoriesFlow.getChildCount(); i++) {
                    View childAt = accessoriesFlow.getChildAt(i);
                    TextView accessoryText = childAt.findViewById(R.id.tv_accessory);
                    TextView accessoryNoAvailable = childAt.findViewById(R.id.tv_noAvailable);

                    accessoryNoAvailable.setVisibility(View.VISIBLE);
                    accessoryText.setSelected(false);
                }
                refreshSugar = false;
                return;
            }

            for (int i = 0; i < accessoriesFlow.getChildCount(); i++) {
                View childAt = accessoriesFlow.getChildAt(i);
                TextView accessoryText = childAt.findViewById(R.id.tv_accessory);
                TextView accessoryNoAvailable = childAt.findViewById(R.id.tv_noAvailable);

                // A chip is available only when its pid is in the pharmacy's list; for a list [a,
                // b] and chips a and c, a shows as available and c gets the unavailable marker.
                if (sugarList.contains(((AccessoryBean) childAt.getTag()).getPid())) {
                    accessoryNoAvailable.setVisibility(View.GONE);
                    accessoryText.setSelected(true);
                } else {
                    accessoryNoAvailable.setVisibility(View.VISIBLE);
                    accessoryText.setSelected(false);
                }
            }
            refreshSugar = false;
        } else {
            pastePresenter.getSugarList(pharmacyId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches forward to the superclass; only a result other than an accepted template
        // merge re-marks chips, and only when pharmacyChanged is set; srCheckSugar then runs for
        // every result.
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if(pharmacyChanged){
                // Setting the flag first makes any sugar list fetched for this come back to
                // updateSugarStatus rather than open the dialog.
                refreshSugar=true;
                updateSugarStatus();
            }

        }
        srCheckSugar();
    }

    @Override
    public void onClick(View v) {
        // The superclass sees each click first; the switch handles only the ids below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_accessory:
                // Chip removal: the tag is the bean set in addAccessoryView, and map entry and
                // view are both dropped so they stay in step before the label and sugar check are
                // refreshed.
                AccessoryBean accessory = (AccessoryBean) v.getTag();
                selectedAccessories.remove(accessory.getPid());
                accessoriesFlow.removeView(v);
                if (accessoriesFlow.getChildCount() > 0) {
                    addAccessoriesView.setText(strContinueAdd);
                } else {
                    addAccessoriesView.setText(strToAdd);
                }
                srCheckSugar();
                break;

            case com.zenmerix.amap.R.id.tv_content:

                // Tapping the tab that is already selected does nothing, so no repeat package
                // request is sent.
                if (v.isSelected()) {
                    return;
                }
                // The tab's tag holds its position; exactly one group ends up checked, and the
                // adapter's list copy is refilled before notifying.
                int position = (int) v.getTag();
                for (int i = 0; i < consultInfo.getPackageInfoGroups().size(); i++) {
                    consultInfo.getPackageInfoGroups().get(i).setChecked(false);
                }
                consultInfo.getPackageInfoGroups().get(position).setChecked(true);
                packageInfoList.clear();
                packageInfoList.addAll(consultInfo.getPackageInfoGroups());
                packageTabAdapter.notifyDataSetChanged();

                PackageInfo packageItem = consultInfo.getPackageInfoGroups().get(position);
                consultInfo.getPackageInfo().setId(packageItem.getId());
                consultInfo.getPackageInfo().setName(packageItem.getName());

                // Package items are requested for the new package id; onSuccess handles the
                // herbalPastePackageItems reply by writing its gram number.
                DoctorAPI.getherbalPastePackageItems(patientId,phoneNumber,isTemplate,consultInfo.getPackageInfo().getId(),stringCallback);

                break;
            case R.id.tv_flowLayout:
                // An option in the accessory dialog: a pid already selected only shows a toast,
                // otherwise the option is remembered and the weight picker opens.
                currentAccessory = (AccessoryBean) v.getTag();
                if (selectedAccessories.containsKey(currentAccessory.getPid())) {

                    ToastUtil.show(mContext.getApplicationContext(), getString(R.string.selectedAccessory));
                } else {
                    showWeightPicker();
                }
                break;
        }
    }

    private void onAddAccessoriesClick(View v) {
        pastePresenter.getSugarList(pharmacyId);
    }

    private void onCloseDialogClick(View v) {
        accessoryDialog.dismiss();
    }

    private void onWeightPicked(Object data, int position) {
        String selected = (String) data;
        addAccessoryWithWeight(selected);
    }

    public final void addAccessoryWithWeight(String selected) {
        // Both dialogs close and the dialog adapter refreshes; then a fresh bean with only pid,
        // title and the picked weight becomes a chip, and a picked appropriate-amount label is
        // sent as "0" by getAddition and srCheckSugar.
        dataDialog.dismiss();
        accessoryDialog.dismiss();
        accessoriesAdapter.notifyDataSetChanged();

        AccessoryBean accessoryBean = new AccessoryBean();
        accessoryBean.setPid(currentAccessory.getPid());
        accessoryBean.setTitle(currentAccessory.getTitle());
        accessoryBean.setWeight(selected);
        addAccessoryView(accessoryBean);
        srCheckSugar();
    }


    @Override
    public void successGetSugarList(AccessoriesTypeModel model) {
        // refreshSugar decides what the reply is for: true re-marks chip availability, false opens
        // the accessory dialog.
        accessoriesTypeModel = model;
        if (refreshSugar) {
            updateSugarStatus();
        } else {
            showAccessoryDialog();
        }
    }


    @Override
    public void successCheckSuger(String msg) {
        // A non-empty message is shown in cool grey; an empty one hides the warning.
        if (!TextUtils.isEmpty(msg)) {
            warningText.setVisibility(View.VISIBLE);
            SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
            builder.setDefaultColor(colorCoolGrey);
            warningText.setText(builder.regular(msg));
        } else {
            warningText.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorGetSugarList() {
        // Without a sugar list every chip is marked unavailable.
        for (int i = 0; i < accessoriesFlow.getChildCount(); i++) {
            View childAt = accessoriesFlow.getChildAt(i);
            TextView accessoryText = childAt.findViewById(R.id.tv_accessory);
            TextView accessoryNoAvailable = childAt.findViewById(R.id.tv_noAvailable);
            accessoryNoAvailable.setVisibility(View.VISIBLE);
            accessoryText.setSelected(false);

        }
    }

    @Override
    public void srGetPickerPacking() {
        // Requests package options for this prescription type and pharmacy, passing an empty third
        // argument.
        specialPresenter.drugPackageItems(prescType, pharmacyId, "");
    }

    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> packageInfoList) {
    }

    @Override
    public void srGetPicker(String classifyId) {

        String specialNum = "";
        // specialNum is the trimmed text of editTotalNum only for special use; otherwise an empty
        // string is sent.
        if (isSpecialUse && editTotalNum != null) {
            specialNum = Objects.requireNonNull(editTotalNum.getText()).toString().trim();
        }

        HashMap<String, Object> infoHashMap = new HashMap<>();
        infoHashMap.put("pharmacyId", pharmacyId);
        infoHashMap.put("prescType", prescType);
        infoHashMap.put("usageType", classifyId);
        infoHashMap.put("specialUse", isSpecialUse);
        infoHashMap.put("specialNum", specialNum);
        infoHashMap.put("packageType", consultInfo.getPackageInfo().getId());
        // paramsSpecialPicker is merged last, so any key it shares with the entries above replaces
        // them.
        infoHashMap.putAll(paramsSpecialPicker());

        pickerPresenter.getPicker(infoHashMap);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Presenters are created before super.onCreateView, since fillUI and onClick here call
        // them and may run from that setup; the accessory dialog is built once the view exists.
        pastePresenter = new PastePresenter(mContext, this);
        specialPresenter = new PrescribeSpecialPresenter(mContext,this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initAccessoryDialog();

        return view;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> stringObjectHashMap = super.paramsSpecialChangePharmacy();
        // The selection goes out as a JSON array of AccessoryBean, with appropriate-amount weights
        // turned into "0" by getAddition.
        stringObjectHashMap.put("addition", gson.toJson(getAddition()));
        return stringObjectHashMap;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        // Starts from the superclass's change-pharmacy parameters and adds the JSON addition plus
        // the chosen package id.
        HashMap<String, Object> map = super.paramsSpecialChangePharmacy();
        map.put("addition", gson.toJson(getAddition()));
        map.put("packageType", consultInfo.getPackageInfo().getId());
        return map;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        // Builds the same map as paramsSpecialSaveTpl.
        HashMap<String, Object> map = super.paramsSpecialChangePharmacy();
        map.put("addition", gson.toJson(getAddition()));
        map.put("packageType", consultInfo.getPackageInfo().getId());
        return map;
    }

    public void srCheckSugar() {
        //这里调用禁忌的
        List<String> herbIds = new ArrayList<>();
        // herbIds and weight are parallel lists, one entry per herb from getHerbs, in the same
        // order.
        List<String> weight = new ArrayList<>();
        List<InputHerb> herbs = getHerbs();
        for (int i = 0; i < herbs.size(); i++) {
            InputHerb inputHerb = herbs.get(i);
            herbIds.add(inputHerb.getHerbId());
            weight.add(String.valueOf(inputHerb.getWeight()));
        }

        //上传禁忌参数辅料名 辅料量
        Set<Map.Entry<String, AccessoryBean>> set = selectedAccessories.entrySet();
        // Each accessory is sent as [title, weight, pid] with the appropriate-amount label sent as
        // "0", so a chip titled A with that label and pid p becomes ["A", "0", "p"]; unlike
        // getAddition, the beans are left unchanged.
        List<List<String>> auxiliaryFoods=new ArrayList<>();
        for (Map.Entry<String, AccessoryBean> accessoryBeanEntry : set) {
            AccessoryBean value = accessoryBeanEntry.getValue();
            List<String> aux=new ArrayList<>();
            aux.add(value.getTitle());
            if(value.getWeight().equals(strAppropriate)){
                aux.add("0");
            }else{
                aux.add(value.getWeight());
            }
            aux.add(value.getPid());
            auxiliaryFoods.add(aux);
        }

        // Every list argument goes to the presenter as a JSON string.
        pastePresenter.checkSugar(pharmacyId, gson.toJson(auxiliaryFoods), gson.toJson(herbIds),
                gson.toJson(weight),isTemplate,phoneNumber,patientId);
    }

    @Override
    public void onSuccess(JSONObject datas, String url) {
        super.onSuccess(datas, url);
        //更新包装克数
        if(url.contains("v2/doctor/presc/herbalPastePackageItems")){
            JSONObject optJSONObject = datas.optJSONObject("datas");
            String newPackageGramNum = optJSONObject.optString("newPackageGramNum");
            editGramNum.setText(newPackageGramNum);
        }
    }

    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        // The consult info is replaced from the intent extra before fillUI; outside template mode
        // it is also attached to the prescription detail bean.
        consultInfo = (ConsultInfoPaste) intent.getSerializableExtra("consultInfo");
        if(!isTemplate){
            prescribeDetailBean.setConsultInfo(consultInfo);
        }
        fillUI();
    }
}
