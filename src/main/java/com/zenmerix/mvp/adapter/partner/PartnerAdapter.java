/*
 * Feeds a RecyclerView with partner doctors. onCreateViewHolder inflates a row and binds its views
 * once, and onBindViewHolder fills that row for a position with the doctor's head image, name and
 * organisation name. The doctor list is held by reference from the constructor.
 */
package com.zenmerix.mvp.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.partner.PartnerInfo;

import java.util.List;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.ViewHolder> {

    public Context context;
    public List<PartnerInfo.PartnerDoctorInfo> doctors;

    public PartnerAdapter(Context context, List<PartnerInfo.PartnerDoctorInfo> doctors) {
        this.doctors = doctors;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads size directly, so doctors must not be null when the RecyclerView asks for the
        // count.
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartnerInfo.PartnerDoctorInfo doctor = doctors.get(position);
        // Loads the head image from its URL into the circular view, using the context given at
        // construction.
        ImgLoadUtil.loadDefaultSquare(context, doctor.getDoctorHeadUrl(), holder.imgHead);
        holder.tvName.setText(doctor.getDoctorName());
        holder.tvHospital.setText(doctor.getOrganName());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets layout params from
        // parent while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_doctor, parent, false);
        return new ViewHolder(view);
    }

    /**
     * super stores the row as itemView; ButterKnife.bind then fills the fields from that same
     * view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        public CircleImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_hospital)
        public TextView tvHospital;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
