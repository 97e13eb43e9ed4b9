/*
 * Binds the profile screen's fourteen views to the matching fields of an EditProfileActivity, and
 * nulls them again in unbind(). The one-argument constructor searches the window's decor view. The
 * two-argument constructor resolves each id under the given root and throws if one is missing or
 * has the wrong type. unbind() clears the target first, so a second call throws instead of running
 * twice.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state marks the binding as already
   * released.
   */
  public EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The decor view holds the whole content tree, so this works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // The quoted field text appears in ButterKnife's error when the lookup or the type check
    // fails.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
    target.txtDoctorTitle = Utils.findRequiredViewAsType(source, R.id.txt_doctor_title, "field 'txtDoctorTitle'", TextView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.txtHosAddress = Utils.findRequiredViewAsType(source, R.id.txt_hos_address, "field 'txtHosAddress'", TextView.class);
    target.tvSkillsTitle = Utils.findRequiredViewAsType(source, R.id.tv_skills_title, "field 'tvSkillsTitle'", TextView.class);
    target.tvEditSkills = Utils.findRequiredViewAsType(source, R.id.tv_edit_skills, "field 'tvEditSkills'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.tvEditIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_editIntroduction, "field 'tvEditIntroduction'", TextView.class);
    target.tvDoctorDesc = Utils.findRequiredViewAsType(source, R.id.tv_doctorDesc, "field 'tvDoctorDesc'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the binding is marked released.
    EditProfileActivity target = this.target;
    // Guards against a double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the activity from holding view references after unbind.
    target.layoutBack = null;
    target.layoutTitle = null;
    target.imgHead = null;
    target.txtDoctorName = null;
    target.txtDoctorTitle = null;
    target.tvCustomerService = null;
    target.txtHosAddress = null;
    target.tvSkillsTitle = null;
    target.tvEditSkills = null;
    target.flowLayout = null;
    target.tvEditIntroduction = null;
    target.tvDoctorDesc = null;
    target.tvPreview = null;
    target.tvDepartment = null;
  }
}
