/*
 * Gives typed access to the views of the consult_im_right_refund layout. The inflate overloads
 * build the tree and pass its root to bind. bind looks up six child views by id in turn and throws
 * at the first one missing. A binding holding them in final fields is created only when every
 * lookup succeeds.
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

public final class ConsultImRightRefundBinding implements ViewBinding {
  /**
   * Root view, produced by casting bind's argument and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightRefund;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * Copies the references without any lookup or check, so callers using it directly must supply
   * non-null views from the same tree.
   */
  public ConsultImRightRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull LinearLayout evaluationLayout,
      @NonNull CircleImageView headRight, @NonNull LinearLayout layoutRightRefund,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.evaluationLayout = evaluationLayout;
    this.headRight = headRight;
    this.layoutRightRefund = layoutRightRefund;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout params; whether the root is added
    // follows from the flag below.
    View root = inflater.inflate(R.layout.consult_im_right_refund, parent, false);
    if (attachToParent) {
      // parent is used without a check here, so true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightRefundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The first failed lookup decides the reported id. For example, with evaluation_layout absent
    // and the rest present, id stops at R.id.evaluation_layout, and head_right and later views are
    // never searched.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.evaluation_layout;
      LinearLayout evaluationLayout = rootView.findViewById(id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_right_refund;
      LinearLayout layoutRightRefund = rootView.findViewById(id);
      if (layoutRightRefund == null) {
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

      // All six children were found; a root that is not a RelativeLayout still fails here with
      // ClassCastException.
      return new ConsultImRightRefundBinding((RelativeLayout) rootView, errorIcon, evaluationLayout,
          headRight, layoutRightRefund, loadingIcon, time);
    }
    // Reached only through a break, with id holding the absent view's id; its full resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
