/*
 * Shows and edits a doctor's consultation settings: the volunteer switch, the daily consultation
 * limit and the consultation price. On creation it posts uid and user_type 1 to the info URL and
 * fills the labels from the reply. Clicks post changes through JsonPostFromServer, and replies
 * come back to onSuccess or onError, which branch on the URL to pick the views to update. Both
 * bottom pickers share one layout, so popType tells the confirm button which setting the shared
 * selectCount belongs to. isOpen mirrors the server's volunteer state and decides whether limit
 * and price changes also update the remaining-count and header-price labels.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.VolunteerInfoModel;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.widgets.WheelView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;

public class VolunteerActivity extends BaseActivity {

    private LinearLayout layout_count, back, layout_price;
    private TextView txt_info_content, txt_consult_price, txt_limit, txt_type, txt_maxTime_consult, txt_volunteer_price;
    private TextView txt_volunteer_maxtime, txt_order_status, txt_volunteer_info, txt_price_consult, txt_tuwen;
    private TextView txt_setting, text_limit, txt_volunteer;
    private ImageView img_volunteer_status;
    private PopupWindow popupWindowLimit;
    private List<String> countData;
    private WheelView wheelViewLimit, wheelViewPrice;
    private TextView txt_cancel_limit, txt_sure_limit, txt_nosetting_limit, txt_cancel_price, txt_sure_price, txt_nosetting_price;
    /**
     * Volunteer state as "1" or "0", written only by isopen(); it stays "0" until the first info
     * or toggle reply arrives.
     */
    private String isOpen = "0";
    /**
     * Which picker opened last, "limit" or "price"; the confirm case reads it to choose the URL
     * and the parameter name.
     */
    private String popType = null;
    private PopupWindow popupWindowPrice;
    private TextView txt_volunteer_label, txt_time_surplus;
    private List<String> price;
    private View view;
    private View viewPrice;
    /**
     * Item picked on whichever wheel is showing; it is seeded from the wheel's current item when a
     * picker opens, replaced by each onSelected callback, then sent on confirm.
     */
    private String selectCount = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_volunteer);
        super.onCreate(savedInstanceState);
        // The price list may already be cached in the application; while it is null, a price click
        // fetches it first.
        price = ZhongYiBangApplication.getInstance().getPrice();
        initView();
        Map<String, String> params = new HashMap<>();
        params.put("uid", BaseConfigration.UID);
        params.put("user_type", String.valueOf(1));
        // The info reply fills every label and sets isOpen through isopen().
        JsonPostFromServer(BaseConfigration.urlInfo, params);

    }

    private void initView() {
        layout_count = (LinearLayout) findViewById(R.id.layout_count);
        back = (LinearLayout) findViewById(R.id.layout_back);
        txt_info_content = (TextView) findViewById(R.id.txt_info_content);
        txt_consult_price = (TextView) findViewById(R.id.txt_consult_price);
        txt_limit = (TextView) findViewById(R.id.txt_limit);
        img_volunteer_status = (ImageView) findViewById(R.id.img_volunteer_status);
        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_maxTime_consult = (TextView) findViewById(R.id.txt_maxTime_consult);
        txt_volunteer_price = (TextView) findViewById(R.id.txt_volunteer_price);
        txt_volunteer_maxtime = (TextView) findViewById(R.id.txt_volunteer_maxtime);
        txt_order_status = (TextView) findViewById(R.id.txt_order_status);
        txt_volunteer_info = (TextView) findViewById(R.id.txt_volunteer_info);
        layout_price = (LinearLayout) findViewById(R.id.layout_price);
        txt_price_consult = (TextView) findViewById(R.id.txt_price_consult);
        txt_tuwen = (TextView) findViewById(R.id.txt_tuwen);
        txt_setting = (TextView) findViewById(R.id.txt_setting);
        text_limit = (TextView) findViewById(R.id.text_limit);
        txt_volunteer = (TextView) findViewById(R.id.txt_volunteer);
        txt_volunteer_label = (TextView) findViewById(R.id.txt_volunteer_label);
        txt_time_surplus = (TextView) findViewById(R.id.txt_time_surplus);
        back.setOnClickListener(this);
        img_volunteer_status.setOnClickListener(this);
        layout_price.setOnClickListener(this);
        countData = new ArrayList<>();
        // Choices for the daily limit are the strings "1" through "30", thirty entries in all.
        for (int i = 1; i <= 30; i++) {
            countData.add("" + i);
        }
        setViewClick(R.id.layout_count);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_price:
                // The anchor is kept so the price picker can still be shown later, from the
                // urlgetPrice reply, when the list had to be fetched first.
                viewPrice = v;
                popType = "price";
                if (price != null) {
                    showPopPrice(v, view);
                    // Dimming comes after showing because reopening a visible picker dismisses it
                    // first, and its dismiss listener resets alpha to 1.0; this order leaves the
                    // window dimmed.
                    backgroundAlpha(0.5f);
                } else {
                    JsonPostFromServer(BaseConfigration.urlgetPrice, new HashMap<String, String>());
                }
                break;
            case R.id.layout_count:
                popType = "limit";
                showPopLimit(v, view);
                backgroundAlpha(0.5f);
                break;
            case R.id.img_volunteer_status:
                Map<String, String> opends = new HashMap<>();
                opends.put("user_type", "1");
                opends.put("uid", BaseConfigration.UID);
                // Sends the current state rather than a desired one, e.g. "0" while closed; the
                // reply's volunteer_consult_on then sets the icon and isOpen.
                opends.put("volunteer_consult_on", isOpen);
                JsonPostFromServer(BaseConfigration.urlOpen, opends);
                break;
            // Both pickers inflate the same layout, so their cancel and no-setting buttons share
            // these ids; dismissing whichever popups exist closes the open one, and each dismiss
            // listener restores full brightness.
            case R.id.txt_cancel:
            case R.id.txt_nosetting:
                //关闭pop
                if (popupWindowLimit != null) {
                    popupWindowLimit.dismiss();
                }
                if (popupWindowPrice != null) {
                    popupWindowPrice.dismiss();
                }
                break;
            case R.id.txt_sure:
                //修改今日可接受人数
                if (popType.equals("limit")) {
                    // selectCount holds a string from countData, so picking "12" sends
                    // consult_limit=12.
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", BaseConfigration.UID);
                    params.put("user_type", "1");
                    params.put("consult_limit", selectCount);
                    JsonPostFromServer(BaseConfigration.urlLimitCount, params);
                    break;
                } else if (popType.equals("price")) {
                    //修改咨询价格
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", BaseConfigration.UID);
                    params.put("user_type", "1");
                    params.put("price", selectCount);
                    JsonPostFromServer(BaseConfigration.urlChangeMoney, params);
                    break;
                }

        }
    }

    //设置最多接受数
    public void showPopLimit(View anchor, View view) {
        // The popup and its wheel are built once and reused; later calls only show it again,
        // closing it first if it is already visible.
        if (popupWindowLimit == null) {
            View container = LayoutInflater.from(this).inflate(R.layout.layout_pickerview, null);
            wheelViewLimit = (WheelView) container.findViewById(R.id.wheelView_count);
            txt_cancel_limit = (TextView) container.findViewById(R.id.txt_cancel);
            txt_sure_limit = (TextView) container.findViewById(R.id.txt_sure);
            txt_nosetting_limit = (TextView) container.findViewById(R.id.txt_nosetting);
            txt_cancel_limit.setOnClickListener(this);
            txt_sure_limit.setOnClickListener(this);
            txt_nosetting_limit.setOnClickListener(this);
            wheelViewLimit.setItems(countData);
            wheelViewLimit.setOffset(1);
            wheelViewLimit.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    selectCount = item;
                }
            });
            popupWindowLimit = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (popupWindowLimit.isShowing()) {
            popupWindowLimit.dismiss();
        }
        // Seeds selectCount so that confirming without scrolling still sends the item the wheel
        // shows.
        selectCount = wheelViewLimit.getSeletedItem();
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindowLimit.setBackgroundDrawable(new ColorDrawable());
        popupWindowLimit.setOutsideTouchable(true);
        popupWindowLimit.setAnimationStyle(R.style.PopupAnimation);
        popupWindowLimit.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popupWindowLimit.setFocusable(true);
        popupWindowLimit.update();
        // Restoring alpha on dismiss covers every way the picker closes: its buttons, outside taps
        // and the dismiss calls in the success handlers.
        popupWindowLimit.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }


    //修改价格
    public void showPopPrice(View anchor, View view) {
        // Same build-once scheme as the limit picker, but the items come from the price list, and
        // an existing popup is dismissed before it is shown again.
        if (popupWindowPrice == null) {
            View container = LayoutInflater.from(this).inflate(R.layout.layout_pickerview, null);
            wheelViewPrice = (WheelView) container.findViewById(R.id.wheelView_count);
            txt_cancel_price = (TextView) container.findViewById(R.id.txt_cancel);
            txt_sure_price = (TextView) container.findViewById(R.id.txt_sure);
            txt_nosetting_price = (TextView) container.findViewById(R.id.txt_nosetting);
            txt_cancel_price.setOnClickListener(this);
            txt_sure_price.setOnClickListener(this);
            txt_nosetting_price.setOnClickListener(this);
            wheelViewPrice.setItems(price);
            wheelViewPrice.setOffset(1);
            wheelViewPrice.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);

                    selectCount = item;
                }
            });
            popupWindowPrice = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindowPrice.dismiss();
        }
        selectCount = wheelViewPrice.getSeletedItem();
        popupWindowPrice.setBackgroundDrawable(new ColorDrawable());
        popupWindowPrice.setOutsideTouchable(true);
        popupWindowPrice.setAnimationStyle(R.style.PopupAnimation);
        popupWindowPrice.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popupWindowPrice.setFocusable(true);
        popupWindowPrice.update();
        popupWindowPrice.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Sets the whole activity window's alpha: 0.5 dims it while a picker is up, 1.0 restores it
     * when the picker closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Replies are matched to their request by URL equality, so each branch handles one of the five
     * endpoints this screen posts to.
     */
    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);
        if (url.equals(BaseConfigration.urlInfo)) {
            Gson gson = new Gson();
            // Gson maps the whole reply onto VolunteerInfoModel; every label is copied from its
            // datas object, and the state string goes through isopen(), e.g. "1" shows the open
            // icon and the volunteer text.
            VolunteerInfoModel volunteerInfoModel = gson.fromJson(json.toString(), VolunteerInfoModel.class);
            VolunteerInfoModel.DatasEntity datasModel = volunteerInfoModel.getDatas();
            txt_info_content.setText(datasModel.getText());
            txt_consult_price.setText("¥ " + parseString(datasModel.getPrice()));
            txt_maxTime_consult.setText(datasModel.getConsult_limit() + "次");
            txt_price_consult.setText("¥ " + parseString(datasModel.getConsult_price()));
            txt_limit.setText("当前状态：" + datasModel.getLabel());
            txt_tuwen.setText(datasModel.getConsult_label());
            txt_setting.setText(datasModel.getConsult_price_label());
            text_limit.setText(datasModel.getConsult_limit_label());
            txt_volunteer.setText(datasModel.getVolunteer_label());
            txt_volunteer_info.setText(datasModel.getVolunteer_text());
            txt_volunteer_label.setText(datasModel.getVolunteer_consult_on_label());
            txt_time_surplus.setText("今日剩余" + datasModel.getSurplus_count() + "次");
            String isopen = datasModel.isVolunteer_consult_on();
            isopen(isopen);
        } else if (url.equals(BaseConfigration.urlOpen)) {
            try {
                // All keys are read before any view is set, so a missing key throws JSONException,
                // which is only logged, and every view keeps its old text.
                JSONObject data = json.getJSONObject("datas");
                String text = data.getString("text");
                // This local shadows the field; the field itself changes through isopen() below,
                // after "UpdateDoctorInfo" is fired through MsgCenter.
                String isOpen = data.getString("volunteer_consult_on");
                String surplus = data.getString("surplus_count");
                String price = data.getString("price");
                String label = data.getString("label");
                String volunteerLable = data.getString("volunteer_consult_on_label");
                txt_info_content.setText(text);
                txt_consult_price.setText("¥ " +parseString(price));
                txt_limit.setText("当前状态：" + label);
                txt_time_surplus.setText("今日剩余" + surplus + "次");
                txt_volunteer_label.setText(volunteerLable);
                MsgCenter.fireNull("UpdateDoctorInfo");
                isopen(isOpen);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (url.equals(BaseConfigration.urlLimitCount)) {
            try {
                JSONObject limit = json.getJSONObject("datas");
                int consult_limit = limit.getInt("consult_limit");
                txt_maxTime_consult.setText(consult_limit + "次");
                popupWindowLimit.dismiss();
                // While volunteering is off, the remaining count is shown as the new limit, e.g. a
                // limit of 12 gives "今日剩余12次", and "UpdateDoctorInfo" is fired; while it is on,
                // only the limit label changes.
                if (isOpen.equals("0")) {
                    txt_time_surplus.setText("今日剩余" + consult_limit + "次");
                    MsgCenter.fireNull("UpdateDoctorInfo", new Object());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals(BaseConfigration.urlgetPrice)) {
            List<String> getprice = new ArrayList<>();
            try {
                // Each element of the datas array is cast to String, so the array must hold
                // strings; the field list is refilled and the application's copy is replaced with
                // the same values.
                JSONArray data = json.getJSONArray("datas");
                for (int i = 0; i < data.length(); i++) {
                    getprice.add((String) data.get(i));
                }
                if (price == null) {
                    price = new ArrayList<>();
                } else {
                    price.clear();
                }
                price.addAll(getprice);
                // Closes a limit picker that is still open so that only the price picker shows,
                // then opens the price picker at the anchor kept from the click.
                if (popupWindowLimit != null && popupWindowLimit.isShowing()) {
                    popupWindowLimit.dismiss();
                }
                popType = "price";
                showPopPrice(viewPrice, view);
                backgroundAlpha(0.5f);
                ZhongYiBangApplication.getInstance().setPrice(getprice);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (url.equals(BaseConfigration.urlChangeMoney)) {
            try {
                JSONObject limit = json.getJSONObject("datas");
                // The price comes back as an int, and this local shadows the price list field; the
                // header price changes only while volunteering is off.
                int price = limit.getInt("price");
                txt_price_consult.setText("¥ " + price);
                popupWindowPrice.dismiss();
                if (isOpen.equals("0")) {
                    txt_consult_price.setText("¥ " + price);
                    MsgCenter.fireNull("UpdateDoctorInfo", new Object());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the limit and price changes show a retry toast; other failed requests get only the base
     * class handling.
     */
    @Override
    public void onError(JSONObject json, String url) {
        super.onError(json, url);
        if (url.equals(BaseConfigration.urlLimitCount)) {
            ToastUtil.show(this, "修改失败，请重新尝试");
        } else if (url.equals(BaseConfigration.urlChangeMoney)) {
            ToastUtil.show(this, "修改失败，请重新尝试");
        }
    }


    //是否开启志愿咨询
    public void isopen(String isopen) {
        // Any value other than "1", including "0", counts as closed.
        if (isopen.equals("1")) {
            img_volunteer_status.setBackgroundResource(R.drawable.ic_home_open);
            txt_volunteer_info.setVisibility(View.VISIBLE);
            isOpen = "1";
        } else {
            img_volunteer_status.setBackgroundResource(R.drawable.icon_home_close);
            txt_volunteer_info.setVisibility(View.GONE);
            isOpen = "0";
        }
    }


}
