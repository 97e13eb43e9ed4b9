/*
 * Gives the item_import_inquiry layout typed fields: a nested RelativeLayout called layoutContent
 * and three text views for description, title and share. The inflate overloads create the tree and
 * pass it to bind. bind looks up layout_content, tv_inquiry_description, tv_inquiry_title and
 * tv_share_inquiry in that order. It returns a binding only when all four are found, and otherwise
 * throws naming the first ID that is absent.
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

public final class ItemImportInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike the root-derived fields in similar bindings, this field is found by ID, so a layout
   * without layout_content fails bind.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvInquiryDescription;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvShareInquiry;

  public ItemImportInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvInquiryDescription,
      @NonNull TextView tvInquiryTitle, @NonNull TextView tvShareInquiry) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvInquiryDescription = tvInquiryDescription;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvShareInquiry = tvShareInquiry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_import_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout_content;
      // This lookup runs first, so if several children are missing, layout_content is the one that
      // is reported.
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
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

      id = R.id.tv_share_inquiry;
      TextView tvShareInquiry = rootView.findViewById(id);
      if (tvShareInquiry == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ItemImportInquiryBinding((RelativeLayout) rootView, layoutContent,
          tvInquiryDescription, tvInquiryTitle, tvShareInquiry);
    }
    // If description and title exist but the share text does not, id is R.id.tv_share_inquiry and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
