/*
 * Shows a patient header and three send or pay actions for a prescription order, reading all its
 * data from the fragment's arguments. onCreateView inflates the layout, binds the views with
 * ButterKnife, then calls readArguments and bindPatientInfo in that order, because bindPatientInfo
 * reads the fields that readArguments fills and the views that binding sets. Taps on the send
 * buttons come back through onClick, which fires the "BUY_FOR_PATIENT" event on MsgCenter with a
 * code for each button and logs a tracking click. The top-right menu only works when the hosting
 * activity is an OrderDetailActivity, and onDestroyView releases the view bindings.
 */
package com.zenmerix.doctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.basemodule.extension.StringExtensionKt;
import com.zenmerix.basemodule.extension.ViewExtKt;
import com.zenmerix.basemodule.utils.AgeUtil;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.OrderContentShareAct;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.models.MedicalInsuranceSource;
import com.zenmerix.doctor.models.OrderCommon;
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean;
import com.zenmerix.mvvm.business.order.bean.PrescribePreviewBean;
import com.zenmerix.mvvm.datatrack.DiagnosisTrack;

import java.util.List;

import kotlin.Unit;

public class OrderToSendFragment extends ScrollableFragment {
    /**
     * Read from the "type" argument; when it is empty, readArguments stops early, so orderCommon
     * stays null and withdraw stays false.
     */
    public String orderType;
    public OrderCommon orderCommon;
    public boolean external;
    public boolean withdraw;

    /**
     * Passed to every DiagnosisTrack click event, so it is null when the arguments lack
     * "diagnosisId".
     */
    public String diagnosisId;
    /**
     * Filled from the "multiPrescriptDetailBean" parcelable; when set, it supplies patient info
     * even when orderCommon is null.
     */
    public MultiPrescDetailBean multiPrescDetail;

