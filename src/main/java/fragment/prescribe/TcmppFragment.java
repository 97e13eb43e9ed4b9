/*
 * Shows and edits a prescription of ready-made herbal products on top of CommonTemplateFragment.
 * initTcmppHerb rebuilds one inflated row per TcmppHerb in containerOne and tags each row's method
 * EditText with its herb; the other methods read back through those tags. checkData requires a
 * usage method in every row. getTcmppMethods and getHerbJsonString copy the typed methods into the
 * tagged herbs before building a map or JSON, and the three request-parameter hooks all send that
 * map as "methods". Results from request 1008 or 1010 replace the pharmacy, herb list and fees,
 * then rebuild the rows.
 */
package fragment.prescribe;

import activity.EditHerbTcmppActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.prescribe.CostDetailBean;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.ToastUtil;

public class TcmppFragment extends CommonTemplateFragment<ConsultInfoTcmpp> {

    /**
     * Format string with one placeholder, which receives the herb title in the toast shown by
     * checkData.
     */
    @BindString(R.string.toastMethod) public String toastMethod;

    /**
     * Runs the base checks first, then scans the rows from top to bottom. The first row with an
     * empty method gets the toast and changeState(-1) on its field, and the scan stops there. With
     * three rows where only the second is blank, the result is false and the third row is never
     * examined.
     */
    @Override public boolean checkData() {
        if (super.checkData()) {
            int size = containerOne.getChildCount();
            for (int i = 0; i < size; i++) {
                FocusChangeEditText mEditText = containerOne.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
                if (TextUtils.isEmpty(getString(mEditText))) {
                    // The tag is the TcmppHerb set in initTcmppHerb, so this cast holds only for
                    // rows built there.
                    TcmppHerb herb = (TcmppHerb) mEditText.getTag();
                    ToastUtil.showCenter(mContext.getApplicationContext(), String.format(toastMethod, herb.getTitle()));
                    mEditText.changeState(-1);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Expects a "herbPrice" entry in jsonObject. The herb list is emptied and the herb cost set to
     * "0" before the rebuild, so initTcmppHerb sees no herbs and hides the herb title and
     * container.
     */
    @Override public void clearHerbSpecial(JsonObject jsonObject){
        tcmppHerbs.clear();
        String herbPrice = jsonObject.get("herbPrice").getAsString();
        consultInfo.getCostDetail().setHerbCost("0");
        // tcmppHerbs is passed back in after clear, so the field keeps pointing to the same, now
        // empty, list.
        initTcmppHerb(herbPrice, tcmppHerbs);
    }

    /**
     * Order matters: the base UI is set up first, the rows are then rebuilt from consultInfo, and
     * the detail view is hidden last.
     */
    @Override public void commonUI() {
        super.commonUI();
        initTcmppHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        findTakeView();
    }

    @Override public void fillUI() {
        commonUI();
        // When costs are hidden, only the template variant of the optional section is filled and
        // no cost detail is shown.
        if(!isCostHidden) {
            fillOptional();
            CostDetailBean costDetail = consultInfo.getCostDetail();
            fillCostDetail(costDetail.getHerbCost(), costDetail, prescribeDetailBean.isConsultFeeShow(),
                    prescribeDetailBean.getConsultFee());
        }else{
            fillOptionalTpl();
        }
    }

    /**
     * not showed
     */
    @Override public void findTakeView() {
        tvDetailed.setVisibility(View.GONE);
    }


    /**
     * Copies each row's current text into its tagged herb first, so the serialized list carries
     * the methods as typed rather than as last saved.
     */
    @Override public String getHerbJsonString() {
        int size = containerOne.getChildCount();
        for (int i = 0; i < size; i++) {
            EditText mEditText = containerOne.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
            TcmppHerb tcmppHerb = (TcmppHerb) mEditText.getTag();
            tcmppHerb.setMethod(mEditText.getText().toString());
        }
        return gson.toJson(getTcmppHerb());
    }

    /**
     * Builds a map from herbId to method and, like getHerbJsonString, writes each method back into
     * its herb. If two rows share a herb id, the later row's method wins in the map; an empty
     * container gives an empty map.
     */
    public Map<String, String> getTcmppMethods() {
        Map<String, String> methods = new HashMap<>();

        int size = containerOne.getChildCount();
        for (int i = 0; i < size; i++) {
            EditText mEditText = containerOne.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
            TcmppHerb tcmppHerb = (TcmppHerb) mEditText.getTag();
            tcmppHerb.setMethod(mEditText.getText().toString());

            methods.put(tcmppHerb.getHerbId(), mEditText.getText().toString());
        }
        return methods;
    }

    /** 中成药说明 */
    public final String describeHerb(TcmppHerb tcmppHerb) {
        // Builds "<spec text>(dosage form) · category", where the spec text comes from the
        // tcmppHerbSpecification format filled with specification and unit. The dosage form is
        // added only when a specification exists, while the category is added on its own. A herb
        // with only a category yields " · category", and one with neither yields "".
        StringBuilder mBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(tcmppHerb.getSpecification())) {
            String mString = String.format(getResources().getString(R.string.tcmppHerbSpecification), tcmppHerb.getSpecification(), tcmppHerb.getUnit());
            if (TextUtils.isEmpty(tcmppHerb.getDosageForm())) {
                mBuilder.append(mString);
            } else {
                mBuilder.append(mString).append("(").append(tcmppHerb.getDosageForm()).append(")");
            }
        }

        if (!TextUtils.isEmpty(tcmppHerb.getCategory())) {
            mBuilder.append(" · ").append(tcmppHerb.getCategory());
        }
        return mBuilder.toString();
    }

    /**
     * 更新界面
     *
     * @param consultInfoModel 更新的数据
     */
    public final void updateConsultInfo(ConsultInfoTcmpp consultInfoModel) {
        // Replaces the model and the pharmacy first, because commonUI rebuilds the rows from this
        // new consultInfo.
        this.consultInfo = consultInfoModel;
        this.pharmacyId = consultInfo.getPharmacyId();
        this.pharmacyName = consultInfo.getPharmacyName();

        commonUI();
        // Unlike fillUI, this visible-cost path updates the herb cost and the prescription fee
        // separately, taking the follow-up switch from prescribeDetailBean.
        if (!isCostHidden) {
            fillOptional();
            updateHerbCost(consultInfo.getHerbPrice());

            updatePrescFee(consultInfo.getFollowupTreatDetail(), consultInfo.getCostDetail().getPrescFee(),
                    prescribeDetailBean.isFollowupSwitch());
        } else {
            fillOptionalTpl();
        }
    }

    @Override
    public void initTcmppHerb(String herbPrice, List<TcmppHerb> herbInfos) {
        // Keeps the caller's list itself, so edits made later through the row tags change the
        // herbs in this same list.
        tcmppHerbs = herbInfos;
        updateHerbPrice(herbPrice);

        // All rows are dropped and rebuilt, so earlier edits survive only if they were already
        // written into the herb objects.
        containerOne.removeAllViews();
        if (herbInfos.size() > 0) {
            tvHerbTitle.setVisibility(View.VISIBLE);
            containerOne.setVisibility(View.VISIBLE);

            for (int i = 0; i < herbInfos.size(); i++) {
                TcmppHerb tcmppHerb = herbInfos.get(i);
                View mView = LayoutInflater.from(mContext).inflate(R.layout.item_tcmpp_presc, containerOne, false);
                TextView mTextView1 = mView.findViewById(R.id.tv_herb_title);//中药名称title
                TextView mTextView2 = mView.findViewById(R.id.tv_herb_num);//剂量
                TextView mTextView3 = mView.findViewById(R.id.tv_herb_detail);//规格说明
                TextView mTextView4 = mView.findViewById(R.id.tv_tcmpp_price);//中药价格
                TextView mTextView5 = mView.findViewById(R.id.tv_herb_company);//生产厂家
                TextView mTextView6 = mView.findViewById(R.id.tv_miss);//缺药提示
                EditText mEditText = mView.findViewById(R.id.edit_tcmpp_method);//用法
                // The tag links the row to its herb; checkData, getHerbJsonString and
                // getTcmppMethods all find the herb through it.
                mEditText.setTag(tcmppHerb);
                mTextView1.setText(tcmppHerb.getTitle());
                // The weight's string form is joined directly to the unit, with no space between
                // them.
                mTextView2.setText(String.valueOf(tcmppHerb.getWeight()).concat(tcmppHerb.getUnit()));
                mTextView3.setText(describeHerb(tcmppHerb));
                mTextView5.setText(tcmppHerb.getCompany());
                mEditText.setText(tcmppHerb.getMethod());
                // The selected state is true only for herbs in stock. Out-of-stock rows show the
                // tv_miss hint and never get setText on the price view, so that view keeps
                // whatever text the inflated layout gave it.
                if (tcmppHerb.isHasStock()) {
                    mTextView1.setSelected(true);
                    mTextView2.setSelected(true);
                    mTextView6.setVisibility(View.GONE);
                    mTextView4.setText(tcmppHerb.getPrice().concat("元"));
                } else {
                    mTextView1.setSelected(false);
                    mTextView2.setSelected(false);
                    mTextView6.setVisibility(View.VISIBLE);
                }
                containerOne.addView(mView);
            }
        } else {
            containerOne.setVisibility(View.GONE);
            tvHerbTitle.setVisibility(View.GONE);
        }
        updateContainerVisibility();
    }

    @Override public void jumpEditHerb() {
        // "tpl" is sent when costs are hidden. patientSource stays empty when there is no
        // prescribeDetailBean.
        String type = isCostHidden ? "tpl" : "";
        String patientSource = "";
        if(prescribeDetailBean != null){
            patientSource = prescribeDetailBean.getPatientInfo().getPatientSource();
        }
        // The methods JSON is read from the rows at this moment, which also writes those methods
        // into the herbs passed in the same call.
        EditHerbTcmppActivity.JumpIntent(mContext, type, patientSource, getTcmppHerb(), inquiryUrl, snapshotId, pharmacyId, topicId,
                patientId, prescType, pharmacyName, prescLabel, phoneNumber, getSelectedArea(), herbUnit,
                gson.toJson(getTcmppMethods()), tplId, getEditHerbExtra());
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1008 is handled here alone, without calling super. For 1010, super runs first,
        // the SignHerbSingle state is reset, and the returned model is applied only if the extra
        // is present. Every other result goes to super unchanged.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            updateUI(data);
        } else if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoTcmpp consultInfoModel = (ConsultInfoTcmpp) data.getSerializableExtra("consultInfoModel");
            if (consultInfoModel != null) {
                updateConsultInfo(consultInfoModel);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the current herb list into the model before super saves state, so the saved model
     * reflects the rows' herbs.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        ((ConsultInfoTcmpp) consultInfo).setHerbInfos(getTcmppHerb());
        super.onSaveInstanceState(outState);
    }

    /**
     * Always returns false, so this fragment treats no response code as a special case.
     */
    @Override public boolean errorSendSpecialCode(@NonNull String responseCode, @NonNull String message, @Nullable Object object) {
        return false;
    }

    /**
     * The change-pharmacy, prescribe and save-template hooks below all send the same single
     * "methods" entry: a JSON map from herb id to the method typed in each row.
     */
    @NonNull @Override public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("methods", gson.toJson(getTcmppMethods()));
        return hashMap;
    }

    @NonNull @Override public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("methods", gson.toJson(getTcmppMethods()));
        return hashMap;
    }

    @NonNull @Override public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("methods", gson.toJson(getTcmppMethods()));
        return hashMap;
    }

