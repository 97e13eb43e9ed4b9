/*
 * Wraps the layout_input_phone resource, a LinearLayout root with an ok button text, an edit
 * field, a close image, a call title and a title hint, in a holder with typed final fields. Each
 * inflate overload turns the resource into a view tree and ends in bind, so a freshly inflated
 * tree gets the same checks as one the caller already has. bind searches for the five children in
 * order and builds the holder only when every lookup succeeds. As a result, a holder returned by
 * bind or inflate has no null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutInputPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvTitleHint;

  public LayoutInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText etContent, @NonNull ImageView imgClose, @NonNull TextView tvCallTitle,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.imgClose = imgClose;
    this.tvCallTitle = tvCallTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attach, so the root keeps only the layout
    // parameters its own attributes give it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens separately so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_input_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Each lookup searches rootView and its descendants; if btn_ok is absent, id still holds
      // R.id.btn_ok when the block is left, so the message names btn_ok.
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      // findViewById infers its return type from the assignment, so a view of another class under
      // et_content fails with a ClassCastException rather than the missing-view message.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = rootView.findViewById(id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutInputPhoneBinding((LinearLayout) rootView, btnOk, etContent, imgClose,
          tvCallTitle, tvTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
