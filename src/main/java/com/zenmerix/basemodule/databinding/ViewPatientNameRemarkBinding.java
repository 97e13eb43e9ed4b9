/*
 * Binds the view_patient_name_remark layout, a LinearLayout root holding a star image, a button
 * container and four text views for the patient name, remark, cancellation and team. inflate
 * builds the view tree and bind looks up all six children, failing at the first one absent. Every
 * field is therefore non-null in any instance, and the fields point into the same hierarchy as
 * rootView.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;

public final class ViewPatientNameRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final TextView tvPatientCancellation;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientRemark;

  @NonNull
  public final TextView tvTeam;

  public ViewPatientNameRemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar,
      @NonNull LinearLayout layoutBtns, @NonNull TextView tvPatientCancellation,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientRemark,
      @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.layoutBtns = layoutBtns;
    this.tvPatientCancellation = tvPatientCancellation;
    this.tvPatientName = tvPatientName;
    this.tvPatientRemark = tvPatientRemark;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatientNameRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientNameRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_patient_name_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientNameRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order: img_star, layout_btns, tv_patient_cancellation,
    // tv_patient_name, tv_patient_remark, tv_team. Since id is reassigned before each search, the
    // break always leaves it holding the first missing child. No later child is checked after that
    // point.
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.tv_patient_cancellation;
      TextView tvPatientCancellation = rootView.findViewById(id);
      if (tvPatientCancellation == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_remark;
      TextView tvPatientRemark = rootView.findViewById(id);
      if (tvPatientRemark == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      return new ViewPatientNameRemarkBinding((LinearLayout) rootView, imgStar, layoutBtns,
          tvPatientCancellation, tvPatientName, tvPatientRemark, tvTeam);
    }
    // getResourceName turns the missing id into its full resource name for the message. The cast
    // of rootView to LinearLayout happens only on the success path above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
