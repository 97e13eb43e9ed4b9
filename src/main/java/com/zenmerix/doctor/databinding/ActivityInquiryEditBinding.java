/*
 * Binds the activity_inquiry_edit layout: a RelativeLayout root with a RecyclerView, an XLToolbar
 * and a TextView. inflate creates the tree and passes it to bind. bind checks the three children
 * in order and either builds the holder or reports the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityInquiryEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind attaches no adapter or layout manager to this RecyclerView, so the caller must set them.
   */
  @NonNull
  public final RecyclerView recyclerInquiry;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAddQus;

  public ActivityInquiryEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerInquiry, @NonNull XLToolbar toolbar,
      @NonNull TextView tvAddQus) {
    this.rootView = rootView;
    this.recyclerInquiry = recyclerInquiry;
    this.toolbar = toolbar;
    this.tvAddQus = tvAddQus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inquiry_edit, parent, false);
    // The parent is used only to build the root's params and, when attachToParent is true, as the
    // add target. A null parent with false is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryEditBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path below, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.recycler_inquiry;
      RecyclerView recyclerInquiry = rootView.findViewById(id);
      if (recyclerInquiry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_qus;
      TextView tvAddQus = rootView.findViewById(id);
      if (tvAddQus == null) {
        break missingId;
      }

      return new ActivityInquiryEditBinding((RelativeLayout) rootView, recyclerInquiry, toolbar,
          tvAddQus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
