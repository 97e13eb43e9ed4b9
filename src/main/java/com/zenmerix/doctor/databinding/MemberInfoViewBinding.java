/*
 * Binds the member_info_view layout: a LinearLayout root with two TextViews, tv_left_name and
 * tv_member_type. inflate creates the views from R.layout.member_info_view, and bind resolves both
 * children, throwing a NullPointerException with the resource name of the first one absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class MemberInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvMemberType;

  public MemberInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftName,
      @NonNull TextView tvMemberType) {
    this.rootView = rootView;
    this.tvLeftName = tvLeftName;
    this.tvMemberType = tvMemberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the LinearLayout root that bind needs.
    View root = inflater.inflate(R.layout.member_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_left_name is checked first, so if both children are missing the message names
      // tv_left_name.
      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException here.
      return new MemberInfoViewBinding((LinearLayout) rootView, tvLeftName, tvMemberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
