/*
 * Builds the paste-prescription form on top of EstimatedFragment: package-type tabs, a flow of
 * selected accessory chips, and the accessory data sent with each request. The accessory list is
 * fetched per pharmacy through PastePresenter. The user picks an item from a bottom dialog and
 * then a weight from a second dialog, and each chosen accessory becomes a chip stored in
 * selectedAccessoryMap under its pid. After each add, removal or activity result, srCheckSugar
 * sends the herbs and chips to the presenter so that successCheckSuger can show or hide a conflict
 * warning. getAddition reads that same map when the pharmacy-change, prescribe and template
 * parameters are built.
 */
package fragment.prescNew;

import android.annotation.SuppressLint;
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

import com.zenmerix.mvp.bean.editherb.InputHerb;

import butterknife.BindString;

import com.google.gson.internal.LinkedTreeMap;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AccessoriesAdapter;
import com.zenmerix.doctor.adapter.PackageTabAdapter;
import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.prescribe.AccessoryBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.PackageInfo;
import com.zenmerix.mvp.function.prescribe.paste.IPasteView;
import com.zenmerix.mvp.function.prescribe.paste.PastePresenter;
import com.zenmerix.mvp.util.DialogDataUtil;

import function.prescribe.special.PrescribeSpecialPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class PasteFragment extends EstimatedFragment<ConsultInfoPaste> implements IPasteView {
    @BindString(R.string.clickToAdd)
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
     * Holds the last list fetched by getSugarList and stays null until the first successful fetch;
     * updateAccessoryAvailability uses that null to decide whether it must fetch first.
     */
    public AccessoriesTypeModel accessoriesTypeModel;                                                    //所有选项类型

    /**
     * Keyed by pid, so each accessory appears at most once. refreshAccessories clears it together
     * with the chips, and chip removal deletes the matching entry, keeping the map and
     * accessoriesFlowLayout in step.
     */
    public final Map<String, AccessoryBean> selectedAccessoryMap = new HashMap<>();                                //已选中的选项
    public FlowLayout accessoriesFlowLayout;
    public TextView accessoriesWarningView;
    public RecyclerView packageRecyclerView;

    public TextView addAccessoriesButton;


    public DialogUtil addAccessoriesDialog;                                       //加号选择药物的dialog
    /**
     * Taken from the tag of the tapped list item before the weight dialog opens;
     * addAccessoryWithWeight copies only its pid and title into a new bean.
     */
    public AccessoryBean selectedAccessory;                                          //选择的是哪个药品
    public AccessoriesAdapter accessoriesAdapter;

    //新补帖线判断是否变化了，变化了则请求接口
    public boolean needsSugarRefresh = false;

    public PackageTabAdapter packageTabAdapter;
    /**
     * Copy of consultInfo's package groups that backs packageTabAdapter; it is cleared and
     * refilled rather than replaced, so the adapter keeps the same list reference.
     */
    public List<PackageInfo> packageInfoList = new ArrayList<>();

    public PastePresenter pastePresenter;
    public PrescribeSpecialPresenter specialPresenter;

    public DialogDataUtil weightDialog;

    @Override
    public void updateUI(Intent data) {
        super.updateUI(data);
        // The superclass update runs first; the consult info is then replaced from the intent and,
        // outside simplified mode, also stored on the detail bean before the UI is refilled.
        consultInfo = (ConsultInfoPaste) data.getSerializableExtra("consultInfo");
        if (!simplified) {
            prescribeDetailBean.setConsultInfo(consultInfo);
        }
        fillUI();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findTakeView() {
        super.findTakeView();
        accessoriesFlowLayout = rootView.findViewById(R.id.flow_accessories);
        accessoriesWarningView = rootView.findViewById(R.id.tv_accessories_warning);
        //药物包
        packageRecyclerView = rootView.findViewById(R.id.rc_package);

        addAccessoriesButton = rootView.findViewById(R.id.tv_addAccessories);
        // Tapping add starts with a fetch; the accessory dialog itself only opens from
        // successGetSugarList.
        addAccessoriesButton.setOnClickListener(v -> {
            onAddAccessoriesClicked(v);
        });
    }

    @Override
    public void fillTake() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageRecyclerView.setLayoutManager(linearLayoutManager);

        // Refilled from the consult info so that the tabs reflect the current package groups and
        // their checked flags.
        packageInfoList.clear();
        packageInfoList.addAll(consultInfo.getPackageInfoGroups());
        packageTabAdapter = new PackageTabAdapter(mContext, R.layout.item_make_method, packageInfoList, this);
        packageRecyclerView.setAdapter(packageTabAdapter);

        super.fillTake();
    }

    @Override
    public void fillUI() {
        super.fillUI();
        // Rebuilds the chips from the consult's saved addition, discarding any chips and map
        // entries already shown.
        refreshAccessories(consultInfo.getAddition());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Both presenters and the accessory dialog are created after the superclass has produced
        // the view, so later clicks and callbacks can rely on them.
        pastePresenter = new PastePresenter(mContext, this);
        specialPresenter = new PrescribeSpecialPresenter(mContext, this);
        initAddAccessoriesDialog();
        return view;
    }

    /**
     * 刷新已选择的选项
     *
     * @param accessories 选项列表
     */
    public final void refreshAccessories(List<AccessoryBean> accessories) {
        // Views and map are cleared together so they stay matched; an empty list leaves no chips
        // and an empty map.
        accessoriesFlowLayout.removeAllViews();
        selectedAccessoryMap.clear();
        for (int i = 0; i < accessories.size(); i++) {
            AccessoryBean accessory = accessories.get(i);
            addAccessoryView(accessory);
        }
    }

    //加号选择带药的dialog
    public final void initAddAccessoriesDialog() {
        // Built once per view creation; the list adapter starts empty and is only filled in
        // showAccessoryDialog or showWeightDialog.
        addAccessoriesDialog = new DialogUtil(mContext, R.layout.dialog_add_accessories);
        View layout = addAccessoriesDialog.getLayout();
        layout.findViewById(R.id.tv_close).setOnClickListener(v -> {
            onAddAccessoriesDialogClose(v);
        });
        ListView listView = layout.findViewById(R.id.listView_add_accessories);
        accessoriesAdapter = new AccessoriesAdapter(mContext);
        listView.setAdapter(accessoriesAdapter);
    }

    @Override
    @NotNull
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> map = super.paramsSpecialChangePharmacy();
        // Serialized with Gson from getAddition, which also rewrites appropriate-amount weights to
        // "0" on the stored beans.
        map.put("addition", gson.toJson(getAddition()));
        return map;
    }

    @Override
    @NotNull
    public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> map = super.paramsSpecialChangePharmacy();
        map.put("addition", gson.toJson(getAddition()));
        // packageType comes from the currently chosen package; after error code 1087 it is an
        // empty string.
        map.put("packageType", consultInfo.getPackageInfo().getId());
        return map;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> map = super.paramsSpecialChangePharmacy();
        map.put("addition", gson.toJson(getAddition()));
        map.put("packageType", consultInfo.getPackageInfo().getId());
        return map;
    }

    /**
     * 点击复诊帖后加号的选项
     */
    private void onAddAccessoriesClicked(View v) {
        pastePresenter.getSugarList(pharmacyId);
    }

    @Override
    public void successGetSugarList(AccessoriesTypeModel accessoriesTypeModel) {
        this.accessoriesTypeModel = accessoriesTypeModel;
        // needsSugarRefresh is set when returning from another screen. If no list had been fetched
        // yet, updateAccessoryAvailability asks for one, and this branch then reapplies
        // availability instead of opening the dialog. Trace: flag true and model null, then fetch,
        // then this branch, then the model is set and the flag is cleared.
        if (needsSugarRefresh) {
            updateAccessoryAvailability();
        } else {
            showAccessoryDialog();
        }
    }

    @Override
    public void errorGetSugarList() {
        // When the list can't be fetched, every chip is shown as not available and deselected.
        for (int i = 0; i < accessoriesFlowLayout.getChildCount(); i++) {
            View childAt = accessoriesFlowLayout.getChildAt(i);
            TextView tvAccessory = childAt.findViewById(R.id.tv_accessory);
            TextView tvNoAvailable = childAt.findViewById(R.id.tv_noAvailable);
            tvNoAvailable.setVisibility(View.VISIBLE);
            tvAccessory.setSelected(false);
        }
    }

    @Override
    public void successCheckSuger(String conflictInfo) {
        // A non-empty conflict text is shown in the cool grey colour; an empty or null text hides
        // the warning.
        if (!TextUtils.isEmpty(conflictInfo)) {
            accessoriesWarningView.setVisibility(View.VISIBLE);
            SpannableUtil.Builder colorBuilder = SpannableUtil.getArrayBuilder();
            colorBuilder.setDefaultColor(colorCoolGrey);
            accessoriesWarningView.setText(colorBuilder.regular(conflictInfo));
        } else {
            accessoriesWarningView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches call the superclass. Only results other than request 1010 with result code
        // -1 mark the accessories for a refresh, and only once the fragment reports isReady.
        if (requestCode == 1010 && resultCode == -1) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (isReady) {
                needsSugarRefresh = true;
                updateAccessoryAvailability();
            }
        }
        // Runs for every result, so the conflict warning is recomputed against the current herbs
        // and chips.
        srCheckSugar();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // A tap on an item in the accessory list dialog; the adapter received this fragment as its
        // click listener in setData, and the item's tag is its AccessoryBean.
        if (id == R.id.tv_flowLayout) {
            selectedAccessory = (AccessoryBean) v.getTag();
            // A pid already in the map only shows a toast, so the same accessory can't be added
            // twice.
            if (selectedAccessoryMap.containsKey(selectedAccessory.getPid())) {
                ToastUtil.show(mContext.getApplicationContext(), getString(R.string.selectedAccessory));
            } else {
                showWeightDialog();
            }
        } else if (id == R.id.layout_accessory) {
            // A tap on a chip removes it, both from the map and from the flow layout.
            AccessoryBean selectedAccessory = (AccessoryBean) v.getTag();
            selectedAccessoryMap.remove(selectedAccessory.getPid());
            accessoriesFlowLayout.removeView(v);

            // The button label depends on whether any chip remains after the removal.
            if (accessoriesFlowLayout.getChildCount() > 0) {
                addAccessoriesButton.setText(strContinueAdd);
            } else {
                addAccessoriesButton.setText(strToAdd);
            }
            srCheckSugar();
        } else if (id == com.zenmerix.amap.R.id.tv_content) {//选择不同的包类型
            // Tapping the tab that is already selected does nothing, which avoids a needless gram
            // request.
            if (v.isSelected()) return;
            int position = (int) v.getTag();
            // All groups are unchecked first so that exactly the tapped position ends up checked.
            for (int i = 0; i < consultInfo.getPackageInfoGroups().size(); i++) {
                consultInfo.getPackageInfoGroups().get(i).setChecked(false);
            }
            consultInfo.getPackageInfoGroups().get(position).setChecked(true);
            //刷新页面
            packageInfoList.clear();
            packageInfoList.addAll(consultInfo.getPackageInfoGroups());
            packageTabAdapter.notifyDataSetChanged();

            PackageInfo packageInfo = consultInfo.getPackageInfoGroups().get(position);
            // The id and name are copied into the existing packageInfo object, which the parameter
            // builders and checkData read.
            consultInfo.getPackageInfo().setId(packageInfo.getId());
            consultInfo.getPackageInfo().setName(packageInfo.getName());

            //包类型切换后重新获取膏方克数
            DoctorAPI.getherbalPastePackageItems(patientId,
                    phoneNumber, simplified,
                    consultInfo.getPackageInfo().getId(), stringCallback);
        }
    }

    /**
     * 显示选项列表弹窗
     */
    public final void showAccessoryDialog() {
        // Passes the shared map so the adapter can see which accessories are already chosen.
        List<List<Object>> data = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(data, selectedAccessoryMap, this);
        List<String> weightList = accessoriesTypeModel.getWeight();
        // Rewrites the model's own weight list in place: ["0","5"] becomes
        // [appropriate-label,"5"], so later calls find no "0" left to replace.
        for (int i = 0; i < weightList.size(); i++) {
            if (weightList.get(i).equals("0")) {
                weightList.set(i, strAppropriate);
            }
        }
        addAccessoriesDialog.showBottomDialog();
    }

    private void onAddAccessoriesDialogClose(View v) {
        addAccessoriesDialog.dismiss();
    }

    /**
     * 选项列表弹窗中，每个孔选择数量值的弹窗
     */
    public final void showWeightDialog() {
        // Repeats the adapter refresh and the "0" replacement, so the weight dialog lists the
        // label in place of "0"; the first weight is passed to the list adapter's constructor as
        // its second argument.
        List<List<Object>> data = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(data, selectedAccessoryMap, this);
        List<String> weightList = accessoriesTypeModel.getWeight();
        for (int i = 0; i < weightList.size(); i++) {
            if (weightList.get(i).equals("0")) {
                weightList.set(i, strAppropriate);
            }
        }
        weightDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(strAccessoryWeightAlert)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(weightList, weightList.get(0)))
                .setItemClickListener((o, position) -> onWeightItemSelected(o, position))
                .create().show();
    }

    private void onWeightItemSelected(Object o, int position) {
        // The chosen list item is cast to String and used directly as the accessory's weight.
        addAccessoryWithWeight((String) o);
    }

    public final void addAccessoryWithWeight(String weight) {
        // Both dialogs are closed and a fresh bean is built. The chosen weight may be the
        // appropriate-amount label, which srCheckSugar and getAddition later map back to "0".
        weightDialog.dismiss();
        addAccessoriesDialog.dismiss();
        accessoriesAdapter.notifyDataSetChanged();
        AccessoryBean accessoryBean = new AccessoryBean();
        accessoryBean.setPid(selectedAccessory.getPid());
        accessoryBean.setTitle(selectedAccessory.getTitle());
        accessoryBean.setWeight(weight);
        addAccessoryView(accessoryBean);
        srCheckSugar();
    }

    /**
     * 添加选中的对应的孔到界面，以及存到map里
     *
     * @param accessoryBean 选项类型
     */
    public final void addAccessoryView(AccessoryBean accessoryBean) {
        accessoriesFlowLayout.setVisibility(View.VISIBLE);
        // put replaces any earlier bean with the same pid, so the map never holds two entries for
        // one pid.
        selectedAccessoryMap.put(accessoryBean.getPid(), accessoryBean);
        LinearLayout accessory = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_accessory_new, accessoriesFlowLayout, false);
        TextView tv_accessory = accessory.findViewById(R.id.tv_accessory);
        TextView tv_noAvailable = accessory.findViewById(R.id.tv_noAvailable);
        accessory.setTag(accessoryBean);
        // Chip text rules: weight "0" shows the title plus the appropriate label, the literal 适量
        // shows without a unit, and anything else gets a g suffix. Example: title "X" with weight
        // "10" becomes "X 10g".
        if (accessoryBean.getWeight().equals("0")) {
            tv_accessory.setText(accessoryBean.getTitle().concat(" ").concat(strAppropriate));
        } else {
            String accessoryName = accessoryBean.getTitle();
            if (accessoryBean.getWeight().equals("适量")) {
                //适量不显示g
                accessoryName = accessoryName.concat(" ").concat(accessoryBean.getWeight());
            } else {
                accessoryName = accessoryName.concat(" ").concat(accessoryBean.getWeight()).concat("g");
            }
            tv_accessory.setText(accessoryName);
        }
        // Out-of-stock beans show the unavailable marker and an unselected name.
        if (accessoryBean.isOutOfStock()) {
            tv_noAvailable.setVisibility(View.VISIBLE);
            tv_accessory.setSelected(false);
        } else {
            tv_accessory.setSelected(true);
            tv_noAvailable.setVisibility(View.GONE);
        }
        accessoriesFlowLayout.addView(accessory);
        // Chip clicks reach this fragment's onClick with the chip as the clicked view and its bean
        // as the tag.
        accessory.setOnClickListener(this);

        // The chip has just been added, so the count is at least one here and the label always
        // becomes continue-add.
        if (accessoriesFlowLayout.getChildCount() > 0) {
            addAccessoriesButton.setText(strContinueAdd);
        } else {
            addAccessoriesButton.setText(strToAdd);
        }
    }

    /**
     * 每次返回补帖操作页面应用的方法，用于更新上一步选择的内容
     */
    public final void updateAccessoryAvailability() {
        // Without a fetched model, a fetch is made instead; the refresh then happens in
        // successGetSugarList while needsSugarRefresh is still true.
        if (accessoriesTypeModel != null) {
            // Gson deserializes the pharmacy map as its LinkedTreeMap, keyed by pharmacy id, with
            // each value a list of available pids.
            LinkedTreeMap<String, List<String>> myMap = (LinkedTreeMap<String, List<String>>) accessoriesTypeModel.getPharmacySugarMap();
            List<String> availablePidList = myMap.get(pharmacyId);
            // If the pharmacy has no entry, all chips are marked unavailable.
            if (availablePidList == null || availablePidList.size() == 0) {
                for (int i = 0; i < accessoriesFlowLayout.getChildCount(); i++) {
                    View childAt = accessoriesFlowLayout.getChildAt(i);
                    TextView tvAccessory = childAt.findViewById(R.id.tv_accessory);
                    TextView tvNoAvailable = childAt.findViewById(R.id.tv_noAvailable);
                    tvNoAvailable.setVisibility(View.VISIBLE);
                    tvAccessory.setSelected(false);
                }
            } else {
                // Each chip is matched by the pid in its tag: listed pids are shown as available
                // and selected, the rest are marked unavailable.
                for (int i = 0; i < accessoriesFlowLayout.getChildCount(); i++) {
                    View childAt = accessoriesFlowLayout.getChildAt(i);
                    AccessoryBean tag = (AccessoryBean) childAt.getTag();
                    TextView tvAccessory = childAt.findViewById(R.id.tv_accessory);
                    TextView tvNoAvailable = childAt.findViewById(R.id.tv_noAvailable);
                    if (availablePidList.contains(tag.getPid())) {
                        tvNoAvailable.setVisibility(View.GONE);
                        tvAccessory.setSelected(true);
                    } else {
                        tvNoAvailable.setVisibility(View.VISIBLE);
                        tvAccessory.setSelected(false);
                    }
                }
            }
            // Cleared only after availability has been applied, so a later fetch opens the dialog
            // again instead of refreshing.
            needsSugarRefresh = false;
        } else {
            pastePresenter.getSugarList(pharmacyId);
        }
    }

    @Override
    public void srGetPickerPacking() {
        // Passes an empty string as the third argument; the result arrives in
        // successGetPackingPicker, which does nothing.
        specialPresenter.drugPackageItems(prescType, pharmacyId, "");
    }

    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> arrayList) {

    }

    @Override
    public void srGetPicker(String usageType) {
        // specialNum stays empty unless special use is on and the gram field exists.
        String specialNum = "";
        if (isSpecialUse && editHerbFieldG != null)
            specialNum = Objects.requireNonNull(editHerbFieldG.getText()).toString().trim();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("pharmacyId", pharmacyId);
        stringObjectHashMap.put("prescType", prescType);
        stringObjectHashMap.put("usageType", usageType);
        stringObjectHashMap.put("specialUse", isSpecialUse);
        stringObjectHashMap.put("specialNum", specialNum);
        stringObjectHashMap.put("packageType", consultInfo.getPackageInfo().getId());
        // Added last, so any keys from paramsSpecialPicker overwrite the ones set above.
        stringObjectHashMap.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(stringObjectHashMap);
    }


    /**
     * 点击确定输入药物都选择的选项数量之后相应方法（监听药物的变化）
     * 检查包含这个药的附加码
     */
    public void srCheckSugar() {
        List<Object> herbIdList = new ArrayList<>();//药品id列表
        List<Object> herbWeightList = new ArrayList<>();//药品克重列表

        // Ids and weights are built as parallel lists, one entry per herb in the same order;
        // weights are sent as strings.
        List<InputHerb> inputHerbList = getHerbs();
        for (int i = 0; i < inputHerbList.size(); i++) {
            InputHerb inputHerb = inputHerbList.get(i);
            herbIdList.add(inputHerb.getHerbId());
            herbWeightList.add(String.valueOf(inputHerb.getWeight()));
        }

        //处理附加码
        Set<Map.Entry<String, AccessoryBean>> entrySet = selectedAccessoryMap.entrySet();
        // Each accessory becomes a [title, weight] pair, e.g. ["X","0"] for an appropriate amount;
        // the order follows HashMap iteration, not the order of the chips.
        List<List<Object>> addition = new ArrayList<>();
        for (Map.Entry<String, AccessoryBean> entry : entrySet) {
            AccessoryBean accessoryBean = entry.getValue();
            List<Object> item = new ArrayList<>();
            item.add(accessoryBean.getTitle());
            //如果显示是适量 或者 0 都传0给后台
            if (accessoryBean.getWeight().equals(strAppropriate)) {
                item.add("0");
            } else {
                item.add(accessoryBean.getWeight());
            }
            addition.add(item);
        }

        // All four values are sent as JSON strings; the reply reaches successCheckSuger.
        pastePresenter.checkSugar(pharmacyId, gson.toJson(addition), gson.toJson(herbIdList), gson.toJson(herbWeightList));
    }

    public List<AccessoryBean> getAddition() {
        // Changes the stored beans in place: a weight equal to the appropriate label becomes "0"
        // in the map as well as in the returned list. The order follows HashMap iteration.
        List<AccessoryBean> accessoryList = new ArrayList<>();
        for (Map.Entry<String, AccessoryBean> stringAccessoryBeanEntry : selectedAccessoryMap.entrySet()) {
            AccessoryBean value = stringAccessoryBeanEntry.getValue();
            if (value.getWeight().equals(strAppropriate)) {
                value.setWeight("0");
            }
            accessoryList.add(value);
        }
        return accessoryList;
    }

    @Override
    public void jumpEditHerb(boolean isNewHerb) {
        // Stores the current chips on the consult info before leaving, so the addition can be
        // restored when the UI is refilled.
        consultInfo.setAddition(getAddition());
        super.jumpEditHerb(isNewHerb);
    }

    @Override
    public boolean errorSendSpecialCode(String code, String errMsg, Object data) {
        // Error code 1087 clears the chosen package and unchecks every tab, returning true; any
        // other code returns false.
        if (code.equals("1087")) {
            consultInfo.getPackageInfo().setId("");
            consultInfo.getPackageInfo().setName("");
            toast(errMsg, null);

            for (int i = 0; i < consultInfo.getPackageInfoGroups().size(); i++) {
                consultInfo.getPackageInfoGroups().get(i).setChecked(false);
            }
            packageTabAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public boolean checkData() {
        if (super.checkData()) {
            // Saving is blocked without a package, with the toast attached to etPacking.
            if (TextUtils.isEmpty(consultInfo.getPackageInfo().getId())) {
                toast(mContext.getResources().getString(R.string.toastPastePacking), etPacking);
                return false;
            }
            // An empty addition also blocks saving; the dialog's single button fetches the
            // accessory list, which then opens the picker.
            if (getAddition().size() == 0) {
                DialogHelper dialogHelper = new DialogHelper.Builder(mContext)
                        .setShowClosedBtn(true)
                        .setShowTitle(true)
                        .setTitle(mContext.getResources().getString(R.string.paste_no_add_title))
                        .setContent(mContext.getResources().getString(R.string.paste_no_add))
                        .setLeftStr("去添加")
                        .setFirstBtnSelected(true)
                        .setShowOneBtn(true)
                        .setLeftClickListener(() -> reloadSugarList()).create();
                dialogHelper.show();

                return false;
            }
            return true;
        }
        return false;
    }

    private void reloadSugarList() {
        pastePresenter.getSugarList(pharmacyId);
    }

    @Override
    public void onSuccess(JSONObject data, String header) {
        super.onSuccess(data, header);
        // Only the package-gram reply is handled here; its newPackageGramNum value fills
        // editHerbFieldK after a package tab switch.
        if (header.contains("v2/doctor/presc/herbalPastePackageItems")) {
            JSONObject datas = data.optJSONObject("datas");
            String herbgram = datas.optString("newPackageGramNum");
            editHerbFieldK.setText(herbgram);
        }
    }
}
