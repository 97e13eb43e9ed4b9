/*
 * Wraps the layout_inquiry layout: the root plus eight required children held in final fields.
 * Either inflate overload creates the tree and passes its root to bind. bind finds each child by
 * id in a fixed order and casts it to its widget type. On the first id it cannot find, bind throws
 * a NullPointerException naming that id instead of building the binding.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class LayoutInquiryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so this layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPatientInfo;

  /**
   * Declared as a plain View, so the element with id view_split_patient can be of any widget type.
   */
  @NonNull
  public final View viewSplitPatient;

  public LayoutInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutInquiry, @NonNull TextView time, @NonNull TextView tvBottomTip,
      @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle, @NonNull TextView tvPatientInfo,
      @NonNull View viewSplitPatient) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutInquiry = layoutInquiry;
    this.time = time;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.viewSplitPatient = viewSplitPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_inquiry, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the failed id out of the block. For
    // example, if tv_card_title is missing, id equals R.id.tv_card_title and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.img_icon;
      // A view with this id but the wrong type makes the cast throw ClassCastException rather than
      // reaching the null check.
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = (LinearLayout) rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = (TextView) rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_split_patient;
      // There is no cast here, so this lookup fails only when the id is absent.
      View viewSplitPatient = rootView.findViewById(id);
      if (viewSplitPatient == null) {
        break missingId;
      }

      // This is reached only after all eight children are found.
      return new LayoutInquiryBinding((LinearLayout) rootView, imgIcon, layoutInquiry, time,
          tvBottomTip, tvCardTime, tvCardTitle, tvPatientInfo, viewSplitPatient);
    }
    // Turns the failed numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
