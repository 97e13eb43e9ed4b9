/*
 * Drives the prescription screen for a herbal prescription that can be switched between oral
 * ("herbPresc") and external ("externalPresc") use, on top of the shared template fragment. It
 * reads and writes the usage fields (total, daily count, times, supplement) and keeps consultInfo
 * in step with them. It also builds the decoction-type tabs and the spec chips, whose single
 * selection lives in each view's selected flag and in consultInfo's decoction index, region list
 * and spec list. Taps are sent to the prescribe and decoction presenters, and the overridden
 * callbacks write their results into consultInfo and then redraw. findTakeView must bind the views
 * before any method that touches them runs, and pendingPrescType must be set before a type change
 * is submitted.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.bean.enumBean.DecoctionTypeEnum;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.function.prescribe.Decotion.DecoctionPresenter;
import com.zenmerix.mvp.function.prescribe.Decotion.IDecoctionView;
import com.zenmerix.mvp.single.SignHerbSingle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.zenmerix.basemodule.utils.InputFilterValue;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 开单界面：中草药（内服）与外用处方
 */
public class HerbAndExternalFragment extends CommonTemplateFragment<ConsultInfoHerbExternal>
        implements IDecoctionView {

    /**
     * 特殊用法一行
     */
    @BindString(R.string.herbSpecialTwo)
    public String herbSpecialTwo;
    /**
     * 特殊用法二行
     */
    @BindString(R.string.herbSpecialThree)
    public String specialTakeTwo;
    /**
     * 普通用法一行
     */
    @BindString(R.string.herbNormalTwo)
    public String herbTakeTwo;
    /**
     * 普通用法二行
     */
    @BindString(R.string.herbNormalThree)
    public String herbTakeThree;
    /**
     * Second usage line for external prescriptions in special-usage mode; the oral variant uses
     * herbSpecialTwo instead.
     */
    @BindString(R.string.externalSpecialTwo)
    public String externalSpecialTwo;

    /**
     * 口服
     */
    @BindString(R.string.usageOrally)
    public String usageOrally;
    /**
     * 外用
     */
    @BindString(R.string.usageExternal)
    public String usageExternal;
    /**
     * Fourth usage line for oral prescriptions, chosen in updateUsageTexts whenever prescType is
     * "herbPresc"; externalFour covers every other type.
     */
    @BindString(R.string.herbFour)
    public String herbFour;
    @BindString(R.string.externalFour)
    public String externalFour;
    /**
     * Shown by checkData when an external prescription has an empty supplement field.
     */
    @BindString(R.string.toastSupplement)
    public String toastSupplement;
    /**
     * 转为普通用法
     */
    @BindString(R.string.normalUsage)
    public String normalUsage;
    /**
     * 转为特殊用法
     */
    @BindString(R.string.specialUsage)
    public String specialUsage;
    /**
     * The three usage text lines below are rewritten by updateUsageTexts whenever the usage mode
     * or prescription type changes.
     */
    public TextView tvContentTwo;
    public TextView tvContentThree;
    public TextView tvContentFour;
    /**
     * 内服
     */
    public TextView tvIn;
    /**
     * 外用
     */
    public TextView tvOut;
    /**
     * 切换成功后要使用的处方类型
     */
    public String pendingPrescType;
    /**
     * Kept so findTakeView can detach the previous watcher before attaching a new one; otherwise
     * each rebinding would stack another listener on the total field.
     */
    public TextWatcher totalNumWatcher;
    public RelativeLayout layoutSupplement;
    /**
     * Created in onCreate and used for region lookups and for clearing its dialog after a pharmacy
     * change.
     */
    public DecoctionPresenter decoctionPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In special usage with a daily type of "picker" or "disable", the daily count is forced
        // to equal the total, so total 7 gives daily 7; the total watcher keeps mirroring this
        // later.
        String dailyNumType = consultInfo.getUsageSetting().getDailyNumType();
        if (consultInfo.isSpecialUse() && (dailyNumType.equals("picker") || dailyNumType.equals("disable"))) {
            consultInfo.setDailyNum(consultInfo.getTotalNum());
        }
        decoctionPresenter = new DecoctionPresenter(mContext, this);
    }

    /**
     * 刷新用法相关文字
     */
    public final void updateUsageTexts() {
        // The toggle shows the label of the mode it switches to: while special usage is on it
        // reads normalUsage, otherwise specialUsage.
        if (isSpecialUse) {
            tvSpecialUsage.setText(normalUsage);
            if (prescType.equals("herbPresc")) {
                tvContentTwo.setText(herbSpecialTwo);
            } else {
                tvContentTwo.setText(externalSpecialTwo);
            }
            tvContentThree.setText(specialTakeTwo);
        } else {
            tvSpecialUsage.setText(specialUsage);
            tvContentTwo.setText(herbTakeTwo);
            tvContentThree.setText(herbTakeThree);
        }
        // The fourth line depends only on the prescription type, not on the usage mode.
        if (prescType.equals("herbPresc")) {
            tvContentFour.setText(herbFour);
        } else {
            tvContentFour.setText(externalFour);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //保存当前选中的剂型选项
        saveInstanceSpec();
        // Selected spec and current herbs are written into consultInfo before the base class
        // handles state saving.
        consultInfo.setHerbInfos(getHerbs());
        super.onSaveInstanceState(outState);
    }

    /**
     * 保存当前选中的煎药剂型
     */
    public void saveInstanceSpec() {
        String selectedDecoctSpec = getSelectedDecoctSpec();
        // With no chip selected (or the chip row hidden) the spec's checked flags are left as they
        // were.
        if (!TextUtils.isEmpty(selectedDecoctSpec)) {
            List<DecoctSpec> onlyDecoctSpecs = consultInfo.getOnlyDecoctSpec();
            for (DecoctSpec onlyDecoctSpec : onlyDecoctSpecs) {
                // Exactly the spec whose format equals the selected chip's tag is marked checked,
                // so updateDecoctionSpec can restore the selection from getChecked when it
                // redraws.
                onlyDecoctSpec.setChecked(onlyDecoctSpec.getFormat().equals(selectedDecoctSpec));
            }
        }
    }


    @Override
    public void commonUI() {
        super.commonUI();
        // Usage fields are filled here only when overlayUsage is set; otherwise they keep whatever
        // they already hold.
        fillHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        if (overlayUsage) {
            fillSpecialUseFields();
        }
        updateSupplementText();
    }

    /**
     * 刷新补充内容输入框
     */
    public final void updateSupplementText() {
        editSupplement.setText(consultInfo.getSupplement());
    }

    /**
     * 设置特殊用法入口及提示的显示
     *
     * @param forceVisible      是否显示特殊用法入口
     * @param showSpecialPrompt 是否显示特殊用法提示
     */
    public final void setSpecialUseVisibility(boolean forceVisible, boolean showSpecialPrompt) {
        tvSpecialUsage.setVisibility(forceVisible ? View.VISIBLE : View.GONE);
        tvSpecialPrompt.setText(consultInfo.getSpecialUsePrompt());
        // The prompt is visible only when the caller asks for it and consultInfo holds a non-empty
        // prompt; the text is set either way.
        tvSpecialPrompt.setVisibility(!showSpecialPrompt || TextUtils.isEmpty(consultInfo.getSpecialUsePrompt()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 外用处方才显示补充内容
     */
    public final void updateSupplementVisibility() {
        // Visible only for "externalPresc"; the oral type hides the supplement row.
        layoutSupplement.setVisibility(prescType.equals("externalPresc") ? View.VISIBLE : View.GONE);
    }


    /**
     * 切换处方信息
     *
     * @param activityResultResp 切换处方结果
     */
    @Override
    public void successOralAndExternalChange(Object activityResultResp) {
        super.successOralAndExternalChange(activityResultResp);
        // pendingPrescType was stored by switchToHerb or switchToExternal before submitting, so it
        // names the type being switched to.
        if (pendingPrescType.equals("herbPresc")) {
            tvIn.setSelected(true);
            tvOut.setSelected(false);
            prescType = "herbPresc";
            updateSupplementVisibility();
            // The label swaps the external usage word for the oral one before being formatted with
            // the pharmacy name; the external branch does the reverse.
            tvPharmacy.setText(String.format(strPharmacyAndType, prescLabel.replace(usageExternal, usageOrally), pharmacyName));
            //口服有医嘱
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        } else {
            tvOut.setSelected(true);
            tvIn.setSelected(false);
            prescType = "externalPresc";
            updateSupplementVisibility();
            tvPharmacy.setText(String.format(strPharmacyAndType, prescLabel.replace(usageOrally, usageExternal), pharmacyName));
            layoutDoctorAdvice.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        // The response must carry "specification", "doctorAdvice" and "supplement"; a missing key
        // makes get return null and the chained call throws.
        JsonObject response = gson.toJsonTree(activityResultResp).getAsJsonObject();
        //中草药独有
        JsonArray specification = response.get("specification").getAsJsonArray();
        String doctorAdvice = response.get("doctorAdvice").getAsString();
        String supplement = response.get("supplement").getAsString();
        List<DecoctSpec> updateSpecs = gson.fromJson(specification.toString(), new TypeToken<List<DecoctSpec>>() {
        }.getType());
        //公共部分
        etDoctorAdvice.setText(doctorAdvice);
        // The supplement is stored in consultInfo and also shown in the field, so later reads from
        // either source agree.
        consultInfo.setSupplement(supplement);
        editSupplement.setText(supplement);
        // Redraws the spec chips from the new list before the usage texts are refreshed for the
        // new prescType.
        updateDecoctionSpec(updateSpecs);
        updateUsageTexts();
    }
    //-----------------------------------煎药-------------------------------------

    /**
     * 更新剂型选项
     *
     * @param updateSpecs 剂型列表
     */
    @Override
    public void updateDecoctionSpec(List<DecoctSpec> updateSpecs) {
        // Replaces the stored spec list, so the chips and consultInfo always describe the same
        // options.
        consultInfo.setOnlyDecoctSpec(updateSpecs);
        flowSpecifications.removeAllViews();
        for (DecoctSpec updateSpec : updateSpecs) {
            View inflateSpec = LayoutInflater.from(mContext).inflate(R.layout.radius_16_orange_sg_same_width, flowSpecifications, false);
            TextView tvSpec = inflateSpec.findViewById(com.zenmerix.amap.R.id.tv_content);
            // The chip shows format followed by unit (format "10" and unit "g" show "10g"), but
            // its tag holds only the format, which getSelectedDecoctSpec returns and
            // saveInstanceSpec compares.
            tvSpec.setText(updateSpec.getFormat().concat(updateSpec.getUnit()));
            tvSpec.setTag(updateSpec.getFormat());
            flowSpecifications.addView(inflateSpec);
            // Initial selection comes from each spec's checked flag; onSpecificationClick keeps it
            // to a single chip afterwards.
            tvSpec.setSelected(updateSpec.getChecked());
            tvSpec.setOnClickListener(this::onSpecificationClick);
        }
    }


    @Override
    public void updateUI(Intent requestData) {
        super.updateUI(requestData);
        // The screen's state is replaced wholesale by the one passed in the intent, then linked
        // into the detail bean unless this is a template.
        consultInfo = (ConsultInfoHerbExternal) requestData.getSerializableExtra("consultInfo");
        if (!isTemplate) {
            prescribeDetailBean.setConsultInfo(consultInfo);
        }
        fillUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch calls super first, and only for its own request code with RESULT_OK;
        // anything else goes straight to super.
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            //切换药房
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoHerbExternal consultInfoHerbExternal = (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfoModel");
            // Defaults to 1 when the extra is absent, which counts as a single template.
            int templateNumber = data.getIntExtra("mergerTplNum", 1);
            if (consultInfoHerbExternal != null) {
                consultInfo = consultInfoHerbExternal;
                pharmacyId = consultInfo.getPharmacyId();
                pharmacyName = consultInfo.getPharmacyName();
                // When more than one template was merged, the supplement the doctor already typed
                // replaces the returned one.
                if (templateNumber > 1) {
                    consultInfoHerbExternal.setSupplement(getString(editSupplement));
                }
                if (!isTemplate) {
                    prescribeDetailBean.setPrescFee(consultInfo.getCostDetail().getPrescFee());
                }
                fillUI();
            }
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_HERB && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            //特殊用法修改
            SpecialUseMap map = (SpecialUseMap) data.getSerializableExtra("specialUse");
            if (map != null) {
                editTotalNum.setText(map.getTotalNum());
                editDailyNum.setText(map.getDailyNum());
                editTime.setText(map.getTimes());
                isSpecialUse = map.isSpecialUse();
                consultInfo.setUsageSetting(map.getUsageSetting());
                consultInfo.setTotalNum(map.getTotalNum());
                consultInfo.setDailyNum(map.getDailyNum());
                consultInfo.setTimes(map.getTimes());
                consultInfo.setSpecialUse(isSpecialUse);
                // Entry visibility comes from the map, and the prompt is then set again from the
                // map's own prompt text, replacing what setSpecialUseVisibility read from
                // consultInfo.
                setSpecialUseVisibility(map.isSupportSpecialUse(), isSpecialUse);
                tvSpecialPrompt.setText(map.getSpecialUsePrompt());
                tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(map.getSpecialUsePrompt()) ?
                        View.VISIBLE : View.GONE);
                setEditable();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean checkData() {
        if (!super.checkData()) {
            return false;
        }
        //判断用法
        if (isSpecialUse) {
            //判断特殊用法
            if (TextUtils.isEmpty(getString(editTotalNum))
                    || TextUtils.isEmpty(getString(editDailyNum))
                    || TextUtils.isEmpty(getString(editTime))) {
                ToastUtil.showCenterLong(mContext.getApplicationContext(), toastWriteSpecialUsage);
                return false;
            }
            //天数小于总数
            if (Double.parseDouble(getString(editDailyNum)) < Double.parseDouble(getString(editTotalNum))) {
                ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                return false;
            }
        } else {
            //天数大于总数
            if (Double.parseDouble(getString(editDailyNum)) > Double.parseDouble(getString(editTotalNum))) {
                ToastUtil.showCenter(mContext.getApplicationContext(), strDailyMinTotal);
                return false;
            }
        }
        //外用判断补充内容
        if (prescType.equals("externalPresc")) {
            if (TextUtils.isEmpty(getString(editSupplement))) {
                ToastUtil.showCenter(mContext.getApplicationContext(), toastSupplement);
                // Marks the supplement field as being in an error state alongside the toast.
                editSupplement.changeState(-1);
                return false;
            }
        }
        return true;
    }


    @Override
    public void clearHerbSpecial(JsonObject dataJson) {
        super.clearHerbSpecial(dataJson);
    }

    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        // Prescribe parameters: supplement only for external, plus usage mode, regions as JSON,
        // the selected spec format ("" if none) and the decoction index, which is -1 when the
        // decoction layout is hidden.
        HashMap<String, Object> params = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            params.put("supplement", getSupplement());
        }
        params.put("specialUse", isSpecialUse);
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("decoctSpec", getSelectedDecoctSpec());
        params.put("canNotDecoct", getDecoctIdx());

        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> params = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            params.put("supplement", getSupplement());
        }
        params.put("specialUse", isSpecialUse);
        params.put("onlyDecoctRegion", getDecoctionRegion());
        // Unlike paramsSpecialPrescribe, this sends the stored decoction index even when the
        // decoction layout is hidden, and no spec.
        params.put("canNotDecoct", consultInfo.getCanNotDecoctIdx());
        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        // Template saving sends only the supplement (external only) and the usage mode, without
        // any decoction data.
        HashMap<String, Object> map = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            map.put("supplement", getSupplement());
        }
        map.put("specialUse", isSpecialUse);
        //没有煎药
        return map;
    }

    /**
     * 键盘切换时的动作
     *
     * @param visible 键盘是否可见
     */
    @Override
    public void keyboardChange(boolean visible) {
        // Closing the keyboard does not clear focus, so the focused field's edit is posted here
        // rather than waiting for a focus change.
        if (!visible) {
            if (editTotalNum.isFocused()) {
                postTotalNumChange();
            }
            if (editDailyNum.isFocused()) {
                postNumParam("dailyNum");
            }
        }
    }

    /**
     * 煎药类型选项点击
     */
    private void onDecoctionTabClick(TextView textView, Object o) throws Exception {
        // Tabs are tagged with their DecoctionTypeEnum index in buildDecoctionTabs.
        int tabIndex = (int) textView.getTag();
        if (tabIndex != DecoctionTypeEnum.DJ.getIndex()) {
            // Clears the first selected tab so at most one tab stays selected.
            for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
                TextView byId = flowDecoctionTab.getChildAt(i).findViewById(com.zenmerix.amap.R.id.tv_content);
                if (byId.isSelected()) {
                    byId.setSelected(false);
                    break;
                }
            }
            // Any non-DJ tab hides the spec chips and the region text and records its own index as
            // the decoction index.
            flowSpecifications.setVisibility(View.GONE);
            textView.setSelected(true);
            //不煎类型
            consultInfo.setCanNotDecoctIdx(tabIndex);
            tvRegion.setVisibility(View.GONE);
        } else {
            //已有地区和规格时直接选中
            if (consultInfo.getOnlyDecoctRegion().size() > 0 && !textView.isSelected()) {
                if (consultInfo.getOnlyDecoctSpec().size() > 0) {
                    for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
                        TextView byId = flowDecoctionTab.getChildAt(i).findViewById(com.zenmerix.amap.R.id.tv_content);
                        if (byId.isSelected()) {
                            byId.setSelected(false);
                            break;
                        }
                    }
                    textView.setSelected(true);
                    flowSpecifications.setVisibility(View.VISIBLE);
                    tvRegion.setVisibility(View.VISIBLE);
                    //不煎类型
                    consultInfo.setCanNotDecoctIdx(tabIndex);
                    return;
                }
            }
            //否则请求煎药地区
            decoctionPresenter.getDecoctionRegion(pharmacyName, patientId, phoneNumber, consultInfo.getOnlyDecoctRegion());
        }
    }

    /**
     * 选择剂型，单选
     *
     * @param textView textView
     */
    private void onSpecificationClick(View textView) {
        // Tapping the selected chip does nothing, so a selection can be moved but never cleared.
        if (textView.isSelected()) {
            return;
        }
        for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
            TextView byId = flowSpecifications.getChildAt(i).findViewById(com.zenmerix.amap.R.id.tv_content);
            if (byId.isSelected()) {
                byId.setSelected(false);
                break;
            }
        }
        textView.setSelected(true);
    }

    /**
     * 切换特殊用法
     */
    private void onSpecialUsageClick(View view) {
        // The flag sent is the current mode, together with the current field values and template
        // state.
        prescribePresenter.specialUseChange(pharmacyId, prescType, getString(editTotalNum), getString(editDailyNum),
                getString(editTime), isSpecialUse, patientId, phoneNumber, isTemplate);
    }

    /**
     * 切换成中草药
     */
    private void switchToHerb(View view) {
        // Tapping the tab that is already active does nothing.
        if (view.isSelected()) {
            return;
        }
        // A server-side switch happens only when leaving the external type and the pharmacy allows
        // switching; otherwise the pharmacy list is requested instead.
        if (prescType.equals("externalPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "herbPresc";
            submitPrescTypeChange("externalPresc");
        } else {
            requestPharmacyList();
        }
    }

    /**
     * 切换成外用
     */
    private void switchToExternal(View view) {
        if (view.isSelected()) {
            return;
        }
        // Mirror of switchToHerb: the oral type with switching allowed stores the pending external
        // type and submits the current one.
        if (prescType.equals("herbPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "externalPresc";
            submitPrescTypeChange("herbPresc");
        } else {
            requestPharmacyList();
        }
    }

    /**
     * 提交内服/外用切换
     */
    public final void submitPrescTypeChange(String herbExternalPresc) {
        // Parameter order is kept by the LinkedHashMap; prescType sent is the caller's argument,
        // which both callers give as the type being left.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("prescType", herbExternalPresc);
        params.put("decoctType", getDecoctIdx());
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("decoctFormat", getSelectedDecoctSpec());
        //外用特有
        if (prescType.equals(PrescTypeEnum.EXTERNAL.getPid())) {
            params.put("supplement", getSupplement());
        }
        prescribePresenter.oralAndExternalChange(params);
    }

    /**
     * 当前代煎地区的提交数据
     *
     * @return 地区列表的 JSON
     */
    public String getDecoctionRegion() {
        List<DecoctionRegionBean> onlyDecoctRegion = consultInfo.getOnlyDecoctRegion();
        return getDecoctionRegion(onlyDecoctRegion);
    }

    public String getDecoctionRegion(List<DecoctionRegionBean> regions) {
        List<Map<String, Object>> onlyDecoctRegion = new LinkedList<>();
        Map<String, Object> onlyDecoctRegionItem;
        // Each region becomes a map with regionId, regionName and level; an empty list serialises
        // to "[]".
        for (DecoctionRegionBean region : regions) {
            onlyDecoctRegionItem = new HashMap<>();
            onlyDecoctRegionItem.put("regionId", region.getRegionId());
            onlyDecoctRegionItem.put("regionName", region.getRegionName());
            onlyDecoctRegionItem.put("level", region.getLevel());
            onlyDecoctRegion.add(onlyDecoctRegionItem);
        }
        return gson.toJson(onlyDecoctRegion);
    }

    /**
     * 当前不煎类型
     *
     * @return 不煎类型，未显示煎药时为 -1
     */
    public int getDecoctIdx() {
        // A hidden decoction layout yields -1 regardless of the stored index.
        if (layoutDecoction.getVisibility() == View.GONE) {
            return -1;
        }
        return consultInfo.getCanNotDecoctIdx();
    }

    public String getSelectedDecoctSpec() {
        // Returns the tag (the format) of the first selected chip; a hidden chip row or no
        // selection gives "".
        if (flowSpecifications.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
                View view = flowSpecifications.getChildAt(i);
                TextView tvContent = view.findViewById(com.zenmerix.amap.R.id.tv_content);
                if (tvContent.isSelected()) {
                    return ((String) tvContent.getTag());
                }
            }
        }
        return "";
    }

    @Override
    public void findTakeView() {
        editTotalNum = takeView.findViewById(R.id.edit_totalNum);
        editDailyNum = takeView.findViewById(R.id.edit_dailyNum);
        editTime = takeView.findViewById(R.id.edit_time);
        layoutSupplement = takeView.findViewById(R.id.layout_supplement);
        editSupplement = takeView.findViewById(R.id.edit_supplement);
        tvSpecialUsage = takeView.findViewById(R.id.tv_special_usage);
        tvSpecialPrompt = takeView.findViewById(R.id.tv_special_prompt);
        tvContentTwo = takeView.findViewById(R.id.tv_content_two);
        tvContentThree = takeView.findViewById(R.id.tv_content_three);
        tvContentFour = takeView.findViewById(R.id.tv_content_four);
        tvIn = takeView.findViewById(R.id.tv_in);
        tvOut = takeView.findViewById(R.id.tv_out);
        // Templates hide the oral/external switch, so switching only happens on a real
        // prescription.
        if (isTemplate) {
            tvIn.setVisibility(View.GONE);
            tvOut.setVisibility(View.GONE);
        }

        //是否支持使用特殊用法
        setSpecialUseVisibility(consultInfo.isSupportSpecialUse(), consultInfo.isSpecialUse());
        //外用才有
        updateSupplementVisibility();
        // Exactly one of the two type tabs is selected, matching prescType.
        tvIn.setSelected(prescType.equals("herbPresc"));
        tvOut.setSelected(prescType.equals("externalPresc"));
        //处方数
        if (totalNumWatcher != null) {
            editTotalNum.removeTextChangedListener(totalNumWatcher);
        }
        totalNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in the total field recalculates the herb cost when a herb price
                // is known.
                if (!TextUtils.isEmpty(herbPrice)) {
                    updateHerbCost(herbPrice);
                }
                String dailyNumType = consultInfo.getUsageSetting().getDailyNumType();
                // Keeps the daily field equal to the total under the same rule onCreate applies to
                // consultInfo.
                if (isSpecialUse && (dailyNumType.equals("picker") || dailyNumType.equals("disable"))) {
                    editDailyNum.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editTotalNum.addTextChangedListener(totalNumWatcher);
        editTotalNum.setOnFocusChangeListener((v, hasFocus) -> onTotalNumFocusChanged(v, hasFocus));
        if (!isTemplate) {
            // The existing filters are kept and a value filter with a limit of 92 is appended;
            // templates get no limit.
            InputFilter[] totalNumFilter = editTotalNum.getFilters();
            InputFilter[] newTotalNumFilter = new InputFilter[totalNumFilter.length + 1];
            System.arraycopy(totalNumFilter, 0, newTotalNumFilter, 0, totalNumFilter.length);
            newTotalNumFilter[totalNumFilter.length] = new InputFilterValue(mContext, 92, true,
                    getString(R.string.max_92));
            editTotalNum.setFilters(newTotalNumFilter);
        }
        tvSpecialUsage.setOnClickListener(this::onSpecialUsageClick);
        tvIn.setOnClickListener(this::switchToHerb);
        tvOut.setOnClickListener(this::switchToExternal);
    }

    private void onTotalNumFocusChanged(View view, boolean hasFocus) {
        // Losing focus posts the new total; keyboardChange covers the case where focus stays put.
        if (!hasFocus) {
            //保存数据
            postTotalNumChange();
        }
    }

    /**
     * 填充可选项
     */
    @Override
    public void fillOptional(boolean supplementShow, String supplement, boolean specialUseShow, String specialUseDefault, String limitPrompt, int doctorAdviceCount) {
        super.fillOptional(supplementShow, supplement, specialUseShow, specialUseDefault,
                limitPrompt, doctorAdviceCount);
        //配置煎药
        layoutDecoction.setVisibility(consultInfo.isDecoctionAgent() ? View.VISIBLE : View.GONE);
        buildDecoctionTabs();
        updateDecoctionSpec(consultInfo.getOnlyDecoctSpec());
        //刷新代煎地区
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
    }

    /**
     * 刷新代煎地区文字
     *
     * @param onlyDecoctRegion 代煎地区
     */
    public final void updateDecoctRegionText(List<DecoctionRegionBean> onlyDecoctRegion) {
        // Region text is only touched while the DJ index is stored; for any other index it is left
        // unchanged.
        if (consultInfo.getCanNotDecoctIdx() != DecoctionTypeEnum.DJ.getIndex()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (onlyDecoctRegion != null && onlyDecoctRegion.size() > 0) {
            stringBuilder.append("患者地区：");
            // Names are joined with single spaces after the prefix, so regions "A" and "B" give
            // "患者地区：A B"; a null or empty list hides the text.
            for (int i = 0; i < onlyDecoctRegion.size(); i++) {
                DecoctionRegionBean regionBean = onlyDecoctRegion.get(i);
                stringBuilder.append(regionBean.getRegionName());
                if (i != onlyDecoctRegion.size() - 1) {
                    stringBuilder.append(" ");
                }
            }
            tvRegion.setText(stringBuilder);
            tvRegion.setVisibility(View.VISIBLE);
        } else {
            tvRegion.setVisibility(View.GONE);
        }
    }

    /**
     * 构建煎药类型选项
     */
    @SuppressLint("CheckResult")
    public final void buildDecoctionTabs() {
        boolean isBaiduUser;
        DecoctionTypeEnum[] values = DecoctionTypeEnum.values();
        flowDecoctionTab.removeAllViews();
        // One tab is created per DecoctionTypeEnum value, tagged with its index for the click and
        // refresh handlers.
        for (DecoctionTypeEnum value : values) {
            LinearLayout textViewLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R
                    .layout.radius_16_orange_sg_view, flowDecoctionTab, false);
            TextView textView = textViewLayout.findViewById(com.zenmerix.amap.R.id.tv_content);
            textView.setText(value.getType());
            textView.setTag(value.getIndex());
            flowDecoctionTab.addView(textViewLayout);
            // When decoction is unsupported, the ALL tab is disabled and never selected, even if
            // the stored index matches it.
            if (!consultInfo.isDecoctSupport() && value.getIndex() == DecoctionTypeEnum.ALL
                    .getIndex()) {
                //由于后台返回煎药类型不支持
                textView.setEnabled(false);
            } else {
                if (consultInfo.getCanNotDecoctIdx() == value.getIndex()) {
                    textView.setSelected(true);
                }
                //百度用户不支持选择
                if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType
                        .USER_BAIDU.getSource()) && (value.getIndex() == DecoctionTypeEnum.DJ
                        .getIndex() || value.
                        getIndex() == DecoctionTypeEnum.ZJ.getIndex())) {
                    textView.setEnabled(false);
                    textView.setSelected(false);
                }
                // Spec chips are visible only while the stored index is DJ's.
                flowSpecifications.setVisibility(consultInfo.getCanNotDecoctIdx() == DecoctionTypeEnum.DJ.getIndex() ? View.VISIBLE : View.GONE);
            }
            //百度用户都不支持代煎
            isBaiduUser = prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType
                    .USER_BAIDU.getSource());
            // The decoction-unavailable notice follows the same patient-source check.
            if (isBaiduUser) {
                tvBaiduDecoctNo.setVisibility(View.VISIBLE);
            } else {
                tvBaiduDecoctNo.setVisibility(View.GONE);
            }
            // throttleFirst lets at most one tap per second reach the click handler, so repeated
            // taps cannot fire several region requests.
            RxView.clicks(textView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                onDecoctionTabClick(textView, o);
            });
        }
    }

    /**
     * 获取煎药地区
     *
     * @param decoctionRegionBeans 煎药地区
     */
    @Override
    public void changeDecoction(List<DecoctionRegionBean> decoctionRegionBeans, String toast) {
        //选中部分不煎
        consultInfo.setCanNotDecoctIdx(DecoctionTypeEnum.DJ.getIndex());
        // Stores the regions first, then refreshes the region text for the DJ index set just
        // above.
        consultInfo.setOnlyDecoctRegion(decoctionRegionBeans);
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
        // A non-empty toast also clears the times field through toastDecoctNonSupport.
        toastDecoctNonSupport(toast);

        for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
            TextView byId = flowDecoctionTab.getChildAt(i).findViewById(com.zenmerix.amap.R.id.tv_content);
            // Only the DJ tab ends up selected, and the spec chips are shown with it.
            if (DecoctionTypeEnum.DJ.getIndex() == ((int) byId.getTag())) {
                byId.setSelected(true);
                flowSpecifications.setVisibility(View.VISIBLE);
            } else {
                byId.setSelected(false);
            }
        }
    }

    @Override
    public void decoctionChangePharmacy(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfosBean,
                                        List<DecoctionRegionBean> decoctionRegionBeans) {
        HashMap<String, Object> params = new HashMap<>();
        String pharmacyRegions = getDecoctionRegion(decoctionRegionBeans);
        params.put("onlyDecoctRegion", pharmacyRegions);
        params.put("checkCanNotDecoct", false);
        int canNotDecoct;
        // Staying on the same pharmacy keeps the stored index; a different pharmacy starts from
        // the DJ index.
        if (pharmacyInfosBean.getPid().equals(pharmacyId)) {
            canNotDecoct = consultInfo.getCanNotDecoctIdx();
        } else {
            canNotDecoct = DecoctionTypeEnum.DJ.getIndex();
        }
        params.put("canNotDecoct", canNotDecoct);
        // The switch is sent with the current prescType, the chosen pharmacy's pid and the
        // decoction parameters built here.
        srPharmacyAndTypeSwitch(prescType, pharmacyInfosBean.getPid(), params);
    }


    /**
     * 全部不能使用代煎
     *
     * @param decoctSupport 是否可用
     */
    public final void updateDecoctionTabs(boolean decoctSupport) {
        int childCount = flowDecoctionTab.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = flowDecoctionTab.getChildAt(i);
            TextView textView = (TextView) child.findViewById(com.zenmerix.amap.R.id.tv_content);
            int tag = (int) textView.getTag();
            // The DJ tab is deselected, the stored index becomes -1 and the spec chips are hidden.
            if (tag == DecoctionTypeEnum.DJ.getIndex()) {
                textView.setSelected(false);
                consultInfo.setCanNotDecoctIdx(-1);
                flowSpecifications.setVisibility(View.GONE);
            }
            if (tag == DecoctionTypeEnum.ALL.getIndex()) {
                // The ALL tab is enabled or disabled according to the reported support.
                textView.setEnabled(decoctSupport);
            }
        }
    }


    @Override
    public boolean errorSendSpecialCode(String code, String message, Object requestFlag) {
        // Returns true when this fragment handled the code, false so the caller handles any other
        // code.
        switch (code) {
            //全部非煎，不使用复选框
            case "1062":
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
                // The request flag is converted to JSON and must carry a boolean "decoctSupport".
                JsonObject dataJson = gson.toJsonTree(requestFlag).getAsJsonObject();
                boolean decoctSupport = dataJson.get("decoctSupport").getAsBoolean();
                // Regions are cleared before the text refresh, which then hides the region line if
                // the DJ index is still stored.
                consultInfo.setOnlyDecoctRegion(null);
                updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
                updateDecoctionTabs(decoctSupport);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 由于煎药的原因导致特殊用法无法使用
     *
     * @param message 错误信息
     */
    public void toastDecoctNonSupport(String message) {
        // A null or empty message does nothing; the times field is cleared and the toast shown
        // only after findTakeView has bound editTime.
        if (!TextUtils.isEmpty(message)) {
            if (editTime != null) {
                editTime.setText("");
                ToastUtil.showCenter(mContext, message);
            }
        }
    }


    /**
     * 特殊用法的处理
     *
     * @param specialUseBean 处理后的返回信息
     */
    @Override
    public void successChangeSpecialUse(SpecialUseMap specialUseBean) {
        if (!TextUtils.isEmpty(specialUseBean.getToast())) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), specialUseBean.getToast());
        }
        // The returned values are copied into consultInfo before fillSpecialUseFields, because
        // that method reads the fields from consultInfo.
        isSpecialUse = specialUseBean.isSpecialUse();
        consultInfo.setUsageSetting(specialUseBean.getUsageSetting());
        consultInfo.setTotalNum(specialUseBean.getTotalNum());
        consultInfo.setDailyNum(specialUseBean.getDailyNum());
        consultInfo.setTimes(specialUseBean.getTimes());
        consultInfo.setSpecialUse(isSpecialUse);
        fillSpecialUseFields();
        tvSpecialPrompt.setText(specialUseBean.getSpecialUsePrompt());
        // Visibility depends on consultInfo's prompt, while the text shown is the one from the
        // returned bean.
        tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(consultInfo.getSpecialUsePrompt()) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> consultInfo, String pharmacyName, Map<String, Object> params) {
        super.successChangePharmacy(consultInfo, pharmacyName, params);
        // After the base class applies the new pharmacy, any open decoction dialog held by the
        // presenter is cleared.
        decoctionPresenter.clearDecoctionDialog();
    }

    @Override
    public void fillUI() {
        // Shared fields come first; real prescriptions then fill optional items and costs, and
        // templates use the template variant.
        commonUI();
        if (!isTemplate) {
            fillOptional();
            fillCostDetail(consultInfo.getHerbPrice(), consultInfo.getCostDetail(), prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }

    /**
     * 将总数、每日数、次数填入输入框并刷新用法
     */
    public final void fillSpecialUseFields() {
        editTotalNum.setText(consultInfo.getTotalNum());
        editDailyNum.setText(consultInfo.getDailyNum());
        editTime.setText(consultInfo.getTimes());
        // Editability is applied after the values are set and before the usage texts are refreshed
        // for the current mode.
        setEditable();
        updateUsageTexts();
        // A stored non-support message clears the times field and is shown as a toast.
        toastDecoctNonSupport(consultInfo.getDecoctNonsupportTimesText());
        //总数超出上限时滚动到总数输入框
        scheduleTotalNumCheck();
    }

    public final void scheduleTotalNumCheck() {
        // Only for real prescriptions with a non-empty total above 92: "100" schedules the scroll,
        // "92" does not.
        if (!isTemplate && !TextUtils.isEmpty(consultInfo.getTotalNum()) && Integer.parseInt(consultInfo
                .getTotalNum()) > 92) {
            // The scroll is delayed by 700 ms on a new Handler rather than run immediately.
            new Handler().postDelayed(() -> {
                onDelayedTotalNumCheck();
            }, 700);
        }
    }

    private void onDelayedTotalNumCheck() {
        scrollToParentView(editTotalNum);
    }

    public final void postTotalNumChange() {
        // Nothing is posted for templates or before the prescription fee field exists.
        if (!isTemplate && editPrescFee != null) {
            //提交总数修改
            feeCalculating = true;
            String totalNum = getString(editTotalNum);
            // An empty total is sent as "0"; the template flag passed is always false here because
            // of the guard above.
            prescribePresenter.postTotalNum(patientId, phoneNumber, TextUtils.isEmpty(totalNum) ? "0" : totalNum,
                    isTemplate);
        }
    }

    public String getSupplement() {
        // Read from the field rather than consultInfo, so it reflects what is typed right now.
        return getString(editSupplement);
    }
}
