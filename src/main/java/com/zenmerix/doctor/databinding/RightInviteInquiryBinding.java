/*
 * Binds the right_invite_inquiry layout, whose root is a RelativeLayout, exposing a header avatar,
 * a card container, a title row and several text views as final fields. inflate builds the view
 * tree and passes it to bind, and bind walks ten IDs in a fixed order. A full match produces one
 * immutable binding; the first absent ID stops the walk with a NullPointerException naming that
 * ID. getRoot returns the same RelativeLayout that bind received, so callers attach or reuse
 * exactly that view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class RightInviteInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutInviteTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvServiceEnd;

  /**
   * Field values are taken as given with no null checks. Only bind guarantees that each one came
   * from the layout and is non-null.
   */
  public RightInviteInquiryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGoView,
      @NonNull CircleImageView headRight, @NonNull RelativeLayout layoutCard,
      @NonNull LinearLayout layoutInviteTitle, @NonNull TextView time, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDate, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvServiceEnd) {
    this.rootView = rootView;
    this.btnGoView = btnGoView;
    this.headRight = headRight;
    this.layoutCard = layoutCard;
    this.layoutInviteTitle = layoutInviteTitle;
    this.time = time;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvPatientInfo = tvPatientInfo;
    this.tvServiceEnd = tvServiceEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type and not just View, so callers can use
    // RelativeLayout-specific calls without casting.
    return rootView;
  }

  @NonNull
  public static RightInviteInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; passing true on this path would fail on
    // the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightInviteInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; false means attaching, if any, is
    // the addView call below.
    View root = inflater.inflate(R.layout.right_invite_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightInviteInquiryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Each failure breaks out with id
    // still set to the ID just tried, so a single throw site below can report any of the ten.
    missingId: {
      id = R.id.btn_go_view;
      TextView btnGoView = (TextView) rootView.findViewById(id);
      if (btnGoView == null) {
        break missingId;
      }

      id = R.id.head_right;
      // The avatar must be a CircleImageView; a view of another type under head_right throws
      // ClassCastException here rather than the missing-view exception.
      CircleImageView headRight = (CircleImageView) rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = (RelativeLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_invite_title;
      LinearLayout layoutInviteTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutInviteTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // tv1 and tv2 are plain TextViews looked up like the rest; if tv1 were absent, the walk
      // stops before tv2 is ever checked.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = (TextView) rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a RelativeLayout, or this cast
      // throws.
      return new RightInviteInquiryBinding((RelativeLayout) rootView, btnGoView, headRight,
          layoutCard, layoutInviteTitle, time, tv1, tv2, tvDate, tvPatientInfo, tvServiceEnd);
    }
    // getResourceName maps the failed numeric ID to its "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
