/*
 * Gives typed access to the activity_student_account screen: a RelativeLayout root holding a
 * toolbar, four LinearLayout sections, a ListViewForScrollView and six text views. inflate builds
 * the tree from the layout resource and delegates to bind. bind resolves all twelve children by id
 * before calling the constructor, so it returns a binding only when every listed view is present.
 * Callers reach the views through the public final fields, which are set once in the constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityStudentAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAdvancePermission;

  @NonNull
  public final LinearLayout layoutAdviser;

  @NonNull
  public final LinearLayout layoutPrimacyPermission;

  @NonNull
  public final LinearLayout layoutStudent;

  @NonNull
  public final ListViewForScrollView listStudentAccount;

  /**
   * Declared as a TextView, so the view with id switch_consultant must be a TextView or a
   * subclass; any other type fails the assignment cast in bind.
   */
  @NonNull
  public final TextView switchConsultant;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvConsultantPermission;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvRemainCount;

  /**
   * Stores the references only, with no lookup or null check of its own, so bind is the path that
   * makes the NonNull fields hold.
   */
  public ActivityStudentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAdvancePermission, @NonNull LinearLayout layoutAdviser,
      @NonNull LinearLayout layoutPrimacyPermission, @NonNull LinearLayout layoutStudent,
      @NonNull ListViewForScrollView listStudentAccount, @NonNull TextView switchConsultant,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAddAccount,
      @NonNull TextView tvConsultantName, @NonNull TextView tvConsultantPermission,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvRemainCount) {
    this.rootView = rootView;
    this.layoutAdvancePermission = layoutAdvancePermission;
    this.layoutAdviser = layoutAdviser;
    this.layoutPrimacyPermission = layoutPrimacyPermission;
    this.layoutStudent = layoutStudent;
    this.listStudentAccount = listStudentAccount;
    this.switchConsultant = switchConsultant;
    this.toolbar = toolbar;
    this.tvAddAccount = tvAddAccount;
    this.tvConsultantName = tvConsultantName;
    this.tvConsultantPermission = tvConsultantPermission;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvRemainCount = tvRemainCount;
  }

  /**
   * Returns RelativeLayout rather than View, which ViewBinding allows as a covariant return, so
   * callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind casts to
    // RelativeLayout. A true attachToParent is applied by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_student_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if layout_adviser and toolbar are both missing, the
    // break happens at layout_adviser and toolbar is never searched, so only the first gap is
    // reported.
    missingId: {
      id = R.id.layout_advance_permission;
      LinearLayout layoutAdvancePermission = rootView.findViewById(id);
      if (layoutAdvancePermission == null) {
        break missingId;
      }

      id = R.id.layout_adviser;
      LinearLayout layoutAdviser = rootView.findViewById(id);
      if (layoutAdviser == null) {
        break missingId;
      }

      id = R.id.layout_primacy_permission;
      LinearLayout layoutPrimacyPermission = rootView.findViewById(id);
      if (layoutPrimacyPermission == null) {
        break missingId;
      }

      id = R.id.layout_student;
      LinearLayout layoutStudent = rootView.findViewById(id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.list_student_account;
      ListViewForScrollView listStudentAccount = rootView.findViewById(id);
      if (listStudentAccount == null) {
        break missingId;
      }

      id = R.id.switch_consultant;
      TextView switchConsultant = rootView.findViewById(id);
      if (switchConsultant == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the toolbar may sit at any
      // depth in the tree.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_consultant_permission;
      TextView tvConsultantPermission = rootView.findViewById(id);
      if (tvConsultantPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and it runs only after every
      // child was found.
      return new ActivityStudentAccountBinding((RelativeLayout) rootView,
          layoutAdvancePermission, layoutAdviser, layoutPrimacyPermission, layoutStudent,
          listStudentAccount, switchConsultant, toolbar, tvAddAccount, tvConsultantName,
          tvConsultantPermission, tvPermissionDesc, tvRemainCount);
    }
    // Reached only through a break. getResourceName gives the full name of the failed id in the
    // usual package, type and entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
