/*
 * Binds the item_inquiry layout, a RelativeLayout root holding three TextViews found by ids
 * tv_default_type, tv_inquiry_description and tv_inquiry_title. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on a view they already hold. bind
 * checks the three ids in that order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefaultType;

  @NonNull
  public final TextView tvInquiryDescription;

  @NonNull
  public final TextView tvInquiryTitle;

  public ItemInquiryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDefaultType,
      @NonNull TextView tvInquiryDescription, @NonNull TextView tvInquiryTitle) {
    this.rootView = rootView;
    this.tvDefaultType = tvDefaultType;
    this.tvInquiryDescription = tvInquiryDescription;
    this.tvInquiryTitle = tvInquiryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached; the
    // three-argument form supplies them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent instead triggers the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, with tv_default_type present and both
      // other ids absent, the break happens at tv_inquiry_description and tv_inquiry_title is
      // never searched.
      id = R.id.tv_default_type;
      TextView tvDefaultType = rootView.findViewById(id);
      if (tvDefaultType == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_description;
      TextView tvInquiryDescription = rootView.findViewById(id);
      if (tvInquiryDescription == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_title;
      TextView tvInquiryTitle = rootView.findViewById(id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      // Reached only with all three TextViews found; the root cast assumes a RelativeLayout root
      // and throws a ClassCastException otherwise.
      return new ItemInquiryBinding((RelativeLayout) rootView, tvDefaultType, tvInquiryDescription,
          tvInquiryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
