/*
 * Binds a fixed set of PatientInfoActivity fields in one constructor pass: twenty-one views, plus
 * colours, pixel sizes, drawables and strings read from the root view's context. No click
 * listeners are attached here, so unbind only clears the view fields. The resource-valued fields
 * keep their values after unbinding. The one-argument constructor uses the window's decor view as
 * the root.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  public PatientInfoActivity target;

  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or the found view is
    // not of the given class. Every id listed here must therefore be in the inflated layout.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Some ids and resources come from the com.zenmerix.im and com.zenmerix.amap R classes, so those
    // ids must exist in the inflated layout too.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.tv_right, "field 'tvTitleRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_medical, "field 'recyclerView'", RecyclerView.class);
    target.tvGotoConsult = Utils.findRequiredViewAsType(source, R.id.tv_goto_consult, "field 'tvGotoConsult'", TextView.class);
    target.tvGotoDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_goto_diagnosis, "field 'tvGotoDiagnosis'", TextView.class);
    target.layoutOption = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'layoutOption'", LinearLayout.class);
    target.imgHeadDoctor = Utils.findRequiredViewAsType(source, R.id.img_head_doctor, "field 'imgHeadDoctor'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvChangeRemark = Utils.findRequiredViewAsType(source, R.id.tv_change_remark, "field 'tvChangeRemark'", ImageView.class);
    target.imgUType = Utils.findRequiredViewAsType(source, R.id.img_u_type, "field 'imgUType'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.applayout = Utils.findRequiredViewAsType(source, R.id.applayout, "field 'applayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvDrawwith = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvDrawwith'", TextView.class);
    target.rcUsers = Utils.findRequiredViewAsType(source, R.id.rc_users, "field 'rcUsers'", RecyclerView.class);

    // Resources are read from the context of the source view. In the activity case that is the
    // decor view's context, so the activity's theme applies to colour and drawable lookups.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are stored as resolved ARGB ints, not resource ids, so later code can apply them
    // directly.
    target.colorWhite = ContextCompat.getColor(context, com.zenmerix.amap.R.color.white);
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.orange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    target.orangeTwo = ContextCompat.getColor(context, com.zenmerix.im.R.color.orangeTwo);
    // getDimensionPixelSize converts each dimension to whole pixels for the current display. A
    // nonzero dimension yields at least one pixel.
    target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
    target.x8 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x8);
    target.x7 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x7);
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // Two separate back-arrow drawables are loaded, one of them white, so either can be swapped in
    // later without loading it again.
    target.icLeft = ContextCompat.getDrawable(context, R.drawable.ic_left);
    target.icLeftWhite = ContextCompat.getDrawable(context, R.drawable.ic_left_white);
    // Strings are read once at bind time, in the locale active when the binding is created.
    target.strCancel = res.getString(R.string.cancel);
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.toastGuideCantUpload = res.getString(R.string.guideCantUpload);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the method clear this.target first, so any later call fails at the
    // null check.
    PatientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released here; the colour, dimension, drawable and string fields
    // set in the constructor are left as they are.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.tvGotoConsult = null;
    target.tvGotoDiagnosis = null;
    target.layoutOption = null;
    target.imgHeadDoctor = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvChangeRemark = null;
    target.imgUType = null;
    target.tvRemark = null;
    target.tvPhoneNum = null;
    target.applayout = null;
    target.toolbar = null;
    target.tvDrawwith = null;
    target.rcUsers = null;
  }
}
