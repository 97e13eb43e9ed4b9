/*
 * Binds the activity_student_add layout: a RelativeLayout root with three EditText inputs, an
 * icon, two LinearLayout sections, a toolbar, a VerificationCodeView and five text views. inflate
 * turns the layout resource into a view tree and calls bind. bind finds the thirteen children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the name
 * of the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.VerificationCodeView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityStudentAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edStudentName;

  @NonNull
  public final EditText edStudentTel;

  @NonNull
  public final EditText edVerificationCode;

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

  /**
   * The field's type, not its name, sets what bind expects: the view with id tv_get_verification
   * has to be a VerificationCodeView or a subclass.
   */
  @NonNull
  public final VerificationCodeView tvGetVerification;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSubTName;

  @NonNull
  public final TextView tvSubTTel;

  /**
   * Takes the found views in the same order bind looks them up. It does no checks of its own, so
   * calling it directly skips bind's missing-view guard.
   */
  public ActivityStudentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edStudentName, @NonNull EditText edStudentTel,
      @NonNull EditText edVerificationCode, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutAdvance, @NonNull LinearLayout layoutPrimacy,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAdvanced, @NonNull TextView tvComplete,
      @NonNull VerificationCodeView tvGetVerification, @NonNull TextView tvPrimary,
      @NonNull TextView tvSubTName, @NonNull TextView tvSubTTel) {
    this.rootView = rootView;
    this.edStudentName = edStudentName;
    this.edStudentTel = edStudentTel;
    this.edVerificationCode = edVerificationCode;
    this.imgIcon = imgIcon;
    this.layoutAdvance = layoutAdvance;
    this.layoutPrimacy = layoutPrimacy;
    this.toolbar = toolbar;
    this.tvAdvanced = tvAdvanced;
    this.tvComplete = tvComplete;
    this.tvGetVerification = tvGetVerification;
    this.tvPrimary = tvPrimary;
    this.tvSubTName = tvSubTName;
    this.tvSubTTel = tvSubTTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_student_add, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters for the error message. With ed_student_tel and tv_complete both
      // absent, id holds R.id.ed_student_tel at the break, and that is the name reported.
      id = R.id.ed_student_name;
      EditText edStudentName = rootView.findViewById(id);
      if (edStudentName == null) {
        break missingId;
      }

      id = R.id.ed_student_tel;
      EditText edStudentTel = rootView.findViewById(id);
      if (edStudentTel == null) {
        break missingId;
      }

      id = R.id.ed_verification_code;
      EditText edVerificationCode = rootView.findViewById(id);
      if (edVerificationCode == null) {
        break missingId;
      }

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

      id = R.id.tv_get_verification;
      VerificationCodeView tvGetVerification = rootView.findViewById(id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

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

      // All thirteen lookups succeeded here. The root must be a RelativeLayout, or this cast
      // throws ClassCastException before a binding is returned.
      return new ActivityStudentAddBinding((RelativeLayout) rootView, edStudentName, edStudentTel,
          edVerificationCode, imgIcon, layoutAdvance, layoutPrimacy, toolbar, tvAdvanced,
          tvComplete, tvGetVerification, tvPrimary, tvSubTName, tvSubTTel);
    }
    // Reached only by a break from the block; getResourceName maps the failed id back to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