    /**
     * Missing string extras come back null, and missing booleans default to false. The local
     * tcmppHerbs shadows the field of that name; the field changes only through initTcmppHerb.
     * When no herb list is returned, the current rows stay as they are, but unit, cost and fee are
     * still updated.
     */
    @Override public void updateUI(Intent data){
        pharmacyId = data.getStringExtra("pharmacyId");
        pharmacyName = data.getStringExtra("pharmacyName");
        String herbPrice = data.getStringExtra("herbPrice");
        String unit = data.getStringExtra("herbUnit");
        String prescFee = data.getStringExtra("prescFee");
        List<TcmppHerb> tcmppHerbs = (List<TcmppHerb>) data.getSerializableExtra("herbList");
        ConsultInfo.FollowupTreatDetailBean treatBean =
                (ConsultInfo.FollowupTreatDetailBean) data.getSerializableExtra("TreatBean");
        isFollowupServiceDoctor = data.getBooleanExtra("followupServiceDoctor",false);
        boolean followTreatSwitch = data.getBooleanExtra("followTreatSwitch", false);
        updateHerbUnit(unit);
        updateHerbCost(herbPrice);
        if(tcmppHerbs != null){
            initTcmppHerb(herbPrice, tcmppHerbs);
        }

        updatePrescFee(treatBean, prescFee, followTreatSwitch);
        // The pharmacy line is rebuilt from strPharmacyAndType with the current label and the new
        // pharmacy name.
        tvPharmacy.setText(String.format(strPharmacyAndType, prescLabel, pharmacyName));
    }
}
