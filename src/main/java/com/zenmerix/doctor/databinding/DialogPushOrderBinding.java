/*
 * Inflates or binds the dialog_push_order layout and exposes its root LinearLayout, a close
 * ImageView and three TextViews as final fields. The inflate overloads always inflate unattached
 * and then call bind. bind resolves each child by id and throws with the resource name of the
 * first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogPushOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRight;

  public DialogPushOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvLeft, @NonNull TextView tvRemain, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvLeft = tvLeft;
    this.tvRemain = tvRemain;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOrderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order img_close, tv_left, tv_remain, tv_right. If tv_remain is missing, id
    // still holds tv_remain at the break and tv_right is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogPushOrderBinding((LinearLayout) rootView, imgClose, tvLeft, tvRemain,
          tvRight);
    }
    // getResourceName turns the int id into its full resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
