/*
 * Builds the herb and external prescription form on top of CommonTemplateFragment. It wires the
 * dosage inputs, the oral/external tabs, the decoction tabs and the specification chips to
 * consultInfo, and packs their state into request maps for prescribePresenter and
 * decoctionPresenter. User actions go out as presenter calls. Success callbacks write the returned
 * values back into consultInfo and refresh the views. Switching between oral and external goes
 * through the server when the pharmacy allows it, and the target type waits in pendingPrescType
 * until the answer arrives. The update methods assume findTakeView has already bound the views
 * they touch.
 */
package fragment.prescribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bean.prescribe.PharmacyAndTypeBean;
import bean.prescribe.PrescribeDetailBean;

import butterknife.BindString;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.enumBean.DecoctionTypeEnum;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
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

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Typed to ConsultInfoHerbExternal, so consultInfo carries the herb, decoction and special-use
 * data read throughout; it also receives decoction callbacks as an IDecoctionView.
 */
public class HerbAndExternalFragment extends
        CommonTemplateFragment<ConsultInfoHerbExternal> implements IDecoctionView {
    /**
     * Label strings from resources; updateUsageLabels chooses among them by the special-use flag
     * and by prescType.
     */
    @BindString(R.string.herbNormalTwo)
    public String herbTakeTwo;
    @BindString(R.string.herbNormalThree)
    public String herbTakeThree;
    @BindString(R.string.herbFour)
    public String herbFour;
    @BindString(R.string.normalUsage)
    public String normalUsage;
    @BindString(R.string.herbSpecialThree)
    public String specialTakeTwo;
    @BindString(R.string.herbSpecialTwo)
    public String herbSpecialTwo;
    @BindString(R.string.externalSpecialTwo)
    public String externalSpecialTwo;
    @BindString(R.string.externalFour)
    public String externalFour;
    @BindString(R.string.specialUsage)
    public String specialUsage;
    /**
     * Shown by checkData when an external prescription has an empty supplement.
     */
    @BindString(R.string.toastSupplement)
    public String toastSupplement;
    /**
     * These two texts are swapped inside prescLabel when the oral/external switch succeeds.
     */
    @BindString(R.string.usageOrally)
    public String usageOrally;
    @BindString(R.string.usageExternal)
    public String usageExternal;
    /**
     * Kept in a field so findTakeView can remove the previous watcher before adding a new one.
     */
    public TextWatcher herbTextWatcher;
    public TextView tvContentTwo;
    public TextView tvContentThree;
    public TextView tvContentFour;
    public TextView tvIn;
    public TextView tvOut;
    public RelativeLayout layoutSupplement;
    /**
     * Target type chosen by a tab click before the server switch; successOralAndExternalChange
     * reads it to decide which tab ends up selected.
     */
    public String pendingPrescType;
    /**
     * Created in onCreate; used for decoction region requests and for clearing the decoction
     * dialog.
     */
    public DecoctionPresenter decoctionPresenter;

    /**
     * Looks up the dosage views inside viewOne, sets their first state from consultInfo and
     * prescType, then attaches the text, focus and click listeners.
     */
    @Override
    public void findTakeView() {
        editTotalNum = viewOne.findViewById(R.id.edit_totalNum);
        editDailyNum = viewOne.findViewById(R.id.edit_dailyNum);
        editTime = viewOne.findViewById(R.id.edit_time);
        layoutSupplement = viewOne.findViewById(R.id.layout_supplement);
        editHerbNoteThree = viewOne.findViewById(R.id.edit_supplement);
        tvHerbCountOne = viewOne.findViewById(R.id.tv_special_usage);
        tvSpecialPrompt = viewOne.findViewById(R.id.tv_special_prompt);
        tvContentTwo = viewOne.findViewById(R.id.tv_content_two);
        tvContentThree = viewOne.findViewById(R.id.tv_content_three);
        tvContentFour = viewOne.findViewById(R.id.tv_content_four);
        tvIn = viewOne.findViewById(R.id.tv_in);
        tvOut = viewOne.findViewById(R.id.tv_out);
        // Template mode has no oral/external switch, so both tabs are hidden.
        if (isTemplate) {
            tvIn.setVisibility(View.GONE);
            tvOut.setVisibility(View.GONE);
        }

        updateSpecialUseVisibility(consultInfo.isSupportSpecialUse(), consultInfo.isSpecialUse());
        updateSupplementLayout();

        // At most one tab is selected. If prescType is neither string, neither tab is selected.
        tvIn.setSelected(prescType.equals("herbPresc"));
        tvOut.setSelected(prescType.equals("externalPresc"));

        // Without this removal, each repeated call would stack another watcher on the same field,
        // and every keystroke would run the cost update several times.
        if (herbTextWatcher != null) {
            editTotalNum.removeTextChangedListener(herbTextWatcher);
        }
        herbTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                // Recomputes the cost on every keystroke once a herb price is known.
                if (!TextUtils.isEmpty(herbPrice)) {
                    updateHerbCost(herbPrice);
                }
                String type = consultInfo.getUsageSetting().getDailyNumType();
                // Under special use, when the daily amount is a picker or disabled, it mirrors the
                // total; for example, typing 7 in the total also sets the daily field to 7.
                if (isSpecialUse) {
                    if (type.equals("picker") || type.equals("disable")) {
                        editDailyNum.setText(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editTotalNum.addTextChangedListener(herbTextWatcher);
        // Leaving the total field sends it to the server through postTotalNum.
        editTotalNum.setOnFocusChangeListener((view, hasFocus) -> onTotalNumFocusChanged(view, hasFocus));
        tvHerbCountOne.setOnClickListener(view -> onSpecialUsageClick(view));
        tvIn.setOnClickListener(view -> onHerbTabClick(view));
        tvOut.setOnClickListener(view -> onExternalTabClick(view));
    }

    private void onTotalNumFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            postTotalNum();
        }
    }

    /**
     * Sends the current dosage texts with the current special-use flag; successChangeSpecialUse
     * applies the reply.
     */
    private void onSpecialUsageClick(View view) {
        prescribePresenter.specialUseChange(pharmacyId, prescType, getString(editTotalNum), getString(editDailyNum),
                getString(editTime), isSpecialUse, patientId, phoneNumber, isTemplate);
    }

    /**
     * A tap on the already selected tab does nothing. Going from external to herb asks the server
     * only when the pharmacy switch is on; otherwise the pharmacy list is requested instead.
     */
    private void onHerbTabClick(View view) {
        if (view.isSelected()) {
            return;
        }
        if (prescType.equals("externalPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "herbPresc";
            // Passes the current type, not the target; the target waits in pendingPrescType.
            requestOralAndExternalChange(prescType);
        } else {
            requestPharmacyList();
        }
    }

    /**
     * Mirror of onHerbTabClick for moving from herb to external.
     */
    private void onExternalTabClick(View view) {
        if (view.isSelected()) {
            return;
        }
        if (prescType.equals("herbPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "externalPresc";
            requestOralAndExternalChange(prescType);
        } else {
            requestPharmacyList();
        }
    }

    /**
     * The tag is the enum index stored by buildDecoctionTabs. A non-DJ tab is selected locally and
     * the spec chips and region line are hidden. The DJ tab is selected locally only when regions
     * and specs are both known and it is not yet selected. In every other case the presenter is
     * asked for regions, including a tap on an already selected DJ tab.
     */
    private void onDecoctionTabClick(TextView tvContent, Object o) throws Exception {
        int tag = (int) tvContent.getTag();
        if (tag != DecoctionTypeEnum.DJ.getIndex()) {
            // Stops at the first selected child, relying on single selection among the tabs.
            for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
                View childAt = flowDecoctionTab.getChildAt(i);
                View tv = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
                if (tv.isSelected()) {
                    tv.setSelected(false);
                    break;
                }
            }
            flowSpecifications.setVisibility(View.GONE);
            tvContent.setSelected(true);
            consultInfo.setCanNotDecoctIdx(tag);
            tvRegion.setVisibility(View.GONE);
        } else {
            // Requires stored regions and an unselected DJ tab before the local path is
            // considered.
            if (consultInfo.getOnlyDecoctRegion().size() > 0 && !tvContent.isSelected()) {
                if (consultInfo.getOnlyDecoctSpec().size() > 0) {
                    for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
                        View childAt = flowDecoctionTab.getChildAt(i);
                        View tv = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
                        if (tv.isSelected()) {
                            tv.setSelected(false);
                            break;
                        }
                    }
                    tvContent.setSelected(true);
                    flowSpecifications.setVisibility(View.VISIBLE);
                    tvRegion.setVisibility(View.VISIBLE);
                    consultInfo.setCanNotDecoctIdx(tag);
                    return;
                } else {
                    decoctionPresenter.getDecoctionRegion(pharmacyName,
                            patientId, phoneNumber, consultInfo.getOnlyDecoctRegion());
                }
            } else {
                decoctionPresenter.getDecoctionRegion(pharmacyName,
                        patientId, phoneNumber, consultInfo.getOnlyDecoctRegion());
            }
        }
    }

    /**
     * Keeps single selection among the specification chips; tapping the selected chip is ignored.
     */
    private void onSpecificationClick(View view) {
        if (view.isSelected()) {
            return;
        }
        for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
            View childAt = flowSpecifications.getChildAt(i);
            View tv = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
            if (tv.isSelected()) {
                tv.setSelected(false);
                break;
            }
        }
        view.setSelected(true);
    }

    /**
     * The prompt appears only when special use is on and the prompt text is not empty; the toggle
     * itself follows supportSpecialUse.
     */
    public final void updateSpecialUseVisibility(boolean supportSpecialUse, boolean specialUse) {
        tvHerbCountOne.setVisibility(supportSpecialUse ? View.VISIBLE : View.GONE);
        tvSpecialPrompt.setText(consultInfo.getSpecialUsePrompt());
        tvSpecialPrompt.setVisibility(specialUse && !TextUtils.isEmpty(consultInfo.getSpecialUsePrompt()) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * The supplement field is shown only for external prescriptions.
     */
    public final void updateSupplementLayout() {
        layoutSupplement.setVisibility(prescType.equals("externalPresc") ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Builds an ordered map for the switch request. decoctType is -1 when the decoction section is
     * hidden, and decoctFormat is empty when no chip is shown or selected. The supplement is added
     * only when prescType equals the pid of PrescTypeEnum.EXTERNAL.
     */
    public final void requestOralAndExternalChange(String currentType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("prescType", currentType);
        params.put("decoctType", getDecoctIdx());
        params.put("onlyDecoctRegion", getDecoctionRegion());
        params.put("decoctFormat", getSelectedDecoctSpec());
        if (prescType.equals(PrescTypeEnum.EXTERNAL.getPid())) {
            params.put("supplement", getSupplement());
        }
        prescribePresenter.oralAndExternalChange(params);
    }

    @Override
    public void keyboardChange(boolean keyboardShow) {
        // When the keyboard closes, the field may keep focus, so the blur listener would not fire;
        // the focused value is posted here instead.
        if (!keyboardShow) {
            if (editTotalNum.isFocused()) {
                postTotalNum();
            }
            if (editDailyNum.isFocused()) {
                postNumParam("dailyNum");
            }
        }
    }

    /**
     * Skipped in template mode and while editPrescFee is null. The flag is set before the request,
     * and an empty total is sent as "0".
     */
    public final void postTotalNum() {
        if (!isTemplate && editPrescFee != null) {
            isPostTotalNum = true;
            String total = getString(editTotalNum);
            prescribePresenter.postTotalNum(patientId, phoneNumber, TextUtils.isEmpty(total) ?
                    "0" : total);
        }
    }

    /**
     * -1 stands for no decoction choice while the section is hidden; otherwise returns the stored
     * tab index.
     */
    public int getDecoctIdx() {
        if (layoutDecoction.getVisibility() == View.GONE) {
            return -1;
        }
        return consultInfo.getCanNotDecoctIdx();
    }

    public String getDecoctionRegion() {
        return getDecoctionRegion(consultInfo.getOnlyDecoctRegion());
    }


    /**
     * Returns the tag, which is the bare format, of the selected chip. Returns an empty string
     * when the chips are hidden or none is selected.
     */
    public String getSelectedDecoctSpec() {
        if (flowSpecifications.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < flowSpecifications.getChildCount(); i++) {
                View childAt = flowSpecifications.getChildAt(i);
                View tv = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
                if (tv.isSelected()) {
                    return (String) tv.getTag();
                }
            }
        }
        return "";
    }

    public String getSupplement() {
        return getString(editHerbNoteThree);
    }


    /**
     * Serializes each region to an object with regionId, regionName and level, in list order; an
     * empty list gives an empty JSON array.
     */
    public String getDecoctionRegion(List<DecoctionRegionBean> data) {
        List<Map<String, Object>> planRegionBeanList = new LinkedList<>();
        for (DecoctionRegionBean bean : data) {
            Map<String, Object> map = new HashMap<>();
            map.put("regionId", bean.getRegionId());
            map.put("regionName", bean.getRegionName());
            map.put("level", bean.getLevel());
            planRegionBeanList.add(map);
        }
        return gson.toJson(planRegionBeanList);
    }

    /**
     * Only the DJ choice shows a region line. A fixed label is followed by the names joined by
     * single spaces; for example, regions A and B give the label then "A B". With no regions the
     * line is hidden.
     */
    public final void updateDecoctRegionText(List<DecoctionRegionBean> decoctionRegionBeans) {
        if (consultInfo.getCanNotDecoctIdx() != DecoctionTypeEnum.DJ.getIndex()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (decoctionRegionBeans != null && decoctionRegionBeans.size() > 0) {
            sb.append("患者地区：");
            for (int i = 0; i < decoctionRegionBeans.size(); i++) {
                sb.append(decoctionRegionBeans.get(i).getRegionName());
                if (i != decoctionRegionBeans.size() - 1) {
                    sb.append(" ");
                }
            }
            tvRegion.setText(sb);
            tvRegion.setVisibility(View.VISIBLE);
        } else {
            tvRegion.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list in consultInfo first, so saveInstanceSpec and the DJ tab check see the same
     * specs. Then it rebuilds one chip per spec. For example, format "200" with unit "ml" shows
     * "200ml", while the tag keeps only "200" for getSelectedDecoctSpec.
     */
    @Override
    public void updateDecoctionSpec(List<DecoctSpec> data) {
        consultInfo.setOnlyDecoctSpec(data);
        flowSpecifications.removeAllViews();
        for (DecoctSpec spec : data) {
            View childView = LayoutInflater.from(mContext).
                    inflate(R.layout.radius_16_orange_sg_same_width, flowSpecifications, false);
            TextView tvContent = childView.findViewById(com.zenmerix.amap.R.id.tv_content);
            tvContent.setText((spec.getFormat()).concat(spec.getUnit()));
            tvContent.setTag(spec.getFormat());
            flowSpecifications.addView(childView);
            tvContent.setSelected(spec.getChecked());
            tvContent.setOnClickListener(view -> {
                onSpecificationClick(view);
            });
        }
    }

    public final void updateSupplement() {
        editHerbNoteThree.setText(consultInfo.getSupplement());
    }

    /**
     * Template mode skips the optional fields and cost details and fills the template variant
     * instead.
     */
    @Override
    public void fillUI() {
        commonUI();
        if (!isTemplate) {
            fillOptional();
            fillCostDetail(consultInfo.getHerbPrice(),
                    consultInfo.getCostDetail(),
                    prescribeDetailBean.isConsultFeeShow(),
                    prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }

    @Override
    public void fillOptional(boolean showOptional,
                             String specialDecoction,
                             boolean showInquiryFee,
                             String inquiryFee,
                             String courierFee,
                             int payType) {
        super.fillOptional(showOptional, specialDecoction, showInquiryFee, inquiryFee, courierFee,
                payType);
        // The section shows only when decoction is offered by proxy. Tabs are built before the
        // chips and the region line, because both depend on the stored tab index.
        layoutDecoction.setVisibility(consultInfo.isDecoctionAgent() ?
                View.VISIBLE : View.GONE);
        buildDecoctionTabs();
        updateDecoctionSpec(consultInfo.getOnlyDecoctSpec());
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
    }

    /**
     * Creates one tab per DecoctionTypeEnum constant, tagged with its index. The ALL tab is
     * disabled when decoction is unsupported. For patients of the USER_BAIDU source type, DJ and
     * ZJ are disabled and unselected, and the source notice is shown. Chip visibility follows
     * whether the stored index is DJ.
     */
    @SuppressLint("CheckResult")
    public final void buildDecoctionTabs() {
        DecoctionTypeEnum[] values = DecoctionTypeEnum.values();
        flowDecoctionTab.removeAllViews();
        for (DecoctionTypeEnum typeEnum : values) {
            LinearLayout childView =
                    (LinearLayout) LayoutInflater.from(mContext).
                            inflate(R.layout.radius_16_orange_sg_view,
                                    flowDecoctionTab, false);
            TextView tvContent = childView.findViewById(com.zenmerix.amap.R.id.tv_content);
            tvContent.setText(typeEnum.getType());
            tvContent.setTag(typeEnum.getIndex());
            flowDecoctionTab.addView(childView);
            if (!consultInfo.isDecoctSupport() &&
                    typeEnum.getIndex() == DecoctionTypeEnum.ALL.getIndex()) {
                tvContent.setEnabled(false);
            } else {
                if (consultInfo.getCanNotDecoctIdx() == typeEnum.getIndex()) {
                    tvContent.setSelected(true);
                }
                if (prescribeDetailBean.getPatientInfo().getPatientSource()
                        .equals(EnumUserType.USER_BAIDU.getSource())) {
                    // 百度来源的患者不可选DJ及ZJ
                    if (typeEnum.getIndex() == DecoctionTypeEnum.DJ.getIndex() ||
                            typeEnum.getIndex() == DecoctionTypeEnum.ZJ.getIndex()) {
                        tvContent.setEnabled(false);
                        tvContent.setSelected(false);
                    }
                }
                // Recomputed on each enabled tab, always with the same result.
                flowSpecifications.setVisibility(consultInfo.getCanNotDecoctIdx() ==
                        DecoctionTypeEnum.DJ.getIndex() ? View.VISIBLE : View.GONE);
            }

            // Set inside the loop, so it runs once per tab with the same outcome.
            if (prescribeDetailBean.getPatientInfo().getPatientSource()
                    .equals(EnumUserType.USER_BAIDU.getSource())) {
                tvBaiduDecoctNo.setVisibility(View.VISIBLE);
            } else {
                tvBaiduDecoctNo.setVisibility(View.GONE);
            }

            // throttleFirst drops repeat taps within one second, so a double tap cannot fire two
            // region requests.
            RxView.clicks(tvContent).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                onDecoctionTabClick(tvContent, o);
            });
        }
    }

    /**
     * While special use is on, the toggle shows normalUsage, the text to switch back; otherwise it
     * shows specialUsage. The fourth line depends only on prescType.
     */
    public final void updateUsageLabels() {
        if (isSpecialUse) {
            tvHerbCountOne.setText(normalUsage);
            if (prescType.equals("herbPresc")) {
                tvContentTwo.setText(herbSpecialTwo);
            } else {
                tvContentTwo.setText(externalSpecialTwo);
            }
            tvContentThree.setText(specialTakeTwo);
        } else {
            tvHerbCountOne.setText(specialUsage);
            tvContentTwo.setText(herbTakeTwo);
            tvContentThree.setText(herbTakeThree);
        }
        if (prescType.equals("herbPresc")) {
            tvContentFour.setText(herbFour);
        } else {
            tvContentFour.setText(externalFour);
        }
    }

    /**
     * Copies the dosage values into the fields before setEditable and the labels. The non-support
     * toast runs last, because it clears the times field just filled.
     */
    public final void fillHerbFields() {
        editTotalNum.setText(consultInfo.getTotalNum());
        editDailyNum.setText(consultInfo.getDailyNum());
        editTime.setText(consultInfo.getTimes());
        setEditable();
        updateUsageLabels();
        toastDecoctNonSupport(consultInfo.getDecoctNonsupportTimesText());
    }


    /**
     * A non-empty message clears the times field and is shown centred; nothing happens before
     * editTime is bound.
     */
    public void toastDecoctNonSupport(String toast) {
        if (!TextUtils.isEmpty(toast) && editTime != null) {
            editTime.setText("");
            ToastUtil.showCenter(mContext, toast);
        }
    }

    /**
     * Code "1062" shows the message, drops the chosen regions, hides the region line and resets
     * the tabs using the response's decoctSupport flag. It returns true so the caller treats it as
     * handled; any other code returns false.
     */
    @Override
    public boolean errorSendSpecialCode(String code, String message, Object data) {
        switch (code) {
            case "1062":
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
                JsonObject jsonObject = gson.toJsonTree(data).getAsJsonObject();
                consultInfo.setOnlyDecoctRegion(null);
                updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
                resetDecoctionTabs(jsonObject.get("decoctSupport").getAsBoolean());
                return true;
            default:
                return false;
        }
    }

    /**
     * Deselects DJ, stores -1 as the tab index and hides the chips. The ALL tab is enabled only
     * when decoctSupport is true.
     */
    public final void resetDecoctionTabs(boolean decoctSupport) {
        int childCount = flowDecoctionTab.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = flowDecoctionTab.getChildAt(i);
            TextView tvContent = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
            int index = (int) tvContent.getTag();
            if (index == DecoctionTypeEnum.DJ.getIndex()) {
                tvContent.setSelected(false);
                consultInfo.setCanNotDecoctIdx(-1);
                flowSpecifications.setVisibility(View.GONE);
            }
            if (index == DecoctionTypeEnum.ALL.getIndex()) {
                tvContent.setEnabled(decoctSupport);
            }
        }
    }

    /**
     * Writes the current chip selection into the spec list, so a rebuild after restore reselects
     * it. With nothing selected, the stored flags stay as they were.
     */
    public void saveInstanceSpec() {
        String decoctionSpec = getSelectedDecoctSpec();
        if (!TextUtils.isEmpty(decoctionSpec)) {
            for (DecoctSpec decoctSpec : consultInfo.getOnlyDecoctSpec()) {
                decoctSpec.setChecked(decoctSpec.getFormat().equals(decoctionSpec));
            }
        }
    }

    /**
     * Takes the returned consultInfo. Outside template mode it is shared with prescribeDetailBean,
     * so both stay the same object before the form is refilled.
     */
    @Override
    public void updateUI(Intent data) {
        super.updateUI(data);
        consultInfo = (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfo");
        if (!isTemplate) {
            prescribeDetailBean.setConsultInfo(consultInfo);
        }
        fillUI();
    }

    @Override
    public void commonUI() {
        // Herb rows are filled first; dosage fields only when showTakeInfo is set; the supplement
        // text last.
        super.commonUI();
        fillHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        if (showTakeInfo) {
            fillHerbFields();
        }
        updateSupplement();
    }

    /**
     * Full prescribe request: the supplement only for external, plus the special-use flag,
     * regions, the selected spec and the decoction index, which is -1 when the section is hidden.
     */
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> hash = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            hash.put("supplement", getSupplement());
        }
        hash.put("specialUse", isSpecialUse);
        hash.put("onlyDecoctRegion", getDecoctionRegion());
        hash.put("decoctSpec", getSelectedDecoctSpec());
        hash.put("canNotDecoct", getDecoctIdx());
        return hash;
    }

    /**
     * Unlike paramsSpecialPrescribe, this sends the stored decoction index even when the section
     * is hidden, and sends no spec.
     */
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> hash = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            hash.put("supplement", getSupplement());
        }
        hash.put("specialUse", isSpecialUse);
        hash.put("onlyDecoctRegion", getDecoctionRegion());
        hash.put("canNotDecoct", consultInfo.getCanNotDecoctIdx());
        return hash;
    }

    /**
     * Saving a template sends only the supplement, for external, and the special-use flag.
     */
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> hash = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            hash.put("supplement", getSupplement());
        }
        hash.put("specialUse", isSpecialUse);
        return hash;
    }

    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> detail, String prescType, Map<String, Object> params) {
        // After the base class applies the new pharmacy, the decoction dialog state is cleared.
        super.successChangePharmacy(detail, prescType, params);
        decoctionPresenter.clearDecoctionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Aligns the stored daily amount with the total before any view is filled, using the same
        // rule as the text watcher; for example, a total of "5" makes the daily amount "5".
        super.onCreate(savedInstanceState);
        // 特殊用药且每日量不可自由填写时，每日量与总量保持一致
        String type = consultInfo.getUsageSetting().getDailyNumType();
        if (consultInfo.isSpecialUse()) {
            if (type.equals("picker") || type.equals("disable")) {
                consultInfo.setDailyNum(consultInfo.getTotalNum());
            }
        }
        // Created after the base call, so it is ready before any tab click uses it.
        decoctionPresenter = new DecoctionPresenter(mContext, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the chip choice and current herb rows into consultInfo before the base class saves
        // state.
        saveInstanceSpec();
        consultInfo.setHerbInfos(getHerbs());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK. This branch replaces consultInfo and the pharmacy
        // with the returned model and resets the sign singleton. mergerTplNum defaults to 1 when
        // absent.
        if (requestCode == 1010 && resultCode == -1) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoHerbExternal consultHerbInfo =
                    (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfoModel");
            int mergerNum = data.getIntExtra("mergerTplNum", 1); // 合并处方个数
            if (consultHerbInfo != null) {
                consultInfo = consultHerbInfo;
                pharmacyId = consultInfo.getPharmacyId();
                pharmacyName = consultInfo.getPharmacyName();
                // Copies the note still in the field into the new model before fillUI, because
                // updateSupplement would otherwise overwrite it with the model's value.
                if (mergerNum > 1) { // 合并处方，将备注信息保存
                    consultHerbInfo.setSupplement(getString(editHerbNoteThree));
                }
                if (!isTemplate) {
                    prescribeDetailBean.setPrescFee(consultInfo.getCostDetail().getPrescFee());
                }
                fillUI();
            }
        } else if (requestCode == 1008 && resultCode == -1) {
            super.onActivityResult(requestCode, resultCode, data);
            SpecialUseMap specialUseMap = (SpecialUseMap) data.getSerializableExtra("specialUse");
            if (specialUseMap != null) {
                editTotalNum.setText(specialUseMap.getTotalNum());
                editDailyNum.setText(specialUseMap.getDailyNum());
                editTime.setText(specialUseMap.getTimes());
                isSpecialUse = specialUseMap.isSpecialUse();
                consultInfo.setUsageSetting(specialUseMap.getUsageSetting());
                consultInfo.setTotalNum(specialUseMap.getTotalNum());
                consultInfo.setDailyNum(specialUseMap.getDailyNum());
                consultInfo.setTimes(specialUseMap.getTimes());
                consultInfo.setSpecialUse(isSpecialUse);
                updateSpecialUseVisibility(specialUseMap.isSupportSpecialUse(), isSpecialUse);
                tvSpecialPrompt.setText(specialUseMap.getSpecialUsePrompt());
                tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(specialUseMap.getSpecialUsePrompt()) ?
                        View.VISIBLE : View.GONE);
                setEditable();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The tab to select comes from pendingPrescType. The prescLabel texts are swapped, for example
     * the external usage word replaced by the oral one. Doctor advice is visible only for herb.
     * The response then supplies the specs, advice and supplement.
     */
    @Override
    public void successOralAndExternalChange(Object data) {
        super.successOralAndExternalChange(data);
        if (pendingPrescType.equals("herbPresc")) {
            tvIn.setSelected(true);
            tvOut.setSelected(false);
            prescType = "herbPresc";
            updateSupplementLayout();
            tvPharmacy.setText(String.format(strPharmacyAndType,
                    prescLabel.replace(usageExternal, usageOrally),
                    pharmacyName));
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            // Overwritten below by the response's doctorAdvice, so the server value is what stays.
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        } else {
            tvOut.setSelected(true);
            tvIn.setSelected(false);
            prescType = "externalPresc";
            updateSupplementLayout();
            tvPharmacy.setText(String.format(strPharmacyAndType,
                    prescLabel.replace(usageOrally, usageExternal),
                    pharmacyName));
            layoutDoctorAdvice.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        JsonObject jsonObject = gson.toJsonTree(data).getAsJsonObject();
        // Assumes the response holds specification, doctorAdvice and supplement keys; the spec
        // array is parsed into DecoctSpec objects for the chip rebuild.
        JsonElement jsonElement = jsonObject.get("specification").getAsJsonArray();
        String doctorAdvice = jsonObject.get("doctorAdvice").getAsString();
        String supplement = jsonObject.get("supplement").getAsString();

        List<DecoctSpec> decoctSpecList = gson.fromJson(jsonElement.toString(),
                new TypeToken<List<DecoctSpec>>() {
                }.getType());
        etDoctorAdvice.setText(doctorAdvice);
        consultInfo.setSupplement(supplement);
        editHerbNoteThree.setText(supplement);
        updateDecoctionSpec(decoctSpecList);
        updateUsageLabels();
    }

    /**
     * Shows the optional toast, then stores the returned dosage and setting in consultInfo.
     * fillHerbFields then reads them back into the fields and labels.
     */
    @Override
    public void successChangeSpecialUse(SpecialUseMap specialUse) {
        if (!TextUtils.isEmpty(specialUse.getToast())) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), specialUse.getToast());
        }
        isSpecialUse = specialUse.isSpecialUse();
        consultInfo.setUsageSetting(specialUse.getUsageSetting());
        consultInfo.setTotalNum(specialUse.getTotalNum());
        consultInfo.setDailyNum(specialUse.getDailyNum());
        consultInfo.setTimes(specialUse.getTimes());
        consultInfo.setSpecialUse(isSpecialUse);
        fillHerbFields();
        tvSpecialPrompt.setText(specialUse.getSpecialUsePrompt());
        tvSpecialPrompt.setVisibility(isSpecialUse && !TextUtils.isEmpty(
                consultInfo.getSpecialUsePrompt()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes DJ the stored choice with the given regions. The loop selects only the DJ tab and
     * shows the chips; the message, if any, clears the times field.
     */
    @Override
    public void changeDecoction(List<DecoctionRegionBean> onlyDecoctRegion, String msg) {
        consultInfo.setCanNotDecoctIdx(DecoctionTypeEnum.DJ.getIndex());
        consultInfo.setOnlyDecoctRegion(onlyDecoctRegion);
        updateDecoctRegionText(consultInfo.getOnlyDecoctRegion());
        toastDecoctNonSupport(msg);
        for (int i = 0; i < flowDecoctionTab.getChildCount(); i++) {
            View childAt = flowDecoctionTab.getChildAt(i);
            View tv = childAt.findViewById(com.zenmerix.amap.R.id.tv_content);
            int tag = (int) tv.getTag();
            if (DecoctionTypeEnum.DJ.getIndex() == tag) {
                tv.setSelected(true);
                flowSpecifications.setVisibility(View.VISIBLE);
            } else {
                tv.setSelected(false);
            }
        }
    }

    /**
     * Same pharmacy keeps the current decoction index; a different one forces DJ.
     * checkCanNotDecoct is false for this switch.
     */
    @Override
    public void decoctionChangePharmacy(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfo, List<DecoctionRegionBean> decoctionRegions) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("onlyDecoctRegion", getDecoctionRegion(decoctionRegions));
        params.put("checkCanNotDecoct", false);
        if (pharmacyInfo.getPid().equals(pharmacyId)) {
            params.put("canNotDecoct", consultInfo.getCanNotDecoctIdx());
        } else {
            params.put("canNotDecoct", DecoctionTypeEnum.DJ.getIndex());
        }
        srPharmacyAndTypeSwitch(prescType, pharmacyInfo.getPid(), params);
    }

    /**
     * Runs only after the base checks pass. Under special use, all three fields must be filled and
     * daily must be at least total; for example, total 7 with daily 5 fails. Otherwise daily must
     * not exceed total; for example, total 7 with daily 10 fails. External prescriptions also need
     * a supplement.
     */
    @Override
    public boolean checkData() {
        if (super.checkData()) {
            //可特殊用药
            if (isSpecialUse) {
                if (TextUtils.isEmpty(getString(editTotalNum)) || TextUtils.isEmpty(getString(editDailyNum)) || TextUtils.isEmpty(getString(editTime))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastWriteSpecialUsage);
                    return false;
                }
                if (Double.parseDouble(getString(editDailyNum)) < Double.parseDouble(getString(editTotalNum))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                    return false;
                }
            } else {
                //不可特殊用药
                if (Double.parseDouble(getString(editDailyNum)) > Double.parseDouble(getString(editTotalNum))) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strDailyMinTotal);
                    return false;
                }
            }
            if (prescType.equals("externalPresc")) {
                if (TextUtils.isEmpty(getString(editHerbNoteThree))) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), toastSupplement);
                    // Puts the supplement field into its error state (-1) alongside the toast.
                    editHerbNoteThree.changeState(-1);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void clearHerbSpecial(JsonObject jsonTree) {
        super.clearHerbSpecial(jsonTree);
    }
}
