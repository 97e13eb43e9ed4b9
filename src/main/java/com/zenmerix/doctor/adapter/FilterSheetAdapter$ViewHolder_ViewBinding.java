/*
 * Connects each field of FilterSheetAdapter.ViewHolder to its view inside an inflated row, and
 * later releases them. The constructor finds fourteen views by id within the source view, each
 * checked against its field's type. These include a GroupView for the combined avatars and a
 * PatientNameRemarkView for the name and remark. unbind drops the held holder and then sets each
 * of those fields to null.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.groupview.GroupView;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public class FilterSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterSheetAdapter.ViewHolder target;

  @UiThread
  public FilterSheetAdapter$ViewHolder_ViewBinding(FilterSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an error naming the quoted field, so the
    // row layout must carry all fourteen ids with matching view types.
    target.imgPatientIcon = Utils.findRequiredViewAsType(source, R.id.img_patient_icon, "field 'imgPatientIcon'", CircleImageView.class);
    target.tvUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_unRead_num, "field 'tvUnReadNum'", TextView.class);
    target.tvDocTag = Utils.findRequiredViewAsType(source, R.id.tv_doc_tag, "field 'tvDocTag'", TextView.class);
    // The layout id here is view_unRead while the field is layoutUnRead, so renaming either side
    // means changing this line too.
    target.layoutUnRead = Utils.findRequiredViewAsType(source, R.id.view_unRead, "field 'layoutUnRead'", LinearLayout.class);
    target.layoutSexAge = Utils.findRequiredViewAsType(source, R.id.layout_sex_age, "field 'layoutSexAge'", LinearLayout.class);
    target.imgPatientSex = Utils.findRequiredViewAsType(source, R.id.img_patient_sex, "field 'imgPatientSex'", ImageView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvMsgDesc = Utils.findRequiredViewAsType(source, R.id.tv_msg_desc, "field 'tvMsgDesc'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.imgMsgStatus = Utils.findRequiredViewAsType(source, R.id.img_msg_status, "field 'imgMsgStatus'", ImageView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.imgGroupView = Utils.findRequiredViewAsType(source, R.id.img_group_view, "field 'imgGroupView'", GroupView.class);
    target.nameRemark = Utils.findRequiredViewAsType(source, R.id.name_remark, "field 'nameRemark'", PatientNameRemarkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSheetAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently, because the first call already set the
    // holder reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPatientIcon = null;
    target.tvUnReadNum = null;
    target.tvDocTag = null;
    target.layoutUnRead = null;
    target.layoutSexAge = null;
    target.imgPatientSex = null;
    target.tvPatientAge = null;
    target.tvMsgDesc = null;
    target.tvAbstract = null;
    target.imgMsgStatus = null;
    target.tvMsgTime = null;
    target.tvOrderType = null;
    target.imgGroupView = null;
    target.nameRemark = null;
  }
}
