/*
 * Binds the consult_im_patient_info layout: inflate builds the view tree from that layout, and
 * bind looks up each required child ID, returning a binding with every field filled or throwing a
 * NullPointerException that names the first ID not found. Two fields use the app's widget classes
 * ChatTag and SingleLineZoomTextView, so the layout must declare those classes, or subclasses,
 * under their IDs. The root must be a RelativeLayout, because bind casts to it.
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
import com.zenmerix.doctor.widgets.ChatTag;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ConsultImPatientInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's ChatTag widget rather than a platform view; bind assigns the found view to
   * this type, so the view under chat_tag_im must be a ChatTag.
   */
  @NonNull
  public final ChatTag chatTagIm;

  @NonNull
  public final LinearLayout layoutBottomInfo;

  @NonNull
  public final RelativeLayout layoutPatientInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCheckInquiry;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoDesc2;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final SingleLineZoomTextView tvVip;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView txtInfoPatient;

  public ConsultImPatientInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ChatTag chatTagIm, @NonNull LinearLayout layoutBottomInfo,
      @NonNull RelativeLayout layoutPatientInfo, @NonNull TextView name,
      @NonNull TextView tvCheckInquiry, @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoDesc2,
      @NonNull TextView tvOrderType, @NonNull TextView tvRelated,
      @NonNull SingleLineZoomTextView tvVip, @NonNull TextView tvWithdraw,
      @NonNull TextView txtInfoPatient) {
    this.rootView = rootView;
    this.back = back;
    this.chatTagIm = chatTagIm;
    this.layoutBottomInfo = layoutBottomInfo;
    this.layoutPatientInfo = layoutPatientInfo;
    this.name = name;
    this.tvCheckInquiry = tvCheckInquiry;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoDesc2 = tvInfoDesc2;
    this.tvOrderType = tvOrderType;
    this.tvRelated = tvRelated;
    this.tvVip = tvVip;
    this.tvWithdraw = tvWithdraw;
    this.txtInfoPatient = txtInfoPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, because addView is then called on it.
   * The inflater always receives false for attachToRoot, so it returns the layout root that bind
   * expects.
   */
  @NonNull
  public static ConsultImPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_im_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks IDs up in the order written and breaks to the throw at the first miss. For example, a
   * layout missing both tv_info_desc and tv_withdraw reports only tv_info_desc, because its lookup
   * comes first.
   */
  @NonNull
  public static ConsultImPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_tag_im;
      ChatTag chatTagIm = rootView.findViewById(id);
      if (chatTagIm == null) {
        break missingId;
      }

      id = R.id.layout_bottom_info;
      LinearLayout layoutBottomInfo = rootView.findViewById(id);
      if (layoutBottomInfo == null) {
        break missingId;
      }

      // The ID layout_patientInfo mixes cases, and the R field has the same name, so renaming it
      // in the layout makes this line fail to compile.
      id = R.id.layout_patientInfo;
      RelativeLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_check_inquiry;
      TextView tvCheckInquiry = rootView.findViewById(id);
      if (tvCheckInquiry == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = rootView.findViewById(id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_desc2;
      TextView tvInfoDesc2 = rootView.findViewById(id);
      if (tvInfoDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = rootView.findViewById(id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // The view under tv_vip must be a SingleLineZoomTextView; a plain TextView under that ID
      // throws ClassCastException here.
      SingleLineZoomTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.txt_info_patient;
      TextView txtInfoPatient = rootView.findViewById(id);
      if (txtInfoPatient == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; the arguments match the
      // constructor's parameter order.
      return new ConsultImPatientInfoBinding((RelativeLayout) rootView, back, chatTagIm,
          layoutBottomInfo, layoutPatientInfo, name, tvCheckInquiry, tvInfoDesc, tvInfoDesc2,
          tvOrderType, tvRelated, tvVip, tvWithdraw, txtInfoPatient);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
