/*
 * Holds the views of the dialog_herb_over layout: two text buttons, a close image, a ListView and
 * two text labels. Callers reach it through inflate, which inflates that layout and delegates to
 * bind, or through bind directly on a tree they already have. bind requires all six children plus
 * a LinearLayout root, and throws otherwise. Each reference is fixed at construction, so the
 * binding always reflects the tree it was made from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogHerbOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvConfirmDosage;

  @NonNull
  public final TextView tvTitleOver;

  public DialogHerbOverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnSign, @NonNull ImageView imgClose, @NonNull ListView listview,
      @NonNull TextView tvConfirmDosage, @NonNull TextView tvTitleOver) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSign = btnSign;
    this.imgClose = imgClose;
    this.listview = listview;
    this.tvConfirmDosage = tvConfirmDosage;
    this.tvTitleOver = tvTitleOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHerbOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHerbOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attachment happens in the
    // addView call below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_herb_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHerbOverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null from findViewById breaks to the throw with id still set
    // to that lookup's id. For example, if btn_ok is present but btn_sign is absent, the message
    // names btn_sign.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_confirm_dosage;
      TextView tvConfirmDosage = rootView.findViewById(id);
      if (tvConfirmDosage == null) {
        break missingId;
      }

      id = R.id.tv_title_over;
      TextView tvTitleOver = rootView.findViewById(id);
      if (tvTitleOver == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new DialogHerbOverBinding((LinearLayout) rootView, btnOk, btnSign, imgClose, listview,
          tvConfirmDosage, tvTitleOver);
    }
    // The message carries the resource name of the first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
