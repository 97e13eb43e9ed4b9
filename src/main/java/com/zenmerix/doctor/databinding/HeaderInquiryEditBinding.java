/*
 * Binds the header_inquiry_edit layout. bind finds the description and title edit fields, both
 * FocusChangeEditText, inside a LinearLayout root and stores them. The inflate overloads create
 * the layout and pass its root to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

/**
 * 症单编辑页头
 */
public final class HeaderInquiryEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FocusChangeEditText editInquiryDescription;

  @NonNull
  public final FocusChangeEditText editInquiryTitle;

  public HeaderInquiryEditBinding(@NonNull LinearLayout root,
      @NonNull FocusChangeEditText editInquiryDescription,
      @NonNull FocusChangeEditText editInquiryTitle) {
    this.root = root;
    this.editInquiryDescription = editInquiryDescription;
    this.editInquiryTitle = editInquiryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderInquiryEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Description is searched before title, and a null from either breaks out with id holding that
    // view's ID. The error therefore reports the first missing one; for example, it names
    // edit_inquiry_description when both are absent.
    missingId: {
      id = R.id.edit_inquiry_description;
      FocusChangeEditText editInquiryDescription = rootView.findViewById(id);
      if (editInquiryDescription == null) {
        break missingId;
      }

      id = R.id.edit_inquiry_title;
      FocusChangeEditText editInquiryTitle = rootView.findViewById(id);
      if (editInquiryTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must be a LinearLayout.
      return new HeaderInquiryEditBinding((LinearLayout) rootView, editInquiryDescription,
          editInquiryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderInquiryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInquiryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_inquiry_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
