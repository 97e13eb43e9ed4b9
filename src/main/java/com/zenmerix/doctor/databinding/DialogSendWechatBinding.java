/*
 * Binds the dialog_send_wechat layout to typed fields for a close image and five text views.
 * Inflation gives a root view, and bind finds each child by id in a fixed order under it. It
 * returns a binding once all six are found; otherwise it throws an exception that names the first
 * id missing. The root is cast to LinearLayout. The fields are final, so a new bind is needed for
 * a different view tree.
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

public final class DialogSendWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendWechatDesc;

  @NonNull
  public final TextView tvSex;

  public DialogSendWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvSend,
      @NonNull TextView tvSendWechatDesc, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSendWechatDesc = tvSendWechatDesc;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root from bind, which contains all six bound children.
    return rootView;
  }

  @NonNull
  public static DialogSendWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view joins the parent only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendWechatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      // Each lookup runs only if the one before succeeded, so with tv_name and tv_sex both absent,
      // tv_name is reported and tv_sex is never searched.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The result is assigned to a TextView, so an element with this id that is not a TextView or
      // subclass throws ClassCastException here.
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_wechat_desc;
      TextView tvSendWechatDesc = rootView.findViewById(id);
      if (tvSendWechatDesc == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the top element of the layout
      // to be a LinearLayout.
      return new DialogSendWechatBinding((LinearLayout) rootView, imgClose, tvAge, tvName, tvSend,
          tvSendWechatDesc, tvSex);
    }
    // getResourceName converts the numeric id left in id into its name, so the message identifies
    // which element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
