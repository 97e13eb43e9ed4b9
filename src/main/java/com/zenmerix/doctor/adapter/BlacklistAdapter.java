/*
 * Lists blacklisted patients in rows that show an avatar, the name with an optional remark, a
 * date-time with a fixed label, a sex icon, an age and a remove control. This adapter never edits
 * the list itself. A remove tap posts a message with what 0 and the patient id to the handler
 * supplied by the owner, which is left to handle it.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.ArrayList;

public class BlacklistAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; a null list shows no rows.
     */
    private ArrayList<DoctorContactsModel.DatasBean.PatientsBean> patients;
    private Handler handler;

    public BlacklistAdapter(Context context,Handler handler, ArrayList<DoctorContactsModel.DatasBean.PatientsBean> patients) {
        this.context = context;
        this.patients = patients;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        if(patients==null)
            return 0;
        return patients.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, so views are only inflated and bound
        // once per row view.
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_blacklist, viewGroup, false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }

        // Final so that the click listener below captures this row's patient.
        final DoctorContactsModel.DatasBean.PatientsBean patient = patients.get(position);

        // The listener is set again on every bind; otherwise a recycled view would still remove
        // the patient it showed before.
        viewHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage takes a pooled Message already targeted at this handler.
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = patient.getPatientId();
                handler.sendMessage(message);
            }
        });

        ImgLoadUtil.loadDefaultCircle(context,patient.getPatientHeadUrl(),viewHolder.imgIcon);
        // The nickname must be non-null. A remark B after nickname A gives A（B） with full-width
        // parentheses, and a null or empty remark adds nothing.
        StringBuffer stringBuffer = new StringBuffer(patient.getPatientNickName());
        if(!TextUtils.isEmpty(patient.getPatientRemark()))
            stringBuffer.append("（"+patient.getPatientRemark()+"）");
        viewHolder.tvName.setText(stringBuffer);
        viewHolder.tvInfo.setText(patient.getDateTime()+" 设置不可见");
        // Only 0 maps to the male icon; every other value shows the female icon.
        if(patient.getSex()==0){
            viewHolder.imgSex.setImageResource(R.drawable.icon_male);
        }else{
            viewHolder.imgSex.setImageResource(R.drawable.icon_female);
        }
        viewHolder.tvAge.setText(AgeUtil.convertAge(patient.getAge()));
        return view;
    }

    /**
     * Its fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.img_icon)
        CircleImageView imgIcon;
        @BindView(R.id.tv_remove)
        TextView tvRemove;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_sex)
        ImageView imgSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
