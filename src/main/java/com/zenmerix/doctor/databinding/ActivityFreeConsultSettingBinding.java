/*
 * Connects the activity_free_consult_setting layout, rooted at a LinearLayout, to seventeen typed,
 * final child-view fields. Either inflate overload builds the tree and hands the root to bind,
 * which looks up each child by id, one after another. The binding is constructed only after all
 * seventeen are found. A missing id stops the lookups at once and becomes a NullPointerException
 * carrying that id's resource name, so a layout change that drops or renames one of these ids
 * fails the first time the screen is bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public final class ActivityFreeConsultSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutSettingTitle;

  @NonNull
  public final NumTextView numTv1;

  @NonNull
  public final NumTextView numTv2;

  @NonNull
  public final NumTextView numTv3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFreeIntro;

  @NonNull
  public final TextView tvIntervalWeek;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNotifyAgain;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTypes;

  /**
   * Takes the views in the same order that bind passes them. Many parameters share the TextView or
   * NumTextView type, so swapping two arguments would still compile but wire each field to the
   * wrong view.
   */
  public ActivityFreeConsultSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutBack,
      @NonNull RelativeLayout layoutSettingTitle, @NonNull NumTextView numTv1,
      @NonNull NumTextView numTv2, @NonNull NumTextView numTv3,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvExpireTime,
      @NonNull TextView tvFreeIntro, @NonNull TextView tvIntervalWeek,
      @NonNull TextView tvNextTime, @NonNull TextView tvNotifyAgain,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvStatus, @NonNull TextView tvSwitch,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTypes) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutBack = layoutBack;
    this.layoutSettingTitle = layoutSettingTitle;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.numTv3 = numTv3;
    this.radioGroup = radioGroup;
    this.tvExpireTime = tvExpireTime;
    this.tvFreeIntro = tvFreeIntro;
    this.tvIntervalWeek = tvIntervalWeek;
    this.tvNextTime = tvNextTime;
    this.tvNotifyAgain = tvNotifyAgain;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatus = tvStatus;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvTitleTypes = tvTitleTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeConsultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not in any container and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeConsultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here while passing false lets the inflater build layout params for the root
    // from parent without adding it, and the single addView below does the attaching. If
    // attachToParent is true and parent is null, this ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_consult_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeConsultSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth. A view found under an id but of another class throws ClassCastException at this
      // assignment rather than yielding null.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_setting_title;
      RelativeLayout layoutSettingTitle = rootView.findViewById(id);
      if (layoutSettingTitle == null) {
        break missingId;
      }

      // The three NumTextView lookups run in field order: num_tv1, num_tv2, then num_tv3. If the
      // layout loses the last two, the error names num_tv2.
      id = R.id.num_tv1;
      NumTextView numTv1 = rootView.findViewById(id);
      if (numTv1 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      NumTextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv3;
      NumTextView numTv3 = rootView.findViewById(id);
      if (numTv3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_free_intro;
      TextView tvFreeIntro = rootView.findViewById(id);
      if (tvFreeIntro == null) {
        break missingId;
      }

      id = R.id.tv_interval_week;
      TextView tvIntervalWeek = rootView.findViewById(id);
      if (tvIntervalWeek == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_notify_again;
      TextView tvNotifyAgain = rootView.findViewById(id);
      if (tvNotifyAgain == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_types;
      TextView tvTitleTypes = rootView.findViewById(id);
      if (tvTitleTypes == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a layout with another root type fails here with
      // ClassCastException, even after all seventeen lookups have passed.
      return new ActivityFreeConsultSettingBinding((LinearLayout) rootView, imgBack, layoutBack,
          layoutSettingTitle, numTv1, numTv2, numTv3, radioGroup, tvExpireTime, tvFreeIntro,
          tvIntervalWeek, tvNextTime, tvNotifyAgain, tvPeopleNum, tvStatus, tvSwitch, tvTitle,
          tvTitleTypes);
    }
    // Reached only by a break, so id still holds the failing lookup. getResourceName turns it into
    // a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
