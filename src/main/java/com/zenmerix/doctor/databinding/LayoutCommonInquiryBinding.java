/*
 * Binds the views of layout_common_inquiry: inflate creates the tree, bind finds all eighteen
 * children by id, and the constructor keeps them in final fields. An instance therefore mirrors
 * one inflated tree for its whole life. If any child is missing, bind reports only the first one
 * it misses, in the order it checks them, and throws instead of returning a partial binding.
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

public final class LayoutCommonInquiryBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot so the caller can add it to a
   * container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RelativeLayout layoutAddr;

  /**
   * In this layout the card container under layout_card is a LinearLayout. bind casts the result
   * to that class, so the layout file must declare this id on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * lineAddr and lineTime are held as plain View, so callers get only the View API on them, such
   * as visibility changes. This also means any view class is accepted for these ids.
   */
  @NonNull
  public final View lineAddr;

  @NonNull
  public final View lineTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddrLeft;

  @NonNull
  public final TextView tvAddrTip;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvViewInquiry;

  /**
   * Assigns each argument to its field in declaration order and does no other work. bind is the
   * normal caller and passes already-found, non-null views.
   */
  public LayoutCommonInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTag, @NonNull RelativeLayout layoutAddr,
      @NonNull LinearLayout layoutCard, @NonNull RelativeLayout layoutTime,
      @NonNull View lineAddr, @NonNull View lineTime, @NonNull TextView time,
      @NonNull TextView tvAddrLeft, @NonNull TextView tvAddrTip, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeTip,
      @NonNull TextView tvViewInquiry) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.layoutAddr = layoutAddr;
    this.layoutCard = layoutCard;
    this.layoutTime = layoutTime;
    this.lineAddr = lineAddr;
    this.lineTime = lineTime;
    this.time = time;
    this.tvAddrLeft = tvAddrLeft;
    this.tvAddrTip = tvAddrTip;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeTip = tvTimeTip;
    this.tvViewInquiry = tvViewInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. The caller must add getRoot() to a
   * container before anything is shown.
   */
  @NonNull
  public static LayoutCommonInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the addView call below does it instead. This way the
   * parent still supplies layout params during inflation. When attachToParent is true, parent must
   * not be null.
   */
  @NonNull
  public static LayoutCommonInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the expected ids one by one under rootView. A binding is built only after all eighteen
   * have been found; otherwise the first missing id is turned into an exception.
   */
  @NonNull
  public static LayoutCommonInquiryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Breaking out of this block is the only route to the throw after it. Reaching the end of the
    // block always returns, so the code after it runs only for a missing view.
    missingId: {
      // The first lookup sets id before any possible break. This keeps the value read by
      // getResourceName valid on every failure path.
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_addr;
      RelativeLayout layoutAddr = rootView.findViewById(id);
      if (layoutAddr == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // Unlike the other views, a wrong class for this id fails with ClassCastException from the
      // generic findViewById rather than with the missing-view message.
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.line_addr;
      View lineAddr = rootView.findViewById(id);
      if (lineAddr == null) {
        break missingId;
      }

      id = R.id.line_time;
      View lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_addr_left;
      TextView tvAddrLeft = rootView.findViewById(id);
      if (tvAddrLeft == null) {
        break missingId;
      }

      id = R.id.tv_addr_tip;
      TextView tvAddrTip = rootView.findViewById(id);
      if (tvAddrTip == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_view_inquiry;
      TextView tvViewInquiry = rootView.findViewById(id);
      if (tvViewInquiry == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Because several
      // arguments share the type TextView, swapping two of them would still compile but would put
      // views in the wrong fields.
      return new LayoutCommonInquiryBinding((LinearLayout) rootView, imgIcon, imgTag, layoutAddr,
          layoutCard, layoutTime, lineAddr, lineTime, time, tvAddrLeft, tvAddrTip, tvBottomLeft,
          tvBottomTip, tvCardTime, tvCardTitle, tvPatientInfo, tvTimeLeft, tvTimeTip,
          tvViewInquiry);
    }
    // Converts the last id tried into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with a NullPointerException whose message names the resource.
    // The caller never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
