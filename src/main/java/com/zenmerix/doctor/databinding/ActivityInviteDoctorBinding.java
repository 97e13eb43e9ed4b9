/*
 * Holds the views of the activity_invite_doctor layout, whose LinearLayout root is exposed twice,
 * as rootView and as activityInviteDoctor. Either inflate method builds the tree and calls bind.
 * bind casts the root, then looks up eight children by id in a fixed order and throws on the first
 * one that is absent. The constructor stores each reference once, and getRoot hands back the root
 * so it can be placed in a window or container.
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
import com.zenmerix.doctor.widgets.WaveView;

public final class ActivityInviteDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is always the same object as rootView, because bind passes the cast root for both
   * arguments. Changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout activityInviteDoctor;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteRewardTitle;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvInviteShare;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final WaveView waveViewInvite;

  public ActivityInviteDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInviteDoctor, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteRewardTitle, @NonNull TextView tvInviteRule,
      @NonNull TextView tvInviteShare, @NonNull TextView tvInviteTitle, @NonNull TextView tvTip,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull WaveView waveViewInvite) {
    this.rootView = rootView;
    this.activityInviteDoctor = activityInviteDoctor;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteRewardTitle = tvInviteRewardTitle;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteShare = tvInviteShare;
    this.tvInviteTitle = tvInviteTitle;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.waveViewInvite = waveViewInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout, because bind casts it before any lookup.
    View root = inflater.inflate(R.layout.activity_invite_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDoctorBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top of this block has no null check, unlike the lookups. A root of
    // another type throws ClassCastException before any id is tried.
    missingId: {
      // The root layout doubles as the activityInviteDoctor view.
      LinearLayout activityInviteDoctor = (LinearLayout) rootView;

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_inviteRewardTitle;
      TextView tvInviteRewardTitle = rootView.findViewById(id);
      if (tvInviteRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_inviteRule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_inviteShare;
      TextView tvInviteShare = rootView.findViewById(id);
      if (tvInviteShare == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Each id must match the layout exactly. viewLine and viewLine2 are separate ids, and both
      // views are required.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.waveView_invite;
      WaveView waveViewInvite = rootView.findViewById(id);
      if (waveViewInvite == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root appears twice in the argument list,
      // once as rootView and once as activityInviteDoctor.
      return new ActivityInviteDoctorBinding((LinearLayout) rootView, activityInviteDoctor,
          tvInviteNum, tvInviteRewardTitle, tvInviteRule, tvInviteShare, tvInviteTitle, tvTip,
          viewLine, viewLine2, waveViewInvite);
    }
    // Example: with tv_tip absent, the lookups for the five TextViews before it succeed. id is
    // left at tv_tip, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
