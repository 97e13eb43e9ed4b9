/*
 * Binds layout_studio_pop, whose root is a ScrollView, to sixteen final fields: the root plus an
 * image, four LinearLayout sections and ten text views. Among the text views are radioNo and
 * radioYes, which are TextViews rather than radio buttons. Callers use an inflate overload, which
 * builds the tree and defers to bind, or call bind on a tree already inflated. bind checks the
 * fifteen ids one by one from img_back through tv_times_title and throws at the first absent one,
 * so a binding is built only when all are found and none of its fields can be null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutStudioPopBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPopClinic;

  @NonNull
  public final LinearLayout layoutRedTip;

  @NonNull
  public final TextView radioNo;

  @NonNull
  public final TextView radioYes;

  @NonNull
  public final TextView tvAlwaysTime;

  @NonNull
  public final TextView tvClinicTimes;

  @NonNull
  public final TextView tvPresentTitle;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimesTitle;

  /**
   * Ten parameters are TextViews and four are LinearLayouts, so a call that swaps two of the same
   * type still compiles while binding the wrong views; keep the order bind uses.
   */
  public LayoutStudioPopBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutGroup, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutPopClinic, @NonNull LinearLayout layoutRedTip,
      @NonNull TextView radioNo, @NonNull TextView radioYes, @NonNull TextView tvAlwaysTime,
      @NonNull TextView tvClinicTimes, @NonNull TextView tvPresentTitle,
      @NonNull TextView tvRedTip, @NonNull TextView tvSave, @NonNull TextView tvSupportNum,
      @NonNull TextView tvTime, @NonNull TextView tvTimesTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutGroup = layoutGroup;
    this.layoutMain = layoutMain;
    this.layoutPopClinic = layoutPopClinic;
    this.layoutRedTip = layoutRedTip;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvAlwaysTime = tvAlwaysTime;
    this.tvClinicTimes = tvClinicTimes;
    this.tvPresentTitle = tvPresentTitle;
    this.tvRedTip = tvRedTip;
    this.tvSave = tvSave;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
    this.tvTimesTitle = tvTimesTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudioPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudioPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false on the inflater and done by the addView below, so the root is added
    // exactly once. If attachToParent is true and parent is null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_studio_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudioPopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_group;
      // Each LinearLayout lookup fails with ClassCastException, not the missing-view path, if the
      // view with that id is some other type.
      LinearLayout layoutGroup = rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_pop_clinic;
      LinearLayout layoutPopClinic = rootView.findViewById(id);
      if (layoutPopClinic == null) {
        break missingId;
      }

      id = R.id.layout_red_tip;
      LinearLayout layoutRedTip = rootView.findViewById(id);
      if (layoutRedTip == null) {
        break missingId;
      }

      id = R.id.radio_no;
      // radio_no and radio_yes are looked up as TextView, so any TextView subclass with those ids
      // passes.
      TextView radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      TextView radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.tv_always_time;
      TextView tvAlwaysTime = rootView.findViewById(id);
      if (tvAlwaysTime == null) {
        break missingId;
      }

      id = R.id.tv_clinic_times;
      TextView tvClinicTimes = rootView.findViewById(id);
      if (tvClinicTimes == null) {
        break missingId;
      }

      id = R.id.tv_present_title;
      TextView tvPresentTitle = rootView.findViewById(id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = rootView.findViewById(id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_support_num;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times_title;
      TextView tvTimesTitle = rootView.findViewById(id);
      if (tvTimesTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; the fifteen children are passed in the same
      // order they were found.
      return new LayoutStudioPopBinding((ScrollView) rootView, imgBack, layoutGroup, layoutMain,
          layoutPopClinic, layoutRedTip, radioNo, radioYes, tvAlwaysTime, tvClinicTimes,
          tvPresentTitle, tvRedTip, tvSave, tvSupportNum, tvTime, tvTimesTitle);
    }
    // If every id up to tv_save is present but tv_support_num is absent, id holds
    // R.id.tv_support_num and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
