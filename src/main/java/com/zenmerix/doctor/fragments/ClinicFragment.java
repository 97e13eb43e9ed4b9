/*
 * Shows a doctor's clinic schedule from a JSON string passed to newInstance, which stores it under
 * the "json" argument key. onCreateView binds the views and parses that JSON into a
 * FaceConsultBean. Only when parsing yields an object does it fill the address text and the two
 * calendar adapters. Tapping the share label opens a confirm dialog; confirming sends the share
 * request and shows a progress dialog, and a share response reaching onSuccess ends in a centered
 * toast.
 */
package com.zenmerix.doctor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.ClinicLeftAdapter;
import com.zenmerix.doctor.adapter.ClinicRightAdapter;
import com.zenmerix.doctor.models.Booking;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 展示门诊信息
 */
public class ClinicFragment extends BaseFragment {
    @BindView(R.id.tv_clinic_detail)
    public TextView tvClinicDetail;
    @BindView(R.id.listview_clinic_left)
    public ListViewForScrollView listviewClinicLeft;
    @BindView(R.id.gridview_clinic_right)
    public GridViewForScrollview gridviewClinicRight;
    @BindView(R.id.tv_share_clinic)
    public TextView tvShareClinic;
    public Unbinder unbinder;
    public Booking.FaceConsultBean faceConsult;
    public ClinicLeftAdapter leftAdapter;
    public ClinicRightAdapter rightAdapter;
    public DialogUtil dialogUtil;
    public Gson gson;

    public static ClinicFragment newInstance(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        ClinicFragment fragment = new ClinicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 解析坐诊信息的json直接传递获取的json
     */
    public final void parseFaceConsult() {
        String json = getArguments().getString("json");
        gson = new Gson();
        faceConsult = gson.fromJson(json, Booking.FaceConsultBean.class);
        // Gson returns null for a null or empty string, so a fragment created without JSON closes
        // its host activity instead of showing blank fields.
        if (faceConsult == null) {
            mContext.finish();
        }
    }


    public final void initContent() {
        // The dialog is built once per view creation. Its confirm callback sends the share request
        // with argument 1 and shows the progress dialog, and its cancel callback does nothing.
        dialogUtil = new DialogUtil(mContext, "分享坐诊信息", "确认将您的坐诊信息分享给所有的问诊患者?", "取消", "确定", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                DoctorAPI.shareDutyInfo(1, stringCallback);
                showProgressDialog();
            }
        },new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {

            }
        });

        //门诊地址信息
        Booking.FaceConsultBean.ConsultDescBean consultDescBean = faceConsult.getConsultDesc().get(0);
        // Only the first consult description is shown, so the list must hold at least one entry;
        // organ name, price and address go on three lines.
        tvClinicDetail.setText("出诊地点："
                + consultDescBean.getOrganName()
                + "\n出诊费用："
                + consultDescBean.getConsultPrice()
                + "\n诊所地址："
                + consultDescBean.getOrganAddr());

        // Both adapters are given the same calendar list from the parsed schedule.
        leftAdapter = new ClinicLeftAdapter(mContext, faceConsult.getCalendar());
        rightAdapter = new ClinicRightAdapter(mContext, faceConsult.getCalendar());
        listviewClinicLeft.setAdapter(leftAdapter);
        gridviewClinicRight.setAdapter(rightAdapter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_clinics, container, false);
        unbinder = ButterKnife.bind(this, view);
        parseFaceConsult();
        // initContent dereferences faceConsult, so it runs only after a successful parse. Calling
        // finish() in parseFaceConsult does not stop this method from returning the view.
        if (faceConsult != null) {
            initContent();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws, so this pairs with the single bind
        // in onCreateView.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_share_clinic)
    public void onViewClicked() {
        // dialogUtil exists only if initContent ran, that is, only when the schedule parsed.
        dialogUtil.showCustomDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String apiType) {
        super.onSuccess(response, apiType);
        // apiType is matched by substring, so only share responses produce the toast; other types
        // get only the base handling.
        if (apiType.contains("doctor/new/info/shareDutyInfo")) {
            ToastUtil.showCenter(mContext.getApplicationContext(),"分享成功");
        }
    }
}
