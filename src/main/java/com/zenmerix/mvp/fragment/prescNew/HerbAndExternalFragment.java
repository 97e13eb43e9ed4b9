/*
 * Drives the form for an oral herbal or external prescription, or for a template of one. The form
 * holds usage fields, decoction options and a supplement field. The shared consultInfo model is
 * the source of truth: server callbacks (special-use change, oral/external switch, pharmacy
 * change, returned activity results) write into it, and fillUI or refreshUsageFields then redraw
 * the views from it. onCreate adjusts consultInfo and creates the decoction presenter.
 * findTakeView binds the usage views and their listeners, and must run before the fill methods
 * touch them. The params* methods read the current on-screen choices back into request maps for
 * the presenters.
 */
package com.zenmerix.mvp.fragment.prescNew;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.PharmacyActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.bean.enumBean.DecoctionTypeEnum;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
import com.zenmerix.mvp.bean.prescribe.PackageInfo;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.function.prescribe.Decotion.DecoctionPresenter;
import com.zenmerix.mvp.function.prescribe.Decotion.IDecoctionView;
import com.zenmerix.mvp.function.prescribe.special.IConcentratedView;
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter;
import com.zenmerix.mvp.single.SignHerbSingle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import com.zenmerix.basemodule.utils.InputFilterValue;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 *  中药、外治 选择处方
 */

public class HerbAndExternalFragment extends CommonTemplateFragment<ConsultInfoHerbExternal> implements IDecoctionView, IConcentratedView {

    /**
     * String resources injected by ButterKnife, so they hold values only after binding has run.
     */
    @BindString(R.string.externalFour)
    public String externalFour;
    @BindString(R.string.externalSpecialTwo)
    public String externalSpecialTwo;
    @BindString(R.string.toastSupplement)
    public String toastSupplement;
    @BindString(R.string.herbNormalTwo)
    public String herbTakeTwo;

    @BindString(R.string.herbNormalThree)
    public String herbTakeThree;
    @BindString(R.string.herbNormalFour1)
    public String herbNormalFour1;
    @BindString(R.string.herbNormalThreeDaily)
    public String herbNormalThreeDaily;
    @BindString(R.string.herbSpecialTwo)
    public String herbSpecialTwo;
    @BindString(R.string.herbSpecialThree)
    public String specialTakeTwo;
    @BindString(R.string.herbNormalFour2)
    public String herbNormalFour2;
    @BindString(R.string.herbNormalThree2)
    public String herbNormalThree2;
    @BindString(R.string.herbFour)
    public String herbFour;
    /**
     * usageExternal and usageOrally are the words swapped inside prescLabel when the prescription
     * switches between oral and external.
     */
    @BindString(R.string.usageExternal)
    public String usageExternal;
    @BindString(R.string.usageOrally)
    public String usageOrally;
    /**
     * The special-use toggle shows the name of the mode it would switch to: normalUsage while
     * special use is on, specialUsage otherwise.
     */
    @BindString(R.string.normalUsage)
    public String normalUsage;
    @BindString(R.string.specialUsage)
    public String specialUsage;

    /**
     * Created in onCreate. It fetches decoction regions and is told to clear its dialog after a
     * pharmacy change.
     */
    public DecoctionPresenter decoctionPresenter;
    /**
     * tvIn and tvOut act as the oral and external tabs, and their selected state mirrors
     * prescType.
     */
    public TextView tvContentTwo, tvContentThree, tvContentFour, tvContentFive, tvIn, tvOut;
    /**
     * Kept in a field so that a repeat call to findTakeView can remove the old watcher instead of
     * stacking a second one on editTotalNum.
     */
    public TextWatcher totalNumWatcher;
    /**
     * Holds the target type while an oral/external switch request is in flight.
     * successOralAndExternalChange reads it to decide which tab to commit.
     */
    public String pendingPrescType;

