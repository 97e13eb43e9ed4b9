/*
 * Keeps final references to the views of the dialog_inquiry_photo_setting layout, with the same
 * close icon, flex container, title and confirm text as the info setting holder. Inflating and
 * binding an existing view both end in bind, which builds the holder once all four ids resolve.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.R;

public final class DialogInquiryPhotoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A FlexboxLayout found by R.id.layout_ver. A view with that id of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FlexboxLayout layoutVer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  public DialogInquiryPhotoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull FlexboxLayout layoutVer,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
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
  public static DialogInquiryPhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquiryPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView below is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_inquiry_photo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInquiryPhotoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_ver;
      FlexboxLayout layoutVer = rootView.findViewById(id);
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

      return new DialogInquiryPhotoSettingBinding((LinearLayout) rootView, imgClose, layoutVer,
          tvDialogTitle, tvOk);
    }
    // For example, if only tv_ok is absent, the first three lookups pass and id still holds
    // R.id.tv_ok when the block is left, so the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
