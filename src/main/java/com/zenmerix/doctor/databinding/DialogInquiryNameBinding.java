/*
 * Keeps final references to the views of the dialog_inquiry_name layout: a name EditText, a limit
 * text, a close icon, a title, a confirm text, and the content and root containers. Both inflate
 * overloads feed bind. bind resolves the six looked-up views in order and fails on the first
 * missing one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogInquiryNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * layoutRoot is the same object as rootView, taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOk;

  public DialogInquiryNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvDialogTitle, @NonNull TextView tvLimit,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLimit = tvLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInquiryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquiryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call. The following addView does the attaching and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_inquiry_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInquiryNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so on a null result id names exactly the view
    // that broke the block.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup or null check is needed for layoutRoot because the root itself is that view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutRoot.
      return new DialogInquiryNameBinding((LinearLayout) rootView, etName, imgClose, layoutContent,
          layoutRoot, tvDialogTitle, tvLimit, tvOk);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
