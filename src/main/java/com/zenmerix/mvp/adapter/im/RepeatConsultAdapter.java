/*
 * Lists patients for repeat consultation, one row each. A row has an avatar, the name plus remark,
 * the order time plus consult type, the age with a gender icon, a remind button, and optional
 * names under the same account. The remind button carries its PatientItem as its tag and passes
 * clicks to the supplied listener, so the listener reads the item from the clicked view. The list
 * is held by reference, and the caller refreshes the adapter after changing it.
 */
package com.zenmerix.mvp.adapter.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.im.PatientItem;

import java.util.List;

public class RepeatConsultAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PatientItem> patientItems;
    private View.OnClickListener clickListener;
    private Context context;
    public RepeatConsultAdapter(Context context, List<PatientItem> patientItems,View.OnClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.patientItems = patientItems;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getCount() {
        return patientItems != null ? patientItems.size() : 0 ;
    }

    @Override
    public Object getItem(int position) {
        return patientItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_repeat_consult, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PatientItem patientItem = patientItems.get(i);
        ImgLoadUtil.loadDefaultCircle(context,patientItem.getHeadUrl(),holder.imgHead);
        // The sex-age label shows only when both age and sex are non-empty. When it is gone, its
        // text and icon are still set below.
        if (!TextUtils.isEmpty(patientItem.getAge()) && !TextUtils.isEmpty(patientItem.getSex())) {
            holder.tvSexAge.setVisibility(View.VISIBLE);
        }else{
            holder.tvSexAge.setVisibility(View.GONE);
        }
        // Nickname and remark are joined with no separator. Time and consult type get one space
        // between them.
        holder.tvPatientName.setText(patientItem.getNickName().concat(patientItem.getRemark()));
        holder.tvTime.setText(patientItem.getOrderTime().concat(" ").concat(patientItem.getConsultType()));
        holder.tvSexAge.setText(patientItem.getAge());
        setSex(patientItem.getSex(),holder);
        // The remind status drives the button: "hide" removes it, "show" shows it enabled, and any
        // other value shows it disabled, still with its text.
        holder.tvAlert.setVisibility(patientItem.getRemindBtnStatus().equals("hide") ? View.GONE : View.VISIBLE);
        holder.tvAlert.setEnabled(patientItem.getRemindBtnStatus().equals("show"));
        holder.tvAlert.setText(patientItem.getRemindBtnText());
        // The tag and listener are reset on every bind, so a recycled row reports the patient it
        // now shows.
        holder.tvAlert.setTag(patientItem);
        holder.tvAlert.setOnClickListener(clickListener);
        // A null or empty name list hides the content line. Otherwise the names follow a fixed
        // prefix, joined by a fixed separator.
        if (patientItem.getMultiNames() != null && patientItem.getMultiNames().size() > 0) {
            holder.tvContent.setText("该账号下患者：" + TextUtils.join("、", patientItem.getMultiNames()));
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Picks iconMale when sex matches the compared literal and iconFemale for any other value. It
     * sets the icon's bounds to its minimum size, because setCompoundDrawables does not size
     * drawables itself, then places it left of the text with x2 pixels of padding.
     */
    public void setSex(String sex,ViewHolder holder){
        Drawable drawable = sex.equals("男") ? holder.iconMale : holder.iconFemale;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvSexAge.setCompoundDrawables(drawable,null,null,null);
        holder.tvSexAge.setCompoundDrawablePadding(holder.x2);

    }

    static class ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(com.zenmerix.im.R.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R.id.tv_alert)
        TextView tvAlert;
        @BindView(R.id.tv_sex_age)
        TextView tvSexAge;
        @BindView(com.zenmerix.amap.R.id.tv_content)
        TextView tvContent;
        @BindDrawable(R.drawable.icon_male)
        Drawable iconMale;
        @BindDrawable(R.drawable.icon_female)
        Drawable iconFemale;
        @BindDimen(com.zenmerix.im.R.dimen.x2)
        int x2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