    @BindView(R.id.scroll_view_container)
    public ScrollView scrollViewContainer;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_send_wechat)
    public TextView tvSendWechat;
    @BindView(R.id.tv_send_buy)
    public TextView tvSendBuy;
    @BindView(R.id.tv_send_qrcode)
    public TextView tvSendQrcode;
    @BindView(R.id.tv_view_detail)
    public TextView tvViewDetail;
    @BindView(R.id.tv_bottom_desc)
    public TextView tvBottomDesc;

    /**
     * Set in onCreateView and used in onDestroyView; unbinding it a second time throws, because
     * the binding's target is already cleared.
     */
    public Unbinder unbinder;

    private void onBackClicked(View v) {
        mContext.finish();
    }

    /**
     * The cast throws ClassCastException unless the host activity is an OrderDetailActivity.
     */
    private void onRightMenuClicked(View view){
        ((OrderDetailActivity)getActivity()).showRightTopMenu(tvRight);
    }

    /**
     * Writes "type" and "isExternal" into the caller's bundle, which becomes the arguments, so the
     * caller must pass a non-null bundle that already holds the other keys readArguments reads
     * ("unPay", "withdraw", "diagnosisId", "multiPrescriptDetailBean").
     */
    public static OrderToSendFragment newInstance(String type,
                                                  boolean isExternal,
                                                  Bundle bundle) {
        OrderToSendFragment fragment = new OrderToSendFragment();
        bundle.putString("type", type);
        bundle.putBoolean("isExternal", isExternal);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        orderType = bundle.getString("type");
        external = bundle.getBoolean("isExternal");
        multiPrescDetail = bundle.getParcelable("multiPrescriptDetailBean");
        diagnosisId = bundle.getString("diagnosisId");
        // For example, with type "" the method returns here, so bindPatientInfo falls back to
        // multiPrescDetail for the header and hides the bottom description.
        if (TextUtils.isEmpty(orderType)) {
            return;
        }

        orderCommon = (OrderCommon) bundle.getSerializable("unPay");
        withdraw = bundle.getBoolean("withdraw");

    }

    /**
     * Returns null after onDestroyView, because unbinding clears scrollViewContainer.
     */
    @Override
    public View getScrollableView() {
        return scrollViewContainer;
    }

    public final void setupSendButtons() {
        // Comparing from the constant's side means a null insurance source on orderCommon gives
        // false, not an exception.
        boolean isGrzyb = false;
        if (orderCommon != null) {
            if (MedicalInsuranceSource.GZYB.getSource().equals(orderCommon.getMedicalInsuranceSource())) {
                isGrzyb = true;
            }
        }
        // The fragment itself is the listener, so taps reach onClick, which dispatches them by
        // view id.
        tvSendWechat.setOnClickListener(this);
        // 广州医保不能支付
        if(!isGrzyb){
            tvSendBuy.setOnClickListener(this);
        }
        tvSendQrcode.setOnClickListener(this);
        tvSendWechat.setSelected(true);
        // When isGrzyb is true, the buy button is both unselected and has no listener, so tapping
        // it does nothing; the other two buttons are always selected.
        tvSendBuy.setSelected(!isGrzyb);
        tvSendQrcode.setSelected(true);
    }

    private Unit onViewDetailClicked(View v) {
        // Forwards the fragment's whole argument bundle unchanged to the share screen, then logs
        // the click; the null return only satisfies the Unit-returning callback that
        // ViewExtKt.onClick expects.
        OrderContentShareAct.Companion.jumpIntent(mContext, getArguments());
        DiagnosisTrack.clickPrescriptionsPage(diagnosisId,"查看处方");
        return null;
    }

    public final void bindPatientInfo() {
        if (orderCommon != null && orderCommon.getPatientInfo() != null) {
            String name = StringExtensionKt.solveMax(orderCommon.getPatientInfo().getPatientName(), 5);
            tvName.setText(name);
            tvSex.setText(orderCommon.getPatientInfo().getPatientSex());
            tvAge.setText(AgeUtil.convertAge(orderCommon.getPatientInfo().getPatientAge()));
        }
        //处理多处方的时候，orderCommon是null的情况
        if (multiPrescDetail != null) {
            // This block runs after the orderCommon block, so when both sources hold patient info,
            // the first prescription's values overwrite those from orderCommon.
            List<PrescribePreviewBean> prescribePreviewBeans = multiPrescDetail.getPrescribeDetailList();
            if(prescribePreviewBeans!=null && prescribePreviewBeans.size()>0) {
                // Only the first prescription in the list is consulted; an empty or null list
                // leaves the header as it was.
                OrderCommon.PatientInfoBean patientInfoBean = prescribePreviewBeans.get(0).getPatientInfo();
                if(patientInfoBean!=null) {
                    String name = StringExtensionKt.solveMax(patientInfoBean.getPatientName(), 5);
                    tvName.setText(name);
                    tvSex.setText(patientInfoBean.getPatientSex());
                    tvAge.setText(AgeUtil.convertAge(patientInfoBean.getPatientAge()));
                }
            }
        }
        // Listeners are attached here rather than in onCreateView, so they exist only after the
        // views are bound and the arguments are read.
        imgBack.setOnClickListener(this::onBackClicked);
        tvRight.setOnClickListener(this::onRightMenuClicked);
        setupSendButtons();
        // 处方详情
        ViewExtKt.onClick(tvViewDetail, 1500L, this::onViewDetailClicked);

        // The description is shown only when orderCommon exists and has a non-empty pay notice;
        // otherwise showOrNot hides the view and keeps its earlier text.
        boolean hasPayDesc = orderCommon != null && !TextUtils.isEmpty(orderCommon.getPayNotice());
        if (hasPayDesc) {
            tvBottomDesc.setText(orderCommon.getPayNotice());
        }
        ViewExtKt.showOrNot(tvBottomDesc, hasPayDesc);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Ids other than the three send buttons are ignored after the superclass handles the
        // click.
        switch (v.getId()) {
            // 包含两种支付方式：代付/面对面扫码
            case R.id.tv_send_buy:// 代付
                // The code tells MsgCenter listeners which action was chosen: 1 for the
                // pay-for-patient button, 2 for the face-to-face QR button and 3 for the WeChat
                // button.
                MsgCenter.fireNull("BUY_FOR_PATIENT", 1);
                DiagnosisTrack.clickPrescriptionsPage(diagnosisId,"代患者支付");
                break;
            case R.id.tv_send_qrcode:// 面对面扫码
                MsgCenter.fireNull("BUY_FOR_PATIENT", 2);
                DiagnosisTrack.clickPrescriptionsPage(diagnosisId,"患者扫码支付");
                break;
            case R.id.tv_send_wechat:
                MsgCenter.fireNull("BUY_FOR_PATIENT", 3);
                DiagnosisTrack.clickPrescriptionsPage(diagnosisId,"将处方发送至微信");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_tosend, container, false);
        // Binding must come before readArguments and bindPatientInfo, because bindPatientInfo
        // writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        readArguments();
        bindPatientInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view field, so no method that touches views may run after this
        // point.
        unbinder.unbind();
    }
}
