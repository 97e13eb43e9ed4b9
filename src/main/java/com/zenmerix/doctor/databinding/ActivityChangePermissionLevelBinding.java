/*
 * Maps the activity_change_permission_level layout onto eleven typed, non-null view references
 * under a RelativeLayout root. They are an XLToolbar, an icon, two LinearLayout rows
 * (layout_advance and layout_primacy) and seven text views, including name and tel pairs for
 * student and subT. bind is the one place that resolves them, checking each in turn in declaration
 * order. Both inflate overloads end there, so a layout missing any of these ids fails when the
 * binding is created rather than later.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityChangePermissionLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutAdvance;

  @NonNull
  public final LinearLayout layoutPrimacy;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentTel;

  @NonNull
  public final TextView tvSubTName;

  @NonNull
  public final TextView tvSubTTel;

  /**
   * Takes the root plus eleven views in the same order bind finds them. It does no lookups or
   * checks of its own.
   */
  public ActivityChangePermissionLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layoutAdvance,
      @NonNull LinearLayout layoutPrimacy, @NonNull XLToolbar toolbar,
      @NonNull TextView tvAdvanced, @NonNull TextView tvComplete, @NonNull TextView tvPrimary,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentTel,
      @NonNull TextView tvSubTName, @NonNull TextView tvSubTTel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutAdvance = layoutAdvance;
    this.layoutPrimacy = layoutPrimacy;
    this.toolbar = toolbar;
    this.tvAdvanced = tvAdvanced;
    this.tvComplete = tvComplete;
    this.tvPrimary = tvPrimary;
    this.tvStudentName = tvStudentName;
    this.tvStudentTel = tvStudentTel;
    this.tvSubTName = tvSubTName;
    this.tvSubTTel = tvSubTTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePermissionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePermissionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Any requested attachment happens in the
    // next step, so root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_change_permission_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePermissionLevelBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. The block ends with a return, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_advance;
      LinearLayout layoutAdvance = rootView.findViewById(id);
      if (layoutAdvance == null) {
        break missingId;
      }

      id = R.id.layout_primacy;
      LinearLayout layoutPrimacy = rootView.findViewById(id);
      if (layoutPrimacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_advanced;
      TextView tvAdvanced = rootView.findViewById(id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_tel;
      TextView tvStudentTel = rootView.findViewById(id);
      if (tvStudentTel == null) {
        break missingId;
      }

      // tv_subT_name and tv_subT_tel mix cases. The R field names must match the layout ids
      // character for character.
      id = R.id.tv_subT_name;
      TextView tvSubTName = rootView.findViewById(id);
      if (tvSubTName == null) {
        break missingId;
      }

      id = R.id.tv_subT_tel;
      TextView tvSubTTel = rootView.findViewById(id);
      if (tvSubTTel == null) {
        break missingId;
      }

      // Once all eleven views are found, the cast of rootView to RelativeLayout is the last step
      // that can fail, with ClassCastException.
      return new ActivityChangePermissionLevelBinding((RelativeLayout) rootView, imgIcon,
          layoutAdvance, layoutPrimacy, toolbar, tvAdvanced, tvComplete, tvPrimary, tvStudentName,
          tvStudentTel, tvSubTName, tvSubTTel);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.zenmerix.doctor:id/tv_subT_tel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
