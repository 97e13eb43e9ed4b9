/*
 * Binds the layout consult_im_right_guidance to thirteen typed child references plus its
 * RelativeLayout root. Unlike the other right-side rows, it has no avatar, error or loading icon.
 * Instead it holds two image views, three containers (one of them a RelativeLayout), and eight
 * text views for date, names, patient details, suggestion and title. Both inflate overloads end in
 * bind, which looks up all thirteen ids once, in a fixed order, and either returns the finished
 * binding or throws naming the first absent id. The references are final and never reassigned.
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

public final class ConsultImRightGuidanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  /**
   * Typed as RelativeLayout, unlike the other two containers, so bind casts the found view to
   * RelativeLayout at that step.
   */
  @NonNull
  public final RelativeLayout layoutDirect;

  @NonNull
  public final LinearLayout layoutGuidanceMsg;

  @NonNull
  public final LinearLayout layoutVerGoods;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftDirect;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvPatientAgeSex;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eight TextView parameters follow one another, so the compiler cannot catch a swapped pair;
   * bind passes them in the same order as the fields are declared.
   */
  public ConsultImRightGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgTag, @NonNull RelativeLayout layoutDirect,
      @NonNull LinearLayout layoutGuidanceMsg, @NonNull LinearLayout layoutVerGoods,
      @NonNull TextView time, @NonNull TextView tvDate, @NonNull TextView tvLeftDirect,
      @NonNull TextView tvLeftName, @NonNull TextView tvPatientAgeSex,
      @NonNull TextView tvPatientName, @NonNull TextView tvSuggestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.layoutDirect = layoutDirect;
    this.layoutGuidanceMsg = layoutGuidanceMsg;
    this.layoutVerGoods = layoutVerGoods;
    this.time = time;
    this.tvDate = tvDate;
    this.tvLeftDirect = tvLeftDirect;
    this.tvLeftName = tvLeftName;
    this.tvPatientAgeSex = tvPatientAgeSex;
    this.tvPatientName = tvPatientName;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.consult_im_right_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightGuidanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // With thirteen lookups, only the earliest missing id in this sequence is reported. For
    // example, if tv_date and tv_title are both absent, the message names tv_date, since its check
    // runs seventh and tv_title's runs last.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_direct;
      // findViewById returns whatever view carries this id. If that view is not a RelativeLayout,
      // the cast throws ClassCastException before the null check is reached.
      RelativeLayout layoutDirect = (RelativeLayout) rootView.findViewById(id);
      if (layoutDirect == null) {
        break missingId;
      }

      id = R.id.layout_guidance_msg;
      LinearLayout layoutGuidanceMsg = (LinearLayout) rootView.findViewById(id);
      if (layoutGuidanceMsg == null) {
        break missingId;
      }

      id = R.id.layout_ver_goods;
      LinearLayout layoutVerGoods = (LinearLayout) rootView.findViewById(id);
      if (layoutVerGoods == null) {
        break missingId;
      }

      // id is reassigned before every search, so after a break it still points at the step that
      // failed, not at an earlier successful one.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_direct;
      TextView tvLeftDirect = (TextView) rootView.findViewById(id);
      if (tvLeftDirect == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = (TextView) rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_patient_age_sex;
      TextView tvPatientAgeSex = (TextView) rootView.findViewById(id);
      if (tvPatientAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) rootView.findViewById(id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the thirteen children was found before this line. The root itself is cast
      // only now, so a root of another type surfaces as ClassCastException rather than as a
      // missing id.
      return new ConsultImRightGuidanceBinding((RelativeLayout) rootView, imgIcon, imgTag,
          layoutDirect, layoutGuidanceMsg, layoutVerGoods, time, tvDate, tvLeftDirect, tvLeftName,
          tvPatientAgeSex, tvPatientName, tvSuggestion, tvTitle);
    }
    // getResourceName maps the leftover numeric id back to its resource name, giving a readable
    // message for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
