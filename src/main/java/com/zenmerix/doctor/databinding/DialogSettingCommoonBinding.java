/*
 * Binds the dialog_setting_commoon layout: inflate creates the view tree, and bind looks up its
 * five required children by id and builds an instance holding them beside the root. bind checks
 * them in a fixed order and throws at the first one not found, naming its resource, so a returned
 * binding never holds a null field.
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

public final class DialogSettingCommoonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  public DialogSettingCommoonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutItem, @NonNull TextView tt,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutItem = layoutItem;
    this.tt = tt;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingCommoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingCommoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached whatever the flag, and added afterward. The parent only
    // lends layout params unless attachToParent is true, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_setting_commoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingCommoonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw below with id still
    // holding the id that was not found. For example, if the first three lookups succeed and
    // tv_confirm is missing, id is tv_confirm.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = (LinearLayout) rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = (TextView) rootView.findViewById(id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogSettingCommoonBinding((LinearLayout) rootView, imgClose, layoutItem, tt,
          tvConfirm, tvTip);
    }
    // getResourceName gives the full package:type/name string used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
