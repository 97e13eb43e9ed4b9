/*
 * Runs the herbal and external prescription editor on top of CommonTemplateFragment. It binds the
 * dosage inputs, the herb/external tabs, the decoction-type tabs, the specification chips and the
 * patient-region line. The state lives in consultInfo (cast to ConsultInfoHerbExternal), prescType
 * and isSpecialUse, plus the selected flags and tags on tab views, which getDecoctIdx and
 * getSelectedDecoctSpec read back when building requests. Clicks hand current values to
 * prescribePresenter, decoctionPresenter or a fresh PrescribeSpecialPresenter, and their callbacks
 * (successOralAndExternalChange, changeDecoction, successChangeSpecialUse, updateDecoctionSpec)
 * write results back into consultInfo and redraw. pendingPrescType must be set before
 * submitOralAndExternalChange, because the success callback reads it.
 */
package fragment.prescNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zenmerix.doctor.activities.PharmacyActivity;
import com.zenmerix.mvp.bean.enumBean.DecoctionTypeEnum;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
import com.zenmerix.mvp.bean.prescribe.PackageInfo;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.function.prescribe.Decotion.DecoctionPresenter;
import com.zenmerix.mvp.function.prescribe.Decotion.IDecoctionView;
import com.zenmerix.mvp.single.SignHerbSingle;

import function.prescribe.special.IConcentratedView;
import function.prescribe.special.PrescribeSpecialPresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import com.zenmerix.basemodule.utils.ToastUtil;

public class HerbAndExternalFragment extends CommonTemplateFragment<ConsultInfoHerbExternal> implements IDecoctionView, IConcentratedView {

    /**
     * String resources injected by ButterKnife. In this class, specialUsage and normalUsage swap
     * on the special-use toggle, usageOrally and usageExternal are swapped inside prescLabel when
     * the tab changes, and toastSupplement is the validation message.
     */
    @BindString(R.string.specialUsage)
    public String specialUsage;
    @BindString(R.string.herbNormalFour1)
    public String herbNormalFour1;
    @BindString(R.string.herbNormalFour2)
    public String herbNormalFour2;
    @BindString(R.string.herbSpecialTwo)
    public String herbSpecialTwo;
    @BindString(R.string.herbNormalTwo)
    public String herbTakeTwo;
    @BindString(R.string.herbNormalThree2)
    public String herbNormalThree2;
    @BindString(R.string.herbNormalThreeDaily)
    public String herbNormalThreeDaily;
    @BindString(R.string.herbNormalThree)
    public String herbTakeThree;
    @BindString(R.string.herbSpecialThree)
    public String specialTakeTwo;
    @BindString(R.string.externalSpecialTwo)
    public String externalSpecialTwo;
    @BindString(R.string.usageOrally)
    public String usageOrally;
    @BindString(R.string.usageExternal)
    public String usageExternal;
    @BindString(R.string.normalUsage)
    public String normalUsage;
    @BindString(R.string.herbFour)
    public String herbFour;
    @BindString(R.string.externalFour)
    public String externalFour;
    @BindString(R.string.toastSupplement)
    public String toastSupplement;

    /**
     * Created in onCreate, so it is null before that callback has run.
     */
    public DecoctionPresenter decoctionPresenter;
    public TextView tvHerbTab;
    public TextView tvExternalTab;
    public TextView tvContentTwo;
    public TextView tvContentThree;
    public TextView tvContentFour;
    public TextView tvContentFive;
    /**
     * Held so findTakeView can detach the previous watcher before attaching a new one; otherwise
     * repeated calls would stack watchers on the same field.
     */
    public TextWatcher totalNumWatcher;
    /**
     * Target type recorded by a tab click just before the switch request. It is null until such a
     * click, and successOralAndExternalChange calls equals on it.
     */
    public String pendingPrescType;

