/*
 * Keeps final references to the views of the dialog_inquiry_list_red layout: a close icon, a
 * MaxHeightRecyclerView list and a title. Callers inflate through either overload or pass an
 * existing view to bind, and bind is the only place the views are resolved.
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
import com.zenmerix.doctor.widgets.MaxHeightRecyclerView;

public final class DialogInquiryListRedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.img_close anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerInquiry;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogInquiryListRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull MaxHeightRecyclerView recyclerInquiry, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerInquiry = recyclerInquiry;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInquiryListRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquiryListRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout parameters without attaching. Attaching
    // happens next, and only on request.
    View root = inflater.inflate(R.layout.dialog_inquiry_list_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInquiryListRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_inquiry;
      // findViewById casts to the declared type, so a view with this id that is not a
      // MaxHeightRecyclerView throws ClassCastException instead of reaching the null check.
      MaxHeightRecyclerView recyclerInquiry = rootView.findViewById(id);
      if (recyclerInquiry == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogInquiryListRedBinding((LinearLayout) rootView, imgClose, recyclerInquiry,
          tvDialogTitle);
    }
    // A missing view ends in a NullPointerException naming that id, so the layout and this holder
    // must keep the same ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
