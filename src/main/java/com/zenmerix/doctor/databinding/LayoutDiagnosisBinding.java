/*
 * Binds the views of layout_diagnosis, whose root is a RelativeLayout. Either inflate overload
 * creates the tree and hands its root to bind. bind finds the sixteen children in a fixed order
 * and passes them to the constructor. A missing id stops binding at once with an exception naming
 * that id, so a binding never exists with part of its views absent.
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

public final class LayoutDiagnosisBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it. bind only sets it by casting the root it receives, which
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a TextView even though the name suggests a button. bind casts the found view to
   * TextView, which accepts any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnDiagAgain;

  /**
   * diagnosisDivider and patientDivider are plain View fields, so bind accepts any view class for
   * these two ids.
   */
  @NonNull
  public final View diagnosisDivider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout layoutDiagnosis;

  @NonNull
  public final LinearLayout layoutRecallBtn;

  @NonNull
  public final LinearLayout layoutSubDiag;

  @NonNull
  public final View patientDivider;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDiagLeft;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPatientInfo;

  /**
   * viewShadow is typed as TextView, so the view with id view_shadow must be a TextView or a
   * subclass. Any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView viewShadow;

  /**
   * Only stores its arguments. The root's type is fixed as RelativeLayout here, and getRoot
   * returns that type without a cast.
   */
  public LayoutDiagnosisBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDiagAgain,
      @NonNull View diagnosisDivider, @NonNull ImageView imgIcon, @NonNull ImageView imgTag,
      @NonNull LinearLayout layoutDiagnosis, @NonNull LinearLayout layoutRecallBtn,
      @NonNull LinearLayout layoutSubDiag, @NonNull View patientDivider, @NonNull TextView time,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle,
      @NonNull TextView tvDiagLeft, @NonNull TextView tvDiagnosis, @NonNull TextView tvPatientInfo,
      @NonNull TextView viewShadow) {
    this.rootView = rootView;
    this.btnDiagAgain = btnDiagAgain;
    this.diagnosisDivider = diagnosisDivider;
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.layoutDiagnosis = layoutDiagnosis;
    this.layoutRecallBtn = layoutRecallBtn;
    this.layoutSubDiag = layoutSubDiag;
    this.patientDivider = patientDivider;
    this.time = time;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDiagLeft = tvDiagLeft;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPatientInfo = tvPatientInfo;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The XML layout_ attributes on the root
   * element take effect only once a container adds it.
   */
  @NonNull
  public static LayoutDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call so that the parent only supplies layout params;
   * attaching happens afterwards through addView. That step needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView before building anything, so the constructor
   * never runs with a missing view.
   */
  @NonNull
  public static LayoutDiagnosisBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Every failed lookup breaks here and lands on the throw after the block. id then still holds
    // the failed id, because nothing reassigns it between the lookup and the break.
    missingId: {
      // Checks run in declaration order, starting with btn_diag_again. If both btn_diag_again and
      // view_shadow are missing, only btn_diag_again is named in the error.
      id = R.id.btn_diag_again;
      TextView btnDiagAgain = rootView.findViewById(id);
      if (btnDiagAgain == null) {
        break missingId;
      }

      id = R.id.diagnosis_divider;
      View diagnosisDivider = rootView.findViewById(id);
      if (diagnosisDivider == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_diagnosis;
      LinearLayout layoutDiagnosis = rootView.findViewById(id);
      if (layoutDiagnosis == null) {
        break missingId;
      }

      id = R.id.layout_recall_btn;
      LinearLayout layoutRecallBtn = rootView.findViewById(id);
      if (layoutRecallBtn == null) {
        break missingId;
      }

      id = R.id.layout_sub_diag;
      LinearLayout layoutSubDiag = rootView.findViewById(id);
      if (layoutSubDiag == null) {
        break missingId;
      }

      id = R.id.patient_divider;
      View patientDivider = rootView.findViewById(id);
      if (patientDivider == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_diag_left;
      TextView tvDiagLeft = rootView.findViewById(id);
      if (tvDiagLeft == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // Last lookup. Once it succeeds, all sixteen children are known to be non-null and the
      // return below is reached.
      TextView viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast here is where a root that is not a RelativeLayout fails. It comes after every
      // child lookup, so a missing child is reported before a wrong root class.
      return new LayoutDiagnosisBinding((RelativeLayout) rootView, btnDiagAgain, diagnosisDivider,
          imgIcon, imgTag, layoutDiagnosis, layoutRecallBtn, layoutSubDiag, patientDivider, time,
          tvBottomTip, tvCardTime, tvCardTitle, tvDiagLeft, tvDiagnosis, tvPatientInfo,
          viewShadow);
    }
    // Maps the failed numeric id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to whoever called bind or inflate; no binding object is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
