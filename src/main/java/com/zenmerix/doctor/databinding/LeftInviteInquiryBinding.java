/*
 * Exposes the views of the left_invite_inquiry layout as typed fields over a RelativeLayout root.
 * Its views include a chat-widget CircleImageView under head_left and a MemberInfoView under
 * mb_info, alongside text and image views. inflate builds the hierarchy, and bind resolves all
 * thirteen children by id in a fixed order. The binding is built only when every child is present;
 * otherwise the first id not found is named in a NullPointerException.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class LeftInviteInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind requires the view under btn_go_view to be a TextView; any subclass of TextView, such as
   * Button, also satisfies the cast.
   */
  @NonNull
  public final TextView btnGoView;

  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final ImageView imgInviteInquiry;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutInviteTitle;

  @NonNull
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInviteInquiry;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvServiceEnd;

  /**
   * Stores the fourteen references as given without checking them; bind is the path that
   * guarantees each is non-null before calling here.
   */
  public LeftInviteInquiryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGoView,
      @NonNull CircleImageView headLeft, @NonNull ImageView imgInviteInquiry,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutInviteTitle,
      @NonNull MemberInfoView mbInfo, @NonNull TextView time, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDate, @NonNull TextView tvInviteInquiry,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvServiceEnd) {
    this.rootView = rootView;
    this.btnGoView = btnGoView;
    this.headLeft = headLeft;
    this.imgInviteInquiry = imgInviteInquiry;
    this.layoutCard = layoutCard;
    this.layoutInviteTitle = layoutInviteTitle;
    this.mbInfo = mbInfo;
    this.time = time;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvInviteInquiry = tvInviteInquiry;
    this.tvPatientInfo = tvPatientInfo;
    this.tvServiceEnd = tvServiceEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftInviteInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftInviteInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root and not parent. Passing parent
    // still lets it supply layout params, and attaching happens by hand afterwards only when
    // requested.
    View root = inflater.inflate(R.layout.left_invite_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftInviteInquiryBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so whichever lookup returns null leaves its own id here
    // for the error below.
    int id;
    missingId: {
      id = R.id.btn_go_view;
      TextView btnGoView = rootView.findViewById(id);
      if (btnGoView == null) {
        break missingId;
      }

      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.img_invite_inquiry;
      ImageView imgInviteInquiry = rootView.findViewById(id);
      if (imgInviteInquiry == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_invite_title;
      LinearLayout layoutInviteTitle = rootView.findViewById(id);
      if (layoutInviteTitle == null) {
        break missingId;
      }

      // The custom MemberInfoView is found like the plain views. A null result only means no view
      // under the root carries mb_info, and it sends control to the throw.
      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invite_inquiry;
      TextView tvInviteInquiry = rootView.findViewById(id);
      if (tvInviteInquiry == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LeftInviteInquiryBinding((RelativeLayout) rootView, btnGoView, headLeft,
          imgInviteInquiry, layoutCard, layoutInviteTitle, mbInfo, time, tv1, tv2, tvDate,
          tvInviteInquiry, tvPatientInfo, tvServiceEnd);
    }
    // Example: with only tv_service_end absent, the twelve earlier lookups succeed, id remains
    // R.id.tv_service_end, and the message ends with its package:id/tv_service_end resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
