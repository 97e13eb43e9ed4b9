/*
 * Binds the views of the dialog_copy_duty_time layout: a LinearLayout root holding cancel and OK
 * texts, a close image, a ListView and a title text. inflate creates the tree and passes its root
 * to bind. bind resolves the five children by id in a fixed order and returns a binding holding
 * all six references. If any child is absent, it throws an exception that names it, and no binding
 * is created.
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

public final class DialogCopyDutyTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  /**
   * Held as a plain ListView reference. This class sets no adapter or items on it.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvTitleCopyTime;

  public DialogCopyDutyTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView imgClose, @NonNull ListView listview,
      @NonNull TextView tvTitleCopyTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.listview = listview;
    this.tvTitleCopyTime = tvTitleCopyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyDutyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyDutyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copy_duty_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyDutyTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in the order btn_cancel, btn_ok, img_close, listview,
    // tv_title_copy_time. If the first two exist and img_close does not, the checks stop at the
    // third lookup and id stays R.id.img_close.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_title_copy_time;
      TextView tvTitleCopyTime = (TextView) rootView.findViewById(id);
      if (tvTitleCopyTime == null) {
        break missingId;
      }

      // This line is reached only when all five lookups found a view. The root cast can still
      // throw ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogCopyDutyTimeBinding((LinearLayout) rootView, btnCancel, btnOk, imgClose,
          listview, tvTitleCopyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
