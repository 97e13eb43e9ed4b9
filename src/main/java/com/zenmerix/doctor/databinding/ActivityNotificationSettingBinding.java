/*
 * Binds the views of the notification-setting screen to typed final fields, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds
 * R.layout.activity_notification_setting and passes its root to bind, or from calling bind on a
 * root that is already inflated. bind looks up fourteen child IDs in a fixed order and builds the
 * object only when all of them are found. The first ID that is absent stops the lookups with a
 * NullPointerException that names it. getRoot returns the RelativeLayout given to the constructor,
 * which is the view a caller installs on screen.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts whatever root it receives to RelativeLayout, so a layout
   * with a different top element fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutOpen;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationSwitch;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvSoundAlert;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this ID in the layout
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvSoundContent;

  @NonNull
  public final TextView tvSoundSwitch;

  @NonNull
  public final TextView tvStAlert;

  @NonNull
  public final TextView tvStSound;

  @NonNull
  public final TextView tvStSwitch;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvVibrationAlert;

  @NonNull
  public final TextView tvVibrationSwitch;

  public ActivityNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutOpen, @NonNull XLToolbar toolbar,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationSwitch,
      @NonNull TextView tvSound, @NonNull TextView tvSoundAlert,
      @NonNull AppCompatTextView tvSoundContent, @NonNull TextView tvSoundSwitch,
      @NonNull TextView tvStAlert, @NonNull TextView tvStSound, @NonNull TextView tvStSwitch,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvVibrationAlert,
      @NonNull TextView tvVibrationSwitch) {
    this.rootView = rootView;
    this.layoutOpen = layoutOpen;
    this.toolbar = toolbar;
    this.tvNotification = tvNotification;
    this.tvNotificationSwitch = tvNotificationSwitch;
    this.tvSound = tvSound;
    this.tvSoundAlert = tvSoundAlert;
    this.tvSoundContent = tvSoundContent;
    this.tvSoundSwitch = tvSoundSwitch;
    this.tvStAlert = tvStAlert;
    this.tvStSound = tvStSound;
    this.tvStSwitch = tvStSwitch;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvVibrationAlert = tvVibrationAlert;
    this.tvVibrationSwitch = tvVibrationSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes in the XML have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a non-null parent still supplies LayoutParams; attaching is done by hand
    // below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID just searched, and
    // the code after the block turns that ID into the message.
    missingId: {
      // Lookups run in field order; if layout_open and toolbar are found but tv_notification is
      // not, the break happens at the third check and the exception names tv_notification.
      id = R.id.layout_open;
      RelativeLayout layoutOpen = (RelativeLayout) rootView.findViewById(id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = (TextView) rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_switch;
      TextView tvNotificationSwitch = (TextView) rootView.findViewById(id);
      if (tvNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = (TextView) rootView.findViewById(id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_sound_alert;
      TextView tvSoundAlert = (TextView) rootView.findViewById(id);
      if (tvSoundAlert == null) {
        break missingId;
      }

      id = R.id.tv_sound_content;
      // If a plain TextView sits under this ID, this line throws ClassCastException instead of the
      // missing-view exception.
      AppCompatTextView tvSoundContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvSoundContent == null) {
        break missingId;
      }

      id = R.id.tv_sound_switch;
      TextView tvSoundSwitch = (TextView) rootView.findViewById(id);
      if (tvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.tv_st_alert;
      TextView tvStAlert = (TextView) rootView.findViewById(id);
      if (tvStAlert == null) {
        break missingId;
      }

      id = R.id.tv_st_sound;
      TextView tvStSound = (TextView) rootView.findViewById(id);
      if (tvStSound == null) {
        break missingId;
      }

      id = R.id.tv_st_switch;
      TextView tvStSwitch = (TextView) rootView.findViewById(id);
      if (tvStSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_vibration_alert;
      TextView tvVibrationAlert = (TextView) rootView.findViewById(id);
      if (tvVibrationAlert == null) {
        break missingId;
      }

      id = R.id.tv_vibration_switch;
      TextView tvVibrationSwitch = (TextView) rootView.findViewById(id);
      if (tvVibrationSwitch == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the root is cast after its
      // children are checked, so a missing child is reported before a wrong root type.
      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, layoutOpen, toolbar,
          tvNotification, tvNotificationSwitch, tvSound, tvSoundAlert, tvSoundContent,
          tvSoundSwitch, tvStAlert, tvStSound, tvStSwitch, tvTip1, tvTip2, tvVibrationAlert,
          tvVibrationSwitch);
    }
    // getResourceName gives the package:type/entry form of the numeric ID, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
