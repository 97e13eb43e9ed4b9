/*
 * Holds the views of the dialog_inquiry_list layout: a close image, an androidx RecyclerView, two
 * text views and a plain divider view. inflate builds that layout and passes its root to bind.
 * bind finds each child by id and builds the instance only when all are present, otherwise it
 * throws naming the missing one. The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogInquiryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerInquiry;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as plain View, so whatever widget carries the view_split id is accepted.
   */
  @NonNull
  public final View viewSplit;

  public DialogInquiryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerInquiry, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNext, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerInquiry = recyclerInquiry;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNext = tvNext;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches. A true
    // attachToParent attaches through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInquiryListBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById keeps the id of the failing lookup available after the
    // break. Only the first absent view is ever reported, because the checks stop there.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_inquiry;
      RecyclerView recyclerInquiry = rootView.findViewById(id);
      if (recyclerInquiry == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is another ViewGroup type.
      return new DialogInquiryListBinding((LinearLayout) rootView, imgClose, recyclerInquiry,
          tvDialogTitle, tvNext, viewSplit);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
