/*
 * Binds the views of the dialog_confirm_close layout: a LinearLayout root with an OK text, a close
 * image and a content text. inflate creates the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order, then either builds the binding from the four references or
 * throws an exception naming the absent id.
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

public final class DialogConfirmCloseBinding implements ViewBinding {
  /**
   * The dialog's top-level view, returned by getRoot. bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  public DialogConfirmCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      // findViewById searches the root and all its descendants, so the image may sit at any depth.
      // A view with this id but of another class fails the cast with ClassCastException.
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogConfirmCloseBinding((LinearLayout) rootView, btnOk, imgClose, tvContent);
    }
    // For example, if img_close is absent while btn_ok exists, id still holds R.id.img_close here.
    // The message then ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
