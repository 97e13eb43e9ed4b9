/*
 * Binds the activity_inquiry_default layout, which needs just one child, a ListView, under a
 * LinearLayout root. inflate hands the new tree to bind, and bind either wraps both views or
 * throws.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityInquiryDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listInquiry;

  public ActivityInquiryDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listInquiry) {
    this.rootView = rootView;
    this.listInquiry = listInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inquiry_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list_inquiry id is also looked up by the activity_inquiry binding. Here the view found
      // is read as a plain ListView.
      id = R.id.list_inquiry;
      ListView listInquiry = rootView.findViewById(id);
      if (listInquiry == null) {
        break missingId;
      }

      return new ActivityInquiryDefaultBinding((LinearLayout) rootView, listInquiry);
    }
    // This line is reached only through the break, so id can only hold list_inquiry, the single id
    // this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
