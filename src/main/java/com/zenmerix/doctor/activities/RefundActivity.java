/*
 * Shows the refund details of one order. onCreate reads the message id from the launching intent,
 * finds the text views, and then requests the details; the response fills the views. The views
 * must be found before the request so that the callback has targets.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class RefundActivity extends BaseActivity {
    public TextView txt_patient_name; //会诊人名字
    public TextView txt_doctor_name;//会诊医生
    public TextView txt_refund_time;//退款时间
    public TextView txt_refund_reason;//退款原因
    public TextView txt_refund_money;//退款金额

    /**
     * Taken from the "msg_id" intent extra and passed unchanged to the refund detail request.
     */
    public String msgId;

    @Override
    public void onFail(String error) {

    }

    @Override
    public void onError(JSONObject obj, String url) {
        super.onError(obj, url);
        // Responses are routed by URL, so only a failed refund detail request shows this toast.
        if (url.contains("doctor/getRefundMsg")) {
            ToastUtil.show(this, "获取退款详情失败");
        }
    }

    @Override
    public void onSuccess(JSONObject obj, String url) {
        super.onSuccess(obj, url);
        if (url.contains("doctor/getRefundMsg")) {
            JSONObject data = obj.optJSONObject("datas");
            // The response is ignored unless datas and its patient, doctor and order objects are
            // all present; in that case no view is changed.
            if (data == null) return ;
            JSONObject patient = data.optJSONObject("patient");
            JSONObject doctor = data.optJSONObject("doctor");
            JSONObject order = data.optJSONObject("order");
            if (patient == null || doctor == null || order == null) return;

            txt_patient_name.setText(patient.optString("patientName"));
            txt_doctor_name.setText(doctor.optString("doctorName"));
            // optString yields an empty string when a key is missing, so the field is blanked
            // rather than failing.
            txt_refund_money.setText(order.optString("orderCost"));
            String time = order.optString("orderRefundSuccessTime");
            // An empty success time is treated as a refund still in progress, so a waiting message
            // replaces it; for example, "" shows 退款中,请耐心等待.
            if (TextUtils.isEmpty(time)) {
                txt_refund_time.setText("退款中,请耐心等待");
            } else {
                txt_refund_time.setText(time);
            }
            txt_refund_reason.setText(order.optString("orderRefundReason"));
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgId = getIntent().getStringExtra("msg_id");

        initView();
        initData();
    }

    public final void initData() {
        DoctorAPI.refundDetail(msgId, okHttpCallback);
    }

    public final void initView() {
        setTitle("退款详情");
        hideRight();

        txt_patient_name = (TextView) findViewById(R.id.txt_patient_name);
        txt_doctor_name = (TextView) findViewById(R.id.txt_doctor_name);
        txt_refund_time = (TextView) findViewById(R.id.txt_refund_time);
        txt_refund_reason = (TextView) findViewById(R.id.txt_refund_reason);
        txt_refund_money  =(TextView) findViewById(R.id.txt_refund_money);
        // Registers the back icon so its clicks reach OnViewClick, which finishes the screen.
        setViewClick(R.id.img_back);
    }
}
