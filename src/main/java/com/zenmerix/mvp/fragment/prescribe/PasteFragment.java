/*
 * Drives the paste prescription form, adding a packing choice and add-on accessories, each with a
 * weight, on top of the estimated form. Tapping the add button asks PastePresenter for the sugar
 * list. successGetSugarList then opens the selection dialog, or, when sugarRefreshPending is set,
 * only re-marks which chosen accessories the current pharmacy stocks. Chosen accessories are kept
 * in selectedAccessories by pid and shown as tagged views in accessoriesLayout. Each add or
 * removal re-runs srCheckSugar, whose server message appears in warningView. getAddition feeds the
 * chosen list into the edit-herb jump and into the template-save, pharmacy-change and prescribe
 * parameters.
 */
package com.zenmerix.mvp.fragment.prescribe;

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

import butterknife.BindString;

import com.google.gson.internal.LinkedTreeMap;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AccessoriesAdapter;
import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter;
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

import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 方贴开处方，加号功能
 */

public class PasteFragment extends EstimatedFragment<ConsultInfoPaste> implements IPasteView {
    /**
     * Created in onCreateView; it serves both the sugar list fetch and the live checkSugar call.
     */
    public PastePresenter pastePresenter;

    /**
     * Used here only to request packing items for the packing picker.
     */
    public PrescribeSpecialPresenter specialPresenter;

    /**
     * Bottom dialog built once in initAddDialog. It is dismissed together with the weight dialog
     * once a weight is picked.
     */
    public DialogUtil addAccessoryDialog;

    /**
     * Last sugar list reply. It stays null until the first successGetSugarList, and
     * updateAccessoryStates fetches the list while it is still null.
     */
    public AccessoriesTypeModel accessoriesTypeModel;
    public AccessoriesAdapter accessoriesAdapter;

    // 用于记录选择的加号配料,key为配料的pid,value为加号配料的信息
    public final Map<String, AccessoryBean> selectedAccessories = new HashMap<>();

    public FlowLayout accessoriesLayout;
    public TextView addAccessoriesButton;
    public TextView warningView;

    public DialogDataUtil weightDialog;
    /**
     * The accessory tapped in the selection list. onClick sets it before the weight dialog opens
     * so that addAccessoryWithWeight knows which pid and title to copy.
     */
    public AccessoryBean currentAccessory;

    /**
     * When true, the next successGetSugarList only refreshes the stock marks and does not open the
     * selection dialog. updateAccessoryStates clears it after a refresh.
     */
    public boolean sugarRefreshPending = false;

    /**
     * These string fields are filled by the PasteFragment_ViewBinding constructor from the
     * matching resources.
     */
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
     * Used as the button action of the no-accessory dialog in checkData. The fetched list reopens
     * the selection dialog through successGetSugarList unless a refresh is pending.
     */
    private void reloadSugarList() {
        pastePresenter.getSugarList(pharmacyId);
    }

    /**
     * Called from onCreateView after the presenters exist. It must run before showAccessoryDialog
     * or addAccessoryWithWeight use the dialog or its adapter.
     */
    public final void initAddDialog() {
        addAccessoryDialog = new DialogUtil(mContext, R.layout.dialog_add_accessories);
        View childView = addAccessoryDialog.getLayout();
        // 关闭对话框
        childView.findViewById(R.id.tv_close).setOnClickListener(this::dismissAddDialog);
        // 配料选择列表
        ListView listView = childView.findViewById(R.id.listView_add_accessories);
        accessoriesAdapter = new AccessoriesAdapter(mContext);
        listView.setAdapter(accessoriesAdapter);
    }

    private void onAddAccessoriesClicked(View view) {
        // 请求加号数据，成功后显示选择弹窗
        pastePresenter.getSugarList(pharmacyId);
    }

    private void dismissAddDialog(View view) {
        addAccessoryDialog.dismiss();
    }

