/*
 * Screen that collects a city, an institution, an address and a property type, then submits the
 * chosen organ id through DoctorAPI.addDutyOrgan. The city dialog sets areaId, which is passed to
 * the institution picker, and both the institution and address pickers refuse to open until a city
 * is shown. Picking an institution that has an id calls queryOrganInfo, and the onSuccess handler
 * for that response overwrites the name, address, property, city and areaId. Without an id, the
 * property is set to the non-public label locally. A successful save fires UPDATE_BOOKING and
 * UPDATE_EDIT_HOS_INFO through MsgCenter and then closes the screen.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.amap.enumBean.POITypeEnum;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.QueryOrgan;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.nativeCache.Area;
import com.zenmerix.mvp.util.AreaCodeUtil;
import com.zenmerix.mvp.util.DialogDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Both DoctorAPI calls pass the inherited okHttpCallback, and onSuccess tells their responses
 * apart by API path.
 */
public class AddOrganActivity extends ToolbarBaseActivity {

    @BindView(R.id.tv_title)
    public TextView txtTitle;
    @BindView(R.id.tv_medical_city)
    public TextView tvMedicalCity;
    @BindView(R.id.tv_medicalName)
    public TextView tvMedicalName;
    @BindView(R.id.editAddress)
    public TextView editAddress;
    @BindView(R.id.tv_property)
    public TextView tvProperty;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.btn_save)
    public TextView btnSave;
    @BindColor(R.color.cool_grey)
    public int cool_grey;
    @BindColor(R.color.dark_blue)
    public int dark_blue;
    @BindColor(R.color.main_color_orange)
    public int mainOrange;
    @BindColor(R.color.slate_grey)
    public int slateGrey;
    public String medicalName;
    public DialogUtil phoneDialog;
    @BindString(R.string.cancel)
    public String strCancel;
    public DialogDataUtil areaDialog;
    /**
     * This list runs parallel to the dialog's string list: position i in the dialog is
     * areas.get(i), and selectCity depends on that.
     */
    public List<Area> areas;
    /**
     * Stays empty until a city is picked or queryOrganInfo returns one. It is sent to
     * SelectedInstitutionActivity as the "areaId" extra.
     */
    public String areaId = "";
    /**
     * Stays empty when the picker returns no id, and saving then sends addDutyOrgan with an empty
     * id.
     */
    public String organId = "";

    @BindString(R.string.toastChooseCityTwo)
    public String toastChooseCity;

    public Gson gson = new Gson();

    @Override
    public int getLayout() {
        return R.layout.activity_edit_hos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initCityData must run before initCityDialog, which iterates over areas. In the reverse
        // order, areas would still be null.
        initCityData();
        initCityDialog();
        initView();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_medical_city://选择所在城市
                hideInputMethod();
                areaDialog.show();
                break;
            case R.id.tv_medicalName:
                // Checks the city text on screen, not areaId.
                if (TextUtils.isEmpty(tvMedicalCity.getText().toString().trim())) {
                    ToastUtil.showCenter(getApplicationContext(), "请先选择所在城市");
                } else {
                    Intent intent = new Intent(this, SelectedInstitutionActivity.class);
                    intent.putExtra("areaId", areaId);
                    // The result comes back to onActivityResult under 1001. The extra animation
                    // replaces the default transition.
                    startActivityForResult(intent, 1001);
                    this.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                }
                break;
            case R.id.editAddress:
                // Warns when no city is set; otherwise the address is picked on the map around it.
                if (TextUtils.isEmpty(tvMedicalCity.getText().toString().trim())) {
                    ToastUtil.showCenter(this, toastChooseCity);
                } else {
                    Intent intent = new Intent(this, EditOrganAddressActivity.class);
                    intent.putExtra(Constants.INTENT_CITY, tvMedicalCity.getText().toString().trim());
                    intent.putExtra(Constants.INTENT_POI_TYPE, POITypeEnum.getPOICode());
                    intent.putExtra(Constants.INTENT_ORGAN_ADDRESS, editAddress.getText().toString().trim());
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.btn_save:
                if (isFormValid()) {
                    // Only the organ id is sent. The city, address and property fields are checked
                    // by isFormValid but are not submitted by this call.
                    DoctorAPI.addDutyOrgan(organId, okHttpCallback);
                    showProgressDialog();
                }

                break;

        }


    }

    public final boolean isFormValid() {
        boolean isValid = false;

        // Each of the four fields must be non-blank after trim. For example, an address of "  "
        // fails and shows the same toast as an empty one.
        if (TextUtils.isEmpty(tvMedicalName.getText().toString().trim()) || TextUtils.isEmpty(tvMedicalCity.getText().toString().trim()) || TextUtils.isEmpty(editAddress.getText().toString().trim()) || TextUtils.isEmpty(tvProperty.getText().toString().trim())) {
            ToastUtil.showCenter(getApplicationContext(), "请填写完整后保存");
        } else {
            isValid = true;
        }

        return isValid;
    }

    public final void initCityDialog() {
        ArrayList<String> strings = new ArrayList<>();

        // Names are added in the same order as areas, so dialog positions line up with the entries
        // selectCity looks up.
        for (Area area : areas) {
            strings.add(area.getName());
        }
        // The lambda captures strings, so selectCity reads the name from the same list the adapter
        // shows.
        areaDialog = new DialogDataUtil.Builder(this)// dialog构造
                .setStrLeft(strCancel)
                .setTipGravity(Gravity.CENTER)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(strings, "")) // 数据
                .setItemClickListener((o, position) -> selectCity(strings, o, position)).create();

    }

    public final void initView() {
        setViewClick(R.id.tv_medical_city);
        setViewClick(R.id.tv_medicalName);
        setViewClick(R.id.btn_save);
        setViewClick(R.id.tv_edit);
        setViewClick(R.id.editAddress);
        // Confirming dials the number from R.string.TELENUM.
        phoneDialog = new DialogUtil(this, getString(R.string.TELENUM), "取消", "立即拨号", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                CallPhoneUtils.callPhone(AddOrganActivity.this, getString(R.string.TELENUM));
            }
        });
        // Only the number segment carries the click span, and the grey text around it does not
        // respond to taps.
        tvContact.setText(SpannableStringUtils.getBuilder("若机构名称或地址等信息有误，请联系顾问 或 拨打\n客服电话 ")
                .setForegroundColor(cool_grey)
                .append(getString(R.string.TELENUM))
                .setForegroundColor(dark_blue)
                .setClickSpan(new DarkLinkSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Shows the confirm dialog and asks for call permission at the same time.
                        // The transparent highlight stops the tapped span from flashing a
                        // selection colour.
                        getPhoneDialog(AddOrganActivity.this).showCustomDialog();
                        CallPhoneUtils.requestCallPermission(AddOrganActivity.this);
                        ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                    }
                })
                .append(" 修改")
                .setForegroundColor(cool_grey)
                .create());

        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        tvContact.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns the dialog built in initView, so it returns null before initView runs.
     */
    public static DialogUtil getPhoneDialog(AddOrganActivity context) {
        return context.phoneDialog;
    }

    /**
     * A non-static inner class, so updateDrawState can reach getResources(). It paints the link
     * dark blue and removes the default underline.
     */
    public abstract class DarkLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.dark_blue));
            ds.setUnderlineText(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires RESULT_OK and a non-null Intent, so a cancelled picker leaves
        // the fields as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            medicalName = data.getStringExtra("medicalName");
            tvMedicalName.setText(medicalName);
            organId = data.getStringExtra("selectOrganId");
            // With no id, the property is set to non-public here and no query is made.
            if (TextUtils.isEmpty(organId)) {
                organId = "";
                tvProperty.setText(getResources().getString(R.string.feigongli_hos));
            } else {
                DoctorAPI.queryOrganInfo(organId, okHttpCallback);
                showProgressDialog();
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            POIResult result = data.getParcelableExtra("organResult");
            // Only the District field of the POI result is shown as the address.
            editAddress.setText(result.District);
        } else if (requestCode == 301 && resultCode == RESULT_OK && data != null) {
            boolean isNew = data.getBooleanExtra("isNew", false);
            if (isNew) {
                finish();
            }
        }

    }

    /**
     * 初始化城市数据
     */
    public void initCityData() {
        areas = AreaCodeUtil.Companion.getAreaData(this);
    }

    private void selectCity(ArrayList<String> strings, Object o, int position) {
        // position indexes both strings and areas, which initCityDialog built in the same order.
        areaDialog.dismiss();
        tvMedicalCity.setText(strings.get(position));
        areaId = areas.get(position).getId();
    }

    @Override
    public void onError(JSONObject json, String api) {
        // Code "1018" shows the server's own message, and every other error goes to the base
        // handling.
        if (json.optString("code").equals("1018")) {
            ToastUtil.showCenter(getApplicationContext(), json.optString("message"));
        } else {
            super.onError(json, api);
        }
    }

    @Override
    public void onFail(String api) {
        super.onFail(api);
    }

    @Override
    public void onSuccess(JSONObject json, String api) {
        super.onSuccess(json, api);
        // Matches on a substring of the API path, which is how the two requests' responses are
        // told apart.
        if (api.contains("v2p7/doctor/appointment/addDutyOrgan")) {
            JSONObject data = json.optJSONObject("datas");
            ToastUtil.showCenter(getApplicationContext(), getResources().getString(R.string.toastSaveSuccess));
            //添加成功 会发消息 更新排班页面医院列表
            MsgCenter.fireNull(MsgID.UPDATE_BOOKING);
            if (data != null) {
                // In onMsg the params arrive as [dutyId, update_param text]. dutyId is "" when the
                // response lacks it, because optString defaults to an empty string.
                MsgCenter.fireNull(MsgID.UPDATE_EDIT_HOS_INFO, data.optString("dutyId"), getResources().getString(R.string.update_param));
            }

            // The screen closes even when datas is missing, and in that case only the second
            // message is skipped.
            finish();
        } else if (api.contains("v2p7/doctor/appointment/queryOrganInfo")) {
            JSONObject data = json.optJSONObject("datas");
            if (data == null) {
                return;
            }
            QueryOrgan queryOrgan = gson.fromJson(data.toString(), QueryOrgan.class);
            if (queryOrgan == null) return;
            tvMedicalName.setText(queryOrgan.getName());
            editAddress.setText(queryOrgan.getAddress());
            // Type 1 is shown as public, and any other value is shown as non-public.
            setPropertyType(queryOrgan.getType() == 1);
            // The first area entry becomes the city text, and areaId is replaced, so a later
            // institution search uses the area the server returned.
            tvMedicalCity.setText(queryOrgan.getArea().get(0));
            areaId = queryOrgan.getAreaId();
        }
    }

    public final void setPropertyType(boolean isPublic) {
        if (isPublic) {
            tvProperty.setText(getResources().getString(R.string.gongli_hos));
        } else {
            tvProperty.setText(getResources().getString(R.string.feigongli_hos));
        }
    }

}
