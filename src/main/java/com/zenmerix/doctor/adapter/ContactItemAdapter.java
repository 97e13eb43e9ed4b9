/*
 * Supplies a list widget with one row per patient contact. It inflates the contact row layout only
 * for new views and keeps a holder in each view's tag, so recycled rows skip the lookups. getView
 * fills the row from the patient at that position: avatar, new-patient marker, name with remark
 * and highlight pattern, time and type, phone tail, sex icon, age, source icon and VIP level. The
 * list and the pattern are held by reference and read on each getView, so a new list or pattern
 * shows the next time the widget asks for rows.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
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
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public class ContactItemAdapter extends BaseAdapter {
  public final Context context;
  public final LayoutInflater inflater;
  public List<DoctorContactsModel.DatasBean.PatientsBean> patients;
  /**
   * Starts empty; setPattern may still pass null, which nonNull turns back into an empty string
   * before it reaches the name view.
   */
  public String pattern = "";

  public ContactItemAdapter(Context context, List<DoctorContactsModel.DatasBean.PatientsBean> patients) {

    this.context = context;
    this.patients = patients;
    inflater = LayoutInflater.from(this.context);
  }

  @Override public int getCount() {
    // A null list counts as empty, giving zero rows instead of an exception.
    if (patients != null && patients.size() > 0) {
      return patients.size();
    }
    return 0;
  }

  @Override public Object getItem(int position) {
    return patients.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  /** The name view takes no null texts. */
  private static String nonNull(String text) {
    return text == null ? "" : text;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    ViewHolder viewHolder;
    // A fresh row is inflated with the parent for layout parameters but is not attached, because
    // the list attaches it itself.
    if (convertView == null) {
      view = inflater.inflate(R.layout.item_contact, parent, false);
      viewHolder = new ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      view = convertView;
      // A recycled row always carries the holder stored when it was first inflated here.
      viewHolder = (ViewHolder) view.getTag();
    }

    DoctorContactsModel.DatasBean.PatientsBean patient = patients.get(position);
    ImgLoadUtil.loadDefaultCircle(context , patient.getPatientHeadUrl() , viewHolder.imgHead);

    // Only the value 1 shows the new-patient marker. Every other value hides it, which also resets
    // a recycled row that showed it before.
    if (patient.getIsNewPatient() == 1) {
      viewHolder.imgRead.setVisibility(View.VISIBLE);
    } else {
      viewHolder.imgRead.setVisibility(View.GONE);
    }

    // No team name here; the withdrawn label shows for a cancelled account.
    viewHolder.nameRemarkView.setData(nonNull(patient.getPatientNickName()), nonNull(patient.getPatientRemark()), "",
        patient.isWithdraw(), nonNull(getPattern()), false);
    // The label is computed against the current clock, so the same patient can read differently on
    // each redraw.
    String time = ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), patient.getTimestamp());
    viewHolder.tvTime.setText(time + " " + patient.getPatientType());
    // An empty or null short phone shows the no_write string instead.
    viewHolder.tvLast4Phone.setText(TextUtils.isEmpty(patient.getShortConsultPhone()) ? context.getResources().getString(R.string.no_write) : patient.getShortConsultPhone());

    // Sex 0 picks the male icon and 1 the female icon; any other code hides the icon. Each branch
    // sets visibility, so a recycled row never keeps a stale icon showing.
    switch (patient.getSex()) {
      case 0:
        viewHolder.imgSex.setImageResource(R.drawable.icon_male);
        viewHolder.imgSex.setVisibility(View.VISIBLE);
        break;
      case 1:
        viewHolder.imgSex.setImageResource(R.drawable.icon_female);
        viewHolder.imgSex.setVisibility(View.VISIBLE);
        break;
      default:
        viewHolder.imgSex.setVisibility(View.GONE);
    }

    viewHolder.tvAge.setText(AgeUtil.convertAge(patient.getAge()));

    // The source icon loads only when a URL is present; otherwise it is hidden so an earlier row's
    // icon does not linger.
    if (TextUtils.isEmpty(patient.getSourceIcon())) {
      viewHolder.imgUType.setVisibility(View.GONE);
    } else {
      viewHolder.imgUType.setVisibility(View.VISIBLE);
      ImgLoadUtil.loadDefaultCircle(context , patient.getSourceIcon() , viewHolder.imgUType);
    }

    // The VIP label shows the level text only when one is present, and is hidden otherwise.
    if (!TextUtils.isEmpty(patient.getVipLevel())) {
      viewHolder.tvVip.setVisibility(View.VISIBLE);
      viewHolder.tvVip.setText(patient.getVipLevel());
    } else {
      viewHolder.tvVip.setVisibility(View.GONE);
    }

    return view;
  }

  /**
   * Binding runs in the constructor, so the fields are ready as soon as getView creates the
   * holder.
   */
  public static class ViewHolder {
    @BindView(R.id.img_head) public CircleImageView imgHead;
    @BindView(R.id.img_read) public ImageView imgRead;
    @BindView(R.id.img_u_type) public ImageView imgUType;
    @BindView(R.id.tv_last4_phone) public TextView tvLast4Phone;
    @BindView(R.id.tv_time) public TextView tvTime;
    @BindView(R.id.tv_sex) public ImageView imgSex;
    @BindView(R.id.tv_age) public TextView tvAge;
    @BindView(R.id.tv_vip) public TextView tvVip;
    @BindView(R.id.name_remark) public PatientNameRemarkView nameRemarkView;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
