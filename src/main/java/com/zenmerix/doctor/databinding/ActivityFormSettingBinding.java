/*
 * Binds the activity_form_setting layout, a LinearLayout root with an ImageView, two LinearLayouts
 * and nine TextViews, to final fields. inflate creates the view tree and passes it to bind. bind
 * fetches the twelve children by id in field order and returns a holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Does no work beyond lookup: after construction every field points at a view inside rootView's
 * tree and is never reassigned.
 */
public final class ActivityFormSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvConsultationIntro;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSettingIntroduction;

  @NonNull
  public final TextView tvSwitchFormSetting;

  @NonNull
  public final TextView tvTipConsultation;

  @NonNull
  public final TextView tvTipLimit;

  @NonNull
  public final TextView tvTipPrice;

  @NonNull
  public final TextView tvTipVideo;

  /**
   * Parameters match field order and are assigned unchanged; bind calls this only with views it
   * has already checked for null.
   */
  public ActivityFormSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVideo,
      @NonNull LinearLayout layoutLimit, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvConsultationIntro, @NonNull TextView tvLimit, @NonNull TextView tvPrice,
      @NonNull TextView tvSettingIntroduction, @NonNull TextView tvSwitchFormSetting,
      @NonNull TextView tvTipConsultation, @NonNull TextView tvTipLimit,
      @NonNull TextView tvTipPrice, @NonNull TextView tvTipVideo) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.layoutLimit = layoutLimit;
    this.layoutPrice = layoutPrice;
    this.tvConsultationIntro = tvConsultationIntro;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvSettingIntroduction = tvSettingIntroduction;
    this.tvSwitchFormSetting = tvSwitchFormSetting;
    this.tvTipConsultation = tvTipConsultation;
    this.tvTipLimit = tvTipLimit;
    this.tvTipPrice = tvTipPrice;
    this.tvTipVideo = tvTipVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root; with true and a parent, the inflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_form_setting, parent, false);
    // root is added only when the caller asks, and that needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, id names it.
    int id;
    // One labelled block gives the twelve checks a single failure path: any break skips the
    // constructor and reaches the throw, with id holding the failed lookup.
    missingId: {
      // The cast to ImageView also accepts subclasses such as ImageButton, but a view of an
      // unrelated type under img_video throws ClassCastException.
      id = R.id.img_video;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = (LinearLayout) rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_consultation_intro;
      TextView tvConsultationIntro = (TextView) rootView.findViewById(id);
      if (tvConsultationIntro == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_setting_introduction;
      TextView tvSettingIntroduction = (TextView) rootView.findViewById(id);
      if (tvSettingIntroduction == null) {
        break missingId;
      }

      // If this view and later ones were all missing, tv_switch_form_setting is the one named,
      // because the checks stop at the first null.
      id = R.id.tv_switch_form_setting;
      TextView tvSwitchFormSetting = (TextView) rootView.findViewById(id);
      if (tvSwitchFormSetting == null) {
        break missingId;
      }

      id = R.id.tv_tip_consultation;
      TextView tvTipConsultation = (TextView) rootView.findViewById(id);
      if (tvTipConsultation == null) {
        break missingId;
      }

      id = R.id.tv_tip_limit;
      TextView tvTipLimit = (TextView) rootView.findViewById(id);
      if (tvTipLimit == null) {
        break missingId;
      }

      id = R.id.tv_tip_price;
      TextView tvTipPrice = (TextView) rootView.findViewById(id);
      if (tvTipPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip_video;
      TextView tvTipVideo = (TextView) rootView.findViewById(id);
      if (tvTipVideo == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ActivityFormSettingBinding((LinearLayout) rootView, imgVideo, layoutLimit,
          layoutPrice, tvConsultationIntro, tvLimit, tvPrice, tvSettingIntroduction,
          tvSwitchFormSetting, tvTipConsultation, tvTipLimit, tvTipPrice, tvTipVideo);
    }
    // Runs only after a break; resource names come out as package:type/entry, so a missing
    // tv_tip_video is reported by that name rather than by its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