    /**
     * Gives the adapter the current list together with the selected map and this fragment, so it
     * can see what is already chosen.
     */
    public final void showAccessoryDialog() {
        List<List<Object>> lists = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(lists, selectedAccessories, this);
        List<String> weights = accessoriesTypeModel.getWeight();
        // Rewrites the model's own weight list in place, so the change persists for later dialogs;
        // for example ["0","5"] becomes [strAppropriate,"5"].
        for (int i = 0; i < weights.size(); i++) {
            if (weights.get(i).equals("0")) {
                weights.set(i, strAppropriate);
            }
        }
        addAccessoryDialog.showBottomDialog();
    }

    public final void showWeightDialog() {
        List<List<Object>> lists = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(lists, selectedAccessories, this);
        List<String> weightList = accessoriesTypeModel.getWeight();
        for (int i = 0; i < weightList.size(); i++) {
            if (weightList.get(i).equals("0")) {
                weightList.set(i, strAppropriate);
            }
        }
        // The first weight is preselected, so this needs a non-empty weight list. A picked row
        // goes to onWeightSelected.
        weightDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(strAccessoryWeightAlert)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(weightList, weightList.get(0)))
                .setItemClickListener(this::onWeightSelected)
                .create().show();
    }

    private void onWeightSelected(Object o, int p) {
        String weight = (String) o;
        addAccessoryWithWeight(weight);
    }

    /**
     * Requires both dialogs to exist, which showWeightDialog guarantees. A new bean copies pid and
     * title from currentAccessory plus the picked weight, so the list's own bean is left
     * unchanged; the sugar check then runs with the new selection.
     */
    public final void addAccessoryWithWeight(String weight) {
        // 关闭重量对话框和配料选择对话框
        weightDialog.dismiss();
        addAccessoryDialog.dismiss();
        accessoriesAdapter.notifyDataSetChanged();

        // 配置item数据
        AccessoryBean accessoryBean = new AccessoryBean();
        accessoryBean.setPid(currentAccessory.getPid());
        accessoryBean.setTitle(currentAccessory.getTitle());
        accessoryBean.setWeight(weight);
        addAccessoryView(accessoryBean);
        srCheckSugar();
    }

    /**
     * The chosen package's id and name overwrite consultInfo's PackageInfo, and the current name
     * is preselected. The picker dismisses itself after the packing text is refreshed.
     */
    public final void showPackingPicker(List<PackageInfo> packageInfos) {
        packingPicker = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(new DialogBeanAdapter<>(packageInfos, consultInfo.getPackageInfo().getName()))
                .setItemClickListener((DialogDataUtil.ItemClickInterface<PackageInfo>) (packageInfo, position) -> {
                    consultInfo.getPackageInfo().setId(packageInfo.getId());
                    consultInfo.getPackageInfo().setName(packageInfo.getName());
                    refreshPackingText();
                    packingPicker.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void fillTake() {
        // The packing text is written before the parent fills the rest of the take section.
        refreshPackingText();
        super.fillTake();
    }

    public final void refreshPackingText() {
        etPacking.setText(consultInfo.getPackageInfo().getName());
    }

    /**
     * 添加一个已选加号配料的视图
     *
     * @param accessoryBean 加号配料的信息
     */
    public final void addAccessoryView(AccessoryBean accessoryBean) {
        // 显示加号配料布局
        accessoriesLayout.setVisibility(View.VISIBLE);

        // 将配料数据保存至map
        selectedAccessories.put(accessoryBean.getPid(), accessoryBean);

        // Inflated without attaching; it is added to accessoriesLayout only after its label and
        // stock state are set.
        LinearLayout layout = (LinearLayout) LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_accessory, accessoriesLayout, false);
        TextView accessory = layout.findViewById(R.id.tv_accessory);
        TextView noAvailable = layout.findViewById(R.id.tv_noAvailable);
        // The bean is kept as the tag so that removal in onClick and updateAccessoryStates can
        // read its pid.
        layout.setTag(accessoryBean);

        // A weight of "0" shows title plus strAppropriate, the literal 适量 is shown unchanged, and
        // anything else gets grams; for example title T with weight "5" reads "T 5g".
        if (accessoryBean.getWeight().equals("0")) {
            accessory.setText(accessoryBean.getTitle().concat(" ").concat(strAppropriate));
        } else {
            String title = accessoryBean.getTitle();
            if (accessoryBean.getWeight().equals("适量")) {
                accessory.setText(title.concat(" ").concat(accessoryBean.getWeight()));
            } else {
                accessory.setText(title.concat(" ").concat(accessoryBean.getWeight()).concat("g"));
            }
        }

        // The selected state of the title and the visibility of the not-available label track
        // isOutOfStock.
        if (accessoryBean.isOutOfStock()) {
            noAvailable.setVisibility(View.VISIBLE);
            accessory.setSelected(false);
        } else {
            accessory.setSelected(true);
            noAvailable.setVisibility(View.GONE);
        }

        accessoriesLayout.addView(layout);
        layout.setOnClickListener(this);
        // Right after addView the count is at least one, so this call sets strContinueAdd.
        if (accessoriesLayout.getChildCount() > 0) {
            addAccessoriesButton.setText(strContinueAdd);
        } else {
            addAccessoriesButton.setText(strToAdd);
        }
    }

    /**
     * With no model yet, this fetches the list; the reply calls back here only while
     * sugarRefreshPending is still set.
     */
    public final void updateAccessoryStates() {
        if (accessoriesTypeModel != null) {
            // Gson parses the map as LinkedTreeMap, and it is looked up by the current pharmacyId.
            List<String> availablePidList = (List<String>) ((LinkedTreeMap) accessoriesTypeModel.getPharmacySugarMap()).get(pharmacyId);
            // A missing or empty pid list marks every chosen accessory as unavailable.
            if (availablePidList == null || availablePidList.size() == 0) {
                for (int i = 0; i < accessoriesLayout.getChildCount(); i++) {
                    View child = accessoriesLayout.getChildAt(i);
                    TextView tvTitle = child.findViewById(R.id.tv_accessory);
                    TextView tvStatus = child.findViewById(R.id.tv_noAvailable);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvTitle.setSelected(false);
                }
                sugarRefreshPending = false;
            } else {
                for (int i = 0; i < accessoriesLayout.getChildCount(); i++) {
                    View child = accessoriesLayout.getChildAt(i);
                    TextView tvTitle = child.findViewById(R.id.tv_accessory);
                    TextView tvStatus = child.findViewById(R.id.tv_noAvailable);
                    AccessoryBean accessoryBean = (AccessoryBean) child.getTag();
                    // Each view is marked by its tag's pid; with ["p1"] and views p1 and p2, only
                    // p2 shows the not-available label.
                    if (availablePidList.contains(accessoryBean.getPid())) {
                        tvStatus.setVisibility(View.GONE);
                        tvTitle.setSelected(true);
                    } else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvTitle.setSelected(false);
                    }
                }
                sugarRefreshPending = false;
            }
        } else {
            pastePresenter.getSugarList(pharmacyId);
        }
    }

    @Override
    public boolean checkData() {
        // After the parent checks pass, this also requires a packing id and at least one
        // accessory, and returns false with a prompt if either is missing.
        if (super.checkData()) {
            if (TextUtils.isEmpty(consultInfo.getPackageInfo().getId())) {
                toast(mContext.getResources().getString(R.string.toastPastePacking), etPacking);
                return false;
            }
            if (getAddition().size() == 0) {
                new DialogBuilder(mContext)
                        .setShowClosedBtn(true).setShowTitle(true)
                        .setTitle(mContext.getResources().getString(R.string.paste_no_add_title))
                        .setContent(mContext.getResources().getString(R.string.paste_no_add))
                        .setLeftStr("去添加")
                        .setFirstBtnSelected(true)
                        .setShowOneBtn(true)
                        .setLeftClickListener(this::reloadSugarList)
                        .create()
                        .show();
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findTakeView() {
        super.findTakeView();
        // Accessory views are bound only after the parent has set up takeView.
        accessoriesLayout = takeView.findViewById(R.id.flow_accessories);
        warningView = takeView.findViewById(R.id.tv_accessories_warning);
        addAccessoriesButton = takeView.findViewById(R.id.tv_addAccessories);
        addAccessoriesButton.setOnClickListener(this::onAddAccessoriesClicked);
        findPacking();
    }

    /**
     * 遍历{@code selectedAccessories}，获得已选配料的信息<br>
     */
    public List<AccessoryBean> getAddition() {
        // Returns the map's own beans, not copies, in HashMap order. A weight equal to
        // strAppropriate is rewritten to "0" on the bean itself, so the map entries change too.
        List<AccessoryBean> result = new ArrayList<>();
        for (Map.Entry<String, AccessoryBean> entry : selectedAccessories.entrySet()) {
            AccessoryBean accessoryBean = entry.getValue();
            if (accessoryBean.getWeight().equals(strAppropriate)) {
                accessoryBean.setWeight("0");
            }
            result.add(accessoryBean);
        }
        return result;
    }

    @Override
    public void jumpEditHerb(boolean isEdit) {
        // 将用户选择的加号数据保存至ConsultInfo内
        consultInfo.setAddition(getAddition());
        super.jumpEditHerb(isEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1010 with RESULT_OK only goes to super. Every other result, when pharmacyChanged is
        // set, also refreshes accessory availability.
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (pharmacyChanged) {
                // The flag is set before updateAccessoryStates runs. If it has to fetch, the reply
                // then refreshes the marks instead of opening the dialog.
                sugarRefreshPending = true;
                updateAccessoryStates();
            }
        }
        // Runs for every result, after super has handled the returned data.
        srCheckSugar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The presenters and the add dialog are created after super.onCreateView, and
        // initAddDialog relies on them and on mContext.
        pastePresenter = new PastePresenter(mContext, this);
        specialPresenter = new PrescribeSpecialPresenter(mContext, this);
        initAddDialog();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A tap on a list item whose pid is already chosen only shows a toast, so this path
            // never adds a duplicate to the map.
            case R.id.tv_flowLayout:
                currentAccessory = (AccessoryBean) v.getTag();
                if (selectedAccessories.containsKey(currentAccessory.getPid())) {
                    ToastUtil.show(mContext.getApplicationContext(), getString(R.string.selectedAccessory));
                    return;
                }
                // 显示配量选择对话框
                showWeightDialog();
                break;
            // A tap on a chosen accessory removes its map entry and its view, then updates the
            // button text and re-runs the sugar check.
            case R.id.layout_accessory:
                AccessoryBean accessoryBean = (AccessoryBean) v.getTag();

                // 将配料从map中删除
                selectedAccessories.remove(accessoryBean.getPid());
                accessoriesLayout.removeView(v);
                if (accessoriesLayout.getChildCount() > 0) {
                    addAccessoriesButton.setText(strContinueAdd);
                } else {
                    addAccessoriesButton.setText(strToAdd);
                }
                srCheckSugar();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean errorSendSpecialCode(String errorCode, String msg, Object result) {
        // Only this code is treated as handled: it clears the packing id and name, refreshes the
        // field, and shows msg at it.
        if (errorCode.equals("1087")) {
            consultInfo.getPackageInfo().setId("");
            consultInfo.getPackageInfo().setName("");
            refreshPackingText();
            toast(msg, etPacking);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void fillUI() {
        super.fillUI();
        // Rebuilds the accessory views from consultInfo's stored additions.
        showAccessories(consultInfo.getAddition());
    }

    /**
     * 编辑处方或复制处方时显示加号配料
     *
     * @param accessories 已经选择的加号配料
     */
    public final void showAccessories(List<AccessoryBean> accessories) {
        // 移除现有加号数据
        accessoriesLayout.removeAllViews();
        // The map and the views are both cleared first so that they match after the re-add.
        selectedAccessories.clear();

        // 显示加号数据
        for (int i = 0; i < accessories.size(); i++) {
            AccessoryBean accessoryBean = accessories.get(i);
            addAccessoryView(accessoryBean);
        }
    }

    @Override
    public void errorGetSugarList() {
        // Marks every chosen accessory as unavailable and leaves sugarRefreshPending unchanged.
        for (int i = 0; i < accessoriesLayout.getChildCount(); i++) {
            View child = accessoriesLayout.getChildAt(i);
            TextView tvTitle = child.findViewById(R.id.tv_accessory);
            TextView tvStatus = child.findViewById(R.id.tv_noAvailable);
            tvStatus.setVisibility(View.VISIBLE);
            tvTitle.setSelected(false);
        }
    }

    /**
     * 实时校验输入的配料是否正确<br>
     */
    public void srCheckSugar() {
        // Herb ids and weights go into parallel lists, so index i in both describes the same herb.
        List<String> herbIds = new ArrayList<>();
        List<String> herbWeights = new ArrayList<>();
        List<InputHerb> herbs = getHerbs();
        for (int i = 0; i < herbs.size(); i++) {
            InputHerb herb = herbs.get(i);
            herbIds.add(herb.getHerbId());
            herbWeights.add(String.valueOf(herb.getWeight()));
        }

        // 获得已选的加号配料
        Set<Map.Entry<String, AccessoryBean>> selectedPids = selectedAccessories.entrySet();
        // 将加号配料的数据封装为List
        List<List<String>> lists = new ArrayList<>();
        // Each accessory becomes [title, weight, pid], with strAppropriate sent as "0"; for
        // example T at an appropriate amount with pid p7 gives ["T","0","p7"].
        for (Map.Entry<String, AccessoryBean> entry : selectedPids) {
            AccessoryBean accessoryBean = entry.getValue();
            List<String> list = new ArrayList<>();
            list.add(accessoryBean.getTitle());
            if (accessoryBean.getWeight().equals(strAppropriate)) {
                list.add("0");
            } else {
                list.add(accessoryBean.getWeight());
            }
            list.add(accessoryBean.getPid());
            lists.add(list);
        }
        // Each list goes out as a JSON string, and the server message comes back to
        // successCheckSuger.
        pastePresenter.checkSugar(pharmacyId, gson.toJson(lists), gson.toJson(herbIds),
                gson.toJson(herbWeights), isTemplate, phoneNumber, patientId);
    }

    @Override
    public void srGetPicker(String usageType) {
        String weixin = "";
        // specialNum is read only in special-use mode when the field exists; otherwise it stays
        // empty.
        if (isSpecialUse && editTotalNum != null) {
            weixin = Objects.requireNonNull(editTotalNum.getText()).toString().trim();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pharmacyId", pharmacyId);
        params.put("prescType", prescType);
        params.put("usageType", usageType);
        params.put("specialUse", isSpecialUse);
        params.put("specialNum", weixin);
        params.put("packageType", consultInfo.getPackageInfo().getId());
        // The subclass parameters are merged last, so they override any keys with the same name
        // set above.
        params.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(params);
    }

    @Override
    public void successCheckSuger(String result) {
        // A non-empty result is shown in cool grey; an empty one hides the warning.
        if (!TextUtils.isEmpty(result)) {
            warningView.setVisibility(View.VISIBLE);
            SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
            builder.setDefaultColor(colorCoolGrey);
            warningView.setText(builder.regular(result));
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);

        // consultInfo is replaced by the intent's copy. It is also set on prescribeDetailBean
        // unless isTemplate is set, and only then is the UI refilled.
        this.consultInfo = (ConsultInfoPaste) intent.getSerializableExtra("consultInfo");
        if (!isTemplate) {
            prescribeDetailBean.setConsultInfo(this.consultInfo);
        }

        // fillUI runs in both cases and rebuilds the accessories from the new consultInfo.
        fillUI();
    }

    @Override
    public void successGetSugarList(AccessoriesTypeModel accessoriesTypeModel) {
        this.accessoriesTypeModel = accessoriesTypeModel;

        // The same reply serves two purposes: refreshing stock marks when a refresh is pending, or
        // opening the selection dialog.
        if (sugarRefreshPending) {
            updateAccessoryStates();
        } else {
            showAccessoryDialog();
        }

    }

    @Override
    public void srGetPickerPacking() {
        specialPresenter.drugPackageItems(prescType, pharmacyId, "");
    }

    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> result) {
        showPackingPicker(result);
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        // Starts from the parent's pharmacy-change parameters and adds the addition JSON and the
        // packing id.
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        params.put("packageType", consultInfo.getPackageInfo().getId());
        return params;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        // Adds the addition JSON but no packageType.
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        return params;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        // Builds the same parameter set as paramsSpecialSaveTpl.
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        params.put("packageType", consultInfo.getPackageInfo().getId());
        return params;
    }
}
