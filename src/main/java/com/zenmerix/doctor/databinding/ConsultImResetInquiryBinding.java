/*
 * Binds the consult_im_reset_inquiry layout, giving typed access to its RelativeLayout root and
 * six required child views. inflate builds the tree and hands its root to bind. bind finds each
 * child by id, aborts on the first absent one, and only then constructs the binding. Fields are
 * final, so a binding never switches to another tree.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImResetInquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImResetInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied afterwards with addView, so bind always
    // receives the new root; a true flag with a null parent cannot be satisfied.
    View root = inflater.inflate(R.layout.consult_im_reset_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImResetInquiryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving the block by break keeps id at the lookup that failed; for example, error_icon found
    // and evaluation_wrapper absent yields an exception naming evaluation_wrapper, and head_right
    // and later are not looked up.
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

      // Only reached when all six views exist; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ConsultImResetInquiryBinding((RelativeLayout) rootView, errorIcon,
          evaluationWrapper, headRight, layoutDiagnosis, loadingIcon, time);
    }
    // Converts the failed numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
