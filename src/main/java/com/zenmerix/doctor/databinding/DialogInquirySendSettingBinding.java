/*
 * Keeps final references to the views of the dialog_inquiry_send_setting layout: a close icon, a
 * RelativeLayout confirm area, a LinearLayout named layoutVer, a title and a confirm text. Both
 * inflate overloads end in bind. bind resolves the five ids in declaration order and throws on the
 * first absent one.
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

public final class DialogInquirySendSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutConfirm;

  /**
   * Unlike in the photo and info setting holders, layoutVer here is a LinearLayout, so the layout
   * must declare layout_ver with that type.
   */
  @NonNull
  public final LinearLayout layoutVer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  public DialogInquirySendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutConfirm,
      @NonNull LinearLayout layoutVer, @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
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
  public static DialogInquirySendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquirySendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The flag is applied by the addView call that follows, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_inquiry_send_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInquirySendSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      // The result is cast to RelativeLayout, so a different widget with this id throws
      // ClassCastException rather than breaking out.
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

      // All five lookups returned views by this point. The root is cast to LinearLayout, which
      // fails with ClassCastException for any other root type.
      return new DialogInquirySendSettingBinding((LinearLayout) rootView, imgClose, layoutConfirm,
          layoutVer, tvDialogTitle, tvOk);
    }
    // Maps the last assigned id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
