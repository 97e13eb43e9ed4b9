/*
 * The view binding for consult_im_inquiry_new. Both inflate variants inflate the layout and hand
 * the root to bind. bind requires one child with id inquiry_view; if it is absent, bind throws
 * NullPointerException naming that resource.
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
import com.zenmerix.doctor.chat.view.InquiryView;

/**
 * Holds the inquiry card of consult_im_inquiry_new: a LinearLayout root around one InquiryView.
 */
public final class ConsultImInquiryNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InquiryView inquiryView;

  public ConsultImInquiryNewBinding(@NonNull LinearLayout rootView,
      @NonNull InquiryView inquiryView) {
    this.rootView = rootView;
    this.inquiryView = inquiryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImInquiryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImInquiryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.consult_im_inquiry_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImInquiryNewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before the lookup, so a break reports the id that was not found.
    missingId: {
      id = R.id.inquiry_view;
      InquiryView inquiryView = rootView.findViewById(id);
      if (inquiryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ConsultImInquiryNewBinding((LinearLayout) rootView, inquiryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
