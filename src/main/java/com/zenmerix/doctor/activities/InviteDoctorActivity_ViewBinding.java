/*
 * Butter Knife-style binder that looks up thirteen views in the activity's view tree and stores
 * them in the activity's fields, then clears those fields again in unbind. No click listeners are
 * registered, so binding and unbinding only touch fields.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.WaveView;

public class InviteDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; a null value here marks the bindings as already
   * cleared.
   */
  public InviteDoctorActivity target;

  @UiThread
  public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole activity window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description is only used in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'txtRight'", TextView.class);
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    // viewLine and viewLine2 are bound as plain View, so no cast is done and any view type with
    // that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvInviteRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_inviteRewardTitle, "field 'tvInviteRewardTitle'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.tvInviteRule = Utils.findRequiredViewAsType(source, R.id.tv_inviteRule, "field 'tvInviteRule'", TextView.class);
    target.waveViewInvite = Utils.findRequiredViewAsType(source, R.id.waveView_invite, "field 'waveViewInvite'", WaveView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteShare = Utils.findRequiredViewAsType(source, R.id.tv_inviteShare, "field 'tvInviteShare'", TextView.class);
    target.activityInviteDoctor = Utils.findRequiredViewAsType(source, R.id.activity_invite_doctor, "field 'activityInviteDoctor'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then nulled before the fields are cleared, so a second unbind call
    // hits the guard and throws instead of silently doing nothing.
    InviteDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvInviteTitle = null;
    target.viewLine = null;
    target.tvInviteRewardTitle = null;
    target.viewLine2 = null;
    target.tvInviteRule = null;
    target.waveViewInvite = null;
    target.tvInviteNum = null;
    target.tvInviteShare = null;
    target.activityInviteDoctor = null;
    target.tvTip = null;
  }
}
