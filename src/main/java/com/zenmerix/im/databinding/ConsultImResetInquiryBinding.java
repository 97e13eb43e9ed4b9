/*
 * Wraps the consult_im_reset_inquiry layout in a holder of typed view references: the root
 * RelativeLayout plus six children, including a CircleImageView and two LinearLayouts. Both
 * inflate overloads end in bind, so every path runs the same ID checks. The one-argument form
 * passes a null parent and does no attaching. The fields are final and set only by the
 * constructor, which bind calls once all lookups succeed.
 */
package com.zenmerix.im.databinding;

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

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImResetInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout evaluationWrapper;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutDiagnosis;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  public ConsultImResetInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull LinearLayout evaluationWrapper,
      @NonNull CircleImageView headRight, @NonNull LinearLayout layoutDiagnosis,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.evaluationWrapper = evaluationWrapper;
    this.headRight = headRight;
    this.layoutDiagnosis = layoutDiagnosis;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImResetInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into layout params, and the
    // root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImResetInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_im_reset_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImResetInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still holding its
    // ID. findViewById also searches the root itself, so a matching ID on the root would satisfy a
    // check.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.evaluation_wrapper;
      LinearLayout evaluationWrapper = rootView.findViewById(id);
      if (evaluationWrapper == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_diagnosis;
      LinearLayout layoutDiagnosis = rootView.findViewById(id);
      if (layoutDiagnosis == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ConsultImResetInquiryBinding((RelativeLayout) rootView, errorIcon,
          evaluationWrapper, headRight, layoutDiagnosis, loadingIcon, time);
    }
    // getResourceName gives the full name of the failed ID, in package:type/entry form, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
