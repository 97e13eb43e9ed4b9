/*
 * Edits a paste-type prescription. On top of the inherited form, it keeps the chosen accessories
 * in accessoryMap, keyed by pid, and shows them as chips in accessoryFlow; the packaging choice
 * lives in consultInfo's PackageInfo. Adding an accessory runs getSugarList, then
 * successGetSugarList, then showAccessoryDialog; clicking a view with id tv_flowLayout opens the
 * weight dialog, and addAccessoryWithWeight adds the chip and calls srCheckSugar, whose reply
 * reaches successCheckSuger. The refreshingSugar flag decides whether a sugar-list reply opens the
 * chooser or goes to refreshAccessoryAvailability. getAddition turns the "appropriate" label back
 * into "0" before accessories go into request parameters or onto consultInfo.
 */
package fragment.prescribe;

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

import com.zenmerix.mvp.bean.editherb.InputHerb;

import butterknife.BindString;

import com.google.gson.internal.LinkedTreeMap;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AccessoriesAdapter;
import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter;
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

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class PasteFragment extends EstimatedFragment<ConsultInfoPaste> implements IPasteView {

    /**
     * PasteFragment_ViewBinding fills these labels from resources. strAppropriate is also how a
     * zero weight is shown, so several methods compare weights against it.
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
     * Created in onCreateView. pastePresenter serves the sugar list and sugar check;
     * specialPresenter serves the packaging items.
     */
    public PastePresenter pastePresenter;
    public PrescribeSpecialPresenter specialPresenter;
    /**
     * Null until the first successGetSugarList. refreshAccessoryAvailability fetches the list when
     * it finds this null.
     */
    public AccessoriesTypeModel accessoriesTypeModel;

    // 选择的辅料
    public AccessoryBean selectedAccessory;
    /**
     * Built again on each showWeightDialog. addAccessoryWithWeight dismisses it, so the dialog
     * must have been shown before that call.
     */
    public DialogDataUtil weightDialog;
    public DialogUtil addAccessoriesDialog;
    public AccessoriesAdapter accessoriesAdapter;
    /**
     * Keyed by pid, so an accessory appears once; a later put with the same pid replaces the bean.
     * addAccessoryView and the chip branch of onClick keep it in step with the chips. Iteration
     * order is the HashMap's order, not the chip order.
     */
    public final Map<String, AccessoryBean> accessoryMap = new HashMap<>();
    public FlowLayout accessoryFlow;
    public TextView addAccessoriesText;
    public TextView sugarWarningText;
    /**
     * Set to true only in onActivityResult and cleared when refreshAccessoryAvailability marks the
     * chips. While it is true, a sugar-list reply goes to the refresh instead of opening the
     * chooser.
     */
    public boolean refreshingSugar = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        pastePresenter = new PastePresenter(mContext, this);
        specialPresenter = new PrescribeSpecialPresenter(mContext, this);
        // 初始化辅料对话框
        initAccessoryDialog();
        return view;
    }

    @Override
    public boolean checkData() {
        if (super.checkData()) {
            if (TextUtils.isEmpty(consultInfo.getPackageInfo().getId())) {
                toast(mContext.getResources().getString(R.string.toastPastePacking), etPacking);
                return false;
            }
            List<AccessoryBean> addition = getAddition();
            if (addition.size() == 0) {
                DialogHelper.Builder builder = new DialogHelper.Builder(mContext);
                builder.setShowClosedBtn(true).setShowTitle(true).setTitle(mContext.getResources().getString(R.string
                        .paste_no_add_title)).setContent(mContext.getResources().getString(R.string.paste_no_add)).setLeftStr
                        ("去添加").setFirstBtnSelected(true).setShowOneBtn(true).setLeftClickListener(this::reloadSugarList)
                        .create().show();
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
    @SuppressLint("ClickableViewAccessibility")
    public void findTakeView() {
        super.findTakeView();
        // 找到辅料
        accessoryFlow = rootView.findViewById(R.id.flow_accessories);
        sugarWarningText = rootView.findViewById(R.id.tv_accessories_warning);
        addAccessoriesText = rootView.findViewById(R.id.tv_addAccessories);
        addAccessoriesText.setOnClickListener(this::onAddAccessoriesClick);
        findPacking();
    }

    @Override
    public void fillUI() {
        super.fillUI();
        // Rebuilds the chips from the accessories stored on consultInfo, which jumpEditHerb saves
        // before leaving.
        restoreAccessories(((ConsultInfoPaste) consultInfo).getAddition());
    }

    /**
     * 恢复辅料
     */
    public final void restoreAccessories(List<AccessoryBean> accessories) {
        // Clears both the chips and the map before adding, so a repeated restore does not leave
        // duplicates. The list must not be null.
        accessoryFlow.removeAllViews();
        accessoryMap.clear();
        for (int i = 0; i < accessories.size(); i++) {
            addAccessoryView(accessories.get(i));
        }
    }

    private void onAddAccessoriesClick(View view) {
        pastePresenter.getSugarList(pharmacyId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A chip tap removes it from the map by pid and from the flow, resets the button
            // label, and runs the sugar check again.
            case R.id.layout_accessory:  // 删除已添加的辅料
                AccessoryBean flowBean = (AccessoryBean) v.getTag();
                accessoryMap.remove(flowBean.getPid());
                accessoryFlow.removeView(v);
                if (accessoryFlow.getChildCount() > 0) {
                    addAccessoriesText.setText(strContinueAdd);
                } else {
                    addAccessoriesText.setText(strToAdd);
                }
                srCheckSugar();
                break;
            // Views tagged with an AccessoryBean from the chooser. A pid already in the map is
            // refused with a toast, so each accessory is added only once.
            case R.id.tv_flowLayout:
                // 选择辅料
                selectedAccessory = (AccessoryBean) v.getTag();
                if (!accessoryMap.containsKey(selectedAccessory.getPid())) {
                    showWeightDialog();
                } else {
                    ToastUtil.show(mContext.getApplicationContext(), getString(R.string.selectedAccessory));
                }
                break;
        }
    }

    /**
     * 显示辅料Dialog，选择辅料
     */
    public final void showAccessoryDialog() {
        // Replaces every "0" in the model's weight list in place, so later calls find nothing left
        // to swap. For example, ["0","5","10"] becomes [strAppropriate,"5","10"].
        final List<List<Object>> accessoriesList = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(accessoriesList, accessoryMap, this);
        // 分量
        List<String> weightList = accessoriesTypeModel.getWeight();
        for (int i = 0; i < weightList.size(); i++) {
            if (weightList.get(i).equals("0")) {
                weightList.set(i, strAppropriate);
            }
        }
        addAccessoriesDialog.showBottomDialog();
    }

    /**
     * 显示选择辅料分量Dialog
     */
    public final void showWeightDialog() {
        // Applies the same replacement as showAccessoryDialog, then preselects the first weight,
        // so the list must not be empty. The chosen label reaches addAccessoryWithWeight through
        // onWeightSelected.
        final List<List<Object>> accessoriesList = accessoriesTypeModel.getList();
        accessoriesAdapter.setData(accessoriesList, accessoryMap, this);
        final List<String> weightList = accessoriesTypeModel.getWeight();
        for (int i = 0; i < weightList.size(); i++) {
            if (weightList.get(i).equals("0")) {
                weightList.set(i, strAppropriate);
            }
        }
        weightDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(strAccessoryWeightAlert)
                .setHeightPercentage(0.80)
                .setAdapter(new DialogStringAdapter(weightList, weightList.get(0)))
                .setItemClickListener(this::onWeightSelected).create()
                .show();
    }

    private void onWeightSelected(Object bean, int position) {
        addAccessoryWithWeight((String) bean);
    }

    /**
     * Returns a new list holding the same bean objects as the map. Each "appropriate" weight is
     * set to "0" on the stored bean itself, and addAccessoryView shows "0" as appropriate again.
     */
    public List<AccessoryBean> getAddition() {
        ArrayList<AccessoryBean> list = new ArrayList<>();
        Set<Map.Entry<String, AccessoryBean>> accessoriesList = accessoryMap.entrySet();
        for (Map.Entry<String, AccessoryBean> entry : accessoriesList) {
            AccessoryBean bean = entry.getValue();
            if (bean.getWeight().equals(strAppropriate)) {
                bean.setWeight("0");
            }
            list.add(bean);
        }
        return list;
    }

    @Override
    public void jumpEditHerb(boolean state) {
        ((ConsultInfoPaste) consultInfo).setAddition(getAddition());
        super.jumpEditHerb(state);
    }

    @Override
    public void fillTake() {
        etPacking.setText(consultInfo.getPackageInfo().getName());
        super.fillTake();
    }

    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        // Reads the prescription back from the "consultInfo" extra, copies it to the detail bean
        // unless skipDetailSync is set, then rebuilds the UI and chips.
        consultInfo = (ConsultInfoPaste) intent.getSerializableExtra("consultInfo");
        if (!skipDetailSync)
            prescribeDetailBean.setConsultInfo(consultInfo);
        fillUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both branches call super. Only results other than request 1010 with RESULT_OK can
        // trigger the stock refresh, and the sugar check runs again in every case.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (refreshSugarOnResult) {
                refreshingSugar = true;
                refreshAccessoryAvailability();
            }
        }
        srCheckSugar();
    }

    /**
     * 确认关闭弹窗
     */
    private void onCloseAccessoriesDialog(View view) {
        addAccessoriesDialog.dismiss();
    }

    /**
     * 初始化辅料Dialog
     */
    public final void initAccessoryDialog() {
        // Wires the close button and attaches one AccessoriesAdapter to the list.
        // showAccessoryDialog reuses that adapter on every open.
        addAccessoriesDialog = new DialogUtil(mContext, R.layout.dialog_add_accessories);
        View dialogLayout = addAccessoriesDialog.getLayout();
        dialogLayout.findViewById(R.id.tv_close).setOnClickListener(this::onCloseAccessoriesDialog);
        ListView listView = dialogLayout.findViewById(R.id.listView_add_accessories);
        accessoriesAdapter = new AccessoriesAdapter(mContext);
        listView.setAdapter(accessoriesAdapter);
    }

    private void onPackageSelected(PackageInfo packageInfo, int position) {
        // 包装选择
        consultInfo.getPackageInfo().setId(packageInfo.getId());
        consultInfo.getPackageInfo().setName(packageInfo.getName());
        showPackingName();
        packingPicker.dismiss();
    }

    public final void showPackingPicker(List<PackageInfo> packageInfoList) {
        // Preselects the current packaging name. The selection goes to onPackageSelected.
        packingPicker = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(new DialogBeanAdapter<>(packageInfoList, consultInfo.getPackageInfo().getName()))
                .setItemClickListener(this::onPackageSelected)
                .create().show();
    }

    public final void showPackingName() {
        etPacking.setText(consultInfo.getPackageInfo().getName());
    }

    /**
     * 添加辅料项显示
     */
    public final void addAccessoryView(AccessoryBean accessoryBean) {
        accessoryFlow.setVisibility(View.VISIBLE);
        // Adds the bean to the map before building its chip. The chip is tagged with the bean so
        // onClick and refreshAccessoryAvailability can read its pid.
        accessoryMap.put(accessoryBean.getPid(), accessoryBean);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.item_accessory, accessoryFlow, false);
        TextView tv_accessory = layout.findViewById(R.id.tv_accessory);
        TextView tv_noAvailable = layout.findViewById(R.id.tv_noAvailable);

        layout.setTag(accessoryBean);
        // “0”显示“适量”
        if (accessoryBean.getWeight().equals("0")) {
            tv_accessory.setText(accessoryBean.getTitle().concat(" ").concat(strAppropriate));
        } else {
            String accessoryAdd = accessoryBean.getTitle();
            if (accessoryBean.getWeight().equals("适量")) {
                tv_accessory.setText(accessoryAdd.concat(" ").concat(accessoryBean.getWeight()));
            } else {
                tv_accessory.setText(accessoryAdd.concat(" ").concat(accessoryBean.getWeight()).concat("g"));
            }
        }
        // An out-of-stock bean shows the no-stock tag and an unselected label.
        if (accessoryBean.isOutOfStock()) {
            //显示无货view
            tv_noAvailable.setVisibility(View.VISIBLE);
            tv_accessory.setSelected(false);
        } else {
            tv_accessory.setSelected(true);
            tv_noAvailable.setVisibility(View.GONE);
        }

        accessoryFlow.addView(layout);
        //单击时删除自身
        layout.setOnClickListener(this);
        if (accessoryFlow.getChildCount() > 0) {
            addAccessoriesText.setText(strContinueAdd);
        } else {
            addAccessoriesText.setText(strToAdd);
        }
    }

    /**
     * Sends three JSON arrays: herb ids and herb weights as parallel lists from getHerbs, and
     * accessories as [title, weight] pairs with strAppropriate sent as "0". For example, accessory
     * "A" at an appropriate weight gives [["A","0"]]. The reply is handled by successCheckSuger.
     */
    public void srCheckSugar() {
        List<String> herbIds = new ArrayList<>();
        List<String> herbWeights = new ArrayList<>();
        List<InputHerb> herbList = getHerbs();
        for (int i = 0; i < herbList.size(); i++) {
            herbIds.add(herbList.get(i).getHerbId());
            herbWeights.add(String.valueOf(herbList.get(i).getWeight()));
        }
        Set<Map.Entry<String, AccessoryBean>> accessoriesList = accessoryMap.entrySet();
        List<Object> accessoriesJsonList = new ArrayList<>();
        for (Map.Entry<String, AccessoryBean> entry : accessoriesList) {
            AccessoryBean accessoryBean = entry.getValue();
            List<String> accessories = new ArrayList<>();
            accessories.add(accessoryBean.getTitle());
            if (accessoryBean.getWeight().equals(strAppropriate)) {
                accessories.add("0");
            } else {
                accessories.add(accessoryBean.getWeight());
            }
            accessoriesJsonList.add(accessories);
        }
        pastePresenter.checkSugar(
                pharmacyId,
                gson.toJson(accessoriesJsonList),
                gson.toJson(herbIds),
                gson.toJson(herbWeights));
    }

    /**
     * Reads the pids listed under pharmacyId in the model's Gson-parsed sugar map. A missing or
     * empty list marks every chip out of stock; otherwise each chip is marked by whether its tag's
     * pid is listed. A null model triggers a fetch, and the reply returns here because
     * refreshingSugar is still true.
     */
    public final void refreshAccessoryAvailability() {
        if (accessoriesTypeModel != null) {
            List<?> availablePid = (List<?>) ((LinkedTreeMap<?, ?>) accessoriesTypeModel.getPharmacySugarMap()).get(pharmacyId);
            if (availablePid == null || availablePid.size() == 0) {
                for (int i = 0; i < accessoryFlow.getChildCount(); i++) {
                    View childView = accessoryFlow.getChildAt(i);
                    TextView tv_accessory = childView.findViewById(R.id.tv_accessory);
                    TextView tv_noAvailable = childView.findViewById(R.id.tv_noAvailable);
                    //显示无货view
                    tv_noAvailable.setVisibility(View.VISIBLE);
                    tv_accessory.setSelected(false);
                }
                refreshingSugar = false;
                return;
            }
            for (int i = 0; i < accessoryFlow.getChildCount(); i++) {
                View childView = accessoryFlow.getChildAt(i);
                TextView tv_accessory = childView.findViewById(R.id.tv_accessory);
                TextView tv_noAvailable = childView.findViewById(R.id.tv_noAvailable);
                if (availablePid.contains(((AccessoryBean) childView.getTag()).getPid())) {
                    tv_noAvailable.setVisibility(View.GONE);
                    tv_accessory.setSelected(true);
                } else {
                    //显示无货view
                    tv_noAvailable.setVisibility(View.VISIBLE);
                    tv_accessory.setSelected(false);
                }
            }
            // This path and the early return above both clear refreshingSugar.
            refreshingSugar = false;
        } else {
            pastePresenter.getSugarList(pharmacyId);
        }
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        return params;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        // Starts from the base change-pharmacy parameters, then adds the accessories JSON and the
        // packaging id.
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        params.put("packageType", consultInfo.getPackageInfo().getId());
        return params;
    }

    @NotNull
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        // Starts from the same base change-pharmacy parameters and adds the same two entries as
        // the prescribe call.
        HashMap<String, Object> params = super.paramsSpecialChangePharmacy();
        params.put("addition", gson.toJson(getAddition()));
        params.put("packageType", consultInfo.getPackageInfo().getId());
        return params;
    }

    @Override
    public void srGetPicker(String action) {
        // specialNum stays empty unless special use is on and the field exists. Entries from
        // paramsSpecialPicker are added last, so they replace any key set above.
        String specialNum = "";
        if (isSpecialUse && etSpecialNum != null) {
            specialNum = Objects.requireNonNull(etSpecialNum.getText()).toString().trim();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pharmacyId", pharmacyId);
        params.put("prescType", prescType);
        params.put("usageType", action);
        params.put("specialUse", isSpecialUse);
        params.put("specialNum", specialNum);
        params.put("packageType", consultInfo.getPackageInfo().getId());
        params.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(params);
    }

    // 接口

    @Override
    public void srGetPickerPacking() {
        // Requests the packaging items; the reply reaches successGetPackingPicker.
        specialPresenter.drugPackageItems(prescType, pharmacyId, "");
    }

    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> packageInfoList) {
        showPackingPicker(packageInfoList);
    }

    @Override
    public void successCheckSuger(String meg) {
        // A non-empty message is shown in grey; an empty or null one hides the warning.
        if (!TextUtils.isEmpty(meg)) {
            sugarWarningText.setVisibility(View.VISIBLE);
            SpannableUtil.Builder multiStyple = SpannableUtil.getArrayBuilder();
            multiStyple.setDefaultColor(colorCoolGrey);
            sugarWarningText.setText(multiStyple.regular(meg));
        } else {
            sugarWarningText.setVisibility(View.GONE);
        }
    }

    /**
     * 加载辅料列表成功，显示列表或重置辅料列表选中状态
     *
     * @param body 辅料列表
     */
    @Override
    public void successGetSugarList(AccessoriesTypeModel body) {
        // Stores the model first so that the refresh or the chooser both read the new list.
        accessoriesTypeModel = body;
        if (refreshingSugar) {
            refreshAccessoryAvailability();
        } else {
            showAccessoryDialog();
        }
    }

    /**
     * 加载辅料列表失败，设置辅料列表全部失效
     */
    @Override
    public void errorGetSugarList() {
        // On failure, every chip is marked out of stock.
        for (int i = 0; i < accessoryFlow.getChildCount(); i++) {
            View childView = accessoryFlow.getChildAt(i);
            TextView tv_accessory = childView.findViewById(R.id.tv_accessory);
            TextView tv_noAvailable = childView.findViewById(R.id.tv_noAvailable);
            //显示无货view
            tv_noAvailable.setVisibility(View.VISIBLE);
            tv_accessory.setSelected(false);
        }
    }

    /**
     * 包装码改变时清空已选包装
     */
    @Override
    public boolean errorSendSpecialCode(String status, String meg, Object pharmacyId) {
        boolean b = true;
        // Status "1087" clears the packaging id and name, updates the field, shows the message and
        // returns true. Every other status returns false.
        switch (status) {
            case "1087":
                consultInfo.getPackageInfo().setId("");
                consultInfo.getPackageInfo().setName("");
                showPackingName();
                toast(meg, etPacking);
                break;
            default:
                b = false;
                break;
        }
        return b;
    }

    /**
     * 按选择的分量添加辅料
     *
     * @param weightHerb 选择的分量
     */
    public final void addAccessoryWithWeight(String weightHerb) {
        // Dismisses both dialogs, then copies the pid and title into a new bean so the chip does
        // not share the chooser's object. The weight is the label that was picked, which can be
        // strAppropriate. selectedAccessory and weightDialog must already be set.
        weightDialog.dismiss();
        addAccessoriesDialog.dismiss();
        accessoriesAdapter.notifyDataSetChanged();
        AccessoryBean accessoryBean = new AccessoryBean();
        accessoryBean.setPid(selectedAccessory.getPid());
        accessoryBean.setTitle(selectedAccessory.getTitle());
        accessoryBean.setWeight(weightHerb);
        addAccessoryView(accessoryBean);
        srCheckSugar();
    }
}
