/*
 * Maps the dialog_multi_setting layout onto typed fields. These are a close image ivClose, a
 * RelativeLayout layoutConfirm, a LinearLayout layoutVer and two TextViews. The close image is
 * looked up by iv_close, unlike the img_close id the other dialog bindings use. inflate loads the
 * layout detached and hands its root to bind, which resolves the five ids in order and builds the
 * binding only when all are present. A missing id throws with its resource name, and a root that
 * is not a LinearLayout fails at the cast.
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

public final class DialogMultiSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * layoutConfirm is held as a RelativeLayout, so the view with id layout_confirm must be that
   * type, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutVer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Only assigns the given views; it adds no checks, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public DialogMultiSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutConfirm, @NonNull LinearLayout layoutVer,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutConfirm = layoutConfirm;
    this.layoutVer = layoutVer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root and not the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.dialog_multi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // iv_close is checked first, so if every id is missing the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_ver;
      LinearLayout layoutVer = rootView.findViewById(id);
      if (layoutVer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a LinearLayout root.
      return new DialogMultiSettingBinding((LinearLayout) rootView, ivClose, layoutConfirm,
          layoutVer, tvDialogTitle, tvOk);
    }
    // id is the last value assigned before the break, so it names the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
