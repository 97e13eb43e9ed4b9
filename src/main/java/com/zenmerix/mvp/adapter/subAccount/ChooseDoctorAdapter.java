/*
 * Shows a list of doctors to choose from, and each row has a circular avatar, a name, an
 * organization and a jump view. getView recycles rows through a ViewHolder kept in the view tag
 * and stores the row's DoctorBean on the jump view. Jump clicks go to the listener passed in at
 * construction, which can read the doctor back from the clicked view's tag.
 */
package com.zenmerix.mvp.adapter.subAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.subAccount.DoctorBean;

import java.util.List;

public class ChooseDoctorAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public View.OnClickListener clickListener;
    public List<DoctorBean> doctors;
    public Context context;


    public ChooseDoctorAdapter(Context context, View.OnClickListener listener, List<DoctorBean> items) {
        inflater = LayoutInflater.from(context);
        this.clickListener = listener;
        this.doctors = items;
        this.context = context;
    }

    /**
     * Forwards the click unchanged; clickListener must be non-null by the time a jump view is
     * tapped, or this throws NullPointerException.
     */
    private void handleClick(View v) {
        clickListener.onClick(v);
    }

    @Override
    public int getCount() {
        return doctors != null ? doctors.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_doctor, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean doctor = doctors.get(position);
        // The tag is reset on every bind, so a recycled row's jump view carries the doctor it now
        // shows.
        holder.tvJump.setTag(doctor);
        holder.tvDocName.setText(doctor.getDoctorName());
        holder.tvDocHospital.setText(doctor.getOrganization());
        ImgLoadUtil.loadDefaultCircle(context, doctor.getHeadUrl(), holder.imgDocIcon);
        // Each bind replaces the previous listener; the doctor is read from the tag at click time,
        // not captured here.
        holder.tvJump.setOnClickListener(v -> handleClick(v));
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.img_doc_icon)
        public CircleImageView imgDocIcon;
        @BindView(R.id.tv_doc_name)
        public TextView tvDocName;
        @BindView(R.id.tv_doc_hospital)
        public TextView tvDocHospital;
        @BindView(R.id.tv_jump)
        public TextView tvJump;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
