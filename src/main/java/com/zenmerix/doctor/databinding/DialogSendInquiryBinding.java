/*
 * Binds the dialog_send_inquiry layout to typed fields for a close image and two text views.
 * Inflation produces a root, and bind finds the three children by id in order. It returns a
 * binding holding them, or it throws an exception that names the first missing id. The root is
 * cast to LinearLayout, so the layout's top element must be one.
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

public final class DialogSendInquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvWeChat;

  public DialogSendInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvContact, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContact = tvContact;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root that bind received; the three child fields are found inside it.
    return rootView;
  }

  @NonNull
  public static DialogSendInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater generate suitable layout params while attachment is
    // deferred to the flag check; with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_send_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendInquiryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      // Checks stop at the first miss, so if tv_contact and tv_weChat are both absent the
      // exception names tv_contact.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new DialogSendInquiryBinding((LinearLayout) rootView, imgClose, tvContact, tvWeChat);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