    /**
     * Binds the usage views from takeView and seeds them from consultInfo and prescType, so both
     * must be set before this runs. Then it attaches the listeners.
     */
    @Override
    public void findTakeView() {
        editTotalNum = takeView.findViewById(R.id.edit_totalNum);
        editDailyNum = takeView.findViewById(R.id.edit_dailyNum);
        editTime = takeView.findViewById(R.id.edit_time);

        tvSpecialUsage = takeView.findViewById(R.id.tv_special_usage);
        tvSpecialPrompt = takeView.findViewById(R.id.tv_special_prompt);
        tvContentTwo = takeView.findViewById(R.id.tv_content_two);
        tvContentThree = takeView.findViewById(R.id.tv_content_three);
        tvContentFour = takeView.findViewById(R.id.tv_content_four);
        tvContentFive = takeView.findViewById(R.id.tv_content_five);
        tvIn = takeView.findViewById(R.id.tv_in);
        tvOut = takeView.findViewById(R.id.tv_out);

        // Templates hide the oral/external tabs, so the type cannot be switched from a template.
        if (isTemplate) {
            tvIn.setVisibility(View.GONE);
            tvOut.setVisibility(View.GONE);
        }

        updateSpecialUseVisibility(consultInfo.isSupportSpecialUse(), consultInfo.isSpecialUse());
        updateSupplementVisibility();

        // Only the exact strings "herbPresc" and "externalPresc" select a tab. Any other prescType
        // leaves both tabs unselected.
        tvIn.setSelected(prescType.equals("herbPresc"));
        tvOut.setSelected(prescType.equals("externalPresc"));
        // Must follow the tab selection, because updateDecoctWarning reads tvIn.isSelected().
        updateDecoctWarning();

        if (totalNumWatcher != null) editTotalNum.removeTextChangedListener(totalNumWatcher);
        totalNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the herb cost on every keystroke, but only once a herb price is
                // known.
                if (!TextUtils.isEmpty(herbPrice)) updateHerbCost(herbPrice);

                String dailyNumType = consultInfo.getUsageSetting().getDailyNumType();
                // In special use with a "picker" or "disable" daily type, the daily field mirrors
                // the total. Typing 7 into the total also sets the daily field to 7, which matches
                // the normalisation done in onCreate.
                if (isSpecialUse && (dailyNumType.equals("picker") || dailyNumType.equals("disable"))) {
                    editDailyNum.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editTotalNum.addTextChangedListener(totalNumWatcher);
        // Losing focus sends the total to the server through postTotalNumChange.
        editTotalNum.setOnFocusChangeListener(this::onTotalNumFocusChanged);

        // Outside templates, an InputFilterValue with a limit of 92 is appended. The existing
        // filters are copied into a one-longer array first so they stay in force.
        if (!(isTemplate)) {
            InputFilter[] oldFilters = editTotalNum.getFilters();
            InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[newFilters.length - 1] = new InputFilterValue(mContext, 92, true, getString(R.string.max_92));
            editTotalNum.setFilters(newFilters);
        }

        tvSpecialUsage.setOnClickListener(this::openSpecialUse);
        tvIn.setOnClickListener(this::onHerbTabClick);
        tvOut.setOnClickListener(this::onExternalTabClick);

    }

    private void onTotalNumFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) postTotalNumChange();
    }

    /**
     * Sends the current text of the three usage fields and the current mode to the presenter,
     * which performs the special-use toggle.
     */
    private void openSpecialUse(View v) {
        prescribePresenterV2.specialUseChange(pharmacyId, prescType, getString(editTotalNum), getString(editDailyNum), getString(editTime), isSpecialUse,
                patientId, phoneNumber, isTemplate);
    }

    /**
     * A click on the tab that is already selected does nothing. When leaving external for oral and
     * consultInfo allows a pharmacy switch, the target is stored in pendingPrescType and a change
     * request is sent carrying the current type. Otherwise PharmacyActivity opens for the herb
     * pid, with the current herbs as JSON and the selected area.
     */
    private void onHerbTabClick(View v) {
        if (v.isSelected()) return;

        if (prescType.equals("externalPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "herbPresc";
            submitPrescTypeChange("externalPresc");
        } else PharmacyActivity.Companion.jumpIntent(
                arcana,
                mContext,
                prescType,
                getHerbJsonString(),
                isTemplate,
                false,
                PrescTypeEnum.HERB.getPid(),
                buildPharmacyParams(),
                false,
                getSelectedArea()
        );
    }

    /**
     * Mirror of onHerbTabClick. It switches from oral to external or opens PharmacyActivity for
     * the external pid.
     */
    private void onExternalTabClick(View v) {
        if (v.isSelected()) return;

        if (prescType.equals("herbPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "externalPresc";
            submitPrescTypeChange("herbPresc");
        } else PharmacyActivity.Companion.jumpIntent(
                arcana,
                mContext,
                prescType,
                getHerbJsonString(),
                isTemplate,
                false,
                PrescTypeEnum.EXTERNAL.getPid(),
                buildPharmacyParams(),
                false,
                getSelectedArea()
        );
    }

    /**
     * Extends the base fill with the herbs and their price, and with the supplement text. The
     * usage fields are reloaded from consultInfo only when overlayUsage is set.
     */
    @Override
    public void commonUI() {
        super.commonUI();
        fillHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        if (overlayUsage) refreshUsageFields();
        fillSupplement();
    }

    /**
     * The toggle shows when special use is supported. The prompt shows only when special use is on
     * and consultInfo has non-empty prompt text.
     */
    public final void updateSpecialUseVisibility(boolean supportSpecialUse, boolean specialUse) {
        tvSpecialUsage.setVisibility(supportSpecialUse ? View.VISIBLE : View.GONE);
        tvSpecialPrompt.setText(consultInfo.getSpecialUsePrompt());
        tvSpecialPrompt.setVisibility(!specialUse || TextUtils.isEmpty(consultInfo.getSpecialUsePrompt())
                ? View.GONE : View.VISIBLE);
    }

    /**
     * The supplement field exists only for external prescriptions.
     */
    public final void updateSupplementVisibility() {
        layoutSupplement.setVisibility(prescType.equals("externalPresc") ? View.VISIBLE : View.GONE);
    }

    /**
     * The decoction warning appears only while the oral tab is selected and consultInfo carries
     * warning text.
     */
    public final void updateDecoctWarning() {
        if (TextUtils.isEmpty(consultInfo.getDecoctWarning()) || !tvIn.isSelected()) {
            tvKangmeiDecoctNo.setVisibility(View.GONE);
        } else {
            tvKangmeiDecoctNo.setText(consultInfo.getDecoctWarning());
            tvKangmeiDecoctNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 when the decoction layout is hidden, so no decoction choice is reported.
     * Otherwise it returns the stored tab index.
     */
    public int getDecoctIdx() {
        if (layoutDecoction.getVisibility() == View.GONE) return -1;
        return consultInfo.getCanNotDecoctIdx();
    }

    /**
     * Serialises consultInfo's region list to JSON through the overload below.
     */
    public String getDecoctionRegion() {
        return getDecoctionRegion(consultInfo.getOnlyDecoctRegion());
    }

    /**
     * Returns the format tag of the first selected spec chip. It returns "" when the spec row is
     * hidden or no chip is selected.
     */
    public String getSelectedDecoctSpec() {
        if (flowSpecifications.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
                View view = flowSpecifications.getChildAt(i);
                TextView tvContent = view.findViewById(R.id.tv_content);
                if (tvContent.isSelected()) return (String) tvContent.getTag();
            }
        }
        return "";
    }

    public String getSupplement() {
        return getString(editSupplement);
    }

    /**
     * Sets the connecting text between the three usage fields. In special use the toggle reads
     * normalUsage and the second label depends on oral or external. The last label always depends
     * on oral or external.
     */
    public final void updateUsageLabels() {
        if (isSpecialUse) {
            tvSpecialUsage.setText(normalUsage);
            if (prescType.equals("herbPresc")) tvContentTwo.setText("剂，共服");
            else tvContentTwo.setText("剂，共用");
            tvContentThree.setText("日，");
            tvContentFour.setText("每日分");
        } else {
            tvSpecialUsage.setText(specialUsage);
            tvContentTwo.setText("剂，每日");
            tvContentThree.setText("剂，");
            tvContentFour.setText("1 剂分");
        }

        if (prescType.equals("herbPresc")) tvContentFive.setText("次服用");
        else tvContentFive.setText("次使用");
    }

    public final void fillSupplement() {
        editSupplement.setText(consultInfo.getSupplement());
    }

    /**
     * Two result codes are handled here, and the base class also sees each result. A
     * merged-template result replaces consultInfo and takes its pharmacy, then redraws everything
     * through fillUI. A herb-edit result carries a SpecialUseMap that is copied into both the
     * fields and consultInfo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoHerbExternal newInfo = (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfoModel");
            // Defaults to 1 when the extra is absent. The supplement the doctor typed is kept only
            // when two or more templates were merged, and otherwise the new model's supplement
            // wins.
            int mergeTplNum = data.getIntExtra("mergerTplNum", 1);
            if (newInfo != null) {
                consultInfo = newInfo;
                pharmacyId = consultInfo.getPharmacyId();
                pharmacyName = consultInfo.getPharmacyName();
                if (mergeTplNum > 1) newInfo.setSupplement(getString(editSupplement));
                // A prescription (not a template) also takes the new prescription fee from the
                // merged cost detail.
                if (!(isTemplate)) prescribeDetailBean.setPrescFee(consultInfo.getCostDetail().getPrescFee());

                fillUI();
            }
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_HERB && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SpecialUseMap result = (SpecialUseMap) data.getSerializableExtra("specialUse");
            if (result != null) {
                editTotalNum.setText(result.getTotalNum());
                editDailyNum.setText(result.getDailyNum());
                editTime.setText(result.getTimes());
                isSpecialUse = result.isSpecialUse();

                consultInfo.setUsageSetting(result.getUsageSetting());
                consultInfo.setTotalNum(result.getTotalNum());
                consultInfo.setDailyNum(result.getDailyNum());
                consultInfo.setTimes(result.getTimes());
                consultInfo.setSpecialUse(isSpecialUse);
                // The prompt text and visibility are set again from the result on the next lines,
                // because this call reads the prompt from consultInfo, which is not updated from
                // the result.
                updateSpecialUseVisibility(result.isSupportSpecialUse(), isSpecialUse);
                tvSpecialPrompt.setText(result.getSpecialUsePrompt());
                tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(result.getSpecialUsePrompt())
                        ? View.VISIBLE : View.GONE);
                setEditable();
                updateUsageLabels();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * commonUI runs first, then either the prescription extras (optional fields plus the cost from
     * herbPrice and the consult fee) or the template extras.
     */
    @Override
    public void fillUI() {
        commonUI();
        if (!(isTemplate)) {
            fillOptional();
            fillCostDetail(consultInfo.getHerbPrice(), consultInfo.getCostDetail(),
                    prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }

    /**
     * Replaces consultInfo with the "consultInfo" extra. A prescription also pushes it into
     * prescribeDetailBean so that both refer to the new model, and then everything is redrawn.
     */
    @Override
    public void updateUI(Intent data) {
        super.updateUI(data);

        consultInfo = (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfo");
        if (!isTemplate) prescribeDetailBean.setConsultInfo(consultInfo);
        fillUI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before any view is filled, special use with a "picker" or "disable" daily type forces
        // the stored daily value to equal the total. This is the same rule the total-number
        // watcher applies during typing.
        String dailyNumType = consultInfo.getUsageSetting().getDailyNumType();
        if (consultInfo.isSpecialUse() && (dailyNumType.equals("picker") || dailyNumType.equals("disable"))) {
            consultInfo.setDailyNum(consultInfo.getTotalNum());
        }

        decoctionPresenter = new DecoctionPresenter(mContext,this);
    }

    /**
     * Writes the selected spec and the current herb list into consultInfo before the base call, so
     * the model holds the on-screen choices at that point.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        saveInstanceSpec();
        consultInfo.setHerbInfos(getHerbs());
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs only after the base checks pass. In special use all three fields are required and daily
     * must not be below total: total 7 with daily 5 fails. In normal use daily must not exceed
     * total: daily 3 with total 2 fails. External prescriptions also require a supplement, and its
     * field is marked with changeState(-1) on failure.
     */
    @Override
    public boolean checkData() {
        if (super.checkData()) {
            if (isSpecialUse) {
                if (TextUtils.isEmpty(getString(editTotalNum)) || TextUtils.isEmpty(getString(editDailyNum))
                        || TextUtils.isEmpty(getString(editTime))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastWriteSpecialUsage);
                    return false;
                } else if (Double.parseDouble(getString(editDailyNum)) < Double.parseDouble(getString(editTotalNum))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                    return false;
                }
            } else if (Double.parseDouble(getString(editDailyNum)) > Double.parseDouble(getString(editTotalNum))) {
                ToastUtil.showCenter(mContext.getApplicationContext(), strDailyMinTotal);
                return false;
            }

            if (prescType.equals("externalPresc")) {
                if (TextUtils.isEmpty(getString(editSupplement))) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), toastSupplement);
                    editSupplement.changeState(-1);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void showMaxDoseWarning() {
        scrollToViewInParent(editTotalNum);
    }

    /**
     * Outside templates, a stored total above 92 (for example 100) schedules a scroll to the total
     * field 700 ms later. The Handler is created on the calling thread's looper.
     */
    public final void scheduleMaxDoseWarning() {
        if (!isTemplate) {
            if (!TextUtils.isEmpty(consultInfo.getTotalNum()) && Integer.parseInt(consultInfo.getTotalNum()) > 92) {
                new Handler().postDelayed(this::showMaxDoseWarning, 700);
            }
        }
    }

    /**
     * The decoction row is visible only when consultInfo reports decoction agent support. The
     * tabs, spec chips and region text are then rebuilt from consultInfo.
     */
    @Override
    public void fillOptional(boolean checkInputFix, String frequency, boolean theRest, String doctorAdvice, String hint, int size) {
        super.fillOptional(checkInputFix, frequency, theRest, doctorAdvice, hint, size);

        layoutDecoction.setVisibility(consultInfo.isDecoctionAgent() ? View.VISIBLE : View.GONE);
        buildDecoctionTabs();
        updateDecoctionSpec(consultInfo.getOnlyDecoctSpec());
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
    }
    
    /**
     * Marks as checked only the spec whose format matches the selected chip. With no chip
     * selected, the existing flags are left untouched.
     */
    public void saveInstanceSpec() {
        String decoctSpec = getSelectedDecoctSpec();
        if (!TextUtils.isEmpty(decoctSpec)) {
            for (DecoctSpec spec : consultInfo.getOnlyDecoctSpec()) {
                spec.setChecked(spec.getFormat().equals(decoctSpec));
            }
        }
    }

    /**
     * Runs only while the DJ index is current, and otherwise leaves tvRegion as it is. The text is
     * the prefix followed by the region names separated by single spaces, so names A and B give
     * prefix + "A B". A null or empty list hides the view.
     */
    public final void updateDecoctRegionText(List<DecoctionRegionBean> onlyDecoctRegion) {
        //仅代煎时显示患者地区
        if (consultInfo.getCanNotDecoctIdx() != DecoctionTypeEnum.DJ.getIndex()) return;

        StringBuilder sb = new StringBuilder();
        if (onlyDecoctRegion != null && onlyDecoctRegion.size() > 0) {
            String regionName;
            sb.append("患者地区：");
            for (int i = 0; i < onlyDecoctRegion.size(); i++) {
                regionName = onlyDecoctRegion.get(i).getRegionName();
                sb.append(regionName);
                if (i != onlyDecoctRegion.size() - 1) sb.append(" ");
            }
            tvRegion.setText(sb);
            tvRegion.setVisibility(View.VISIBLE);
        } else tvRegion.setVisibility(View.GONE);
    }

    /**
     * Builds one tab per DecoctionTypeEnum value, with the enum index stored as the tag. The ALL
     * tab is disabled when decoction is unsupported. Otherwise the tab matching canNotDecoctIdx is
     * selected, and the spec row shows only when that index is DJ.
     */
    @SuppressLint("CheckResult")
    public final void buildDecoctionTabs() {
        DecoctionTypeEnum[] types = DecoctionTypeEnum.values();
        flowDecoctionTab.removeAllViews();
        for (int i = 0; i < types.length; i++) {
            DecoctionTypeEnum type = types[i];
            View v = LayoutInflater.from(mContext).inflate(R.layout.radius_16_orange_sg_view2,flowDecoctionTab, false);
            TextView content = v.findViewById(R.id.tv_content);
            content.setText(type.getType());
            content.setTag(type.getIndex());
            flowDecoctionTab.addView(v);

            if (!consultInfo.isDecoctSupport() && type.getIndex() == DecoctionTypeEnum.ALL.getIndex()) {
                content.setEnabled(false);
            } else {
                if (consultInfo.getCanNotDecoctIdx() == type.getIndex()) content.setSelected(true);

                // For patients whose source matches this EnumUserType constant, the DJ and ZJ tabs
                // are disabled and deselected, and the notice below is shown.
                if (prescribeDetailBean.getPatientInfo().getPatientSource()
                        .equals(EnumUserType.USER_BAIDU.getSource())
                        && (type.getIndex() == DecoctionTypeEnum.DJ.getIndex()||type.getIndex() == DecoctionTypeEnum.ZJ.getIndex())) {
                    //代煎和代浸禁用
                    content.setEnabled(false);
                    content.setSelected(false);
                }
                //用来控制回显：规格
                flowSpecifications.setVisibility(consultInfo.getCanNotDecoctIdx() == DecoctionTypeEnum.DJ.getIndex() ? View.VISIBLE : View.GONE);
            }

            if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())) {
                tvBaiduDecoctNo.setText(getResources().getString(R.string.baidu_cant));
                tvBaiduDecoctNo.setVisibility(View.VISIBLE);
            } else {
                tvBaiduDecoctNo.setVisibility(View.GONE);
            }

            //代煎代熬逻辑、同时设计到 煎法规格(flowSpecifications)的逻辑
            RxView.clicks(content).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onDecoctionTabClick(content, o));
        }
    }

    /**
     * Each clear loop breaks after the first selected tab, so it relies on at most one tab being
     * selected. Choosing DJ locally needs known regions, specs to show and a tab not yet selected.
     * Any other DJ click, including one on an already selected DJ tab, asks decoctionPresenter for
     * regions.
     */
    private void onDecoctionTabClick(TextView content, Object o) throws Exception {
        int nowIdx = ((int)content.getTag());;
        if (nowIdx == DecoctionTypeEnum.DJ.getIndex()) {
            //1、region有值，且切换到了代煎
            if (consultInfo.getOnlyDecoctRegion().size() > 0 && !content.isSelected()) {
                //设置代煎按钮被选中
                //全部至为未选中
                if (consultInfo.getOnlyDecoctSpec().size() > 0) {
                    for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
                        ViewGroup view = (ViewGroup) flowDecoctionTab.getChildAt(i);
                        TextView contenti = view.findViewById(R.id.tv_content);
                        if (contenti.isSelected()) {
                            contenti.setSelected(false);
                            break;
                        }
                    }
                    content.setSelected(true);

                    //显示煎法格式
                    flowSpecifications.setVisibility(View.VISIBLE);
                    //显示region
                    tvRegion.setVisibility(View.VISIBLE);

                    consultInfo.setCanNotDecoctIdx(nowIdx);
                    //请求规格
                    requestPrescribeSpecial();
                    return;
                }
            }
            decoctionPresenter.getDecoctionRegion(pharmacyName, patientId, phoneNumber, consultInfo.getOnlyDecoctRegion());
            return;
        }

        //2、其他切换全部
        for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
            ViewGroup view = (ViewGroup) flowDecoctionTab.getChildAt(i);
            TextView contenti = view.findViewById(R.id.tv_content);
            if (contenti.isSelected()) {
                contenti.setSelected(false);
                break;
            }
        }

        flowSpecifications.setVisibility(View.GONE);

        content.setSelected(true);
        consultInfo.setCanNotDecoctIdx(nowIdx);
        tvRegion.setVisibility(View.GONE);

        //切换煎法，触发事件
        requestPrescribeSpecial();
    }

    /**
     * A new PrescribeSpecialPresenter is built per call. decoctIdx comes from getDecoctIdx, so it
     * is -1 while the decoction row is hidden.
     */
    public final void requestPrescribeSpecial() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("fromTpl", isTemplate);
        params.put("decoctIdx", getDecoctIdx());
        new PrescribeSpecialPresenter(mContext,this).makeMethodParam(params);
    }

    /**
     * Forces DJ and stores the returned regions. A non-empty toast also clears the times field. DJ
     * becomes the only selected tab, and the special data is requested for it.
     */
    @Override
    public void changeDecoction(List<DecoctionRegionBean> regions, String toast) {
        consultInfo.setCanNotDecoctIdx(DecoctionTypeEnum.DJ.getIndex());
        consultInfo.setOnlyDecoctRegion(regions);
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
        toastDecoctNonSupport(toast);
        for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
            View view = flowDecoctionTab.getChildAt(i);
            TextView content = view.findViewById(R.id.tv_content);
            int tag = ((int) content.getTag());
            if (DecoctionTypeEnum.DJ.getIndex() == tag) {
                content.setSelected(true);
                //请求规格
                requestPrescribeSpecial();
                //显示规格
                flowSpecifications.setVisibility(View.VISIBLE);
            } else {
                content.setSelected(false);
            }
        }
    }

    /**
     * Keeps the current decoction index only when the chosen pharmacy has the same pid as the
     * current one, and otherwise falls back to DJ. The switch is then run by the base
     * srPharmacyAndTypeSwitch with the new regions as JSON.
     */
    @Override
    public void decoctionChangePharmacy(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfo,
            List<DecoctionRegionBean> regions) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("onlyDecoctRegion", getDecoctionRegion(regions));
        params.put("checkCanNotDecoct", false);
        params.put("pharmacySwitchNew", false);
        params.put("canNotDecoct", pharmacyInfo.getPid().equals(pharmacyId)
                ? consultInfo.getCanNotDecoctIdx() : DecoctionTypeEnum.DJ.getIndex());
        srPharmacyAndTypeSwitch("", prescType, pharmacyInfo.getPid(), true, params);
    }

    /**
     * Whatever enabled is, DJ is deselected, the stored index is reset to -1 and the spec row is
     * hidden. Only the ALL tab's enabled state follows the argument.
     */
    public final void setDecoctionTabsEnabled(boolean enabled) {
        int num = flowDecoctionTab.getChildCount();
        for (int i = 0; i < num; i++) {
            TextView tab = flowDecoctionTab.getChildAt(i).findViewById(R.id.tv_content);
            int tabIndex = (Integer) tab.getTag();
            if (tabIndex == DecoctionTypeEnum.DJ.getIndex()) {
                tab.setSelected(false);
                consultInfo.setCanNotDecoctIdx(-1);
                flowSpecifications.setVisibility(View.GONE);
            }

            if (tabIndex == DecoctionTypeEnum.ALL.getIndex()) {
                tab.setEnabled(enabled);
            }
        }
    }

    /**
     * Reloads the three usage fields from consultInfo. The non-support toast may then clear the
     * times field it just filled, and finally the dose warning is scheduled.
     */
    public final void refreshUsageFields() {
        editTotalNum.setText(consultInfo.getTotalNum());
        editDailyNum.setText(consultInfo.getDailyNum());
        editTime.setText(consultInfo.getTimes());
        setEditable();
        updateUsageLabels();
        toastDecoctNonSupport(consultInfo.getDecoctNonsupportTimesText());
        scheduleMaxDoseWarning();
    }

    /**
     * Acts only on non-empty text once editTime is bound. It empties the times field and then
     * shows the text as a toast.
     */
    public void toastDecoctNonSupport(String dailyGTTotal) {
        if (!TextUtils.isEmpty(dailyGTTotal) && null != editTime) {
            editTime.setText("");
            ToastUtil.showCenter(mContext, dailyGTTotal);
        }
    }

    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> prescribeDetailBean, String code,
            Map<String, Object> params) {
        super.successChangePharmacy(prescribeDetailBean, code, params);
        decoctionPresenter.clearDecoctionDialog();
    }

    /**
     * Copies the returned usage values and mode into consultInfo before refreshUsageFields redraws
     * from it. The prompt text comes from the map, while its visibility checks consultInfo's
     * prompt.
     */
    @Override
    public void successChangeSpecialUse(SpecialUseMap specialUseMap) {
        if (!TextUtils.isEmpty(specialUseMap.getToast())) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), specialUseMap.getToast());
        }

        isSpecialUse = specialUseMap.isSpecialUse();
        consultInfo.setUsageSetting(specialUseMap.getUsageSetting());
        consultInfo.setTotalNum(specialUseMap.getTotalNum());
        consultInfo.setDailyNum(specialUseMap.getDailyNum());
        consultInfo.setTimes(specialUseMap.getTimes());
        consultInfo.setSpecialUse(isSpecialUse);

        refreshUsageFields();
        tvSpecialPrompt.setText(specialUseMap.getSpecialUsePrompt());
        tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(consultInfo.getSpecialUsePrompt())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> packagePickers){}

    /**
     * Commits pendingPrescType: any value other than "herbPresc" selects external. prescType is
     * set before the visibility and label updates that read it. The oral branch restores the
     * doctor advice, and the external branch hides it.
     */
    @Override
    public void successOralAndExternalChange(Object o) {
        super.successOralAndExternalChange(o);

        if (pendingPrescType.equals("herbPresc")) {
            tvIn.setSelected(true);
            tvOut.setSelected(false);
            prescType = "herbPresc";

            updateSupplementVisibility();
            tvPharmacy.setText(prescLabel.replace(usageExternal, usageOrally));
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        } else {
            tvOut.setSelected(true);
            tvIn.setSelected(false);
            prescType = "externalPresc";

            updateSupplementVisibility();
            tvPharmacy.setText(prescLabel.replace(usageOrally, usageExternal));
            layoutDoctorAdvice.setVisibility(View.GONE);
        }

        updateDecoctWarning();
        Gson gson = new Gson();
        // The response must carry "specification" as an array and "doctorAdvice" and "supplement"
        // as strings. The advice read here overwrites the advice set in the oral branch above.
        JsonObject data = gson.toJsonTree(o).getAsJsonObject();
        JsonElement specJson = data.get("specification").getAsJsonArray();
        String doctorAdvice = data.get("doctorAdvice").getAsString();
        String supplement = data.get("supplement").getAsString();

        List<DecoctSpec> spec = gson.fromJson(specJson.toString(), new TypeToken<List<DecoctSpec>>(){}.getType());

        etDoctorAdvice.setText(doctorAdvice);
        consultInfo.setSupplement(supplement);
        editSupplement.setText(supplement);
        updateDecoctionSpec(spec);

        updateUsageLabels();
    }

    /**
     * Stores the list in consultInfo and rebuilds the chips. Each label is the format joined to
     * its unit, the tag is the format, and the selection comes from each spec's checked flag.
     */
    @Override
    public void updateDecoctionSpec(List<DecoctSpec> onlyDecoctSpec) {
        consultInfo.setOnlyDecoctSpec(onlyDecoctSpec);
        flowSpecifications.removeAllViews();

        DecoctSpec spec;
        for (int i = 0; i < onlyDecoctSpec.size(); i++) {
            spec = onlyDecoctSpec.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.radius_16_orange_sg_same_width,flowSpecifications, false);
            TextView content = v.findViewById(R.id.tv_content);
            content.setText(spec.getFormat().concat(spec.getUnit()));
            content.setTag(spec.getFormat());
            flowSpecifications.addView(v);

            content.setSelected(spec.getChecked());

            content.setOnClickListener(this::onDecoctSpecClick);
        }
    }

    /**
     * Single-select chips. A click on the selected chip is ignored, so a chip can be switched but
     * never cleared.
     */
    private void onDecoctSpecClick(View v) {
        if (v.isSelected()) return;

        for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
            View view = flowSpecifications.getChildAt(i);
            TextView content = view.findViewById(R.id.tv_content);
            if (content.isSelected()) {
                content.setSelected(false);
                break;
            }
        }
        v.setSelected(true);
    }

    /**
     * Handles only code "1062": it toasts, drops the regions and re-enables the ALL tab according
     * to the payload's "decoctSupport" flag, which also resets DJ. It returns true when the code
     * was handled and false for any other code.
     */
    @Override
    public boolean errorSendSpecialCode(String code, String message, Object o) {
        boolean flag = false;
        switch (code) {
            case "1062":
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
                consultInfo.setOnlyDecoctRegion(null);
                updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
                setDecoctionTabsEnabled(gson.toJsonTree(o).getAsJsonObject().get("decoctSupport").getAsBoolean());
                flag = true;
                break;
        }
        return flag;
    }

    /**
     * Prescribing sends the selected spec and getDecoctIdx, which is -1 while the row is hidden.
     * Saving a template sends only the supplement and the mode. Changing pharmacy sends the raw
     * stored index.
     */
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> params = new HashMap<>();
        if ("externalPresc".equals(prescType)) params.put("supplement", getSupplement());
        params.put("specialUse", isSpecialUse);
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("decoctSpec", getSelectedDecoctSpec());
        params.put("canNotDecoct", getDecoctIdx());
        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String,Object> params = new HashMap<>();
        if ("externalPresc".equals(prescType)) params.put("supplement", getSupplement());
        params.put("specialUse", isSpecialUse);
        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> params = new HashMap<>();
        if ("externalPresc".equals(prescType)) params.put("supplement", getSupplement());
        params.put("specialUse", isSpecialUse);
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("canNotDecoct", consultInfo.getCanNotDecoctIdx());
        return params;
    }

    @Override
    public void clearHerbSpecial(JsonObject data) {
        super.clearHerbSpecial(data);
    }

    /**
     * Builds a JSON array with one object of regionId, regionName and level per region. An empty
     * list gives "[]".
     */
    public String getDecoctionRegion(List<DecoctionRegionBean> onlyDecoctRegion) {
        LinkedList<Map<String, Object>> regions = new LinkedList<>();
        for (DecoctionRegionBean decoctionRegionBean : onlyDecoctRegion) {
            Map<String, Object> region = new HashMap<>();
            region.put("regionId", decoctionRegionBean.getRegionId());
            region.put("regionName", decoctionRegionBean.getRegionName());
            region.put("level", decoctionRegionBean.getLevel());

            regions.add(region);
        }
        return gson.toJson(regions);
    }

    /**
     * When the keyboard hides, whichever usage field still has focus is posted: the total through
     * postTotalNumChange and the daily value under the "dailyNum" key.
     */
    @Override
    public void keyboardChange(boolean isShown) {
        if (!isShown) {
            if (editTotalNum.isFocused()) postTotalNumChange();
            if (editDailyNum.isFocused()) postNumParamByKey("dailyNum");
        }
    }

    /**
     * The "prescType" entry carries the argument, which the tab handlers pass as the current type.
     * The supplement is added when the current type equals the EXTERNAL pid.
     */
    public final void submitPrescTypeChange(String pendingPrescType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("prescType", pendingPrescType);
        params.put("decoctType", getDecoctIdx());
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("decoctFormat", getSelectedDecoctSpec());

        if (prescType.equals(PrescTypeEnum.EXTERNAL.getPid())) params.put("supplement", getSupplement());
        prescribePresenterV2.oralAndExternalChange(params);
    }

    /**
     * Sends only when editPrescFee is bound, and sets totalNumPosted first. An empty total is sent
     * as "0".
     */
    public final void postTotalNumChange() {
        if (editPrescFee != null) {
            totalNumPosted = true;
            String totalNum = getString(editTotalNum);
            prescribePresenterV2.postTotalNum(patientId, phoneNumber, TextUtils.isEmpty(totalNum) ? "0" : totalNum, isTemplate);
        }
    }
}
