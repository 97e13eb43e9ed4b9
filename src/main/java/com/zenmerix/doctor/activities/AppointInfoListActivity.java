/*
 * Requests appointment settings for the ids passed in the "ids" extra. The response's datas object
 * is parsed with Gson into OrganAppointment, and each organ's appointment is rendered as an
 * inflated item view inside a vertical container. The whole list is rebuilt from the appointments
 * field on every successful response. The item's button row is hidden, so the screen shows details
 * only.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AppointAdapter;
import com.zenmerix.doctor.models.OrganAppointment;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.HeadTagTextView;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppointInfoListActivity extends ToolbarBaseActivity {

    @BindView(R.id.layout_list)
    public LinearLayout layoutList;
    /**
     * Backing list for refreshList; it is cleared and refilled from each response.
     */
    public List<OrganAppointment.OrganAppointmentsBean> appointments = new ArrayList<>();
    public OrganAppointment appointmentData;
    public Gson gson = new Gson();

    /**
     * 跳转
     *
     * @param activity 上下文
     * @param clazz    跳转到哪里去
     * @param ids      传递的ids
     */
    public static void jumpIntent(Context activity, Class<?> clazz, String ids) {
        // The target class comes from the caller; only the "ids" extra is attached.
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("ids", ids);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_appoint_info_list;
    }

    public final View createItemView(OrganAppointment.OrganAppointmentsBean item) {
        // The item is inflated with no parent, so the root layout attributes in item_appoint are
        // not applied before addView.
        View view= LayoutInflater.from(AppointInfoListActivity.this).inflate(R.layout.item_appoint,null,false);
        HeadTagTextView hosTitlt = (HeadTagTextView)view.findViewById(R.id.tv_hos_title);
        TextView addressTv = (TextView)view.findViewById(R.id.tv_hos_addr);
        // The view is cast to GridViewForScrollview but only used through the GridView API.
        GridView gridView = (GridViewForScrollview)view.findViewById(R.id.gridview_book);
        TextView delTv = (TextView)view.findViewById(R.id.tv_del);
        TextView editTv = (TextView) view.findViewById(R.id.tv_edit);
        RelativeLayout layoutBtns = (RelativeLayout) view.findViewById(R.id.layout_btns);
        layoutBtns.setVisibility(View.GONE);
        addressTv.setText(item.getOrganAddr());
        //是否为公立
        if (item.isPublicOrgan()){
            // Public and non-public organs get different tag text, text colour and background; the
            // organ name is passed as the main text.
            hosTitlt.setTagText("公立",ContextCompat.getColor(this, R.color.sky_blue),R.drawable.bg_2_solid_d9e7f8,item.getOrganName());
        } else {
            hosTitlt.setTagText("非公立",ContextCompat.getColor(this, R.color.orange),R.drawable.bg_3_solid_ffeee9,item.getOrganName());
        }
        //是否删除
        delTv.setVisibility(item.isCanDelete()?View.VISIBLE:View.GONE);
        //是否可编辑
        editTv.setVisibility(item.isCanEdit()?View.VISIBLE:View.GONE);
        //日历
        List<OrganAppointment.OrganAppointmentsBean.DaysBean> days = item.getDays();
        // Each item gets its own AppointAdapter over that organ's days.
        gridView.setAdapter(new AppointAdapter(AppointInfoListActivity.this,days));

        return view;
    }
    public final void refreshList(){
        // Clearing first means a repeated refresh replaces the rows instead of adding them again.
        layoutList.removeAllViews();
        for (int i = 0; i < appointments.size(); i++) {
            OrganAppointment.OrganAppointmentsBean item = appointments.get(i);
            View itemView = createItemView(item);
            layoutList.addView(itemView);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String ids = getIntent().getStringExtra("ids");
        // The request is sent once, on creation; the list fills in only when onSuccess receives
        // the matching API response.
        DoctorAPI.getAppointmentSetting(okHttpCallback,ids);
    }

    @Override
    public void onSuccess(JSONObject result, String apiName) {
        super.onSuccess(result, apiName);
        if (apiName.contains("v2p7/doctor/appointment/appointmentSetting")) {
          JSONObject datas = result.optJSONObject("datas");
            // datas is turned back into a string so that Gson can map it onto the OrganAppointment
            // model.
            appointmentData = gson.fromJson(datas.toString(),OrganAppointment.class);
            List<OrganAppointment.OrganAppointmentsBean> organAppointments =
                    appointmentData.getOrganAppointments();
            appointments.clear();
            // The list is replaced only after parsing, so refreshList renders exactly the organs
            // from this response.
            appointments.addAll(organAppointments);
            refreshList();
        }
    }

}
