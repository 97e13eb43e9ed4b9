/*
 * Binds the views of the layout_diagnosis layout into final fields. Either inflate overload hands
 * the new root to bind. bind looks up nine children by id in a fixed order, casts each one to its
 * widget type and passes them with the root to the constructor. A missing id ends the lookups at
 * once with a NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class LayoutDiagnosisBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind requires the top view of the layout to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout layoutDiagnosis;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPatientInfo;

  public LayoutDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTag, @NonNull LinearLayout layoutDiagnosis, @NonNull TextView time,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.layoutDiagnosis = layoutDiagnosis;
    this.time = time;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPatientInfo = tvPatientInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so parent is used only to derive layout
    // params. Attachment, if requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.layout_diagnosis, parent, false);
    // With attachToParent true and a null parent, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all lookups. Any failed check breaks here and skips
    // the constructor, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.img_icon;
      // Ids such as img_icon and time also appear in other layouts. The search covers only
      // rootView's own tree, so they do not conflict.
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_diagnosis;
      LinearLayout layoutDiagnosis = (LinearLayout) rootView.findViewById(id);
      if (layoutDiagnosis == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = (TextView) rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = (TextView) rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new LayoutDiagnosisBinding((LinearLayout) rootView, imgIcon, imgTag, layoutDiagnosis,
          time, tvBottomTip, tvCardTime, tvCardTitle, tvDiagnosis, tvPatientInfo);
    }
    // getResourceName gives the package-qualified name. For example, if that view is absent, the
    // name ends in id/tv_diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
