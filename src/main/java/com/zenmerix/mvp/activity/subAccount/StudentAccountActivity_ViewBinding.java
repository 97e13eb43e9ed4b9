/*
 * Wires StudentAccountActivity's views, click handlers and resources when constructed, and undoes
 * the view part in unbind. The constructor looks up each view by id under the given root and
 * assigns it to the activity's public fields. It also keeps the two clickable views so their
 * listeners can be removed later. Dimension and string resources are read once from the root
 * view's context and copied into the activity's fields. unbind nulls the view fields and detaches
 * both listeners, while the resource fields keep their values.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public class StudentAccountActivity_ViewBinding implements Unbinder {
  public StudentAccountActivity target;

  public View addCountView;
  public View switchConsultantView;

  @UiThread
  public StudentAccountActivity_ViewBinding(StudentAccountActivity target) {
    // Uses the window's decor view as the root, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAccountActivity_ViewBinding(final StudentAccountActivity target, View source) {
    this.target = target;

    View view;
    // The add-account view is looked up once and serves both as the tvAddAccount field and as the
    // click source. The description text names the field and method in the error raised when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.tv_add_account, "field 'tvAddAccount' and method 'addCount'");
    target.tvAddAccount = Utils.castView(view, R.id.tv_add_account, "field 'tvAddAccount'", TextView.class);
    addCountView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling addCount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCount();
      }
    });
    target.listStudentAccount = Utils.findRequiredViewAsType(source, R.id.list_student_account, "field 'listStudentAccount'", ListViewForScrollView.class);
    target.tvRemainingAccount = Utils.findRequiredViewAsType(source, R.id.tv_remain_count, "field 'tvRemainingAccount'", TextView.class);
    target.tvPermissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_permission_desc, "field 'tvPermissionDesc'", TextView.class);
    target.layoutPrimacyPermission = Utils.findRequiredViewAsType(source, R.id.layout_primacy_permission, "field 'layoutPrimacyPermission'", LinearLayout.class);
    target.layoutAdvancePermission = Utils.findRequiredViewAsType(source, R.id.layout_advance_permission, "field 'layoutAdvancePermission'", LinearLayout.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantPermission = Utils.findRequiredViewAsType(source, R.id.tv_consultant_permission, "field 'tvConsultantPermission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_consultant, "field 'switchConsultant' and method 'setSwitchConsultant'");
    target.switchConsultant = Utils.castView(view, R.id.switch_consultant, "field 'switchConsultant'", TextView.class);
    switchConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so setSwitchConsultant can read its selected state.
        target.setSwitchConsultant(p0);
      }
    });
    target.layoutAdviser = Utils.findRequiredViewAsType(source, R.id.layout_adviser, "field 'layoutAdviser'", LinearLayout.class);
    target.layoutStudent = Utils.findRequiredViewAsType(source, R.id.layout_student, "field 'layoutStudent'", LinearLayout.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize gives a whole pixel count, which is why the activity applies it with
    // the PX unit.
    target.x13 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x13);
    target.strRemainingAccount = res.getString(R.string.lastCount);
    target.strAddAccount = res.getString(R.string.addAccount);
    target.strAccountFull = res.getString(R.string.accountFull);
    target.strDeletedSuccess = res.getString(R.string.deletedStudentSuccess);
    target.strDialogTitle = res.getString(R.string.dialogTitleStudentDelete);
    target.strSureToDelete = res.getString(R.string.sureToDelete);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAccountActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAccount = null;
    target.listStudentAccount = null;
    target.tvRemainingAccount = null;
    target.tvPermissionDesc = null;
    target.layoutPrimacyPermission = null;
    target.layoutAdvancePermission = null;
    target.tvConsultantName = null;
    target.tvConsultantPermission = null;
    target.switchConsultant = null;
    target.layoutAdviser = null;
    target.layoutStudent = null;

    // The listeners are cleared through the kept views, since the target's view fields were nulled
    // just above.
    addCountView.setOnClickListener(null);
    addCountView = null;
    switchConsultantView.setOnClickListener(null);
    switchConsultantView = null;
  }
}