    /**
     * Finds every dosage and tab view inside dividerViewF and syncs their text, visibility and
     * selection from consultInfo and prescType, then attaches listeners. In template (simplified)
     * mode both type tabs are hidden. Tab selection is set before updateDecoctWarning because that
     * method reads tvHerbTab.isSelected().
     */
    @Override
    public void findTakeView() {
        editHerbFieldG = dividerViewF.findViewById(R.id.edit_totalNum);
        editHerbFieldH = dividerViewF.findViewById(R.id.edit_dailyNum);
        editHerbFieldI = dividerViewF.findViewById(R.id.edit_time);
        tvHerbNoteL = dividerViewF.findViewById(R.id.tv_special_usage);
        tvHerbNoteMm = dividerViewF.findViewById(R.id.tv_special_prompt);
        tvContentTwo = dividerViewF.findViewById(R.id.tv_content_two);
        tvContentThree = dividerViewF.findViewById(R.id.tv_content_three);
        tvContentFour = dividerViewF.findViewById(R.id.tv_content_four);
        tvContentFive = dividerViewF.findViewById(R.id.tv_content_five);
        tvHerbTab = dividerViewF.findViewById(R.id.tv_in);
        tvExternalTab = dividerViewF.findViewById(R.id.tv_out);
        if (simplified) {
            tvHerbTab.setVisibility(View.GONE);
            tvExternalTab.setVisibility(View.GONE);
        }
        updateSpecialUsePrompt(consultInfo.isSupportSpecialUse(), consultInfo.isSpecialUse());
        updateSupplementVisibility();
        tvHerbTab.setSelected(prescType.equals("herbPresc"));
        tvExternalTab.setSelected(prescType.equals("externalPresc"));
        updateDecoctWarning();

        // Removing the earlier watcher keeps one live listener when this method runs again for the
        // same field.
        if (totalNumWatcher != null) {
            editHerbFieldG.removeTextChangedListener(totalNumWatcher);
        }
        totalNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the herb cost on every keystroke, but only once a herb price is
                // known.
                if (!TextUtils.isEmpty(herbPrice)) {
                    updateHerbCost(herbPrice);
                }
                // In special use, when the daily-count control type is "picker" or "disable", the
                // daily field mirrors the total field. For example, typing 6 as the total also
                // writes 6 into the daily field.
                String type = consultInfo.getUsageSetting().getDailyNumType();
                if (isSpecialUse && (type.equals("picker") || type.equals("disable"))) {
                    editHerbFieldH.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editHerbFieldG.addTextChangedListener(totalNumWatcher);

        // Leaving the total field posts the new total to the server. keyboardChange covers the
        // case where the keyboard closes while the field keeps focus.
        editHerbFieldG.setOnFocusChangeListener((v, hasFocus) -> onTotalNumFocusChange(v, hasFocus));
        tvHerbNoteL.setOnClickListener(v -> onSpecialUseClick(v));

        tvHerbTab.setOnClickListener(v -> onHerbTabClick(v));
        tvExternalTab.setOnClickListener(v -> onExternalTabClick(v));
    }

    /**
     * Posts only on focus loss, so typing a multi-digit total sends a single request rather than
     * one per digit.
     */
    private void onTotalNumFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) { //失去焦点发送网络请求
            postTotalNumChange();
        }
    }

    /**
     * Sends the three dosage fields and the current isSpecialUse flag, letting the presenter
     * decide the toggled state.
     */
    private void onSpecialUseClick(View v) {
        prescribePresenter.specialUseChange(pharmacyId, prescType, getString(editHerbFieldG),
                getString(editHerbFieldH), getString(editHerbFieldI), isSpecialUse, patientId, phoneNumber, simplified);
    }

    /**
     * Re-clicking the selected tab does nothing. When moving from external to herbal and the
     * pharmacy allows switching, the target is stored in pendingPrescType and the request carries
     * the type being left. Otherwise PharmacyActivity opens to pick a pharmacy for the HERB
     * prescription type, with the current herbs serialized to JSON.
     */
    private void onHerbTabClick(View v) {
        if (v.isSelected()) {
            return;
        }
        if (prescType.equals("externalPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "herbPresc";
            submitOralAndExternalChange("externalPresc");
        } else {
            PharmacyActivity.Companion.jumpIntent(arcana, mContext, prescType, getHerbJsonString(),
                    simplified, false, PrescTypeEnum.HERB.getPid(), buildPharmacyParams(), false, getSelectedArea());
        }
    }

    /**
     * Mirror of onHerbTabClick. It switches in place from herbal to external when the pharmacy
     * allows it; otherwise it opens PharmacyActivity for the EXTERNAL prescription type.
     */
    private void onExternalTabClick(View v) {
        if (v.isSelected()) {
            return;
        }
        if (prescType.equals("herbPresc") && consultInfo.isPharmacySwitch()) {
            pendingPrescType = "externalPresc";
            submitOralAndExternalChange("herbPresc");
        } else {
            PharmacyActivity.Companion.jumpIntent(arcana, mContext, prescType, getHerbJsonString(),
                    simplified, false, PrescTypeEnum.EXTERNAL.getPid(), buildPharmacyParams(), false, getSelectedArea());
        }
    }

    /**
     * The tab index comes from the int tag set in buildDecoctionTabs. The DJ tab is selected
     * directly only when both the stored region list and the spec list are non-empty and it is not
     * already selected. Otherwise, including a re-click on a selected DJ tab, decoctionPresenter
     * looks up the region, which this view answers through decoctionChangePharmacy or
     * changeDecoction. Other tabs have no early return, so re-clicking them re-sends the spec
     * request.
     */
    private void onDecoctionTabClick(TextView view, Object one) throws Exception {
        int index = (int) view.getTag();
        if (index == DecoctionTypeEnum.DJ.getIndex()) {
            if (!((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion().isEmpty() && !view.isSelected()
                    && !((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctSpec().isEmpty()) {
                // Clears the first selected tab found and stops. This relies on at most one tab
                // being selected at a time.
                for (int k = 0; k < flowDecoctionTab.getChildCount(); k++) {
                    TextView tView = flowDecoctionTab.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
                    if (tView.isSelected()) {
                        tView.setSelected(false);
                        break;
                    }
                }
                view.setSelected(true);
                flowSpecifications.setVisibility(View.VISIBLE);
                tvRegion.setVisibility(View.VISIBLE);
                consultInfo.setCanNotDecoctIdx(index);
                // Fetches specs for the newly stored index, since getDecoctIdx reads consultInfo's
                // index and not the clicked view.
                sendDecoctionSpecRequest();
            } else {
                decoctionPresenter.getDecoctionRegion(pharmacyName, patientId, phoneNumber,
                        ((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion());
            }
        } else {
            for (int k = 0; k < flowDecoctionTab.getChildCount(); k++) {
                TextView tView = flowDecoctionTab.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
                if (tView.isSelected()) {
                    tView.setSelected(false);
                    break;
                }
            }
            // Non-DJ tabs need neither specs nor a region, so both views are hidden. Hidden specs
            // also make getSelectedDecoctSpec return an empty string.
            flowSpecifications.setVisibility(View.GONE);
            view.setSelected(true);
            consultInfo.setCanNotDecoctIdx(index);
            tvRegion.setVisibility(View.GONE);
            sendDecoctionSpecRequest();
        }
    }

    /**
     * Radio-style selection among spec chips: clicking the selected chip does nothing; otherwise
     * the old chip is cleared and the clicked one selected. No request is sent; the choice is read
     * later through getSelectedDecoctSpec.
     */
    private void onSpecificationClick(View view) {
        if (view.isSelected()) {
            return;
        }
        for (int k = 0; k < flowSpecifications.getChildCount(); k++) {
            TextView tView = flowSpecifications.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
            if (tView.isSelected()) {
                tView.setSelected(false);
                break;
            }
        }
        view.setSelected(true);
    }

    /**
     * After the base fill, the decoction block is shown only for decoction-agent pharmacies. Its
     * visibility drives getDecoctIdx, which returns -1 while the block is hidden. The tabs, chips
     * and region text are then rebuilt from consultInfo.
     */
    @Override
    public void fillOptional(boolean fromScan, String order, boolean doctorCharge, String orderStatus, String amt, int selectIndex) {
        super.fillOptional(fromScan, order, doctorCharge, orderStatus, amt, selectIndex);
        layoutDecoction.setVisibility(consultInfo.isDecoctionAgent() ? View.VISIBLE : View.GONE);
        buildDecoctionTabs();
        updateDecoctionSpec(((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctSpec());
        updateDecoctionRegionText(((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion());
    }

    /**
     * Builds the memo for a pharmacy switch prompted by the region lookup. If the chosen pharmacy
     * is the current one, the stored decoction index is kept; otherwise the index is reset to DJ.
     * Both check flags are sent as false.
     */
    @Override
    public void decoctionChangePharmacy(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean bean, List<DecoctionRegionBean> regionBeanList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("onlyDecoctRegion", getDecoctionRegion(regionBeanList));
        map.put("checkCanNotDecoct", false);
        map.put("pharmacySwitchNew", false);
        int decoctIdx;
        if (bean.getPid().equals(pharmacyId)) {
            decoctIdx = consultInfo.getCanNotDecoctIdx();
        } else {
            decoctIdx = DecoctionTypeEnum.DJ.getIndex();
        }
        map.put("canNotDecoct", decoctIdx);
        srPharmacyAndTypeSwitch("", prescType, bean.getPid(), true, map);
    }

    /**
     * Forces the DJ decoction type with the region list returned by the lookup, shows any
     * non-support toast, then marks only the DJ tab as selected and requests its specs.
     */
    @Override
    public void changeDecoction(List<DecoctionRegionBean> regionBeanList, String toast) {
        // The index must be DJ before updateDecoctionRegionText runs, because that method returns
        // early for any other index.
        consultInfo.setCanNotDecoctIdx(DecoctionTypeEnum.DJ.getIndex());
        ((ConsultInfoHerbExternal) consultInfo).setOnlyDecoctRegion(regionBeanList);
        updateDecoctionRegionText(((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion());
        toastDecoctNonSupport(toast);
        for (int k = 0; k < flowDecoctionTab.getChildCount(); k++) {
            TextView tView = flowDecoctionTab.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
            if (DecoctionTypeEnum.DJ.getIndex() == ((int) tView.getTag())) {
                tView.setSelected(true);
                sendDecoctionSpecRequest();
                flowSpecifications.setVisibility(View.VISIBLE);
            } else {
                tView.setSelected(false);
            }

        }
    }

    /**
     * When the keyboard hides, whichever numeric field still has focus is posted, since no focus
     * change fires in that case.
     */
    @Override
    public void keyboardChange(boolean visible) {
        if (!visible) {
            if (editHerbFieldG.isFocused()) {
                postTotalNumChange();
            }
            if (editHerbFieldH.isFocused()) {
                postNumParamForField("dailyNum");
            }
        }
    }

    /**
     * Returns true only for code "1062". That branch shows the message, clears the stored region
     * and resets the decoction tabs using the decoctSupport flag from the error payload. Any other
     * code returns false, leaving it to the caller.
     */
    @Override
    public boolean errorSendSpecialCode(String code, String msg, Object data) {
        boolean dispose = false;
        switch (code) {
            case "1062":
                dispose = true;
                ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                JsonObject specialMap = gson.toJsonTree(data).getAsJsonObject();
                boolean support = specialMap.get("decoctSupport").getAsBoolean();
                ((ConsultInfoHerbExternal) consultInfo).setOnlyDecoctRegion(null);
                updateDecoctionRegionText(((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion());
                // Runs after the region text update on purpose. The reset sets the index to -1,
                // and updateDecoctionRegionText would then skip hiding the region line.
                resetDecoctionTabs(support);
                break;
        }
        return dispose;
    }

    /**
     * Deselects the DJ tab, clears the stored index to -1 and hides the spec chips. It also
     * enables the ALL tab only when support is true. Other tabs keep their selection.
     */
    public final void resetDecoctionTabs(boolean support) {
        int length = flowDecoctionTab.getChildCount();
        for (int k = 0; k < length; k++) {
            TextView tView = flowDecoctionTab.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
            int index = (int) tView.getTag();
            if (index == DecoctionTypeEnum.DJ.getIndex()) {
                tView.setSelected(false);
                consultInfo.setCanNotDecoctIdx(-1);
                flowSpecifications.setVisibility(View.GONE);
            }
            if (index == DecoctionTypeEnum.ALL.getIndex()) {
                tView.setEnabled(support);
            }
        }
    }

    /**
     * Rewrites the three dosage fields from consultInfo, then updates editability and labels. A
     * non-empty non-support message also clears the times field.
     */
    public final void refreshSpecialUseFields() {
        editHerbFieldG.setText(consultInfo.getTotalNum());
        editHerbFieldH.setText(consultInfo.getDailyNum());
        editHerbFieldI.setText(consultInfo.getTimes());
        setEditable();
        updateUsageLabels();
        toastDecoctNonSupport(consultInfo.getDecoctNonsupportTimesText());
    }

    /**
     * Recreates one tab per DecoctionTypeEnum value, tagging each with its int index for later
     * reads. The ALL tab is disabled when the pharmacy lacks decoction support, and that branch
     * skips the preselection. For one EnumUserType patient source, the DJ and ZJ tabs are disabled
     * and deselected, and a notice line is shown. The spec row is visible only when the stored
     * index is DJ.
     */
    @SuppressLint("CheckResult")
    public final void buildDecoctionTabs() {
        DecoctionTypeEnum[] enums = DecoctionTypeEnum.values();
        flowDecoctionTab.removeAllViews();
        for (final DecoctionTypeEnum decoctionTypeEnum : enums) {
            LinearLayout tabView = (LinearLayout) LayoutInflater.from(mContext).
                    inflate(R.layout.radius_16_orange_sg_view2, flowDecoctionTab, false);
            TextView view = tabView.findViewById(com.zenmerix.amap.R.id.tv_content);
            view.setText(decoctionTypeEnum.getType());
            view.setTag(decoctionTypeEnum.getIndex());
            flowDecoctionTab.addView(tabView);
            if (!consultInfo.isDecoctSupport() && decoctionTypeEnum.getIndex() == DecoctionTypeEnum.ALL.getIndex()) {
                view.setEnabled(false); //不支持煎法可选这一项
            } else {
                if (consultInfo.getCanNotDecoctIdx() == decoctionTypeEnum.getIndex()) {
                    view.setSelected(true); //默认选中该Tab
                }
                if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())
                        && (decoctionTypeEnum.getIndex() == DecoctionTypeEnum.DJ.getIndex() || decoctionTypeEnum.getIndex() == DecoctionTypeEnum.ZJ.getIndex())) {
                    view.setEnabled(false);
                    view.setSelected(false);
                }
                flowSpecifications.setVisibility(consultInfo.getCanNotDecoctIdx() == DecoctionTypeEnum.DJ.getIndex()
                        ? View.VISIBLE : View.GONE);
            }
            if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())) {
                tvBaiduDecoctNo.setText(getResources().getString(R.string.baidu_cant));
                tvBaiduDecoctNo.setVisibility(View.VISIBLE);
            } else {
                tvBaiduDecoctNo.setVisibility(View.GONE);
            }
            // throttleFirst passes only the first click in each one-second window, so double taps
            // do not fire duplicate spec or region requests.
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(one -> onDecoctionTabClick(view, one));
        }
    }

    /**
     * A new PrescribeSpecialPresenter is built for each request. The decoction index sent is -1
     * whenever the decoction block is hidden.
     */
    public final void sendDecoctionSpecRequest() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("fromTpl", simplified);
        params.put("decoctIdx", getDecoctIdx());
        PrescribeSpecialPresenter presenter = new PrescribeSpecialPresenter(mContext, this);
        presenter.makeMethodParam(params);
    }

    /**
     * The special-use toggle shows only when supported. The prompt line shows only in special use
     * with a non-empty prompt.
     */
    public final void updateSpecialUsePrompt(boolean support, boolean special) {
        tvHerbNoteL.setVisibility(support ? View.VISIBLE : View.GONE);
        tvHerbNoteMm.setText(consultInfo.getSpecialUsePrompt());
        tvHerbNoteMm.setVisibility(special && !TextUtils.isEmpty(consultInfo.getSpecialUsePrompt())
                ? View.VISIBLE : View.GONE);
    }

    /**
     * The supplement input appears only for external prescriptions, matching checkData, which
     * requires it only then.
     */
    public final void updateSupplementVisibility() {
        layoutSupplement.setVisibility(prescType.equals("externalPresc") ? View.VISIBLE : View.GONE);
    }

    /**
     * The warning shows only when consultInfo has warning text and the herbal tab is selected, so
     * it depends on tab selection having been set first.
     */
    public final void updateDecoctWarning() {
        if (TextUtils.isEmpty(consultInfo.getDecoctWarning()) || !tvHerbTab.isSelected()) {
            tvKangmeiDecoctNo.setVisibility(View.GONE);
        } else {
            tvKangmeiDecoctNo.setVisibility(View.VISIBLE);
            tvKangmeiDecoctNo.setText(consultInfo.getDecoctWarning());
        }
    }

    /**
     * A non-empty message clears the times field as well as showing the toast. The null check
     * covers calls made before findTakeView has bound the field.
     */
    public void toastDecoctNonSupport(String message) {
        if (!TextUtils.isEmpty(message) && editHerbFieldI != null) {
            editHerbFieldI.setText("");
            ToastUtil.showCenter(mContext, message);
        }
    }

    /**
     * Returns -1 while the decoction block is hidden, for example for a pharmacy that is not a
     * decoction agent, whatever index is stored.
     */
    public int getDecoctIdx() {
        return layoutDecoction.getVisibility() == View.GONE ? -1 : consultInfo.getCanNotDecoctIdx();
    }

    /**
     * scrType is the type being left. The map keeps insertion order and carries the decoction
     * index, region JSON and selected spec. The supplement is added only when the current type
     * equals the EXTERNAL prescription id.
     */
    public final void submitOralAndExternalChange(String scrType) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("patientId", patientId);
        map.put("phoneNumber", phoneNumber);
        map.put("prescType", scrType);
        map.put("decoctType", getDecoctIdx());
        map.put("onlyDecoctRegion", getDecoctionRegion());
        map.put("decoctFormat", getSelectedDecoctSpec());
        if (prescType.equals(PrescTypeEnum.EXTERNAL.getPid())) {
            map.put("supplement", getSupplement());
        }
        prescribePresenter.oralAndExternalChange(map);
    }

    /**
     * Runs only in full mode with a fee editor present. It marks the fee as recalculating and
     * sends "0" when the total field is empty.
     */
    public final void postTotalNumChange() {
        if (!simplified && editPrescFee != null) {
            feeCalculating = true;
            String totalNum = getString(editHerbFieldG);
            prescribePresenter.postTotalNum(patientId, phoneNumber, TextUtils.isEmpty(totalNum) ? "0" : totalNum);
        }
    }

    /**
     * Acts only when DJ is the stored index. A fixed prefix label is followed by region names
     * joined with single spaces; for example, regions A and B give "prefix A B". A null or empty
     * list hides the line.
     */
    public final void updateDecoctionRegionText(List<DecoctionRegionBean> list) {
        if (consultInfo.getCanNotDecoctIdx() != DecoctionTypeEnum.DJ.getIndex()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            builder.append("患者地区：");
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i).getRegionName());
                if (i != list.size() - 1) {
                    builder.append(" ");
                }
            }
            tvRegion.setText(builder);
            tvRegion.setVisibility(View.VISIBLE);
        } else {
            tvRegion.setVisibility(View.GONE);
        }
    }

    /**
     * tvHerbNoteL shows the label of the mode the toggle would switch to (normalUsage while
     * special use is on). The connector texts around the three inputs change so the sentence reads
     * as a course of days in special use, or as per-day doses split into times otherwise. The last
     * connector differs for herbal versus external.
     */
    public final void updateUsageLabels() {
        if (isSpecialUse) {
            tvHerbNoteL.setText(normalUsage);

            if (prescType.equals("herbPresc")) {
                tvContentTwo.setText("剂，共服");
            } else {
                tvContentTwo.setText("剂，共用");
            }

            tvContentThree.setText("日，");
            tvContentFour.setText("每日分");
        } else {
            tvHerbNoteL.setText(specialUsage);
            tvContentTwo.setText("剂，每日");
            tvContentThree.setText("剂，");
            tvContentFour.setText("1 剂分");
        }
        if (prescType.equals("herbPresc")) {
            tvContentFive.setText("次服用");
        } else {
            tvContentFive.setText("次使用");
        }
    }

    public final void fillSupplement() {
        editSupplement.setText(consultInfo.getSupplement());
    }

    /**
     * Runs only if the base checks pass. In special use all three fields are required and the
     * second value must not be below the total; for example, total 3 with 2 fails. Otherwise the
     * daily value must not exceed the total; for example, total 2 with daily 3 fails. External
     * prescriptions also need a supplement, and the field is flagged with changeState(-1).
     */
    @Override
    public boolean checkData() {
        if (super.checkData()) {
            if (isSpecialUse) {
                if (TextUtils.isEmpty(getString(editHerbFieldG)) || TextUtils.isEmpty(getString(editHerbFieldH))
                        || TextUtils.isEmpty(getString(editHerbFieldI))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastWriteSpecialUsage);
                    return false;
                }
                if (Double.parseDouble(getString(editHerbFieldH)) < Double.parseDouble(getString(editHerbFieldG))) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                    return false;
                }
            } else {
                if (Double.parseDouble(getString(editHerbFieldH)) > Double.parseDouble(getString(editHerbFieldG))) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strDailyMinTotal);
                    return false;
                }
            }
            if (prescType.equals("externalPresc") && TextUtils.isEmpty(getString(editSupplement))) {
                ToastUtil.showCenter(mContext.getApplicationContext(), toastSupplement);
                editSupplement.changeState(-1);
                return false;
            }
            return true;
        }
        return false;
    }

    public String getSupplement() {
        return getString(editSupplement);
    }

    /**
     * Returns the format tag of the selected chip, but only while the spec row is visible;
     * otherwise, or with no chip selected, it returns an empty string.
     */
    public String getSelectedDecoctSpec() {
        if (flowSpecifications.getVisibility() == View.VISIBLE) {
            for (int k = 0; k < flowSpecifications.getChildCount(); k++) {
                View tView = flowSpecifications.getChildAt(k).findViewById(com.zenmerix.amap.R.id.tv_content);
                if (tView.isSelected()) {
                    return (String) tView.getTag();
                }
            }
        }
        return "";
    }

    public String getDecoctionRegion() {
        return getDecoctionRegion(((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctRegion());
    }

    /**
     * Serializes each region to an object with regionId, regionName and level, and returns a JSON
     * array; an empty list gives "[]".
     */
    public String getDecoctionRegion(List<DecoctionRegionBean> list) {
        List<Map<String, Object>> regionList = new LinkedList<>();
        for (DecoctionRegionBean regionBean : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("regionId", regionBean.getRegionId());
            map.put("regionName", regionBean.getRegionName());
            map.put("level", regionBean.getLevel());
            regionList.add(map);
        }
        return gson.toJson(regionList);
    }

    /**
     * Fills the herb list and supplement after the base UI. The dosage fields are overwritten from
     * consultInfo only when overlayUsage is set.
     */
    @Override
    public void commonUI() {
        super.commonUI();
        fillHerb(consultInfo.getHerbPrice(), ((ConsultInfoHerbExternal) consultInfo).getHerbInfos());
        if (overlayUsage) {
            refreshSpecialUseFields();
        }
        fillSupplement();
    }

    /**
     * Full mode fills the optional section and cost details, while template mode uses the template
     * variant and shows no cost.
     */
    @Override
    public void fillUI() {
        commonUI();
        if (!simplified) {
            fillOptional();
            fillCostDetail(consultInfo.getHerbPrice(), consultInfo.getCostDetail(),
                    prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }

    /**
     * Copies the current chip selection into the stored specs' checked flags, because
     * updateDecoctionSpec restores selection from those flags. With nothing selected, the flags
     * are left unchanged.
     */
    public void saveInstanceSpec() {
        if (!TextUtils.isEmpty(getSelectedDecoctSpec())) {
            for (DecoctSpec spec : ((ConsultInfoHerbExternal) consultInfo).getOnlyDecoctSpec()) {
                spec.setChecked(spec.getFormat().equals(getSelectedDecoctSpec()));
            }
        }
    }

    /**
     * Applies pendingPrescType. prescType is updated before the visibility and label helpers that
     * read it. The pharmacy label swaps its usage word, and the doctor-advice block is visible
     * only for herbal. The response's specification array, doctorAdvice and supplement then
     * replace the local values and rebuild the chips.
     */
    @Override
    public void successOralAndExternalChange(Object data) {
        super.successOralAndExternalChange(data);
        if (pendingPrescType.equals("herbPresc")) {
            tvHerbTab.setSelected(true);
            tvExternalTab.setSelected(false);
            prescType = "herbPresc";
            updateSupplementVisibility();
            tvPharmacy.setText(prescLabel.replace(usageExternal, usageOrally));
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        } else {
            tvExternalTab.setSelected(true);
            tvHerbTab.setSelected(false);
            prescType = "externalPresc";
            updateSupplementVisibility();
            tvPharmacy.setText(prescLabel.replace(usageOrally, usageExternal));
            layoutDoctorAdvice.setVisibility(View.GONE);
        }
        // Called after the tab selection changes because the warning depends on the herbal tab
        // being selected.
        updateDecoctWarning();
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(data).getAsJsonObject();
        JsonElement specification = json.get("specification").getAsJsonArray();
        String doctorAdvice = json.get("doctorAdvice").getAsString();
        String supplement = json.get("supplement").getAsString();
        // An anonymous TypeToken subclass keeps the generic List<DecoctSpec> type for Gson at
        // runtime.
        java.lang.reflect.Type type = new TypeToken<List<DecoctSpec>>() {
        }.getType();
        List<DecoctSpec> decoctSpecList = gson.fromJson(specification.toString(), type);
        // Overwrites any advice set in the herbal branch with the server's value.
        etDoctorAdvice.setText(doctorAdvice);
        consultInfo.setSupplement(supplement);
        editSupplement.setText(supplement);
        updateDecoctionSpec(decoctSpecList);
        updateUsageLabels();
    }

    /**
     * After the base pharmacy switch, any open decoction dialog is dismissed.
     */
    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> bean, String prescType, Map<String, Object> memo) {
        super.successChangePharmacy(bean, prescType, memo);
        decoctionPresenter.clearDecoctionDialog();
    }

    /**
     * Copies the server's special-use state into isSpecialUse and consultInfo before
     * refreshSpecialUseFields. That refresh reads consultInfo for the field values and
     * isSpecialUse for the labels. The prompt text comes from the map, while its visibility is
     * decided by consultInfo's stored prompt.
     */
    @Override
    public void successChangeSpecialUse(SpecialUseMap map) {
        if (!TextUtils.isEmpty(map.getToast())) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), map.getToast());
        }
        isSpecialUse = map.isSpecialUse();
        consultInfo.setUsageSetting(map.getUsageSetting());
        consultInfo.setTotalNum(map.getTotalNum());
        consultInfo.setDailyNum(map.getDailyNum());
        consultInfo.setTimes(map.getTimes());
        consultInfo.setSpecialUse(isSpecialUse);
        refreshSpecialUseFields();
        tvHerbNoteMm.setText(map.getSpecialUsePrompt());
        tvHerbNoteMm.setVisibility(isSpecialUse && !TextUtils.isEmpty(consultInfo.getSpecialUsePrompt())
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the list in consultInfo, then rebuilds one chip per spec. Each chip shows format plus
     * unit, is tagged with the format string for getSelectedDecoctSpec, and starts selected per
     * its checked flag.
     */
    @Override
    public void updateDecoctionSpec(List<DecoctSpec> voList) {
        ((ConsultInfoHerbExternal) consultInfo).setOnlyDecoctSpec(voList);
        flowSpecifications.removeAllViews();
        for (DecoctSpec vo : voList) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.radius_16_orange_sg_same_width, flowSpecifications, false);
            TextView tView = view.findViewById(com.zenmerix.amap.R.id.tv_content);
            tView.setText(vo.getFormat().concat(vo.getUnit()));
            tView.setTag(vo.getFormat());
            flowSpecifications.addView(view);
            tView.setSelected(vo.getChecked());
            tView.setOnClickListener(l -> onSpecificationClick(l));
        }
    }

    /**
     * Replaces consultInfo with the one from the intent. In full mode it is also pushed into
     * prescribeDetailBean, and then the whole UI is redrawn.
     */
    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        consultInfo = (ConsultInfoHerbExternal) intent.getSerializableExtra("consultInfo");
        if (!simplified) {
            prescribeDetailBean.setConsultInfo((ConsultInfoHerbExternal) consultInfo);
        }
        fillUI();
    }

    /**
     * Template save sends the special-use flag, plus the supplement for external prescriptions
     * only.
     */
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> paramsSpecialMap = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            paramsSpecialMap.put("supplement", getSupplement());
        }
        paramsSpecialMap.put("specialUse", isSpecialUse);
        return paramsSpecialMap;
    }

    /**
     * Adds the region JSON, the selected spec and the decoction index to the prescribe request.
     * The index is -1 when the decoction block is hidden.
     */
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> paramsSpecialMap = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            paramsSpecialMap.put("supplement", getSupplement());
        }
        paramsSpecialMap.put("specialUse", isSpecialUse);
        paramsSpecialMap.put("onlyDecoctRegion", getDecoctionRegion());
        paramsSpecialMap.put("decoctSpec", getSelectedDecoctSpec());
        paramsSpecialMap.put("canNotDecoct", getDecoctIdx());
        return paramsSpecialMap;
    }

    /**
     * Sends the stored decoction index directly, unlike paramsSpecialPrescribe, so the value is
     * sent even while the decoction block is hidden. No spec is included.
     */
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> paramsSpecialMap = new HashMap<>();
        if ("externalPresc".equals(prescType)) {
            paramsSpecialMap.put("supplement", getSupplement());
        }
        paramsSpecialMap.put("specialUse", isSpecialUse);
        paramsSpecialMap.put("onlyDecoctRegion", getDecoctionRegion());
        paramsSpecialMap.put("canNotDecoct", consultInfo.getCanNotDecoctIdx());
        return paramsSpecialMap;
    }

    @Override
    public void clearHerbSpecial(JsonObject json) {
        super.clearHerbSpecial(json);
    }

    /**
     * Request 1010 with RESULT_OK resets the sign singleton and, if a model is returned, replaces
     * consultInfo and the pharmacy id and name, then redraws. Request 1008 with RESULT_OK applies
     * a returned special-use map to the fields and consultInfo. The base handler runs in every
     * branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoHerbExternal info = (ConsultInfoHerbExternal) data.getSerializableExtra("consultInfoModel");
            // Defaults to 1 when the extra is absent, which keeps the returned supplement.
            int mergerTplNum = data.getIntExtra("mergerTplNum", 1);
            if (info != null) {
                consultInfo = info;
                pharmacyId = info.getPharmacyId();
                pharmacyName = consultInfo.getPharmacyName();
                if (mergerTplNum > 1) {
                    // When more than one template was merged, the supplement typed here replaces
                    // the one in the returned model.
                    info.setSupplement(getString(editSupplement));
                }
                if (!simplified) {
                    prescribeDetailBean.setPrescFee(consultInfo.getCostDetail().getPrescFee());
                }
                fillUI();
            }
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SpecialUseMap map = (SpecialUseMap) data.getSerializableExtra("specialUse");
            if (map != null) {
                editHerbFieldG.setText(map.getTotalNum());
                editHerbFieldH.setText(map.getDailyNum());
                editHerbFieldI.setText(map.getTimes());
                isSpecialUse = map.isSpecialUse();
                consultInfo.setUsageSetting(map.getUsageSetting());
                consultInfo.setTotalNum(map.getTotalNum());
                consultInfo.setDailyNum(map.getDailyNum());
                consultInfo.setTimes(map.getTimes());
                consultInfo.setSpecialUse(isSpecialUse);
                updateSpecialUsePrompt(map.isSupportSpecialUse(), isSpecialUse);
                tvHerbNoteMm.setText(map.getSpecialUsePrompt());
                tvHerbNoteMm.setVisibility(isSpecialUse && !TextUtils.isEmpty(map.getSpecialUsePrompt())
                        ? View.VISIBLE : View.GONE);
                setEditable();
                updateUsageLabels();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Aligns the stored daily count with the total for special use with a "picker" or "disable"
     * daily type, matching what the total-field watcher enforces while typing. It then creates the
     * decoction presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = consultInfo.getUsageSetting().getDailyNumType();
        if (consultInfo.isSpecialUse() && (type.equals("picker") || type.equals("disable"))) {
            ((ConsultInfoHerbExternal)consultInfo).setDailyNum(((ConsultInfoHerbExternal)consultInfo).getTotalNum());
        }
        decoctionPresenter = new DecoctionPresenter(mContext, this);
    }

    /**
     * Writes the chip selection and the current herb list into consultInfo before the base class
     * saves state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        saveInstanceSpec();
        ((ConsultInfoHerbExternal) consultInfo).setHerbInfos(getHerbs());
        super.onSaveInstanceState(outState);
    }

    /**
     * Takes no action when a packing list arrives.
     */
    @Override
    public void successGetPackingPicker(@NotNull List<PackageInfo> bean) {

    }
}
