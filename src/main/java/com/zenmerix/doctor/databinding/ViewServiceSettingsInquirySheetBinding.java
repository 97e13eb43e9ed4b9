/*
 * Holds typed references to the children of an inquiry-sheet settings layout, which includes a
 * MaxRecyclerView list. Callers either inflate the layout through one of two inflate overloads,
 * both ending in bind, or hand an existing root to bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. The root has to be a ConstraintLayout, and clRoot refers to it again under a
 * second name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class ViewServiceSettingsInquirySheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself under another name; bind fills it from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTip;

  /**
   * findViewById's result is cast to MaxRecyclerView on assignment, so a view with this id of
   * another class fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaxRecyclerView rcSendInquiry;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewSpace;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * calls this only once every lookup succeeded.
   */
  public ViewServiceSettingsInquirySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrow, @NonNull ImageView ivTip,
      @NonNull MaxRecyclerView rcSendInquiry, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivTip = ivTip;
    this.rcSendInquiry = rcSendInquiry;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSettingsInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, nothing attached, and the caller places
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to the next lines. With
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.view_service_settings_inquiry_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsInquirySheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root of any other class throws a ClassCastException here, before any child is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each lookup first stores its id so a break reports exactly that one. If iv_arrow and
      // tv_value were both absent, only iv_arrow would appear in the message.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rc_send_inquiry;
      MaxRecyclerView rcSendInquiry = rootView.findViewById(id);
      if (rcSendInquiry == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ViewServiceSettingsInquirySheetBinding((ConstraintLayout) rootView, clRoot, ivArrow,
          ivTip, rcSendInquiry, tvSubTitle, tvTitle, tvValue, viewSpace);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception text ends with
    // something like id/tv_subTitle instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
