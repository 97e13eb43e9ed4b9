/*
 * Binds the item_dialog_studio layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. inflate creates the root and passes it to bind. bind finds both children by ID and
 * throws if either is absent, so a returned binding never has null fields.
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

public final class ItemDialogStudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckMark;

  @NonNull
  public final TextView tvContent;

  public ItemDialogStudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheckMark,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgCheckMark = imgCheckMark;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added with
   * parent.addView after it is inflated with attachment off.
   */
  @NonNull
  public static ItemDialogStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check_mark;
      ImageView imgCheckMark = rootView.findViewById(id);
      if (imgCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDialogStudioBinding((LinearLayout) rootView, imgCheckMark, tvContent);
    }
    // id holds the first ID that findViewById could not resolve, checking img_check_mark before
    // tv_content, and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
