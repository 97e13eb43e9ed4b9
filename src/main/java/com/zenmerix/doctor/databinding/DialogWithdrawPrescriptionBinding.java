/*
 * Binds the dialog_withdraw_prescription layout to a close icon, a RecyclerView, an ok text, a
 * title, and the LinearLayout root, which is also exposed as layout. The inflate overloads create
 * the tree and hand it to bind. bind resolves the searched children in a fixed order and throws on
 * the first one it cannot find, naming that ID. Every field is final, so the binding is fixed once
 * built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogWithdrawPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogWithdrawPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layout, @NonNull RecyclerView rv,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rv = rv;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added to parent afterwards if requested. As a
    // result, bind sees the layout's own root, and a null parent is acceptable only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_withdraw_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, the break happens before the root is cast, so the missing-ID error
    // takes precedence over any type mismatch of the root.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after iv_close, rv, tv_ok and tv_title were all found; none of the fields can
      // be null.
      return new DialogWithdrawPrescriptionBinding((LinearLayout) rootView, ivClose, layout, rv,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
